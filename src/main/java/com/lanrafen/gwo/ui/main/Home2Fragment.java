package com.lanrafen.gwo.ui.main;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.VideoBean;

import java.util.ArrayList;

import app.base.MvpFragment;
import app.handlers.Home2ActionClickListener;
import app.handlers.Home2ShortcutClickListener;
import mvp.BasePresenter;

/**
 * The home tab: shortcuts to search, the cured-patient videos and the doctors; today's picks,
 * featured articles, log in and consult.
 */
public class Home2Fragment extends MvpFragment {
    public static final int defaultIndex = 0;

    public final App app = App.instance;
    public final ArrayList<VideoBean> videoList = new ArrayList<>();

    public AppCompatTextView searchTextView;
    public AppCompatTextView videoShortcut;
    public AppCompatTextView doctorShortcut;
    public AppCompatTextView picksTextView;
    public AppCompatTextView loginTextView;
    public AppCompatTextView consultTextView;
    public AppCompatTextView articlesTextView;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home2;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initView() {
        searchTextView = rootView.findViewById(R.id.searchTextView);
        videoShortcut = rootView.findViewById(R.id.videoShortcut);
        doctorShortcut = rootView.findViewById(R.id.doctorShortcut);
        picksTextView = rootView.findViewById(R.id.picksTextView);
        loginTextView = rootView.findViewById(R.id.loginTextView);
        consultTextView = rootView.findViewById(R.id.consultTextView);
        articlesTextView = rootView.findViewById(R.id.articlesTextView);
    }

    @Override
    public void initListener() {
        searchTextView.setOnClickListener(new Home2ShortcutClickListener(this, 0));
        videoShortcut.setOnClickListener(new Home2ShortcutClickListener(this, 1));
        doctorShortcut.setOnClickListener(new Home2ShortcutClickListener(this, 2));
        picksTextView.setOnClickListener(new Home2ActionClickListener(this, 0));
        loginTextView.setOnClickListener(new Home2ActionClickListener(this, 1));
        consultTextView.setOnClickListener(new Home2ActionClickListener(this, 2));
        articlesTextView.setOnClickListener(new Home2ActionClickListener(this, 3));
    }

    @Override
    public void initData() {
    }
}
