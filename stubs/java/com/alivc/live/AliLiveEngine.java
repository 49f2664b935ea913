// Stand-in for the Aliyun live push engine (AliLiveEngine / RTS SDK): not served, and its engine is native.
package com.alivc.live;

import android.content.Context;
import android.hardware.Camera;

import java.io.IOException;

/**
 * The push engine: the preview is the device camera (android.hardware.Camera) shown on the render
 * view; pushing keeps the address and the publishing state but sends nothing (no RTMP here).
 * Methods answer 0 on success, -1 when the state does not allow the call.
 */
public class AliLiveEngine {
    private final Context context;
    private final AliLiveConfig config;
    private AliLiveConstants.AliLiveRenderMode renderMode = AliLiveConstants.AliLiveRenderMode.AliLiveRenderModeAuto;
    private AliLiveConstants.AliLiveRenderMirrorMode mirrorMode = AliLiveConstants.AliLiveRenderMirrorMode.AliLiveRenderMirrorModeOnlyFront;
    private Camera camera;
    private AliLiveRenderView previewView;
    private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private String pushUrl;
    private boolean paused;
    private boolean destroyed;

    private AliLiveEngine(Context context, AliLiveConfig config) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = config;
    }

    public static AliLiveEngine create(Context context, AliLiveConfig config) {
        return new AliLiveEngine(context, config);
    }

    public AliLiveRenderView createRenderView(boolean zOrderOnTop) {
        return new AliLiveRenderView(context, zOrderOnTop);
    }

    public int setPreviewMode(AliLiveConstants.AliLiveRenderMode renderMode, AliLiveConstants.AliLiveRenderMirrorMode mirrorMode) {
        this.renderMode = renderMode;
        this.mirrorMode = mirrorMode;
        return 0;
    }

    public int startPreview(AliLiveRenderView view) {
        if (destroyed || view == null) {
            return -1;
        }
        try {
            previewView = view;
            if (camera == null) {
                camera = openCamera(cameraFacing);
            }
            if (camera == null) {
                return -1;
            }
            Camera.Parameters parameters = camera.getParameters();
            parameters.setPreviewFrameRate(config.videoFPS);
            camera.setParameters(parameters);
            camera.setPreviewDisplay(view.getHolder());
            camera.startPreview();
            return 0;
        } catch (IOException | RuntimeException e) {
            stopPreview();
            return -1;
        }
    }

    public int stopPreview() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        return 0;
    }

    /** Opens the first camera facing the given side, or the default camera when there is none. */
    private static Camera openCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return Camera.open(i);
            }
        }
        return Camera.open();
    }

    /** Turns to the other camera; a running preview moves to it on the same view. */
    public int switchCamera() {
        if (destroyed) {
            return -1;
        }
        cameraFacing = cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        if (camera != null && previewView != null) {
            stopPreview();
            return startPreview(previewView);
        }
        return 0;
    }

    public int startPush(String url) {
        if (destroyed || url == null || url.isEmpty()) {
            return -1;
        }
        pushUrl = url;
        paused = false;
        return 0;
    }

    public int pausePush() {
        if (pushUrl == null) {
            return -1;
        }
        paused = true;
        return 0;
    }

    public int resumePush() {
        if (pushUrl == null) {
            return -1;
        }
        paused = false;
        return 0;
    }

    public int stopPush() {
        pushUrl = null;
        paused = false;
        return 0;
    }

    public boolean isPublishing() {
        return pushUrl != null;
    }

    public void destroy() {
        stopPush();
        stopPreview();
        destroyed = true;
    }
}
