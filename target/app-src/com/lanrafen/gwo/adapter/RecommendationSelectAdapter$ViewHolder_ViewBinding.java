package com.lanrafen.gwo.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Fills each RecommendationSelectAdapter.ViewHolder field by looking up its id in the row view and
 * casting it to the declared type. The string argument names the field being filled.
 */
public class RecommendationSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RecommendationSelectAdapter.ViewHolder target;

    /**
     * The target is kept so that unbind can later clear the same holder's fields.
     */
    public RecommendationSelectAdapter$ViewHolder_ViewBinding(RecommendationSelectAdapter.ViewHolder target, View source) {
        this.target = target;
        target.mCardView = ViewFinder.findViewAsType(source, R.id.mCardView, "field 'mCardView'", LinearLayoutCompat.class);
        target.imageView = ViewFinder.findViewAsType(source, R.id.imageView, "field 'imageView'", AppCompatImageView.class);
        target.titleTextView = ViewFinder.findViewAsType(source, R.id.titleTextView, "field 'titleTextView'", AppCompatTextView.class);
        target.dateTitle = ViewFinder.findViewAsType(source, R.id.dateTitle, "field 'dateTitle'", AppCompatTextView.class);
        target.contentTextView = ViewFinder.findViewAsType(source, R.id.contentTextView, "field 'contentTextView'", AppCompatTextView.class);
        target.mainLinearLayout = ViewFinder.findViewAsType(source, R.id.mainLinearLayout, "field 'mainLinearLayout'", RelativeLayout.class);
        target.date = ViewFinder.findViewAsType(source, R.id.date, "field 'date'", AppCompatTextView.class);
        target.awesome = ViewFinder.findViewAsType(source, R.id.awesome, "field 'awesome'", AppCompatTextView.class);
        target.comment = ViewFinder.findViewAsType(source, R.id.comment, "field 'comment'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        RecommendationSelectAdapter.ViewHolder target = this.target;
        // unbind can run only once. A second call finds target already null and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference first. Nulling every field afterwards leaves the
        // holder with no references to the row's views.
        this.target = null;
        target.mCardView = null;
        target.imageView = null;
        target.titleTextView = null;
        target.dateTitle = null;
        target.contentTextView = null;
        target.mainLinearLayout = null;
        target.date = null;
        target.awesome = null;
        target.comment = null;
    }
}
