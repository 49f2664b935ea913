package com.lanrafen.gwo.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

import org.dorravio.core.widget.timelineview.TimelineView;

/**
 * The ids map to fields with different names: timeline to mTimelineView, text_timeline_date to
 * mDate, and text_timeline_title to mMessage.
 */
public class TimeLineAdapter$ViewHolder_ViewBinding implements Unbinder {
    public TimeLineAdapter.ViewHolder holder;

    public TimeLineAdapter$ViewHolder_ViewBinding(TimeLineAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        holder.mTimelineView = ViewFinder.findViewAsType(source, R.id.timeline, "field 'mTimelineView'", TimelineView.class);
        holder.mDate = ViewFinder.findViewAsType(source, R.id.text_timeline_date, "field 'mDate'", AppCompatTextView.class);
        holder.mMessage = ViewFinder.findViewAsType(source, R.id.text_timeline_title, "field 'mMessage'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        TimeLineAdapter.ViewHolder holder = this.holder;
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so calling unbind again throws instead of clearing the fields twice.
        this.holder = null;

        holder.mTimelineView = null;
        holder.mDate = null;
        holder.mMessage = null;
    }

}
