/*
 * Overlay shown before and during video loading. It inflates a thumbnail, a start button, a
 * loading spinner and a network-warning layout, and onPlayStateChanged switches between them by
 * player state. Its status button records that the network warning was accepted in the
 * PlaybackManager singleton and starts playback through the attached ControlWrapper. attach must
 * therefore run before that button is pressed.
 */
package org.dorravio.apphelper.dkplayer.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.dueeeke.videoplayer.controller.ControlWrapper;

import com.lanrafen.gwo.R;

import control.ControlComponent;

import manager.PlaybackManager;

public class PrepareView extends FrameLayout implements ControlComponent {

    public ControlWrapper controller;
    public ImageView thumbView;
    public ImageView startButton;
    public ProgressBar loadingBar;
    public FrameLayout netWarningLayout;

    public PrepareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_prepare_view, this, true);
        thumbView = findViewById(R.id.thumb);
        startButton = findViewById(R.id.start_play);
        loadingBar = findViewById(R.id.loading);
        netWarningLayout = findViewById(R.id.net_warning_layout);
        findViewById(R.id.status_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                netWarningLayout.setVisibility(GONE);
                // The flag is set before start is called, so it is already true when playback
                // begins.
                PlaybackManager.getInstance().networkWarningAccepted = true;
                controller.start();
            }
        });
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case -1:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                // Hides the whole overlay for all of these states; the children keep their
                // visibility until the next state shows it.
                this.setVisibility(GONE);
                break;
            case 0:
                this.setVisibility(VISIBLE);
                // bringToFront raises the overlay above its sibling components in the parent, so
                // they do not cover it.
                this.bringToFront();
                loadingBar.setVisibility(GONE);
                netWarningLayout.setVisibility(GONE);
                startButton.setVisibility(VISIBLE);
                thumbView.setVisibility(VISIBLE);
                break;
            case 1:
                // Thumbnail visibility is not touched here, so whatever state 0 set stays behind
                // the spinner.
                this.bringToFront();
                this.setVisibility(VISIBLE);
                startButton.setVisibility(GONE);
                netWarningLayout.setVisibility(GONE);
                loadingBar.setVisibility(VISIBLE);
                break;
            case 8:
                // Only the warning layout changes; the start button, spinner and thumbnail keep
                // whatever visibility the previous state left.
                this.setVisibility(VISIBLE);
                netWarningLayout.setVisibility(VISIBLE);
                netWarningLayout.bringToFront();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    @Override
    public void onVisibilityChanged(boolean isLocked, Animation anim) {

    }

    @Override
    public void onActivatedChanged(boolean activated) {

    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void attach(ControlWrapper clickController) {
        this.controller = clickController;
    }
}
