package com.lanrafen.gwo.ui.home;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

/**
 * Binds the thirteen views. Several layout ids differ from their field names (name→patientName,
 * sex→SexRadioGroup, postSubmit stays the same), so renaming either an id or a field means
 * updating the matching lookup here.
 */
public class RegistrationFormActivity_ViewBinding implements Unbinder {
  public RegistrationFormActivity target;

  public RegistrationFormActivity_ViewBinding(RegistrationFormActivity target, View source) {
    this.target = target;

    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    target.mainScrollView = Utils.findRequiredViewAsType(source, R.id.mainScrollView, "field 'mainScrollView'", NestedScrollView.class);
    target.lookTemplate = Utils.findRequiredViewAsType(source, R.id.lookTemplate, "field 'lookTemplate'", AppCompatTextView.class);
    // The quoted text names the Java field, not the layout id. It only appears in the exception
    // thrown when a view is missing.
    target.patientName = Utils.findRequiredViewAsType(source, R.id.name, "field 'patientName'", AppCompatEditText.class);
    target.patientTel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'patientTel'", AppCompatEditText.class);
    target.patientIll = Utils.findRequiredViewAsType(source, R.id.ill, "field 'patientIll'", AppCompatEditText.class);
    target.patientIllDesc = Utils.findRequiredViewAsType(source, R.id.ill_desc, "field 'patientIllDesc'", AppCompatEditText.class);
    target.patientHeight = Utils.findRequiredViewAsType(source, R.id.height, "field 'patientHeight'", AppCompatEditText.class);
    target.patientWeight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'patientWeight'", AppCompatEditText.class);
    target.SexRadioGroup = Utils.findRequiredViewAsType(source, R.id.sex, "field 'SexRadioGroup'", RadioGroup.class);
    target.patientOtherIlls = Utils.findRequiredViewAsType(source, R.id.other_ills, "field 'patientOtherIlls'", AppCompatEditText.class);
    target.patientAge = Utils.findRequiredViewAsType(source, R.id.age, "field 'patientAge'", AppCompatEditText.class);
    target.postSubmit = Utils.findRequiredViewAsType(source, R.id.postSubmit, "field 'postSubmit'", RTextView.class);
  }

  @Override
  public void unbind() {
    // This can run only once. target is cleared first, so a second call throws. Afterwards every
    // bound field is null and must not be used.
    RegistrationFormActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mainToolbar = null;
    target.mainScrollView = null;
    target.lookTemplate = null;
    target.patientName = null;
    target.patientTel = null;
    target.patientIll = null;
    target.patientIllDesc = null;
    target.patientHeight = null;
    target.patientWeight = null;
    target.SexRadioGroup = null;
    target.patientOtherIlls = null;
    target.patientAge = null;
    target.postSubmit = null;
  }
}
