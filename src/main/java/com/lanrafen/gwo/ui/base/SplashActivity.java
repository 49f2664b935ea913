/*
 * Shows the splash layout with an immersive status bar and gives the start image a
 * MultiClickListener built with this activity. enterApp starts the main screen and then finishes
 * the splash.
 */
package com.lanrafen.gwo.ui.base;

import android.annotation.SuppressLint;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.main.MainActivity;

import app.base.BaseActivity;
import app.click.MultiClickListener;

/**
 * An image splash: tapping the start image enters the app.
 */
@SuppressLint("NonConstantResourceId")
public class SplashActivity extends BaseActivity {

    @BindView
    public AppCompatImageView startTextView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_splash;
    }

    @Override
    public void initView() {
        App.instance2.setImmersiveStatusBar(getActivity());
    }

    @Override
    public void initListener() {
        // The listener is attached in initListener, which works on the bound view.
        startTextView.setOnClickListener(new MultiClickListener(SplashActivity.this));
    }

    /** Opens the main screen in place of this one. */
    public void enterApp() {
        startActivity(new Intent(getActivity(), MainActivity.class));
        // Finishing after startActivity removes the splash from the back stack, so Back on the
        // main screen does not come back here.
        finish();
    }
}
