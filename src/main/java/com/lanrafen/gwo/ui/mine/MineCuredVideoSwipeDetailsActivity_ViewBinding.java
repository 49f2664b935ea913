/*
 * Connects the activity's view fields to its inflated layout and later disconnects them. The
 * constructor looks up each view id in the source tree, casts it to the field's type and stores it
 * in the matching public field of the activity. unbind sets each of those fields back to null and
 * drops the activity reference, so the binder can be unbound only once. The constructor must run
 * after the layout is inflated, and no bound field may be used after unbind.
 */
package com.lanrafen.gwo.ui.mine;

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

public class MineCuredVideoSwipeDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind clears it; a null value also marks the binder as already unbound.
     */
    public MineCuredVideoSwipeDetailsActivity target;

    /**
     * Each quoted string names the field being filled, and each class argument is the type the
     * found view is cast to.
     */
    public MineCuredVideoSwipeDetailsActivity_ViewBinding(MineCuredVideoSwipeDetailsActivity target, View source) {
        this.target = target;

        target.mainToolbar = ViewFinder.findViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.playerContainer = ViewFinder.findViewAsType(source, R.id.playerContainer, "field 'playerContainer'", FrameLayout.class);
        target.awesomeLayoutCompat = ViewFinder.findViewAsType(source, R.id.awesomeLayoutCompat, "field 'awesomeLayoutCompat'", LinearLayoutCompat.class);
        target.awesomeImg = ViewFinder.findViewAsType(source, R.id.awesomeImg, "field 'awesomeImg'", AppCompatImageView.class);
        target.awesomeCount = ViewFinder.findViewAsType(source, R.id.awesomeCount, "field 'awesomeCount'", AppCompatTextView.class);
        target.commentLayoutCompat = ViewFinder.findViewAsType(source, R.id.commentLayoutCompat, "field 'commentLayoutCompat'", LinearLayoutCompat.class);
        target.commentCount = ViewFinder.findViewAsType(source, R.id.commentCount, "field 'commentCount'", AppCompatTextView.class);
        target.headImg = ViewFinder.findViewAsType(source, R.id.headImg, "field 'headImg'", AppCompatImageView.class);
        target.name = ViewFinder.findViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
        target.goDoctor = ViewFinder.findViewAsType(source, R.id.goDoctor, "field 'goDoctor'", AppCompatTextView.class);
        target.chooseRelativeLayout = ViewFinder.findViewAsType(source, R.id.chooseRelativeLayout, "field 'chooseRelativeLayout'", RRelativeLayout.class);
        target.closeImageView = ViewFinder.findViewAsType(source, R.id.closeImageView, "field 'closeImageView'", AppCompatImageView.class);
        target.submitTextView = ViewFinder.findViewAsType(source, R.id.submitTextView, "field 'submitTextView'", AppCompatTextView.class);
        target.postTextContent = ViewFinder.findViewAsType(source, R.id.postTextContent, "field 'postTextContent'", AppCompatEditText.class);
        target.postTextContentSize = ViewFinder.findViewAsType(source, R.id.postTextContentSize, "field 'postTextContentSize'", AppCompatTextView.class);
        target.editTextRelativeLayout = ViewFinder.findViewAsType(source, R.id.editTextRelativeLayout, "field 'editTextRelativeLayout'", RRelativeLayout.class);
        // The id vvp fills the field mViewPager, so the id and the field name differ here.
        target.mViewPager = ViewFinder.findViewAsType(source, R.id.vvp, "field 'mViewPager'", VerticalViewPager.class);
        target.mainRelativeLayout = ViewFinder.findViewAsType(source, R.id.mainRelativeLayout, "field 'mainRelativeLayout'", LikeRelativeLayout.class);
        target.attention = ViewFinder.findViewAsType(source, R.id.attention, "field 'attention'", AppCompatTextView.class);
        target.allDesRelativeLayout = ViewFinder.findViewAsType(source, R.id.allDesRelativeLayout, "field 'allDesRelativeLayout'", RelativeLayout.class);
        target.videoDes = ViewFinder.findViewAsType(source, R.id.videoDes, "field 'videoDes'", AppCompatTextView.class);
        target.favoritesLayoutCompat = ViewFinder.findViewAsType(source, R.id.favoritesLayoutCompat, "field 'favoritesLayoutCompat'", LinearLayoutCompat.class);
        target.favoritesImg = ViewFinder.findViewAsType(source, R.id.favoritesImg, "field 'favoritesImg'", AppCompatImageView.class);
        target.favoritesCount = ViewFinder.findViewAsType(source, R.id.favoritesCount, "field 'favoritesCount'", AppCompatTextView.class);
        target.mainRefreshLayout = ViewFinder.findViewAsType(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
        // The id recyclerView fills the field mRecyclerView.
        target.mRecyclerView = ViewFinder.findViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.docRelativeLayout = ViewFinder.findViewAsType(source, R.id.docRelativeLayout, "field 'docRelativeLayout'", RelativeLayout.class);
        target.popularityCount = ViewFinder.findViewAsType(source, R.id.popularityCount, "field 'popularityCount'", RTextView.class);

    }

    @Override
    public void unbind() {
        // The reference is copied to a local first, so the fields can still be cleared after
        // this.target is set to null.
        MineCuredVideoSwipeDetailsActivity target = this.target;
        // A second call throws instead of clearing an activity it no longer holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, any activity code that touches a bound view without a null
        // check throws NullPointerException; onRefreshFinish and onLoadMoreFinish guard on
        // mainRefreshLayout for this case.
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
