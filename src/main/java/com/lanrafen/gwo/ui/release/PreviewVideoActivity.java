/*
 * Plays the file named by the "path" extra in a full-screen video view and hands this activity to
 * the close and confirm click handlers and to the completion listener. onCreate reads the path,
 * builds a SaveTask from the configured capture strategy or a default one, then starts playback.
 * onPause and onResume pause and restart the same view so playback follows the screen. The extra
 * must be set, since new File(null) throws a NullPointerException.
 */
package com.lanrafen.gwo.ui.release;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrafen.gwo.R;

import java.io.File;

import app.mine.handlers.ClickActionDispatcher;
import app.mine.handlers.ClickDispatcher;
import capture.CaptureStrategy;
import config.CameraConfig;
import org.dorravio.camcorder.camera.widget.FullScreenVideoView;
import ui.listeners.PreviewCompletionListener;

/**
 * Plays a just-recorded video (extra "path") in a loop. Confirm returns its path and uri as the
 * result; close drops it.
 */
public class PreviewVideoActivity extends AppCompatActivity {

    public FullScreenVideoView mVVPreview;
    public String videoPath;
    public File videoFile;
    /**
     * Set once in onCreate and public, so the handlers that receive this activity can read the
     * chosen strategy.
     */
    public SaveTask uploadTask;

    /** Where the confirmed video is shared from. */
    public static class SaveTask {
        public final CaptureStrategy options;

        public SaveTask(CaptureStrategy options) {
            this.options = options;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_video);
        videoPath = getIntent().getStringExtra("path");
        videoFile = new File(videoPath);
        // The shared config's strategy wins. With none set, a default is built whose authority is
        // the package name plus ".fileProvider" (package a.b gives a.b.fileProvider), with
        // "files_root" as its path name.
        CaptureStrategy strategy = CameraConfig.Holder.INSTANCE.captureStrategy;
        uploadTask = new SaveTask(strategy != null ? strategy
                : new CaptureStrategy(false, getPackageName() + ".fileProvider", "files_root"));

        mVVPreview = findViewById(R.id.vvPreview);
        mVVPreview.setVideoPath(videoPath);
        mVVPreview.setOnCompletionListener(new PreviewCompletionListener(this));
        // Playback starts here and again in every onResume.
        mVVPreview.start();

        View close = findViewById(R.id.imgClose);
        close.setOnClickListener(new ClickActionDispatcher(this));
        findViewById(R.id.btnConfirm).setOnClickListener(new ClickDispatcher(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paused so the video does not keep playing while the screen is covered.
        mVVPreview.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVVPreview.start();
    }
}
