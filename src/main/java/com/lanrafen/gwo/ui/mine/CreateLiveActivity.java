/*
 * Screen that previews the camera and records it with the microphone into a file in the app's
 * movies folder, once the record-audio, camera and storage permissions are granted. initView
 * checks the permissions and starts recording directly if all are held. Otherwise the system
 * dialog answers through onRequestPermissionsResult with request code 22, which either starts
 * recording or closes the screen. startRecording opens the camera, sets up a MediaRecorder and
 * starts it when the TextureView's surface is ready; onDestroy releases both. Of the LiveView
 * callbacks, only onLiveClosed and onLiveInfoSubmitted act.
 */
package com.lanrafen.gwo.ui.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Environment;
import android.view.Surface;
import android.view.TextureView;

import androidx.appcompat.widget.AppCompatTextView;

import app.api2.LiveView;

import app.base.BaseActivity2;

import butterknife.BindView;

import app.click.DispatchClickListener;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.LiveAttentionListBean;

import java.io.File;
import java.io.IOException;
import java.util.List;

import mvp.BasePresenter;

import app.presenter.LiveChatPresenter;

import toast.ToastUtils;

@SuppressLint("NonConstantResourceId")
public class CreateLiveActivity extends BaseActivity2 implements LiveView {

    @BindView(R.id.surfaceView)
    public TextureView surfaceView;

    @BindView(R.id.start)
    public AppCompatTextView start;

    /**
     * Indexes 0, 1 and 2 are checked one by one, both in initView and in the grant result.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public BasePresenter createPresenter() {
        return new LiveChatPresenter();
    }

    @Override
    public void onLiveCreated() {

    }

    @Override
    public void showLiveError(String msg) {

    }

    @Override
    public void onLiveClosed() {
        // Shows a toast and closes the screen.
        ToastUtils.show("开启直播失败，请稍后重试");
        getActivity().finish();
    }

    @Override
    public void showAttentionList(List<LiveAttentionListBean> records) {

    }

    @Override
    public void onLiveInfoSubmitted(String rtmpString, String id, String streamName) {
        // Prints the three values to standard output.
        System.out.println(rtmpString + "rtmpString");
        System.out.println(id + "id");
        System.out.println(streamName + "streamName");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_live;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        start.setOnClickListener(new DispatchClickListener(this));
    }

    @Override
    public void initView() {
        // The && stops at the first missing permission, so at most one request dialog opens from
        // here; when any permission is missing, recording waits for onRequestPermissionsResult.
        if(requestPermission(PERMISSIONS[0], 22) && requestPermission(PERMISSIONS[1], 22) && requestPermission(PERMISSIONS[2], 22)){
            startRecording();
        }
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * Returns true when this single permission is held. Otherwise it asks for all three
     * PERMISSIONS at once under the given code and returns false.
     */
    public final boolean requestPermission(String permission, int code) {
        if(androidx.core.content.ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED){
            androidx.core.app.ActivityCompat.requestPermissions(this, PERMISSIONS, code);
            return false;
        }
        return true;
    }

    /**
     * The camera and recorder of the last startRecording, released when the screen is destroyed.
     */
    public Camera mCamera;
    public MediaRecorder recorder;

    public final void startRecording() {
        // Opens the default camera, and its preview is turned 90 degrees.
        mCamera = Camera.open();
        mCamera.setDisplayOrientation(90);
        recorder = new MediaRecorder();
        // The recorder films through this camera, which the process unlocks for it.
        mCamera.unlock();
        recorder.setCamera(mCamera);
        // MediaRecorder needs this order: sources first, then the output format, then the
        // encoders, size and output file, all before prepare().
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        recorder.setVideoSize(640, 480);
        // The file is live.mp4 in the app-specific external movies directory.
        recorder.setOutputFile(new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), "live.mp4").getPath());

        TextureView.SurfaceTextureListener listener = new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                SurfaceTexture surfaceTexture = surfaceView.getSurfaceTexture();
                Surface mSurface = new Surface(surfaceTexture);

                recorder.setPreviewDisplay(mSurface);
                // The preview is set before prepare(), so recording starts once the surface is
                // there. An IOException from prepare() is only logged, and execution continues to
                // start().
                try {
                    recorder.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                recorder.start();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning false means the TextureView does not release the SurfaceTexture
                // itself.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        };
        surfaceView.setSurfaceTextureListener(listener);
        // A surface that is already there (a start after the permission dialog) is not announced.
        if (surfaceView.isAvailable()) {
            listener.onSurfaceTextureAvailable(surfaceView.getSurfaceTexture(), surfaceView.getWidth(), surfaceView.getHeight());
        }
    }

    @Override
    public void onDestroy() {
        // mCamera is assigned before recorder, so a non-null recorder means the camera is open
        // too.
        if (recorder != null) {
            recorder.release();
            mCamera.release();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only answers to code 22, the code initView passes to requestPermission.
        if (requestCode == 22) {
            // All three results must be present and granted. Any denial, or an empty array from a
            // cancelled dialog, ends the screen.
            if (grantResults.length >= 3
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2]  == PackageManager.PERMISSION_GRANTED) {
                // Permissions were granted, continue with the code that uses the permissions
                startRecording();
            } else {
                // Permissions were denied, inform the user that the permissions are required
                ToastUtils.show("Need permissions " + PERMISSIONS[0] + "/" + PERMISSIONS[1] + "/" + PERMISSIONS[2]);
                finish();
            }
        }
    }
}
