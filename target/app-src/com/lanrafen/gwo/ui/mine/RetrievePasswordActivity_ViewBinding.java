package com.lanrafen.gwo.ui.mine;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

import org.dorravio.core.widget.countdown.RxCountDownTextView;

/**
 * Copies the 11 layout views into the activity's public fields, and clears them again on unbind.
 */
public class RetrievePasswordActivity_ViewBinding implements Unbinder {
    public RetrievePasswordActivity target;

    public RetrievePasswordActivity_ViewBinding(RetrievePasswordActivity target, View source) {
        this.target = target;

        // Each lookup is required: ButterKnife throws if the id is missing from the layout or the
        // view has another type.
        target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.mRtTimer = Utils.findRequiredViewAsType(source, R.id.rt_timer, "field 'mRtTimer'", RxCountDownTextView.class);
        target.backText = Utils.findRequiredViewAsType(source, R.id.backText, "field 'backText'", AppCompatTextView.class);
        target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", AppCompatEditText.class);
        target.delPhone = Utils.findRequiredViewAsType(source, R.id.delPhone, "field 'delPhone'", AppCompatImageView.class);
        // The id is "code" but the field is codeEditText; the quoted name must match the field.
        target.codeEditText = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeEditText'", AppCompatEditText.class);
        target.delCode = Utils.findRequiredViewAsType(source, R.id.delCode, "field 'delCode'", AppCompatImageView.class);
        target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", AppCompatEditText.class);
        target.delPassword = Utils.findRequiredViewAsType(source, R.id.delPassword, "field 'delPassword'", AppCompatImageView.class);
        target.passwordVisibility = Utils.findRequiredViewAsType(source, R.id.passwordVisibility, "field 'passwordVisibility'", AppCompatToggleButton.class);
        target.submitTextView = Utils.findRequiredViewAsType(source, R.id.submitTextView, "field 'submitTextView'", RTextView.class);
    }

    @Override
    public void unbind() {
        RetrievePasswordActivity target = this.target;
        // A second unbind throws. The target is cleared first, so that later calls fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to its views.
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
