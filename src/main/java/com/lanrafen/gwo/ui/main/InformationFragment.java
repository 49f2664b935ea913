package com.lanrafen.gwo.ui.main;

import com.lanrafen.gwo.R;

import app.base.BaseFragment;

/**
 * The messages tab: the care assistant, system messages and the user's messages.
 */
public class InformationFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_information;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }
}
