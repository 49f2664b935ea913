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

import s1.a_2;

public class LoginVerificationActivity_ViewBinding implements Unbinder {
    public LoginVerificationActivity target;

    public LoginVerificationActivity_ViewBinding(LoginVerificationActivity target, View source) {
        this.target = target;

        target.mainToolbar = a_2.b(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.goLoginText = a_2.b(source, R.id.goLoginText, "field 'goLoginText'", AppCompatTextView.class);
        target.phoneEditText = a_2.b(source, R.id.phoneEditText, "field 'phoneEditText'", AppCompatEditText.class);
        target.loginButton = a_2.b(source, R.id.loginButton, "field 'loginButton'", RTextView.class);
        target.mRtTimer = a_2.b(source, R.id.rt_timer, "field 'mRtTimer'", RxCountDownTextView.class);
        target.delPhone = a_2.b(source, R.id.delPhone, "field 'delPhone'", AppCompatImageView.class);
        // The layout id is code but the field is codeEditText; the quoted text names the field,
        // not the id.
        target.codeEditText = a_2.b(source, R.id.code, "field 'codeEditText'", AppCompatEditText.class);
        target.loginByPassword = a_2.b(source, R.id.loginByPassword, "field 'loginByPassword'", AppCompatTextView.class);
        target.rt_timer2 = a_2.b(source, R.id.rt_timer2, "field 'rt_timer2'", AppCompatTextView.class);
        target.serviceAgreement = a_2.b(source, R.id.serviceAgreement, "field 'serviceAgreement'", AppCompatTextView.class);
        target.userAgreement = a_2.b(source, R.id.userAgreement, "field 'userAgreement'", AppCompatTextView.class);
        target.privacyAgreement = a_2.b(source, R.id.privacyAgreement, "field 'privacyAgreement'", AppCompatTextView.class);
        target.checkbox = a_2.b(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    }

    @Override
    public void unbind() {
        LoginVerificationActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's hold on the views after unbind.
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
