package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseActivity;

import butterknife.BindView;

import com.lanrafen.gwo.R;

/**
 * A screen with no data loading: only its three click targets are wired, and none does anything
 * yet.
 */
@SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables"})
public class AttentionActivity extends BaseActivity {
    @BindView(R.id.favoritesTextView)
    public AppCompatTextView favoritesTextView;
    @BindView(R.id.headImg)
    public AppCompatImageView headImg;
    @BindView(R.id.image)
    public AppCompatImageView image;
    @BindView(R.id.likeTextView)
    public AppCompatTextView likeTextView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_attention;
    }

    @Override
    public void initData() {

    }

    // Reads the bound views, so binding must have happened first.
    @Override
    public void initListener() {
        favoritesTextView.setOnClickListener(v -> {
        });
        image.setOnClickListener(v -> {
        });
        headImg.setOnClickListener(v -> {
        });
    }

    @Override
    public void initView() {

    }


    @Override
    public boolean useEventBus() {
        return false;
    }

}
