/*
 * Connects LoginVerificationActivity's thirteen @BindView fields to views under a given root and
 * later clears them. The constructor fills every field from source, and unbind nulls them all,
 * throwing if it is called a second time.
 */
package com.lanrafen.gwo.ui.reglogin;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

import org.dorravio.core.widget.countdown.RxCountDownTextView;

import butterknife.internal.Utils;

public class LoginVerificationActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind, which sets it back to null and uses that null to mark
     * the bindings as cleared.
     */
    public LoginVerificationActivity target;

    /**
     * Each lookup finds the view by id under source and casts it to the stated class. If a view is
     * missing or has another type, ButterKnife throws an exception whose message uses the quoted
     * field description, so the layout must contain all thirteen ids.
     */
    public LoginVerificationActivity_ViewBinding(LoginVerificationActivity target, View source) {
        this.target = target;

        target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.goLoginText = Utils.findRequiredViewAsType(source, R.id.goLoginText, "field 'goLoginText'", AppCompatTextView.class);
        target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phoneEditText, "field 'phoneEditText'", AppCompatEditText.class);
        target.loginButton = Utils.findRequiredViewAsType(source, R.id.loginButton, "field 'loginButton'", RTextView.class);
        target.mRtTimer = Utils.findRequiredViewAsType(source, R.id.rt_timer, "field 'mRtTimer'", RxCountDownTextView.class);
        target.delPhone = Utils.findRequiredViewAsType(source, R.id.delPhone, "field 'delPhone'", AppCompatImageView.class);
        // The layout id code fills the codeEditText field, and the quoted description names the
        // field, not the id.
        target.codeEditText = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeEditText'", AppCompatEditText.class);
        target.loginByPassword = Utils.findRequiredViewAsType(source, R.id.loginByPassword, "field 'loginByPassword'", AppCompatTextView.class);
        target.rt_timer2 = Utils.findRequiredViewAsType(source, R.id.rt_timer2, "field 'rt_timer2'", AppCompatTextView.class);
        target.serviceAgreement = Utils.findRequiredViewAsType(source, R.id.serviceAgreement, "field 'serviceAgreement'", AppCompatTextView.class);
        target.userAgreement = Utils.findRequiredViewAsType(source, R.id.userAgreement, "field 'userAgreement'", AppCompatTextView.class);
        target.privacyAgreement = Utils.findRequiredViewAsType(source, R.id.privacyAgreement, "field 'privacyAgreement'", AppCompatTextView.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    }

    @Override
    public void unbind() {
        // Reading and clearing this.target before the fields are reset means a second unbind sees
        // null and throws IllegalStateException instead of running again.
        LoginVerificationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views of its layout.
        target.mainToolbar = null;
        target.goLoginText = null;
        target.phoneEditText = null;
        target.loginButton = null;
        target.mRtTimer = null;
        target.delPhone = null;
        target.codeEditText = null;
        target.loginByPassword = null;
        target.rt_timer2 = null;
        target.serviceAgreement = null;
        target.userAgreement = null;
        target.privacyAgreement = null;
        target.checkbox = null;
    }
}
