/*
 * Fills the nine view fields of PersonalInformationActivity from a root view by id through
 * ViewFinder, and sets them back to null in unbind. The constructor stores the activity in target
 * so that unbind can reach it.
 */
package com.lanrafen.gwo.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

import binding.ViewFinder;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
    public PersonalInformationActivity target;

    public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target, View source) {
        this.target = target;

        // Each view is looked up by id and expected class through findRequiredViewAsType, with the
        // quoted field name passed along, including RTextView for postSubmit.
        target.mainToolbar = ViewFinder.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.sexSelect = ViewFinder.findRequiredViewAsType(source, R.id.sexSelect, "field 'sexSelect'", RelativeLayout.class);
        target.nameEditText = ViewFinder.findRequiredViewAsType(source, R.id.nameEditText, "field 'nameEditText'", AppCompatEditText.class);
        target.sexTextView = ViewFinder.findRequiredViewAsType(source, R.id.sexTextView, "field 'sexTextView'", AppCompatTextView.class);
        target.ageEditText = ViewFinder.findRequiredViewAsType(source, R.id.ageEditText, "field 'ageEditText'", AppCompatEditText.class);
        target.postSubmit = ViewFinder.findRequiredViewAsType(source, R.id.postSubmit, "field 'postSubmit'", RTextView.class);
        target.phoneTextView = ViewFinder.findRequiredViewAsType(source, R.id.phoneTextView, "field 'phoneTextView'", AppCompatTextView.class);
        target.avatarSelect = ViewFinder.findRequiredViewAsType(source, R.id.avatarSelect, "field 'avatarSelect'", RelativeLayout.class);
        target.userAvatar = ViewFinder.findRequiredViewAsType(source, R.id.userAvatar, "field 'userAvatar'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        PersonalInformationActivity target = this.target;
        // unbind works only once; after target is cleared, a repeat call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field releases the activity's hold on the layout's views; the order
        // of these assignments has no effect.
        target.mainToolbar = null;
        target.sexSelect = null;
        target.nameEditText = null;
        target.sexTextView = null;
        target.ageEditText = null;
        target.postSubmit = null;
        target.phoneTextView = null;
        target.avatarSelect = null;
        target.userAvatar = null;
    }
}
