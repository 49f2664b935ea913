package com.lanrafen.gwo.widget.tiktok;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.lanrafen.gwo.R;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;

/**
 * Player overlay showing a cover image and a big play button. A tap toggles play or pause.
 */
public class TikTokView extends FrameLayout implements IControlComponent {

    public ImageView thumbView;
    public ImageView playButton;
    public ControlWrapper controller;
    public int touchSlop;
    public int downX;
    public int downY;

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);

        // 封面图
        thumbView = findViewById(R.id.iv_thumb);
        // 一个大的播放按钮
        playButton = findViewById(R.id.play_btn);

        // 点击切换播放/暂停
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // controller is set only in attach(), so a tap before attach finds it null.
                controller.togglePlay();
            }
        });
        // The slop is in pixels, scaled for screen density.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public void attach(ControlWrapper controller) {
        this.controller = controller;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Only these four states change the overlay; all others are ignored. The idle state shows
        // the cover but leaves the play button as it was.
        switch (playState) {
            // 播放出错
            case -1:
                Toast.makeText(this.getContext(), R.string.dkplayer_error_message, Toast.LENGTH_SHORT).show();
                break;
            // 空闲
            case 0:
                thumbView.setVisibility(VISIBLE);
                break;
            // 播放中
            case 3:
                thumbView.setVisibility(GONE);
                playButton.setVisibility(GONE);
                break;
            // 暂停
            case 4:
                thumbView.setVisibility(GONE);
                playButton.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    /**
     * super is not called, so the click above fires only through performClick here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                // Returning true on DOWN is what makes the view receive the UP.
                return true;
            case MotionEvent.ACTION_UP:
                int upX = (int) event.getX();
                int upY = (int) event.getY();
                // The move must stay under the slop on both axes. With a slop of 24, a 10 px move
                // in x and 30 px in y is a drag, not a tap. MOVE events are ignored.
                if (Math.abs(upX - downX) < touchSlop && Math.abs(upY - downY) < touchSlop) {
                    performClick();
                }
        }
        return false;
    }
}
