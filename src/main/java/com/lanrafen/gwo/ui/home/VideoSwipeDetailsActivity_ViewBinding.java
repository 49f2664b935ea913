/*
 * Fills the activity's view fields from an inflated layout and clears them again on unbind. The
 * constructor looks up each view by its layout id, with a label naming the target field and the
 * type to cast to, and assigns it straight into the activity. unbind releases the activity
 * reference first and then sets every field that was bound back to null, so views are not held
 * after teardown.
 */
package com.lanrafen.gwo.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RRelativeLayout;

import org.dorravio.apphelper.dkplayer.tiktok.VerticalViewPager;
import org.dorravio.core.widget.ExpandableTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VideoSwipeDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; null after unbind, which is how a second unbind is
     * detected.
     */
    public VideoSwipeDetailsActivity target;

    /**
     * source is the root view that every lookup searches; each result is written directly into the
     * matching public field of target.
     */
    public VideoSwipeDetailsActivity_ViewBinding(VideoSwipeDetailsActivity target, View source) {
        this.target = target;

        // Each lookup passes the layout id, a label naming the field it fills, and the expected
        // view class.
        target.mainToolbar = ViewFinder.findRequiredViewAsType(source,
                R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.playerContainer = ViewFinder.findRequiredViewAsType(source,
                R.id.playerContainer, "field 'playerContainer'", FrameLayout.class);
        target.awesomeLayoutCompat = ViewFinder.findRequiredViewAsType(source, R.id.awesomeLayoutCompat,
                "field 'awesomeLayoutCompat'", LinearLayoutCompat.class);
        target.awesomeImg = ViewFinder.findRequiredViewAsType(source,
                R.id.awesomeImg, "field 'awesomeImg'", AppCompatImageView.class);
        target.awesomeCount = ViewFinder.findRequiredViewAsType(source,
                R.id.awesomeCount, "field 'awesomeCount'", AppCompatTextView.class);
        target.commentLayoutCompat = ViewFinder.findRequiredViewAsType(source, R.id.commentLayoutCompat,
                "field 'commentLayoutCompat'", LinearLayoutCompat.class);
        target.commentCount = ViewFinder.findRequiredViewAsType(source,
                R.id.commentCount, "field 'commentCount'", AppCompatTextView.class);
        target.headImg = ViewFinder.findRequiredViewAsType(source, R.id.headImg,
                "field 'headImg'", AppCompatImageView.class);
        target.name = ViewFinder.findRequiredViewAsType(source,
                R.id.name, "field 'name'", AppCompatTextView.class);
        target.goDoctor = ViewFinder.findRequiredViewAsType(source,
                R.id.goDoctor, "field 'goDoctor'", RRelativeLayout.class);
        target.des = ViewFinder.findRequiredViewAsType(source,
                R.id.des, "field 'des'", ExpandableTextView.class);
        target.nightTextView = ViewFinder.findRequiredViewAsType(source,
                R.id.nightTextView, "field 'nightTextView'", AppCompatTextView.class);
        target.chooseRelativeLayout = ViewFinder.findRequiredViewAsType(source,
                R.id.chooseRelativeLayout, "field 'chooseRelativeLayout'", RRelativeLayout.class);
        target.closeImageView = ViewFinder.findRequiredViewAsType(source,
                R.id.closeImageView, "field 'closeImageView'", AppCompatImageView.class);
        target.submitTextView = ViewFinder.findRequiredViewAsType(source,
                R.id.submitTextView, "field 'submitTextView'", AppCompatTextView.class);
        target.postTextContent = ViewFinder.findRequiredViewAsType(source,
                R.id.postTextContent, "field 'postTextContent'",
                AppCompatEditText.class);
        target.postTextContentSize = ViewFinder.findRequiredViewAsType(source,
                R.id.postTextContentSize, "field 'postTextContentSize'",
                AppCompatTextView.class);
        target.editTextRelativeLayout = ViewFinder.findRequiredViewAsType(source,
                R.id.editTextRelativeLayout, "field 'editTextRelativeLayout'",
                RRelativeLayout.class);
        // The pager's layout id is vvp, not a name matching the field, so renaming either the id
        // or the field means updating this line.
        target.mViewPager = ViewFinder.findRequiredViewAsType(source, R.id.vvp,
                "field 'mViewPager'", VerticalViewPager.class);

        target.mainRefreshLayout = ViewFinder.findRequiredViewAsType(source,
                R.id.mainRefreshLayout, "field 'mainRefreshLayout'",
                SmartRefreshLayout.class);
        // The comment list is bound from the id recyclerView under the field name mRecyclerView.
        target.mRecyclerView = ViewFinder.findRequiredViewAsType(source,
                R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.doubleLike = ViewFinder.findRequiredViewAsType(source,
                R.id.doubleLike, "field 'doubleLike'", RelativeLayout.class);
        target.docRelativeLayout = ViewFinder.findRequiredViewAsType(source,
                R.id.docRelativeLayout, "field 'docRelativeLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        VideoSwipeDetailsActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are cleared, through the local copy that the
        // lines below use.
        this.target = null;

        // Clears each field assigned in the constructor, in the same order; a newly bound view
        // needs a matching line here.
        target.mainToolbar = null;
        target.playerContainer = null;
        target.awesomeLayoutCompat = null;
        target.awesomeImg = null;
        target.awesomeCount = null;
        target.commentLayoutCompat = null;
        target.commentCount = null;
        target.headImg = null;
        target.name = null;
        target.goDoctor = null;
        target.des = null;
        target.nightTextView = null;
        target.chooseRelativeLayout = null;
        target.closeImageView = null;
        target.submitTextView = null;
        target.postTextContent = null;
        target.postTextContentSize = null;
        target.editTextRelativeLayout = null;
        target.mViewPager = null;
        target.mainRefreshLayout = null;
        target.mRecyclerView = null;
        target.doubleLike = null;
        target.docRelativeLayout = null;
    }
}
