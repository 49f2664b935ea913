package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrafen.gwo.R;

import app.base.BaseViewHolder;
import app.util2.DensityUtils;
import app.util2.DrawableUtils;
import app.util2.StringUtils;

import model.TimelineItem;

import java.util.List;

import compat.ColorResolver;

import org.dorravio.core.widget.timelineview.TimelineView;

/**
 * Each row's line shape depends on its place in the list. Its marker depends on the item's type.
 */
public class TimeLineAdapter  extends RecyclerView.Adapter {

    public final List<TimelineItem> items;
    public Context context;

    public TimeLineAdapter(List<TimelineItem> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is captured here and used in onBindViewHolder, which only runs for holders
        // this method has created.
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_list_timeline, parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        ViewHolder holder = (ViewHolder) holder1;

        TimelineItem model = items.get(position);
        // Type 3 gets a grey inactive marker and type 2 a tinted active marker. Other types get
        // the default marker, with the color passed separately.
        if (model.type == 3) {
            holder.mTimelineView.setMarker(DrawableUtils.tintDrawable(context, R.drawable.ic_marker_inactive, android.R.color.darker_gray));
        } else if ( model.type == 2) {
            holder.mTimelineView.setMarker(DrawableUtils.tintDrawable(context, R.drawable.ic_marker_active, R.color.color_7ec4f1));
        } else {
            holder.mTimelineView.setMarker(context.getDrawable(R.drawable.ic_marker), ColorResolver.getColor(context,R.color.color_7ec4f1));
        }

        // Only the first row sets a marker size, 15 dp converted to pixels.
        if (position == 0) {
            holder.mTimelineView.setMarkerSize(DensityUtils.dpToPx(15));
        }

        // The date view is hidden or re-shown on every bind because holders are recycled.
        if (StringUtils.isEmpty(model.date)) {
            holder.mDate.setVisibility(View.GONE);
        } else {
            holder.mDate.setVisibility(View.VISIBLE);
            holder.mDate.setText(model.date);
        }
        holder.mMessage.setText(model.message);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from position and item count. Because the constructor fixes the
        // start and end lines per type, a holder is only reused for rows in the same place.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, with zero rows.
        return (items != null ? items.size() : 0);
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.timeline)
        public TimelineView mTimelineView;
        @BindView(R.id.text_timeline_date)
        public AppCompatTextView mDate;
        @BindView(R.id.text_timeline_title)
        public AppCompatTextView mMessage;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);

            // This is read right after super(), so it relies on the base constructor having bound
            // the views.
            TimelineView mTimelineView = this.mTimelineView;

            // view types: 1 = first item, 2 = last item, 3 = only item, otherwise a middle item
            switch (viewType) {
                case 2:
                    mTimelineView.drawStartLine = true;
                    mTimelineView.drawEndLine = false;
                    break;
                case 1:
                    mTimelineView.drawStartLine = false;
                    mTimelineView.drawEndLine = true;
                    break;
                case 3:
                    mTimelineView.drawStartLine = false;
                    mTimelineView.drawEndLine = false;
                    break;
                default:
                    mTimelineView.drawStartLine = true;
                    mTimelineView.drawEndLine = true;
                    break;
            }
            // Called after both line flags are set, so the view initialises with the final choice.
            mTimelineView.initTimeline();
        }
    }

}
