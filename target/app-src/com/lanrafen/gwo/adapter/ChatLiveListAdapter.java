package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.ChatLive;
import com.ruffian.library.widget.RRelativeLayout;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.click.AdapterClickListener;
import app.util2.DensityUtils;
import app.util2.ImageLoader2;
import app.util2.StringUtils;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Lists live broadcasts, each with a thumbnail, a title, a start time and one of two status views.
 */
public class ChatLiveListAdapter extends BaseRecyclerAdapter {

    public ChatLiveListAdapter(List<ChatLive> dataList, Context context) {
        super(dataList, context);
    }

    public OnItemClickListener itemListener;

    public interface OnItemClickListener {
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_list_video_live;
    }

    @Override
    public BaseViewHolder createHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindItem(@NonNull BaseViewHolder holder, Object item, int index) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ChatLive info = (ChatLive) item;
        ImageLoader2.getInstance().loadVideoThumbnail(info.getThumb(), viewHolder.cover, DensityUtils.dpToPx(5.0F));
        // Status 1 shows liveLayout and status 2 shows videoTip. Each branch hides the other view,
        // so a recycled row does not keep both visible.
        if (info.getStatus() == 1) {
            viewHolder.liveLayout.setVisibility(View.VISIBLE);
            viewHolder.videoTip.setVisibility(View.GONE);
        } else if (info.getStatus() == 2) {
            viewHolder.liveLayout.setVisibility(View.GONE);
            viewHolder.videoTip.setVisibility(View.VISIBLE);
        }

        // An empty or null title hides the view instead of leaving a recycled row's text. For
        // example, "Live  talk\n" is shown as "Livetalk".
        if (!StringUtils.isEmptyOrNullString(info.getTitle())) {
            // Remove all whitespace and line breaks from the title
            viewHolder.title.setText(info.getTitle() != null ? Pattern.compile("\\s*|\t|\r|\n")
                    .matcher(info.getTitle()).replaceAll("") : "");
            viewHolder.title.setVisibility(View.VISIBLE);
        } else {
            viewHolder.title.setVisibility(View.GONE);
        }

        // An empty start time hides the view, so a recycled row never shows another item's time.
        if (!StringUtils.isEmptyOrNullString(info.getStartTime())) {
            viewHolder.time.setText(info.getStartTime());
            viewHolder.time.setVisibility(View.VISIBLE);
        } else {
            viewHolder.time.setVisibility(View.GONE);
        }

        // The click carries the index and the ChatLive bound here.
        viewHolder.mainRRelativeLayout.setOnClickListener(new AdapterClickListener(this, index, info));
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {

        @BindView
        public AppCompatImageView cover;
        @BindView
        public AppCompatTextView title;
        @BindView
        public AppCompatTextView des;
        @BindView
        public AppCompatTextView time;
        @BindView
        public AppCompatTextView videoTip;
        @BindView
        public RRelativeLayout mainRRelativeLayout;
        @BindView
        public LinearLayoutCompat liveLayout;

        public ViewHolder(@NonNull View v) {
            super(v);
        }

    }

}
