package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.lanrafen.gwo.R;

import app.base.BaseActivity;
import app.mine.handlers.ClickActionDispatcher;
import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;

@SuppressLint("NonConstantResourceId")
public class MineMenuActivity extends BaseActivity {

    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;

    @BindView(R.id.goBack)
    public RelativeLayout goBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_menu;
    }

    @Override
    public void initView() {
        StatusBarUtils2.setLightStatusBar(this, true);
        goBack.setOnClickListener(new ClickActionDispatcher(this));
        StatusBarUtils.setToolbarPadding(this, mainToolbar);
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initListener() {
    }

    public static final int zeroFlag = 0;
}
