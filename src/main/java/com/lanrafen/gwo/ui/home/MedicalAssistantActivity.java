/*
 * Shows a screen whose only code-driven part is the toolbar title; it has no presenter, no event
 * bus, no data loading and no listeners.
 */
package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity2;

import butterknife.BindView;

import com.lanrafen.gwo.R;

import mvp.BasePresenter;

@SuppressLint("NonConstantResourceId")
public class MedicalAssistantActivity extends BaseActivity2 {

    @BindView
    public Toolbar mainToolbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_medical_assistant;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initView() {
        setToolbar(mainToolbar,"寻医助手",R.color.white);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }
}
