package com.lanrafen.gwo.ui.home;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;

import butterknife.BindView;

import com.lanrafen.gwo.R;

import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;

public class PersonalSpaceActivity extends BaseActivity {

    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_space;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * Sets up only the status bar and toolbar. This screen loads no data and attaches no
     * listeners.
     */
    @Override
    public void initView() {
        StatusBarUtils2.setLightStatusBar(this, false);
        setToolbarWhite(mainToolbar, "");
        StatusBarUtils.setToolbarPadding(this, mainToolbar);
    }
}
