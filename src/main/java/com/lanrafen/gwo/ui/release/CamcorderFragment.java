/*
 * Camera tab that captures photos and videos and hands a confirmed capture to the next screen. The
 * CameraView follows the view's lifecycle; CamcorderListener turns a tap on pvLayout into a
 * snapshot and a long press into a recording, and RecordCallback receives what the camera
 * produces. A saved snapshot becomes a thumbnail and is shown with confirm and cancel; a long
 * enough video opens the preview screen for a result. outputFile holds the capture waiting for
 * confirmation, and both a photo's confirm and the preview's OK end in CaptureCallback.deliver,
 * which sends the path and uri through intentLauncher and returns to the live preview.
 */
package com.lanrafen.gwo.ui.release;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.lanrafen.gwo.R;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Flash;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.camera.TaskRunnable;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import config.CameraConfig;
import config.UiConfig;
import org.dorravio.camcorder.camera.widget.FullScreenVideoView;
import org.dorravio.camcorder.camera.widget.PhotoVideoLayout;
import org.dorravio.camcorder.widget.ChildClickableFrameLayout;
import ui.listeners.FragmentClickListener;
import ui.listeners.IntentLauncher;
import ui.listeners.VideoCompletionListener;

/**
 * The record tab of the publish hub: a camera preview; tap the round button for a photo, hold it
 * for a video. A photo is shown for confirmation, a video opens {@link PreviewVideoActivity}; a
 * confirmed capture goes on to ReleasePreparedActivity.
 */
public class CamcorderFragment extends Fragment {

    /**
     * Request code for the video preview; onActivityResult only acts on this code.
     */
    public static final int REQUEST_PREVIEW_VIDEO = 26;

    public ChildClickableFrameLayout rlMain;
    public FullScreenVideoView vvPreview;
    public ImageView imgPhoto;
    public ImageView imgFlash;
    public ImageView imgSwitch;
    public PhotoVideoLayout pvLayout;
    public HorizontalScrollView hsvPhoto;
    public LinearLayout llPhoto;
    public View vLine1;
    public View vLine2;
    public View vLine3;
    public ImageView imgClose;
    public CameraView cameraView;
    public ConstraintLayout clMenu;
    public RelativeLayout rlEdit;

    public Activity activity;
    public CameraConfig config;
    public UiConfig uiConfig;
    public Unbinder unbinder;
    public IntentLauncher intentLauncher;
    public boolean sectionMode;
    /**
     * Starts true; a long press sets it false as recording begins and a camera error sets it back
     * to true, both through setRecordingStopped.
     */
    public boolean recordingStopped = true;
    /**
     * The capture awaiting confirmation; null after resetCapture, and confirm does nothing while
     * it is null.
     */
    public File outputFile;
    /** photos taken since the tab opened, shown as thumbnails in llPhoto */
    public final List<File> capturedPhotos = new ArrayList<>();
    /**
     * Index 0 to 2 into the mode and icon arrays of applyFlash; 0 is off.
     */
    public int flashIndex;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_camcorder, container, false);
        // Kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = requireActivity();
        config = CameraConfig.Holder.INSTANCE;
        uiConfig = UiConfig.Holder.INSTANCE;
        intentLauncher = new IntentLauncher(this, 0);

        // Ties the camera's open and close to the fragment's view lifecycle instead of the
        // fragment's.
        cameraView.setLifecycleOwner(getViewLifecycleOwner());
        cameraView.addCameraListener(new RecordCallback(this));
        // The configured duration is in seconds; pvLayout takes milliseconds, so 15 becomes 15000.
        pvLayout.setDuration(uiConfig.duration * 1000L);
        pvLayout.setListener(new CamcorderListener(this));
        vvPreview.setOnCompletionListener(new VideoCompletionListener(this));

        imgSwitch.setOnClickListener(new FragmentClickListener(this, 0));
        imgClose.setOnClickListener(new FragmentClickListener(this, 1));
        imgFlash.setOnClickListener(v -> {
            // Cycles 0, 1, 2, 0, that is off, on, auto, off again.
            flashIndex = (flashIndex + 1) % 3;
            applyFlash();
        });
        // Run once at start so the camera's flash and the icon agree with flashIndex 0, off.
        applyFlash();
    }

    /** Off, on, auto, with the configured icon for each. */
    public void applyFlash() {
        Flash[] modes = {Flash.OFF, Flash.ON, Flash.AUTO};
        int[] icons = {uiConfig.flashOffIconRes, uiConfig.flashOnIconRes, uiConfig.flashAutoIconRes};
        cameraView.setFlash(modes[flashIndex]);
        // A resource id of 0 means no icon is configured, so the current image stays.
        if (icons[flashIndex] != 0) {
            imgFlash.setImageResource(icons[flashIndex]);
        }
    }

    public File newOutputFile(String directory, String suffix) {
        // App-specific external directory; it can be null when external storage is unavailable,
        // and then internal storage is used.
        File dir = requireContext().getExternalFilesDir(directory);
        if (dir == null) {
            dir = requireContext().getFilesDir();
        }
        return new File(dir, System.currentTimeMillis() + suffix);
    }

    public Uri uriOf(File file) {
        // Without a capture strategy, a plain file uri is returned directly.
        if (config.captureStrategy != null) {
            try {
                // getUriForFile also throws IllegalArgumentException when the file lies outside
                // the provider's configured paths, which lands in the same fallback.
                return FileProvider.getUriForFile(requireContext(), config.captureStrategy.authority, file);
            } catch (IllegalArgumentException ignored) {
                // no provider for that authority: fall back to the plain file uri
            }
        }
        return Uri.fromFile(file);
    }

    public static void setRecordingStopped(CamcorderFragment fragment, boolean stopped) {
        fragment.recordingStopped = stopped;
    }

    /**
     * Shows the photo at index of the thumbnail row for confirmation.
     */
    public void onCapturedImageClick(int index) {
        // Indexes outside the list are ignored, so a bad tag never throws.
        if (index >= 0 && index < capturedPhotos.size()) {
            showPhoto(capturedPhotos.get(index));
        }
    }

    public void showPhoto(File file) {
        // Makes this file the pending capture, so confirm delivers the photo being shown.
        outputFile = file;
        Glide.with(this).load(file).into(imgPhoto);
        imgPhoto.setVisibility(View.VISIBLE);
        // Switches pvLayout to its confirm and cancel buttons.
        pvLayout.showConfirm(true);
    }

    public void addThumbnail(File file) {
        capturedPhotos.add(file);
        ImageView thumb = new ImageView(requireContext());
        // 56 dp in pixels; with a density of 3.0 that is 168 px square.
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        thumb.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The tag is this photo's index in capturedPhotos, read before the next photo is added, so
        // the first thumbnail gets 0.
        thumb.setTag(R.id.tagid, capturedPhotos.size() - 1);
        thumb.setOnClickListener(new FragmentClickListener(this, 2));
        Glide.with(this).load(file).into(thumb);
        llPhoto.addView(thumb);
    }

    /** Back to the live preview. */
    public void resetCapture() {
        // Only the pending capture is dropped; capturedPhotos and the thumbnail row remain.
        outputFile = null;
        imgPhoto.setVisibility(View.GONE);
        pvLayout.showConfirm(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data from the preview screen goes on, as type 1, video; deliver
        // ignores it if the "path" extra is null.
        if (requestCode == REQUEST_PREVIEW_VIDEO && resultCode == Activity.RESULT_OK && data != null) {
            new CaptureCallback(this, 1).deliver(data.getStringExtra("path"), (Uri) data.getParcelableExtra("uri"));
        }
    }

    @Override
    public void onDestroyView() {
        // Null when onCreateView never ran, so there is nothing to release.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    /**
     * The capture button and the confirm/cancel buttons of {@link #pvLayout}.
     */
    public static class CamcorderListener implements PhotoVideoLayout.ModeListener {
        public final CamcorderFragment fragment;

        public CamcorderListener(CamcorderFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick() {
            // The result arrives later in RecordCallback.onPictureTaken.
            fragment.cameraView.takePictureSnapshot();
        }

        @Override
        public void onLongClick() {
            // Each long press records into a new file under the movies directory and makes it the
            // pending capture.
            fragment.outputFile = fragment.newOutputFile(Environment.DIRECTORY_MOVIES, ".mp4");
            setRecordingStopped(fragment, false);
            // The same seconds-to-milliseconds limit as pvLayout stops the recording at the
            // configured duration.
            fragment.cameraView.takeVideo(fragment.outputFile, fragment.uiConfig.duration * 1000);
        }

        @Override
        public void onLongClickEnd(long time) {
            // When the recording already ended at its limit or never started, there is nothing to
            // stop.
            if (fragment.cameraView.isTakingVideo()) {
                fragment.cameraView.stopVideo();
            }
        }

        @Override
        public void confirm() {
            if (fragment.outputFile != null) {
                // Delivered as type 0, photo; a recorded video goes through the preview screen and
                // onActivityResult instead.
                new CaptureCallback(fragment, 0).deliver(fragment.outputFile.getAbsolutePath(), fragment.uriOf(fragment.outputFile));
            }
        }

        @Override
        public void cancel() {
            fragment.resetCapture();
        }
    }

    /**
     * Camera events: a snapshot is saved and shown, a finished video is previewed. A video
     * shorter than the configured minimum is dropped.
     */
    public static class RecordCallback extends CameraListener {
        public final CamcorderFragment this$0;
        public long recordStart;

        public RecordCallback(CamcorderFragment fragment) {
            this.this$0 = fragment;
        }

        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            // Snapshots are written under the pictures directory.
            final File file = this$0.newOutputFile(Environment.DIRECTORY_PICTURES, ".jpg");
            // toFile saves asynchronously and hands back null when saving failed; isAdded keeps
            // the views from being touched after the fragment has left its activity.
            result.toFile(file, saved -> {
                if (saved != null && this$0.isAdded()) {
                    this$0.addThumbnail(saved);
                    this$0.showPhoto(saved);
                }
            });
        }

        @Override
        public void onVideoRecordingStart() {
            // Start time for the minimum-length check in onVideoTaken.
            recordStart = System.currentTimeMillis();
        }

        @Override
        public void onVideoRecordingEnd() {
            // The TaskRunnable, given this callback, is run on the main thread.
            new Handler(Looper.getMainLooper()).post(new TaskRunnable(this));
        }

        @Override
        public void onVideoTaken(@NonNull VideoResult result) {
            File file = result.getFile();
            // The difference in milliseconds is compared with minDuration; with a minDuration of
            // 1000, a 600 ms clip is deleted and no preview opens, and a detached fragment drops
            // its clip too.
            if (System.currentTimeMillis() - recordStart < this$0.uiConfig.minDuration || !this$0.isAdded()) {
                file.delete();
                return;
            }
            Intent intent = new Intent(this$0.getContext(), PreviewVideoActivity.class);
            intent.putExtra("path", file.getAbsolutePath());
            // Started from the fragment, so the result comes back to its onActivityResult under
            // REQUEST_PREVIEW_VIDEO.
            this$0.startActivityForResult(intent, REQUEST_PREVIEW_VIDEO);
        }

        @Override
        public void onCameraError(@NonNull CameraException exception) {
            // A camera error marks recording as stopped whatever the camera was doing.
            setRecordingStopped(this$0, true);
        }
    }

    /**
     * Hands a confirmed capture on: type 0 photo, 1 video, with its path and uri as the album
     * picker gives them.
     */
    public static class CaptureCallback {
        public final CamcorderFragment fragment;
        public final int type;

        public CaptureCallback(CamcorderFragment fragment, int type) {
            this.fragment = fragment;
            this.type = type;
        }

        public void deliver(String path, Uri uri) {
            // Without a path nothing is sent and the capture stays on screen.
            if (path == null) {
                return;
            }
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("extra_result_selection", new SingleUriList(this, uri));
            intent.putStringArrayListExtra("extra_result_selection_path", new SingleStringList(this, path));
            intent.putExtra("extra_multimedia_types", type);
            intent.putExtra("extra_multimedia_choice", false);
            fragment.intentLauncher.launchIntent(intent);
            // Reset after launching so the camera returns to the live preview.
            fragment.resetCapture();
        }
    }
}
