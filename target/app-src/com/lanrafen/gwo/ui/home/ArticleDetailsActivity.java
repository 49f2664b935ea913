package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;

import butterknife.BindView;

import com.lanrafen.gwo.R;

/**
 * Details screen with only a toolbar. There are no listeners and no data loading.
 */
@SuppressLint("NonConstantResourceId")
public class ArticleDetailsActivity extends BaseActivity {


    @BindView
    public Toolbar mainToolbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_details;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initView() {
        setToolbar(mainToolbar,"详情",R.color.white);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }
}
