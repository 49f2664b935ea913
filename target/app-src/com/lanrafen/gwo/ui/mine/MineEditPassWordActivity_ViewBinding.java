package com.lanrafen.gwo.ui.mine;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

/**
 * Assigns the toolbar, the three password fields and the submit button from the layout. All of
 * them are required by this screen.
 */
public class MineEditPassWordActivity_ViewBinding implements Unbinder {
  public MineEditPassWordActivity target;

  public MineEditPassWordActivity_ViewBinding(MineEditPassWordActivity target, View source) {
    this.target = target;

    target.mainToolbar = ViewFinder.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    target.oldPassword = ViewFinder.findRequiredViewAsType(source, R.id.oldPassword, "field 'oldPassword'", AppCompatEditText.class);
    target.newPassword = ViewFinder.findRequiredViewAsType(source, R.id.newPassword, "field 'newPassword'", AppCompatEditText.class);
    target.confirmPassword = ViewFinder.findRequiredViewAsType(source, R.id.confirmPassword, "field 'confirmPassword'", AppCompatEditText.class);
    target.postSubmit = ViewFinder.findRequiredViewAsType(source, R.id.postSubmit, "field 'postSubmit'", RTextView.class);
  }

  /**
   * The target is cleared before the fields, so a second call throws. After this, the activity's
   * view fields are null.
   */
  @Override
  public void unbind() {
    MineEditPassWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolbar = null;
    target.oldPassword = null;
    target.newPassword = null;
    target.confirmPassword = null;
    target.postSubmit = null;
  }
}
