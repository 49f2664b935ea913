/*
 * Fills the activity's view fields from an inflated layout and later clears them again. The
 * constructor looks up each view in source by its resource id through
 * ViewFinder.findRequiredViewAsType, passing a label that names the field and the class the field
 * expects. It stores each result directly in the activity's public field. unbind drops the target
 * reference first, then sets every one of those fields back to null, so a second unbind finds no
 * target and throws. Both lists cover the same 28 fields in the same order, so a field added to
 * one must also be added to the other.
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

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.widget.LikeRelativeLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

import org.dorravio.apphelper.dkplayer.tiktok.VerticalViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import binding.ViewFinder;

public class CuredVideoSwipeDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it becomes null once unbind has run, which is how a repeated
     * unbind is detected.
     */
    public CuredVideoSwipeDetailsActivity target;

    /**
     * Each lookup uses the same id as the BindView annotation on the matching activity field, so
     * the two must change together.
     */
    public CuredVideoSwipeDetailsActivity_ViewBinding(CuredVideoSwipeDetailsActivity target, View source) {
        this.target = target;

        target.mainToolbar = ViewFinder.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.playerContainer = ViewFinder.findRequiredViewAsType(source, R.id.playerContainer, "field 'playerContainer'", FrameLayout.class);
        target.awesomeLayoutCompat = ViewFinder.findRequiredViewAsType(source, R.id.awesomeLayoutCompat, "field 'awesomeLayoutCompat'", LinearLayoutCompat.class);
        target.awesomeImg = ViewFinder.findRequiredViewAsType(source, R.id.awesomeImg, "field 'awesomeImg'", AppCompatImageView.class);
        target.awesomeCount = ViewFinder.findRequiredViewAsType(source, R.id.awesomeCount, "field 'awesomeCount'", AppCompatTextView.class);
        target.commentLayoutCompat = ViewFinder.findRequiredViewAsType(source, R.id.commentLayoutCompat, "field 'commentLayoutCompat'", LinearLayoutCompat.class);
        target.commentCount = ViewFinder.findRequiredViewAsType(source, R.id.commentCount, "field 'commentCount'", AppCompatTextView.class);
        target.headImg = ViewFinder.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", AppCompatImageView.class);
        target.name = ViewFinder.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
        target.goDoctor = ViewFinder.findRequiredViewAsType(source, R.id.goDoctor, "field 'goDoctor'", AppCompatTextView.class);
        target.chooseRelativeLayout = ViewFinder.findRequiredViewAsType(source, R.id.chooseRelativeLayout, "field 'chooseRelativeLayout'", RRelativeLayout.class);
        target.closeImageView = ViewFinder.findRequiredViewAsType(source, R.id.closeImageView, "field 'closeImageView'", AppCompatImageView.class);
        target.submitTextView = ViewFinder.findRequiredViewAsType(source, R.id.submitTextView, "field 'submitTextView'", AppCompatTextView.class);
        target.postTextContent = ViewFinder.findRequiredViewAsType(source, R.id.postTextContent, "field 'postTextContent'", AppCompatEditText.class);
        target.postTextContentSize = ViewFinder.findRequiredViewAsType(source, R.id.postTextContentSize, "field 'postTextContentSize'", AppCompatTextView.class);
        target.editTextRelativeLayout = ViewFinder.findRequiredViewAsType(source, R.id.editTextRelativeLayout, "field 'editTextRelativeLayout'", RRelativeLayout.class);
        // Field and id names differ here: the id vvp fills mViewPager, and further down the id
        // recyclerView fills mRecyclerView.
        target.mViewPager = ViewFinder.findRequiredViewAsType(source, R.id.vvp, "field 'mViewPager'", VerticalViewPager.class);
        target.mainRelativeLayout = ViewFinder.findRequiredViewAsType(source, R.id.mainRelativeLayout, "field 'mainRelativeLayout'", LikeRelativeLayout.class);
        target.attention = ViewFinder.findRequiredViewAsType(source, R.id.attention, "field 'attention'", AppCompatTextView.class);
        target.allDesRelativeLayout = ViewFinder.findRequiredViewAsType(source, R.id.allDesRelativeLayout, "field 'allDesRelativeLayout'", RelativeLayout.class);
        target.videoDes = ViewFinder.findRequiredViewAsType(source, R.id.videoDes, "field 'videoDes'", AppCompatTextView.class);
        target.favoritesLayoutCompat = ViewFinder.findRequiredViewAsType(source, R.id.favoritesLayoutCompat, "field 'favoritesLayoutCompat'", LinearLayoutCompat.class);
        target.favoritesImg = ViewFinder.findRequiredViewAsType(source, R.id.favoritesImg, "field 'favoritesImg'", AppCompatImageView.class);
        target.favoritesCount = ViewFinder.findRequiredViewAsType(source, R.id.favoritesCount, "field 'favoritesCount'", AppCompatTextView.class);
        target.mainRefreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.docRelativeLayout = ViewFinder.findRequiredViewAsType(source, R.id.docRelativeLayout, "field 'docRelativeLayout'", RelativeLayout.class);
        target.popularityCount = ViewFinder.findRequiredViewAsType(source, R.id.popularityCount, "field 'popularityCount'", RTextView.class);
    }

    @Override
    public void unbind() {
        CuredVideoSwipeDetailsActivity target = this.target;
        // A second call sees a null target and throws IllegalStateException instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views, and the local copy is what reaches the activity
        // below.
        this.target = null;

        // Setting each field to null drops the activity's references to the layout's views, so any
        // use of these fields after unbind sees null.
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
        target.chooseRelativeLayout = null;
        target.closeImageView = null;
        target.submitTextView = null;
        target.postTextContent = null;
        target.postTextContentSize = null;
        target.editTextRelativeLayout = null;
        target.mViewPager = null;
        target.mainRelativeLayout = null;
        target.attention = null;
        target.allDesRelativeLayout = null;
        target.videoDes = null;
        target.favoritesLayoutCompat = null;
        target.favoritesImg = null;
        target.favoritesCount = null;
        target.mainRefreshLayout = null;
        target.mRecyclerView = null;
        target.docRelativeLayout = null;
        target.popularityCount = null;
    }
}
