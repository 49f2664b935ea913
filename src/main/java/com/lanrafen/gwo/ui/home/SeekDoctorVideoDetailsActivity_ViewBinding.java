/*
 * Binds the views of a video detail screen to public fields of SeekDoctorVideoDetailsActivity, and
 * later clears them. The constructor looks up twenty-eight views in the given root by resource id
 * through ViewFinder.findView. It assigns each one to the matching target field. unbind drops the
 * target reference and sets each of those fields back to null. The binding holds its target from
 * construction until the first unbind, and unbind works only once: a second call throws.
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
import com.ruffian.library.widget.RTextView;

import org.dorravio.apphelper.dkplayer.ui.component.PrepareView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ButterKnife's Unbinder, so the activity can release all of these view references
 * through one call.
 */
public class SeekDoctorVideoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind checks it for null to detect a
   * repeated call.
   */
  public SeekDoctorVideoDetailsActivity target;

  /**
   * source must contain every id looked up below. Each lookup passes ViewFinder the id, a quoted
   * field description and the class expected for that field.
   */
  public SeekDoctorVideoDetailsActivity_ViewBinding(
      SeekDoctorVideoDetailsActivity target,
      View source) {
    this.target = target;

    // Each assignment writes straight into the activity's public field, so every field's declared
    // type must accept the class requested here.
    target.mainToolbar = ViewFinder.findView(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    target.prepareView = ViewFinder.findView(source, R.id.prepareView, "field 'prepareView'", PrepareView.class);
    target.playerContainer = ViewFinder.findView(source, R.id.playerContainer, "field 'playerContainer'", FrameLayout.class);
    target.awesomeLayoutCompat = ViewFinder.findView(source, R.id.awesomeLayoutCompat, "field 'awesomeLayoutCompat'", LinearLayoutCompat.class);
    target.awesomeImg = ViewFinder.findView(source, R.id.awesomeImg, "field 'awesomeImg'", AppCompatImageView.class);
    target.awesomeCount = ViewFinder.findView(source, R.id.awesomeCount, "field 'awesomeCount'", AppCompatTextView.class);
    target.commentLayoutCompat = ViewFinder.findView(source, R.id.commentLayoutCompat, "field 'commentLayoutCompat'", LinearLayoutCompat.class);
    target.commentCount = ViewFinder.findView(source, R.id.commentCount, "field 'commentCount'", AppCompatTextView.class);
    target.headImg = ViewFinder.findView(source, R.id.headImg, "field 'headImg'", AppCompatImageView.class);
    target.name = ViewFinder.findView(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.goDoctor = ViewFinder.findView(source, R.id.goDoctor, "field 'goDoctor'", AppCompatTextView.class);
    target.des = ViewFinder.findView(source, R.id.des, "field 'des'", AppCompatTextView.class);
    target.allDesRelativeLayout = ViewFinder.findView(source, R.id.allDesRelativeLayout, "field 'allDesRelativeLayout'", RelativeLayout.class);
    target.videoDes = ViewFinder.findView(source, R.id.videoDes, "field 'videoDes'", AppCompatTextView.class);
    target.chooseRelativeLayout = ViewFinder.findView(source, R.id.chooseRelativeLayout, "field 'chooseRelativeLayout'", RRelativeLayout.class);
    target.closeImageView = ViewFinder.findView(source, R.id.closeImageView, "field 'closeImageView'", AppCompatImageView.class);
    target.submitTextView = ViewFinder.findView(source, R.id.submitTextView, "field 'submitTextView'", AppCompatTextView.class);
    target.postTextContent = ViewFinder.findView(source, R.id.postTextContent, "field 'postTextContent'", AppCompatEditText.class);
    target.postTextContentSize = ViewFinder.findView(source, R.id.postTextContentSize, "field 'postTextContentSize'", AppCompatTextView.class);
    target.attention = ViewFinder.findView(source, R.id.attention, "field 'attention'", AppCompatTextView.class);
    target.favoritesLayoutCompat = ViewFinder.findView(source, R.id.favoritesLayoutCompat, "field 'favoritesLayoutCompat'", LinearLayoutCompat.class);
    target.favoritesImg = ViewFinder.findView(source, R.id.favoritesImg, "field 'favoritesImg'", AppCompatImageView.class);
    target.favoritesCount = ViewFinder.findView(source, R.id.favoritesCount, "field 'favoritesCount'", AppCompatTextView.class);
    target.popularityCount = ViewFinder.findView(source, R.id.popularityCount, "field 'popularityCount'", RTextView.class);
    target.editTextRelativeLayout = ViewFinder.findView(source, R.id.editTextRelativeLayout, "field 'editTextRelativeLayout'", RRelativeLayout.class);
    target.mainRefreshLayout = ViewFinder.findView(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
    // The field name and the layout id differ here: mRecyclerView is looked up by
    // R.id.recyclerView.
    target.mRecyclerView = ViewFinder.findView(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.doubleLike = ViewFinder.findView(source, R.id.doubleLike, "field 'doubleLike'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the nulling below still
    // reaches the activity.
    SeekDoctorVideoDetailsActivity target = this.target;
    // A second unbind finds null here and throws, which makes unbind a one-time call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same twenty-eight fields the constructor set, so the activity no longer holds
    // references to the layout's views. Any later access to them from the activity sees null.
    target.mainToolbar = null;
    target.prepareView = null;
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
    target.allDesRelativeLayout = null;
    target.videoDes = null;
    target.chooseRelativeLayout = null;
    target.closeImageView = null;
    target.submitTextView = null;
    target.postTextContent = null;
    target.postTextContentSize = null;
    target.attention = null;
    target.favoritesLayoutCompat = null;
    target.favoritesImg = null;
    target.favoritesCount = null;
    target.popularityCount = null;
    target.editTextRelativeLayout = null;
    target.mainRefreshLayout = null;
    target.mRecyclerView = null;
    target.doubleLike = null;
  }
}
