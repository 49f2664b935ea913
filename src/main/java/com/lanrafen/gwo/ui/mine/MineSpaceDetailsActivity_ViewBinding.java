/*
 * Binds the six views the details screen uses (toolbar, prepare view, player container, title,
 * description and go-doctor layout) from the given root onto the activity, and nulls them in
 * unbind. Each lookup fails through findRequiredViewAsType when the id is absent or has another
 * view type. The quoted string names the field in that failure.
 */
package com.lanrafen.gwo.ui.mine;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RRelativeLayout;

import org.dorravio.apphelper.dkplayer.ui.component.PrepareView;

import butterknife.internal.Utils;

public class MineSpaceDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards.
     */
    public MineSpaceDetailsActivity target;

    public MineSpaceDetailsActivity_ViewBinding(MineSpaceDetailsActivity target, View source) {
        this.target = target;

        target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.prepareView = Utils.findRequiredViewAsType(source, R.id.prepareView, "field 'prepareView'", PrepareView.class);
        target.playerContainer = Utils.findRequiredViewAsType(source, R.id.playerContainer, "field 'playerContainer'", FrameLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
        target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", AppCompatTextView.class);
        target.goDoctor = Utils.findRequiredViewAsType(source, R.id.goDoctor, "field 'goDoctor'", RRelativeLayout.class);

    }

    @Override
    public void unbind() {
        MineSpaceDetailsActivity target = this.target;
        if (target == null) {
            // A second unbind finds target already null and throws instead of clearing again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mainToolbar = null;
        target.prepareView =null;
        target.playerContainer=null;
        target.title=null;
        target.des=null;
        target.goDoctor=null;
    }
}
