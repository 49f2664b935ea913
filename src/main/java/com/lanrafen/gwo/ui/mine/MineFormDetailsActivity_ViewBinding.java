/*
 * Binds and releases the four views MineFormDetailsActivity uses: the constructor finds the
 * toolbar, row list, submit button and note field by id in source and assigns them to the
 * activity's fields, and unbind sets all four back to null.
 */
package com.lanrafen.gwo.ui.mine;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

import butterknife.internal.Utils;

public class MineFormDetailsActivity_ViewBinding implements Unbinder {

    public MineFormDetailsActivity target;


    /**
     * A missing or wrongly typed view makes findRequiredViewAsType fail, naming the field in the
     * error.
     */
    public MineFormDetailsActivity_ViewBinding(MineFormDetailsActivity target, View source) {
        this.target = target;
        target.mainToolbar = Utils.findRequiredViewAsType(source,
                R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.list1 = Utils.findRequiredViewAsType(source,
                R.id.list1, "field 'list1'",
                RecyclerView.class);
        target.postSubmit = Utils.findRequiredViewAsType(source,
                R.id.postSubmit, "field 'postSubmit'",
                RTextView.class);
        target.valueTextView = Utils.findRequiredViewAsType(source,
                R.id.valueTextView, "field 'valueTextView'",
                AppCompatEditText.class);
    }

    @Override

    public void unbind() {
        MineFormDetailsActivity target = this.target;
        // The first unbind clears target, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mainToolbar = null;
        target.list1 = null;
        target.postSubmit = null;
        target.valueTextView = null;
    }
}
