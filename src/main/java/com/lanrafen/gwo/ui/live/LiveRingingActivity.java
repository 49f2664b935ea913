/*
 * Shows a ringing screen for a call. It reads token, channel and a name from the intent, then
 * shows the name with a fixed suffix, or a fixed fallback when the name is empty. Behind it is a
 * background color chosen per name, and a ringtone from assets loops until the activity is
 * destroyed. The window is made fullscreen before the content view is set. The hang-up and pick-up
 * buttons hand their clicks to listeners that hold this activity.
 */
package com.lanrafen.gwo.ui.live;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.BaseActivity;
import app.click.DispatchClickListener;
import app.click.MultiClickListener;
import app.util2.DensityUtils;
import app.util2.StringUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;

import java.io.IOException;
import java.util.Random;

import org.dorravio.apphelper.widget.CircularCoverView;

import color.ColorCache;

@SuppressLint("NonConstantResourceId")
public class LiveRingingActivity extends BaseActivity {

    @BindView
    public TextView mTextView;

    @BindView
    public ImageView mImageView;

    @BindView
    public RelativeLayout mRelativeLayout;

    @BindView
    public CircularCoverView mCircularCoverView;

    @BindView
    public ImageView mRingHangOff;

    @BindView
    public ImageView mRingPickUp;

    public String token;
    public String channel;
    public String displayName;
    /**
     * Loops the ringtone from initView until onDestroy stops and releases it.
     */
    public MediaPlayer ringPlayer;

    public static final int INITIAL_STATE = 0;

    @Override
    public void initView() {
        token = getIntent().getStringExtra("token");
        channel = getIntent().getStringExtra("channel");
        displayName = getIntent().getStringExtra("name");
        // An empty name gets the fallback label, and any other name gets the suffix appended. The
        // resulting text is also the key for the color lookup below.
        if(StringUtils.isEmpty(displayName)){
            displayName="匿名医生";
        }else {
            displayName +="医生";
        }
        mTextView.setText(displayName);
        mImageView.setImageResource(R.drawable.starfox_500);
        // Background color per name: memory cache first, then preferences, else a new random color
        int backgroundColor;
        if (ColorCache.colors.get(displayName) == null) {
            backgroundColor = getSharedPreferences("stardemo", MODE_PRIVATE).getInt(displayName, -1);
            // The value -1 marks a missing entry, and a generated color can never equal it.
            // Color.rgb sets alpha to 0xFF and each channel here stays below 200, while -1 is
            // 0xFFFFFFFF. For example, rgb(10, 20, 30) is 0xFF0A141E.
            if (backgroundColor == -1) {
                Random random = new Random();
                backgroundColor = Color.rgb(random.nextInt(200), random.nextInt(200), random.nextInt(200));
                // A new color is stored both in memory and in preferences so that this name keeps
                // it. A color found in preferences is not copied into the memory cache.
                ColorCache.colors.put(displayName, backgroundColor);
                SharedPreferences.Editor editor = getSharedPreferences("stardemo", MODE_PRIVATE).edit();
                editor.putInt(displayName, backgroundColor);
                editor.apply();
            }
        } else {
            backgroundColor = ColorCache.colors.get(displayName).intValue();
        }
        mRelativeLayout.setBackgroundColor(backgroundColor);
        mCircularCoverView.setCoverColor(Color.parseColor("#000000"));
        // Converts 45 dp to pixels for all four corners of the black circular cover, which has no
        // border.
        int radius = DensityUtils.dpToPx(45.0F);
        mCircularCoverView.topLeftRadius = radius;
        mCircularCoverView.bottomLeftRadius = radius;
        mCircularCoverView.topRightRadius = radius;
        mCircularCoverView.bottomRightRadius = radius;
        mCircularCoverView.borderWidth = 0;

        ringPlayer = new MediaPlayer();
        AssetManager assetManager = getAssets();
        // Offset and length are needed because the asset sits inside a larger file;
        // try-with-resources then closes the descriptor once setDataSource has used it. prepare()
        // runs synchronously, and an IOException only prints a stack trace, leaving the screen
        // silent.
        try (AssetFileDescriptor ringFileDescriptor = assetManager.openFd("ring.mp3")) {
            ringPlayer.setDataSource(ringFileDescriptor.getFileDescriptor(),
                    ringFileDescriptor.getStartOffset(), ringFileDescriptor.getLength());
            ringPlayer.prepare();
            ringPlayer.setLooping(true);
            ringPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void beforeSetContentView() {
        super.beforeSetContentView();
        // Keeps the base setup and then sets the fullscreen flag, which hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mRingHangOff.setOnClickListener(new MultiClickListener(this));
        mRingPickUp.setOnClickListener(new DispatchClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_ringing;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ringPlayer.stop();
        ringPlayer.release();
    }
}
