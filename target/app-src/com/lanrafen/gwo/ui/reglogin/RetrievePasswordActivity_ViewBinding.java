package com.lanrafen.gwo.ui.reglogin;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

import org.dorravio.core.widget.countdown.RxCountDownTextView;

import binding.ViewFinder;

/**
 * This copies the layout's views into the activity's public fields and clears them again in
 * unbind.
 */
public class RetrievePasswordActivity_ViewBinding implements Unbinder {
  public RetrievePasswordActivity target;

  /**
   * Each view is looked up by id under the given root and typed to its field.
   */
  public RetrievePasswordActivity_ViewBinding(RetrievePasswordActivity target, View view) {
    this.target = target;

    target.mainToolbar = ViewFinder.findViewAsType(view, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    target.mRtTimer = ViewFinder.findViewAsType(view, R.id.rt_timer, "field 'mRtTimer'", RxCountDownTextView.class);
    target.backText = ViewFinder.findViewAsType(view, R.id.backText, "field 'backText'", AppCompatTextView.class);
    target.phoneNumber = ViewFinder.findViewAsType(view, R.id.phoneNumber, "field 'phoneNumber'", AppCompatEditText.class);
    target.delPhone = ViewFinder.findViewAsType(view, R.id.delPhone, "field 'delPhone'", AppCompatImageView.class);
    // This field is bound from R.id.code, not an id matching its own name.
    target.codeEditText = ViewFinder.findViewAsType(view, R.id.code, "field 'codeEditText'", AppCompatEditText.class);
    target.delCode = ViewFinder.findViewAsType(view, R.id.delCode, "field 'delCode'", AppCompatImageView.class);
    target.passwordEditText = ViewFinder.findViewAsType(view, R.id.passwordEditText, "field 'passwordEditText'", AppCompatEditText.class);
    target.delPassword = ViewFinder.findViewAsType(view, R.id.delPassword, "field 'delPassword'", AppCompatImageView.class);
    target.passwordVisibility = ViewFinder.findViewAsType(view, R.id.passwordVisibility, "field 'passwordVisibility'", AppCompatToggleButton.class);
    target.submitTextView = ViewFinder.findViewAsType(view, R.id.submitTextView, "field 'submitTextView'", RTextView.class);
  }

  @Override
  public void unbind() {
    RetrievePasswordActivity target = this.target;
    // Unbind works only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity no longer refers to its views, and any later use of these fields
    // sees null.
    target.mainToolbar = null;
    target.mRtTimer = null;
    target.backText = null;
    target.phoneNumber = null;
    target.delPhone = null;
    target.codeEditText = null;
    target.delCode = null;
    target.passwordEditText = null;
    target.delPassword = null;
    target.passwordVisibility = null;
    target.submitTextView = null;
  }
}
