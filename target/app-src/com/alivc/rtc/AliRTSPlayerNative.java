package com.alivc.rtc;

import android.util.Log;

import org.webrtc.alirtcInterface.ALI_RTC_INTERFACE;

/**
 * Java side of one native player instance. A handle of 0 means there is no native player, either
 * because creation failed or because destroy ran. Every guarded call then logs and returns -1
 * instead of passing 0 to native code.
 */
class AliRTSPlayerNative {
    public static final String TAG = "AliRTSPlayerNative";
    private AliRTSPlayerImpl.AliRTSPlayerEventListenerWrapper mAliRTSPlayerEventListener;
    /**
     * Zero or a live native handle. No other value is ever stored.
     */
    private long mNativeHandle;

    public AliRTSPlayerNative(String userId) {
        mNativeHandle = nativeCreate(userId);
        // a non-positive handle means native creation failed
        if (mNativeHandle <= 0) {
            // Negative results are folded into 0 so the single == 0 check in every method also
            // catches a failed create.
            mNativeHandle = 0;
        }
    }

    /**
     * The methods that touch the handle are synchronized on this object, so destroy cannot zero or
     * free the handle while another call is using it.
     */
    public synchronized int start(AliRTSPlayer.AliRTSPlayerConfig playerConfig) {
        if (mNativeHandle == 0) {
            Log.e(TAG, "[API] start mNativeHandle == 0");
            return -1;
        }
        return nativeStart(mNativeHandle, playerConfig);
    }

    public synchronized int pause() {
        if (mNativeHandle == 0) {
            Log.e(TAG, "[API] pause mNativeHandle == 0");
            return -1;
        }
        return nativePause(mNativeHandle);
    }

    public synchronized int resume() {
        if (mNativeHandle == 0) {
            Log.e(TAG, "[API] resume mNativeHandle == 0");
            return -1;
        }
        return nativeResume(mNativeHandle);
    }

    public synchronized int stop() {
        if (mNativeHandle == 0) {
            Log.e(TAG, "[API] stop mNativeHandle == 0");
            return -1;
        }
        return nativeStop(mNativeHandle);
    }

    public synchronized int setVolume(int volume) {
        if (mNativeHandle == 0) {
            Log.e(TAG, "[API] setVolume mNativeHandle == 0");
            return -1;
        }
        return nativeSetVolume(mNativeHandle, volume);
    }

    public synchronized int muteRemoteAudio(boolean mute) {
        if (mNativeHandle == 0) {
            Log.e(TAG, "[API] muteRemoteAudio mNativeHandle == 0");
            return -1;
        }
        return nativeMuteRemoteAudio(mNativeHandle, mute);
    }

    public synchronized int muteRemoteVideo(boolean mute) {
        if (mNativeHandle == 0) {
            Log.e(TAG, "[API] muteRemoteVideo mNativeHandle == 0");
            return -1;
        }
        return nativeMuteRemoteVideo(mNativeHandle, mute);
    }

    public synchronized int updateDisplayView(final ALI_RTC_INTERFACE.AliRendererConfig rendererConfig, String user_id, String stream_id, String track_id) {
        if (mNativeHandle == 0) {
            Log.e(TAG, "[API] updateDisplayView mNativeHandle == 0");
            return -1;
        }
        return nativeUpdateDisplayView(mNativeHandle, rendererConfig.display_view,  rendererConfig.render_id, rendererConfig.width, rendererConfig.height,
                rendererConfig.display_mode, rendererConfig.mirror_mode, user_id, stream_id, track_id);
    }

    public synchronized int addDisplayView(final ALI_RTC_INTERFACE.AliRendererConfig rendererConfig, String user_id, String stream_id, String track_id) {
        if (mNativeHandle == 0) {
            Log.e(TAG, "[API] addDisplayView mNativeHandle == 0");
            return -1;
        }
        return nativeAddDisplayView(mNativeHandle, rendererConfig.display_view, rendererConfig.render_id, rendererConfig.width, rendererConfig.height,
                rendererConfig.display_mode, rendererConfig.mirror_mode, user_id, stream_id, track_id);
    }

    public synchronized int removeDisplayView(final ALI_RTC_INTERFACE.AliRendererConfig rendererConfig) {
        if (mNativeHandle == 0) {
            Log.e(TAG, "[API] removeDisplayView mNativeHandle == 0");
            return -1;
        }
        return nativeRemoveDisplayView(mNativeHandle);
    }

    /**
     * Destroying twice is harmless: the second call only logs. The handle is zeroed after
     * nativeDestroy, so every later call returns -1 rather than passing a freed handle.
     */
    public synchronized void destroy() {
        if (mNativeHandle == 0) {
            Log.e(TAG, "[API] destroy mNativeHandle == 0");
            return;
        }

        nativeDestroy(mNativeHandle);
        // Clearing the listener makes any callback arriving after destroy a no-op.
        mAliRTSPlayerEventListener = null;
        mNativeHandle = 0;
    }

    /**
     * The listener is kept in Java as well as handed to native code, because the jni* callbacks
     * dispatch through this field. It is ignored when there is no handle.
     */
    public synchronized void setPlayerEventListener(AliRTSPlayerImpl.AliRTSPlayerEventListenerWrapper playerEventListener) {
        if (mNativeHandle == 0) {
            Log.e(TAG, "[API] setPlayerEventListener mNativeHandle == 0");
            return;
        }
        mAliRTSPlayerEventListener = playerEventListener;
        nativeSetPlayerEventListener(mNativeHandle, playerEventListener);
    }

    /**
     * The jni* callbacks are not synchronized. The field is read once into a local so a concurrent
     * destroy cannot null it between the check and the call.
     */
    public void jniOnPrepared() {
        AliRTSPlayerImpl.AliRTSPlayerEventListenerWrapper listener = mAliRTSPlayerEventListener;
        if (listener != null){
            listener.onPrepared();
        }
    }

    public void jniOnCompletion() {
    }

    public void jniOnPlayError(int errorCode, String errorMessage) {
        AliRTSPlayerImpl.AliRTSPlayerEventListenerWrapper listener = mAliRTSPlayerEventListener;
        if (listener != null){
            listener.onPlayError(errorCode, errorMessage);
        }
    }

    public void jniOnRenderingStart(String user_id, String stream_id, String track_id) {
        AliRTSPlayerImpl.AliRTSPlayerEventListenerWrapper listener = mAliRTSPlayerEventListener;
        if (listener != null){
            listener.onRenderingStart(user_id, stream_id, track_id);
        }
    }
    public void jniOnSEIMetaDataReceived(String user_id, int type, byte[] data, long timeStamp) {
        AliRTSPlayerImpl.AliRTSPlayerEventListenerWrapper listener = mAliRTSPlayerEventListener;
        if (listener != null){
            listener.onSEIMetaDataReceived(user_id, data, timeStamp);
        }
    }

    /**
     * A result of zero or less is treated as a failed create by the constructor.
     */
    public native long nativeCreate(String userId);

    /**
     * The config crosses the boundary as a plain Object, so its type is checked only on the native
     * side.
     */
    public native int nativeStart(long handle, Object playerConfig);

    public native int nativePause(long handle);

    public native int nativeResume(long handle);

    public native int nativeStop(long handle);

    public native int nativeSetVolume(long handle, int volume);

    public native int nativeMuteRemoteAudio(long handle, boolean mute);

    public native int nativeMuteRemoteVideo(long handle, boolean mute);

    public native void nativeDestroy(long handle);

    public native void nativeSetPlayerEventListener(long handle, Object playerEventListener);

    public native int nativeUpdateDisplayView(long handle, Object displayView, long renderId, int width, int height,
            int displayMode, int mirrorMode, String user_id, String stream_id, String track_id);

    public native int nativeAddDisplayView(long handle, Object displayView, long renderId, int width, int height, int displayMode, int mirrorMode, String user_id, String stream_id, String track_id);

    public native int nativeRemoveDisplayView(long handle);
}
