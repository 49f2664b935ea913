package com.lanrafen.gwo.ui.home;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import org.dorravio.core.widget.pulltorefresh.PullRefreshView;

public class MessageDetailsActivity_ViewBinding implements Unbinder {
    public MessageDetailsActivity target;

    public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target, View source) {
        this.target = target;

        target.mainToolbar = ViewFinder.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.mainPullRefreshView = ViewFinder.findRequiredViewAsType(source, R.id.mainPullRefreshView, "field 'mainPullRefreshView'", PullRefreshView.class);
    }

    @Override
    public void unbind() {
        MessageDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainToolbar = null;
        target.mainPullRefreshView = null;
    }
}
