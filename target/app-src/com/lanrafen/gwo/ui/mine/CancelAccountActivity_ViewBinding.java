package com.lanrafen.gwo.ui.mine;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

import org.dorravio.core.widget.countdown.RxCountDownTextView;

/**
 * Binds each required view by id into the activity's fields. The quoted field description is used
 * in the error raised when a view is absent.
 */
public class CancelAccountActivity_ViewBinding implements Unbinder {
    public CancelAccountActivity target;

    public CancelAccountActivity_ViewBinding(CancelAccountActivity target, View source) {
        this.target = target;

        target.mainToolbar = ViewFinder.findRequiredView(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.submitTextView = ViewFinder.findRequiredView(source, R.id.submitTextView, "field 'submitTextView'", RTextView.class);
        target.phoneNumber = ViewFinder.findRequiredView(source, R.id.phoneNumber, "field 'phoneNumber'", AppCompatEditText.class);
        target.codeEditText = ViewFinder.findRequiredView(source, R.id.code, "field 'codeEditText'", AppCompatEditText.class);
        target.mRtTimer = ViewFinder.findRequiredView(source, R.id.rt_timer, "field 'mRtTimer'", RxCountDownTextView.class);
        target.delCode = ViewFinder.findRequiredView(source, R.id.delCode, "field 'delCode'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        CancelAccountActivity target = this.target;
        // A second unbind throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so any later unbind call fails at the check
        // above.
        this.target = null;

        // Nulling the fields drops the activity's references to the view hierarchy.
        target.mainToolbar = null;
        target.submitTextView = null;
        target.phoneNumber = null;
        target.codeEditText = null;
        target.mRtTimer = null;
        target.delCode = null;
    }
}
