/*
 * Connects each @BindView field of the detail activity to its view in the inflated layout, and
 * clears those fields on unbind. The constructor looks up every id in source with
 * Utils.findRequiredViewAsType, which throws when a view is missing or has an unexpected type. The
 * quoted field name is used in that error message. unbind may succeed only once, because it nulls
 * target before clearing the fields.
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

import butterknife.internal.Utils;

/**
 * The constructor must run after the layout is inflated, because it reads every view from source
 * at once.
 */
public class NewCuredVideoSwipeDetailsActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor; null after unbind, which marks the bindings as cleared.
     */
    public NewCuredVideoSwipeDetailsActivity target;

    /**
     * Each assignment looks up one id and casts it to the field's declared class. For example, a
     * layout whose recyclerView id is not a RecyclerView fails here, not at first use.
     */
    public NewCuredVideoSwipeDetailsActivity_ViewBinding(NewCuredVideoSwipeDetailsActivity target, View source) {
        this.target = target;

        target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.playerContainer = Utils.findRequiredViewAsType(source, R.id.playerContainer, "field 'playerContainer'", FrameLayout.class);
        target.awesomeLayoutCompat = Utils.findRequiredViewAsType(source, R.id.awesomeLayoutCompat, "field 'awesomeLayoutCompat'", LinearLayoutCompat.class);
        target.awesomeImg = Utils.findRequiredViewAsType(source, R.id.awesomeImg, "field 'awesomeImg'", AppCompatImageView.class);
        target.awesomeCount = Utils.findRequiredViewAsType(source, R.id.awesomeCount, "field 'awesomeCount'", AppCompatTextView.class);
        target.commentLayoutCompat = Utils.findRequiredViewAsType(source, R.id.commentLayoutCompat, "field 'commentLayoutCompat'", LinearLayoutCompat.class);
        target.commentCount = Utils.findRequiredViewAsType(source, R.id.commentCount, "field 'commentCount'", AppCompatTextView.class);
        target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", AppCompatImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
        target.goDoctor = Utils.findRequiredViewAsType(source, R.id.goDoctor, "field 'goDoctor'", AppCompatTextView.class);
        target.chooseRelativeLayout = Utils.findRequiredViewAsType(source, R.id.chooseRelativeLayout, "field 'chooseRelativeLayout'", RRelativeLayout.class);
        target.closeImageView = Utils.findRequiredViewAsType(source, R.id.closeImageView, "field 'closeImageView'", AppCompatImageView.class);
        target.submitTextView = Utils.findRequiredViewAsType(source, R.id.submitTextView, "field 'submitTextView'", AppCompatTextView.class);
        target.postTextContent = Utils.findRequiredViewAsType(source, R.id.postTextContent, "field 'postTextContent'", AppCompatEditText.class);
        target.postTextContentSize = Utils.findRequiredViewAsType(source, R.id.postTextContentSize, "field 'postTextContentSize'", AppCompatTextView.class);
        target.editTextRelativeLayout = Utils.findRequiredViewAsType(source, R.id.editTextRelativeLayout, "field 'editTextRelativeLayout'", RRelativeLayout.class);
        // The layout id is vvp, while the field is mViewPager; the description string names the
        // field so errors point at the Java member.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vvp, "field 'mViewPager'", VerticalViewPager.class);
        target.mainRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mainRelativeLayout, "field 'mainRelativeLayout'", LikeRelativeLayout.class);
        target.doubleLike = Utils.findRequiredViewAsType(source, R.id.doubleLike, "field 'doubleLike'", RelativeLayout.class);
        target.attention = Utils.findRequiredViewAsType(source, R.id.attention, "field 'attention'", AppCompatTextView.class);
        target.allDesRelativeLayout = Utils.findRequiredViewAsType(source, R.id.allDesRelativeLayout, "field 'allDesRelativeLayout'", RelativeLayout.class);
        target.videoDes = Utils.findRequiredViewAsType(source, R.id.videoDes, "field 'videoDes'", AppCompatTextView.class);
        target.favoritesLayoutCompat = Utils.findRequiredViewAsType(source, R.id.favoritesLayoutCompat, "field 'favoritesLayoutCompat'", LinearLayoutCompat.class);
        target.favoritesImg = Utils.findRequiredViewAsType(source, R.id.favoritesImg, "field 'favoritesImg'", AppCompatImageView.class);
        target.favoritesCount = Utils.findRequiredViewAsType(source, R.id.favoritesCount, "field 'favoritesCount'", AppCompatTextView.class);
        target.mainRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
        // The id recyclerView feeds the field mRecyclerView, so renaming either one needs this
        // line updated to match.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.docRelativeLayout = Utils.findRequiredViewAsType(source, R.id.docRelativeLayout, "field 'docRelativeLayout'", RelativeLayout.class);
        target.popularityCount = Utils.findRequiredViewAsType(source, R.id.popularityCount, "field 'popularityCount'", RTextView.class);
    }

    /**
     * Detaches the activity from every bound view so no view reference outlives the binding.
     */
    @Override
    public void unbind() {
        NewCuredVideoSwipeDetailsActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so any later call fails at the check
        // above.
        this.target = null;

        // Every field the constructor set is cleared here; a new binding must be added to both
        // lists.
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
        target.doubleLike = null;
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
