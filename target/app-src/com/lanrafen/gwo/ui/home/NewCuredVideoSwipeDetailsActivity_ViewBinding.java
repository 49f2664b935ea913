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
import org.dorravio.smartrefresh.SmartRefreshLayout;

import s1.a_2;

/**
 * Assigns each bound field of the activity from the view with the matching id in the inflated
 * layout, and clears them again on unbind.
 */
public class NewCuredVideoSwipeDetailsActivity_ViewBinding implements Unbinder {

    public NewCuredVideoSwipeDetailsActivity target;

    public NewCuredVideoSwipeDetailsActivity_ViewBinding(NewCuredVideoSwipeDetailsActivity target, View source) {
        // The target is kept so unbind can clear the same activity's fields.
        this.target = target;

        // Each lookup passes the field name and expected class along with the id, so a missing or
        // mismatched view can be reported by field.
        target.mainToolbar = a_2.b(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.playerContainer = a_2.b(source, R.id.playerContainer, "field 'playerContainer'", FrameLayout.class);
        target.awesomeLayoutCompat = a_2.b(source, R.id.awesomeLayoutCompat, "field 'awesomeLayoutCompat'", LinearLayoutCompat.class);
        target.awesomeImg = a_2.b(source, R.id.awesomeImg, "field 'awesomeImg'", AppCompatImageView.class);
        target.awesomeCount = a_2.b(source, R.id.awesomeCount, "field 'awesomeCount'", AppCompatTextView.class);
        target.commentLayoutCompat = a_2.b(source, R.id.commentLayoutCompat, "field 'commentLayoutCompat'", LinearLayoutCompat.class);
        target.commentCount = a_2.b(source, R.id.commentCount, "field 'commentCount'", AppCompatTextView.class);
        target.headImg = a_2.b(source, R.id.headImg, "field 'headImg'", AppCompatImageView.class);
        target.name = a_2.b(source, R.id.name, "field 'name'", AppCompatTextView.class);
        target.goDoctor = a_2.b(source, R.id.goDoctor, "field 'goDoctor'", AppCompatTextView.class);
        target.chooseRelativeLayout = a_2.b(source, R.id.chooseRelativeLayout, "field 'chooseRelativeLayout'", RRelativeLayout.class);
        target.closeImageView = a_2.b(source, R.id.closeImageView, "field 'closeImageView'", AppCompatImageView.class);
        target.submitTextView = a_2.b(source, R.id.submitTextView, "field 'submitTextView'", AppCompatTextView.class);
        target.postTextContent = a_2.b(source, R.id.postTextContent, "field 'postTextContent'", AppCompatEditText.class);
        target.postTextContentSize = a_2.b(source, R.id.postTextContentSize, "field 'postTextContentSize'", AppCompatTextView.class);
        target.editTextRelativeLayout = a_2.b(source, R.id.editTextRelativeLayout, "field 'editTextRelativeLayout'", RRelativeLayout.class);
        target.mViewPager = a_2.b(source, R.id.vvp, "field 'mViewPager'", VerticalViewPager.class);
        target.mainRelativeLayout = a_2.b(source, R.id.mainRelativeLayout, "field 'mainRelativeLayout'", LikeRelativeLayout.class);
        target.doubleLike = a_2.b(source, R.id.doubleLike, "field 'doubleLike'", RelativeLayout.class);
        target.attention = a_2.b(source, R.id.attention, "field 'attention'", AppCompatTextView.class);
        target.allDesRelativeLayout = a_2.b(source, R.id.allDesRelativeLayout, "field 'allDesRelativeLayout'", RelativeLayout.class);
        target.videoDes = a_2.b(source, R.id.videoDes, "field 'videoDes'", AppCompatTextView.class);
        target.favoritesLayoutCompat = a_2.b(source, R.id.favoritesLayoutCompat, "field 'favoritesLayoutCompat'", LinearLayoutCompat.class);
        target.favoritesImg = a_2.b(source, R.id.favoritesImg, "field 'favoritesImg'", AppCompatImageView.class);
        target.favoritesCount = a_2.b(source, R.id.favoritesCount, "field 'favoritesCount'", AppCompatTextView.class);
        target.mainRefreshLayout = a_2.b(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = a_2.b(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.docRelativeLayout = a_2.b(source, R.id.docRelativeLayout, "field 'docRelativeLayout'", RelativeLayout.class);
        target.popularityCount = a_2.b(source, R.id.popularityCount, "field 'popularityCount'", RTextView.class);
    }

    @Override
    public void unbind() {
        // unbind works only once. target is cleared first, so a second call throws
        // IllegalStateException.
        NewCuredVideoSwipeDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field stops the activity from holding onto its views after unbinding.
        // Using any of these fields afterwards gives a NullPointerException.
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
