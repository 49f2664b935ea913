/*
 * Overlay control for a video player. It inflates a thumbnail, play button, seek bar and thin
 * bottom progress bar, and passes user input to the attached ControlWrapper. onTouchEvent detects
 * taps and sends them through performClick to a click listener that tells single taps from double
 * taps; a single tap toggles playback. Player callbacks switch the visibility of the thumbnail,
 * the play button and both progress views. attach must run before any tap, seek or progress
 * update, since all of them use the controller.
 */
package org.dorravio.apphelper.dkplayer.tiktok;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Toast;

import com.dueeeke.videoplayer.controller.ControlWrapper;

import com.lanrafen.gwo.R;

import control.ControlComponent;

import debug.DebugLog;

public class TikTokView extends FrameLayout implements
        ControlComponent, SeekBar.OnSeekBarChangeListener {
    @Override
    public View getView() {
        return this;
    }

    public ImageView thumbView;
    public ImageView playButton;
    public LinearLayout bottomContainer;
    public SeekBar seekBar;
    public ProgressBar bottomProgress;

    public ControlWrapper controller;
    /**
     * True from onStartTrackingTouch until onStopTrackingTouch; setProgress does nothing while it
     * is set.
     */
    public boolean seeking;

    /**
     * When true, the thin bottom bar shows whenever the bottom container is hidden, and hides
     * whenever it is shown.
     */
    public boolean progressVisible = true;

    /**
     * Taps counted in the current 300 ms window; the delayed runnable resets it to zero.
     */
    public int clickCount = 0;
    public Handler handler = new Handler();

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_tiktok_controller, this, true);
        thumbView = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.play_btn);
        bottomContainer = findViewById(R.id.bottom_container);
        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        bottomProgress = findViewById(R.id.bottom_progress);
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCount++;
                // clicks within 300 ms are counted together to tell single from double clicks
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Every tap posts its own runnable, but the first to run reads the total
                        // and clears the rest. Two taps 100 ms apart leave clickCount at 2 at the
                        // 300 ms mark, a double tap that is only logged. Three or more taps match
                        // neither branch and are dropped.
                        if (clickCount == 1) {
                            controller.togglePlay();
                            Log.d("btn listener:", "btn is clicked!");
                        } else if (clickCount == 2) {
                            Log.d("btn listener:", "btn is doubleClicked!");
                        }
                        // Removes the runnables posted by the other taps of this burst, so the
                        // burst is judged only once.
                        handler.removeCallbacksAndMessages(null);
                        clickCount = 0;
                    }
                }, 300);
            }
        });
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public void onPlayStateChanged(int state) {
        switch (state) {
            case 0: {
                hashCode();
                int level = DebugLog.level;
                thumbView.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                hashCode();
                int level = DebugLog.level;
                break;
            }
            case 3: {
                hashCode();
                int level = DebugLog.level;
                thumbView.setVisibility(View.GONE);
                playButton.setVisibility(View.GONE);
                controller.startProgress();
                break;
            }
            case 4: {
                hashCode();
                int level = DebugLog.level;
                // The thumbnail stays hidden while the play button appears over the current frame.
                thumbView.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
                break;
            }
            case -1: {
                hashCode();
                int level = DebugLog.level;
              Toast.makeText(getContext(), R.string.dkplayer_error_message, Toast.LENGTH_SHORT).show();
                break;
            }

            default:
                break;
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    @Override
    public void onVisibilityChanged(boolean isLocked, Animation anim) {
        // The flag is used as named. True shows the bottom container and hides the thin bar. False
        // does the reverse and fades the thin bar in over 300 ms. The same anim plays on the
        // container in both cases.
        if (isLocked) {
            bottomContainer.setVisibility(VISIBLE);
            if (anim != null) {
                bottomContainer.startAnimation(anim);
            }
            if (progressVisible) {
                bottomProgress.setVisibility(View.GONE);
            }
        } else {
            bottomContainer.setVisibility(GONE);
            if (anim != null) {
                bottomContainer.startAnimation(anim);
            }
            if (progressVisible) {
                bottomProgress.setVisibility(VISIBLE);
                AlphaAnimation animation = new AlphaAnimation(0f, 1f);
                animation.setDuration(300);
                bottomProgress.startAnimation(animation);
            }
        }
    }

    @Override
    public void onActivatedChanged(boolean activated) {

    }

    @Override
    public void setProgress(int duration, int position) {
        // Skipped while the user drags, so the thumb is not pulled back under their finger.
        if (seeking) return;
        if (seekBar != null) {
            if (duration > 0) {
                seekBar.setEnabled(true);
                // Scales position into the bar's range: position 30000 of duration 120000 with max
                // 1000 gives 250 on both bars. A duration of zero or less disables the seek bar
                // instead of dividing.
                int pos = (int) (position * 1.0 / duration * seekBar.getMax());
                seekBar.setProgress(pos);
                bottomProgress.setProgress(pos);
            } else {
                seekBar.setEnabled(false);
            }
            int percent = controller.getBufferedPercentage();
            // A buffer level of 95 or more fills the secondary progress completely; below that,
            // percent times 10 is used, so 40 gives 400.
            if (percent >= 95) {
                seekBar.setSecondaryProgress(seekBar.getMax());
                bottomProgress.setSecondaryProgress(bottomProgress.getMax());
            } else {
                seekBar.setSecondaryProgress(percent * 10);
                bottomProgress.setSecondaryProgress(percent * 10);
            }
        }
    }

    @Override
    public void attach(ControlWrapper controller) {
        this.controller = controller;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stopping progress updates and the fade-out keeps the thumb and the controls still while
        // the user drags.
        seeking = true;
        controller.stopProgress();
        controller.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Multiplies before dividing to keep precision: a duration of 200000 with progress 500 of
        // max 1000 seeks to 100000.
        long position = (controller.getDuration() * seekBar.getProgress()) / this.seekBar.getMax();
        controller.seekTo((int) position);
        seeking = false;
        controller.startProgress();
        controller.startFadeOut();
    }

    public int downX, downY;
    public int touchSlop;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                // Returning true on down keeps the later move and up events coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
                int upX = (int) event.getX();
                int upY = (int) event.getY();
                // Only a release within touchSlop on both axes counts as a tap; performClick then
                // fires the single/double-tap listener set in the constructor.
                if (Math.abs(upX - downX) < touchSlop && Math.abs(upY - downY) < touchSlop) {
                    performClick();
                }
                break;
        }
        return false;
    }
}
