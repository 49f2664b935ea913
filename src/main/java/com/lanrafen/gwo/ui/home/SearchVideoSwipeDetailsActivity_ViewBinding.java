/*
 * Assigns every @BindView field of SearchVideoSwipeDetailsActivity by looking up its id under a
 * root view, and clears the same fields again in unbind. The constructor does all lookups at once,
 * so a missing id or a view of the wrong type fails at construction rather than at first use.
 * unbind may run only once, because it detects a repeated call through the cleared activity
 * reference.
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

public class SearchVideoSwipeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and later reads it to spot a
   * second call.
   */
  public SearchVideoSwipeDetailsActivity activity;

  /**
   * rootView must contain every id looked up below; the quoted field text only appears in the
   * error message when a lookup fails.
   */
  public SearchVideoSwipeDetailsActivity_ViewBinding(
      SearchVideoSwipeDetailsActivity activity, View rootView) {
    this.activity = activity;

    // Each lookup finds the id under rootView and casts the view to the given class, throwing
    // IllegalStateException if the view is absent or of another type.
    activity.mainToolbar =
        Utils.findRequiredViewAsType(rootView, R.id.mainToolbar, "field 'mainToolbar'",
            Toolbar.class);
    activity.playerContainer =
        Utils.findRequiredViewAsType(rootView, R.id.playerContainer, "field 'playerContainer'",
            FrameLayout.class);
    activity.awesomeLayoutCompat = Utils.findRequiredViewAsType(rootView, R.id.awesomeLayoutCompat,
        "field 'awesomeLayoutCompat'", LinearLayoutCompat.class);
    activity.awesomeImg =
        Utils.findRequiredViewAsType(rootView, R.id.awesomeImg, "field 'awesomeImg'",
            AppCompatImageView.class);
    activity.awesomeCount =
        Utils.findRequiredViewAsType(rootView, R.id.awesomeCount, "field 'awesomeCount'",
            AppCompatTextView.class);
    activity.commentLayoutCompat = Utils.findRequiredViewAsType(rootView, R.id.commentLayoutCompat,
        "field 'commentLayoutCompat'", LinearLayoutCompat.class);
    activity.commentCount =
        Utils.findRequiredViewAsType(rootView, R.id.commentCount, "field 'commentCount'",
            AppCompatTextView.class);
    activity.headImg =
        Utils.findRequiredViewAsType(rootView, R.id.headImg, "field 'headImg'",
            AppCompatImageView.class);
    activity.name =
        Utils.findRequiredViewAsType(rootView, R.id.name, "field 'name'",
            AppCompatTextView.class);
    activity.goDoctor =
        Utils.findRequiredViewAsType(rootView, R.id.goDoctor, "field 'goDoctor'",
            AppCompatTextView.class);
    activity.chooseRelativeLayout = Utils.findRequiredViewAsType(rootView, R.id.chooseRelativeLayout,
        "field 'chooseRelativeLayout'", RRelativeLayout.class);
    activity.closeImageView =
        Utils.findRequiredViewAsType(rootView, R.id.closeImageView, "field 'closeImageView'",
            AppCompatImageView.class);
    activity.submitTextView =
        Utils.findRequiredViewAsType(rootView, R.id.submitTextView, "field 'submitTextView'",
            AppCompatTextView.class);
    activity.postTextContent =
        Utils.findRequiredViewAsType(rootView, R.id.postTextContent, "field 'postTextContent'",
            AppCompatEditText.class);
    activity.postTextContentSize =
        Utils.findRequiredViewAsType(rootView, R.id.postTextContentSize, "field 'postTextContentSize'",
            AppCompatTextView.class);
    activity.editTextRelativeLayout = Utils.findRequiredViewAsType(rootView, R.id.editTextRelativeLayout,
        "field 'editTextRelativeLayout'", RRelativeLayout.class);
    // The layout id vvp binds to mViewPager; ids and field names need not match, so renaming
    // either one must keep this pairing.
    activity.mViewPager =
        Utils.findRequiredViewAsType(rootView, R.id.vvp, "field 'mViewPager'",
            VerticalViewPager.class);
    // Typed as the app's LikeRelativeLayout, which the activity needs for setOnDoubleListener in
    // initListener.
    activity.mainRelativeLayout = Utils.findRequiredViewAsType(rootView, R.id.mainRelativeLayout,
        "field 'mainRelativeLayout'", LikeRelativeLayout.class);
    activity.doubleLike =
        Utils.findRequiredViewAsType(rootView, R.id.doubleLike, "field 'doubleLike'",
            RelativeLayout.class);
    activity.attention =
        Utils.findRequiredViewAsType(rootView, R.id.attention, "field 'attention'",
            AppCompatTextView.class);
    activity.allDesRelativeLayout = Utils.findRequiredViewAsType(rootView, R.id.allDesRelativeLayout,
        "field 'allDesRelativeLayout'", RelativeLayout.class);
    activity.videoDes =
        Utils.findRequiredViewAsType(rootView, R.id.videoDes, "field 'videoDes'",
            AppCompatTextView.class);
    activity.favoritesLayoutCompat = Utils.findRequiredViewAsType(rootView, R.id.favoritesLayoutCompat,
        "field 'favoritesLayoutCompat'", LinearLayoutCompat.class);
    activity.favoritesImg =
        Utils.findRequiredViewAsType(rootView, R.id.favoritesImg, "field 'favoritesImg'",
            AppCompatImageView.class);
    activity.favoritesCount =
        Utils.findRequiredViewAsType(rootView, R.id.favoritesCount, "field 'favoritesCount'",
            AppCompatTextView.class);
    activity.mainRefreshLayout = Utils.findRequiredViewAsType(rootView, R.id.mainRefreshLayout,
        "field 'mainRefreshLayout'", SmartRefreshLayout.class);
    // The layout id recyclerView binds to the field mRecyclerView, another pairing that a rename
    // must keep.
    activity.mRecyclerView =
        Utils.findRequiredViewAsType(rootView, R.id.recyclerView, "field 'mRecyclerView'",
            RecyclerView.class);
    activity.docRelativeLayout = Utils.findRequiredViewAsType(rootView, R.id.docRelativeLayout,
        "field 'docRelativeLayout'", RelativeLayout.class);
    activity.popularityCount =
        Utils.findRequiredViewAsType(rootView, R.id.popularityCount, "field 'popularityCount'",
            RTextView.class);
  }

  /**
   * Nulls only the view fields bound above; the activity's other fields, such as the player and
   * lists, are left alone.
   */
  @Override
  public void unbind() {
    // The local copy keeps the activity reachable after this.activity is cleared.
    SearchVideoSwipeDetailsActivity activity = this.activity;
    if (activity == null) {
      // A second unbind finds the reference already null and throws instead of clearing again.
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // Cleared before the fields, so even a later exception leaves this binding marked as
      // unbound.
      this.activity = null;
      // After this, activity code that reads these fields gets null, which is the case
      // loadMoreList and refreshList test for with mainRefreshLayout.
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
