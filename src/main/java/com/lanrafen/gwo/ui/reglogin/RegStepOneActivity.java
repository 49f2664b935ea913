/*
 * Shows a registration step with a sex radio group and a continue button, backed by TagPresenter.
 * Radio changes go to RadioCheckListener and button clicks go to ClickActionDispatcher, and each
 * is given this activity. The TagView callbacks do nothing here, and onReturn closes the screen.
 */
package com.lanrafen.gwo.ui.reglogin;

import android.annotation.SuppressLint;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import app.api2.TagView;
import app.base.BaseActivity2;
import app.mine.handlers.ClickActionDispatcher;
import app.mine.handlers.RadioCheckListener;
import app.presenter.TagPresenter;
import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.RegTagBean;
import com.lanrafen.gwo.bean.TagBean;
import com.ruffian.library.widget.RTextView;

import mvp.BasePresenter;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class RegStepOneActivity extends BaseActivity2 implements TagView {

    public String selectedSex;


    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;
    @BindView(R.id.sexType)
    public RadioGroup sexType;

    @BindView(R.id.loginButton)
    public RTextView loginButton;
    @Override
    public void initData() {
        // Integer.parseInt throws NumberFormatException when the stored login user id is null or
        // not a decimal integer, so that id must be numeric by the time this screen loads.
        Integer.parseInt(App.instance2.getLoginUserId());
    }

    @Override
    public BasePresenter createPresenter() {
        return new TagPresenter();
    }
    @Override
    public void initListener() {
        sexType.setOnCheckedChangeListener(new RadioCheckListener(this));
        loginButton.setOnClickListener(new ClickActionDispatcher(this));
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initView() {
        StatusBarUtils2.setLightStatusBar(this, true);
        StatusBarUtils.applyToolbar(this, mainToolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reg_step_one;
    }

    @Override
    public void onReturn() {
        // Going back only finishes the screen; no tag is submitted from this step.
        finish();
    }



    @Override
    public void showTagList(List<TagBean> rowsBeans) {

    }

    @Override
    public void showRegTag(RegTagBean data) {

    }

}
