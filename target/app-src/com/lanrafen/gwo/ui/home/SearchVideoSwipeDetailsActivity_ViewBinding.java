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

public class SearchVideoSwipeDetailsActivity_ViewBinding implements Unbinder {
  public SearchVideoSwipeDetailsActivity activity;

  /**
   * Each field is looked up by layout id and expected view class, and the string names the target
   * field.
   */
  public SearchVideoSwipeDetailsActivity_ViewBinding(
      SearchVideoSwipeDetailsActivity activity, View rootView) {
    this.activity = activity;

    activity.mainToolbar =
        a_2.b(rootView, R.id.mainToolbar, "field 'mainToolbar'",
            Toolbar.class);
    activity.playerContainer =
        a_2.b(rootView, R.id.playerContainer, "field 'playerContainer'",
            FrameLayout.class);
    activity.awesomeLayoutCompat = a_2.b(rootView, R.id.awesomeLayoutCompat,
        "field 'awesomeLayoutCompat'", LinearLayoutCompat.class);
    activity.awesomeImg =
        a_2.b(rootView, R.id.awesomeImg, "field 'awesomeImg'",
            AppCompatImageView.class);
    activity.awesomeCount =
        a_2.b(rootView, R.id.awesomeCount, "field 'awesomeCount'",
            AppCompatTextView.class);
    activity.commentLayoutCompat = a_2.b(rootView, R.id.commentLayoutCompat,
        "field 'commentLayoutCompat'", LinearLayoutCompat.class);
    activity.commentCount =
        a_2.b(rootView, R.id.commentCount, "field 'commentCount'",
            AppCompatTextView.class);
    activity.headImg =
        a_2.b(rootView, R.id.headImg, "field 'headImg'",
            AppCompatImageView.class);
    activity.name =
        a_2.b(rootView, R.id.name, "field 'name'",
            AppCompatTextView.class);
    activity.goDoctor =
        a_2.b(rootView, R.id.goDoctor, "field 'goDoctor'",
            AppCompatTextView.class);
    activity.chooseRelativeLayout = a_2.b(rootView, R.id.chooseRelativeLayout,
        "field 'chooseRelativeLayout'", RRelativeLayout.class);
    activity.closeImageView =
        a_2.b(rootView, R.id.closeImageView, "field 'closeImageView'",
            AppCompatImageView.class);
    activity.submitTextView =
        a_2.b(rootView, R.id.submitTextView, "field 'submitTextView'",
            AppCompatTextView.class);
    activity.postTextContent =
        a_2.b(rootView, R.id.postTextContent, "field 'postTextContent'",
            AppCompatEditText.class);
    activity.postTextContentSize =
        a_2.b(rootView, R.id.postTextContentSize, "field 'postTextContentSize'",
            AppCompatTextView.class);
    activity.editTextRelativeLayout = a_2.b(rootView, R.id.editTextRelativeLayout,
        "field 'editTextRelativeLayout'", RRelativeLayout.class);
    // Id vvp is bound to mViewPager and id recyclerView to mRecyclerView, so renaming either side
    // breaks the match.
    activity.mViewPager =
        a_2.b(rootView, R.id.vvp, "field 'mViewPager'",
            VerticalViewPager.class);
    activity.mainRelativeLayout = a_2.b(rootView, R.id.mainRelativeLayout,
        "field 'mainRelativeLayout'", LikeRelativeLayout.class);
    activity.doubleLike =
        a_2.b(rootView, R.id.doubleLike, "field 'doubleLike'",
            RelativeLayout.class);
    activity.attention =
        a_2.b(rootView, R.id.attention, "field 'attention'",
            AppCompatTextView.class);
    activity.allDesRelativeLayout = a_2.b(rootView, R.id.allDesRelativeLayout,
        "field 'allDesRelativeLayout'", RelativeLayout.class);
    activity.videoDes =
        a_2.b(rootView, R.id.videoDes, "field 'videoDes'",
            AppCompatTextView.class);
    activity.favoritesLayoutCompat = a_2.b(rootView, R.id.favoritesLayoutCompat,
        "field 'favoritesLayoutCompat'", LinearLayoutCompat.class);
    activity.favoritesImg =
        a_2.b(rootView, R.id.favoritesImg, "field 'favoritesImg'",
            AppCompatImageView.class);
    activity.favoritesCount =
        a_2.b(rootView, R.id.favoritesCount, "field 'favoritesCount'",
            AppCompatTextView.class);
    activity.mainRefreshLayout = a_2.b(rootView, R.id.mainRefreshLayout,
        "field 'mainRefreshLayout'", SmartRefreshLayout.class);
    activity.mRecyclerView =
        a_2.b(rootView, R.id.recyclerView, "field 'mRecyclerView'",
            RecyclerView.class);
    activity.docRelativeLayout = a_2.b(rootView, R.id.docRelativeLayout,
        "field 'docRelativeLayout'", RelativeLayout.class);
    activity.popularityCount =
        a_2.b(rootView, R.id.popularityCount, "field 'popularityCount'",
            RTextView.class);
  }

  @Override
  public void unbind() {
    SearchVideoSwipeDetailsActivity activity = this.activity;
    // A second unbind throws, because the first one clears this.activity.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // Cleared before the views, so any later unbind call fails immediately. The fields are then
      // nulled so the activity no longer holds the bound views.
      this.activity = null;
      // Only the fields assigned in the constructor are nulled; the activity's other state is left
      // as it is.
      activity.mainToolbar = null;
      activity.playerContainer = null;
      activity.awesomeLayoutCompat = null;
      activity.awesomeImg = null;
      activity.awesomeCount = null;
      activity.commentLayoutCompat = null;
      activity.commentCount = null;
      activity.headImg = null;
      activity.name = null;
      activity.goDoctor = null;
      activity.chooseRelativeLayout = null;
      activity.closeImageView = null;
      activity.submitTextView = null;
      activity.postTextContent = null;
      activity.postTextContentSize = null;
      activity.editTextRelativeLayout = null;
      activity.mViewPager = null;
      activity.mainRelativeLayout = null;
      activity.doubleLike = null;
      activity.attention = null;
      activity.allDesRelativeLayout = null;
      activity.videoDes = null;
      activity.favoritesLayoutCompat = null;
      activity.favoritesImg = null;
      activity.favoritesCount = null;
      activity.mainRefreshLayout = null;
      activity.mRecyclerView = null;
      activity.docRelativeLayout = null;
      activity.popularityCount = null;
    }
  }
}
