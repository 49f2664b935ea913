/*
 * Butter Knife binding for MineRegistrationActivity. The constructor finds the toolbar, the
 * PullRefreshView and signUp in source by id and assigns them to the activity. unbind sets those
 * three fields back to null.
 */
package com.lanrafen.gwo.ui.mine;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

import org.dorravio.core.widget.pulltorefresh.PullRefreshView;

import butterknife.internal.Utils;

public class MineRegistrationActivity_ViewBinding implements Unbinder {
  public MineRegistrationActivity target;

  public MineRegistrationActivity_ViewBinding(MineRegistrationActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so
    // activity_mine_registration must contain all three views.
    target.mainToolbar = Utils.findRequiredViewAsType(source,
        R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    target.mainPullRefreshView = Utils.findRequiredViewAsType(source,
        R.id.mainPullRefreshView, "field 'mainPullRefreshView'", PullRefreshView.class);
    target.signUp = Utils.findRequiredViewAsType(source,
        R.id.signUp, "field 'signUp'", RTextView.class);
  }

  @Override
  public void unbind() {
    MineRegistrationActivity target = this.target;
    // This guard makes unbind single-use: a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolbar = null;
    target.mainPullRefreshView = null;
    target.signUp = null;
  }
}
