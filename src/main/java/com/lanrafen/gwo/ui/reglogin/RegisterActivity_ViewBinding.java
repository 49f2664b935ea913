/*
 * Binds RegisterActivity's sixteen @BindView fields from a root view by id and clears them on
 * unbind. The constructor must find every id with the expected view class, and unbind may run only
 * once for each binding.
 */
package com.lanrafen.gwo.ui.reglogin;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

import org.dorravio.core.widget.countdown.RxCountDownTextView;

import butterknife.internal.Utils;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and reset to null by unbind; that null is how a repeated unbind is
     * detected.
     */
    public RegisterActivity target;

    /**
     * Each Utils.findRequiredViewAsType call looks up the id under source and casts the result. A
     * missing view or a wrong class makes ButterKnife throw with the quoted field description in
     * its message, so no field is left null after construction succeeds.
     */
    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        this.target = target;

        target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.goLoginText = Utils.findRequiredViewAsType(source, R.id.goLoginText, "field 'goLoginText'", AppCompatTextView.class);
        // rt_timer must be an RxCountDownTextView, because initListener reaches into its
        // countDownState and the phone watcher calls setPhone on it.
        target.mRtTimer = Utils.findRequiredViewAsType(source, R.id.rt_timer, "field 'mRtTimer'", RxCountDownTextView.class);
        target.backText = Utils.findRequiredViewAsType(source, R.id.backText, "field 'backText'", AppCompatTextView.class);
        target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", AppCompatEditText.class);
        target.delPhone = Utils.findRequiredViewAsType(source, R.id.delPhone, "field 'delPhone'", AppCompatImageView.class);
        // The id code fills the codeEditText field, the same mapping the login screen uses.
        target.codeEditText = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeEditText'", AppCompatEditText.class);
        target.delCode = Utils.findRequiredViewAsType(source, R.id.delCode, "field 'delCode'", AppCompatImageView.class);
        target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", AppCompatEditText.class);
        target.delPassword = Utils.findRequiredViewAsType(source, R.id.delPassword, "field 'delPassword'", AppCompatImageView.class);
        // passwordVisibility must be an AppCompatToggleButton for the password toggle set up in
        // initView.
        target.passwordVisibility = Utils.findRequiredViewAsType(source, R.id.passwordVisibility, "field 'passwordVisibility'", AppCompatToggleButton.class);
        target.submitTextView = Utils.findRequiredViewAsType(source, R.id.submitTextView, "field 'submitTextView'", RTextView.class);
        target.serviceAgreement = Utils.findRequiredViewAsType(source, R.id.serviceAgreement, "field 'serviceAgreement'", AppCompatTextView.class);
        target.userAgreement = Utils.findRequiredViewAsType(source, R.id.userAgreement, "field 'userAgreement'", AppCompatTextView.class);
        target.privacyAgreement = Utils.findRequiredViewAsType(source, R.id.privacyAgreement, "field 'privacyAgreement'", AppCompatTextView.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    }

    @Override
    public void unbind() {
        // Copying and clearing this.target before the fields are nulled makes a second call throw
        // IllegalStateException at the null check.
        RegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every view field of the activity is null, so activity code that uses those
        // fields must not run after unbind.
        target.mainToolbar = null;
        target.goLoginText = null;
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
        target.serviceAgreement = null;
        target.userAgreement = null;
        target.privacyAgreement = null;
        target.checkbox = null;
    }
}
