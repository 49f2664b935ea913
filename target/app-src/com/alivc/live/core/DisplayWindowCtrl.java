package com.alivc.live.core;

import android.view.SurfaceView;

import com.alivc.live.AliLiveConfig;
import com.alivc.live.AliLiveConstants;
import com.alivc.live.AliLiveRenderView;
import com.alivc.live.utils.LiveRtcConvertor;

import org.webrtc.alirtcInterface.ALI_RTC_INTERFACE;
import org.webrtc.alirtcInterface.SophonEngine;

/**
 * Builds renderer configs and forwards local and remote window changes to the engine. Most calls
 * do nothing when the engine is null.
 */
public class DisplayWindowCtrl {

    private SophonEngine mSophonEngine = null;

    public DisplayWindowCtrl(SophonEngine engine) {
        mSophonEngine = engine;
    }

    /**
     * liveConfig must be non-null, because building the config reads its render mode and mirror
     * settings.
     */
    public void addLocal(AliLiveConstants.AliLiveVideoSourceType type, SurfaceView view, AliLiveConfig liveConfig) {
        if (mSophonEngine == null) {
            return;
        }

        SophonEngine.AliRendererConfig config = getAliRendererConfig(view, liveConfig);

        mSophonEngine.addLocalDisplayWindow(LiveRtcConvertor.convertVideoTrackType(type), config);
    }

    private SophonEngine.AliRendererConfig getAliRendererConfig(SurfaceView view,
                                                                AliLiveConfig liveConfig) {
        SophonEngine.AliRendererConfig config = new SophonEngine.AliRendererConfig();

        config.displayView = view;

        if (view != null) {
            // Size is read at call time. A view that has not been laid out yet reports 0 by 0.
            config.width = config.displayView.getWidth();
            config.height = config.displayView.getHeight();
        }

        // The engine receives the ordinal of the converted enum, so reordering that enum changes
        // the value sent.
        config.displayMode = LiveRtcConvertor.convertRenderMode(liveConfig.videoRenderMode).ordinal();
        config.flip = shouldFlip(liveConfig);

        config.sharedContext = 0;
        return config;
    }

    private boolean shouldFlip(AliLiveConfig liveConfig) {
        // A null pushMirror is treated as mirroring only the front camera.
        AliLiveConstants.AliLiveRenderMirrorMode mirrorMode = liveConfig.pushMirror == null
                ? AliLiveConstants.AliLiveRenderMirrorMode.AliLiveRenderMirrorModeOnlyFront
                : liveConfig.pushMirror;

        switch (mirrorMode) {
            case AliLiveRenderMirrorModeOnlyFront:
                // The engine's current capture type decides first. If it maps to Invalid, the
                // configured camera position is used instead, and only a front camera is flipped.
                AliLiveConstants.AliLiveCameraPosition cameraPosition = LiveRtcConvertor.convertCaptureType(mSophonEngine.getCaptureType());
                if (cameraPosition == AliLiveConstants.AliLiveCameraPosition.AliLiveCameraPositionInvalid) {
                    cameraPosition = liveConfig.cameraPosition;
                }
                return cameraPosition == AliLiveConstants.AliLiveCameraPosition.AliLiveCameraPositionFront;

            case AliLiveRenderMirrorModeAllEnabled:
                return true;

            // Any other mirror mode means no flip.
            default:
                return false;

        }
    }

    /**
     * Unlike the local path, the config is built even when the engine is null. A null view leaves
     * displayView and the size unset.
     */
    public void addRemote(String uid, AliLiveRenderView view, ALI_RTC_INTERFACE.AliRTCSdk_VideSource_Type videoType, AliLiveConstants.AliLiveRenderMode renderMode, boolean enableMirror) {
        SophonEngine.AliRendererConfig config = new SophonEngine.AliRendererConfig();

        if (view != null) {
            config.displayView = view;
            config.width = config.displayView.getWidth();
            config.height = config.displayView.getHeight();
        }

        config.displayMode = LiveRtcConvertor.convertRenderMode(renderMode).ordinal();
        config.flip = enableMirror;

        config.sharedContext = 0;

        if (null != mSophonEngine) {
            mSophonEngine.addRemoteDisplayWindow(uid, videoType, config);
        }
    }

    /**
     * Defaults to auto render mode with mirroring off.
     */
    public void addRemote(String uid, AliLiveRenderView view, ALI_RTC_INTERFACE.AliRTCSdk_VideSource_Type videoType) {
        addRemote(uid, view, videoType, AliLiveConstants.AliLiveRenderMode.AliLiveRenderModeAuto, false);
    }

    public void removeLocal(AliLiveConstants.AliLiveVideoSourceType type) {
        if (mSophonEngine == null) {
            return;
        }

        mSophonEngine.removeLocalDisplayWindow(LiveRtcConvertor.convertVideoTrackType(type));
    }

    public void removeRemote(String uid, ALI_RTC_INTERFACE.AliRTCSdk_VideSource_Type videoType) {
        if (mSophonEngine == null) {
            return;
        }

        mSophonEngine.removeRemoteDisplayWindow(uid, videoType);
    }

    /**
     * Assumes a non-null engine and a non-null config.
     */
    public void updateLocal(SurfaceView displayView, AliLiveConfig config) {
        SophonEngine.AliRendererConfig rendererConfig = getAliRendererConfig(displayView, config);
        mSophonEngine.updateDisplayWindow(rendererConfig);
    }

    public void updateRemote() {

    }

}
