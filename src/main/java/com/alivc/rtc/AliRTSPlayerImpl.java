/*
 * Binds an Android SurfaceView render target to a native RTS player, and forwards playback
 * controls and events to it. Each control call (start, stop, pause, resume, mute, volume) goes
 * straight to AliRTSPlayerNative and logs the integer result. Attaching the display needs two
 * inputs that can arrive in either order: the surface, from setPlayerCanvas and its surface
 * callbacks, and the call, stream and track ids, from onRenderingStart. When the ids are null, add
 * and update work is held in mPostAddTask and mPostUpdateTask and replayed from onRenderingStart.
 * mSync guards those tasks, the ids and the current canvas.
 */
package com.alivc.rtc;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceHolder;

import logging.ChatUserCallback;

import java.lang.ref.WeakReference;

import org.webrtc.ali.ContextUtils;
import org.webrtc.alirtcInterface.ALI_RTC_INTERFACE;
import org.webrtc.model.SophonViewStatus;
import org.webrtc.sdk.SophonSurfaceView;
import org.webrtc.utils.AlivcLog;

class AliRTSPlayerImpl extends AliRTSPlayer {

  private static final String TAG;

  private Context mContext;
  private AliRTSPlayerNative mNative;
  /**
   * Native render settings for the current view. A new object is made whenever a different view is
   * set; the surface callbacks and onRenderingStart change it in place.
   */
  private ALI_RTC_INTERFACE.AliRendererConfig mRenderconfig;
  private VideoCanvas.AliVideoCanvas mCanvas;
  // Deferred until onRenderingStart delivers the call/stream/track ids
  private Runnable mPostAddTask;
  /**
   * Pending updateDisplayView call queued by onSurfaceChange while the ids are null;
   * onRenderingStart runs it once and then clears it.
   */
  private Runnable mPostUpdateTask;
  /**
   * onRenderingStart replaces these ids. They start non-null, so the deferral branches trigger
   * only after onRenderingStart has stored a null.
   */
  private String mCallId = "";
  private String mStreamLabel = "";
  private String mTrackLabel = "";
  private Object mSync = new Object();

  static {
    // A load failure is logged and not rethrown, so class initialization still completes when the
    // library is missing.
    try {
      System.loadLibrary("wukong_ua");
    } catch (Throwable e) {
      AlivcLog.i("AliRTSPlayerImpl", e.getMessage());
    }
    TAG = "AliRTSPlayerImpl";
  }

  public AliRTSPlayerImpl(Context context, String extras) {
    Log.d(TAG, "[API] " + "AliRTSPlayerImpl" + " extras" + extras);

    mContext = context;
    // 初始化Context工具类
    ContextUtils.initialize(mContext.getApplicationContext());

    mNative = new AliRTSPlayerNative(extras);

    Log.d(TAG, "[API] " + "AliRTSPlayerImpl" + " end");
  }

  @Override
  public void destroy() {
    Log.d(TAG, "[API] " + "destroy");
    // Tasks are cleared and the view is detached under mSync, so this cannot interleave with
    // onRenderingStart replaying a task.
    synchronized (mSync) {
      mPostAddTask = null;
      mPostUpdateTask = null;
      if (this.mCanvas != null && this.mCanvas.view != null) {
        this.mCanvas.view.setSophonViewStatus(null);
        this.mCanvas.view.removeListener();
      }
    }
    // The display is removed before the native player is destroyed; mRenderconfig is still null
    // here if no canvas was ever set.
    mNative.removeDisplayView(this.mRenderconfig);
    mNative.destroy();
    mContext = null;

    Log.d(TAG, "[API] " + "destroy" + " end");
  }

  @Override
  public int muteRemoteAudio(boolean mute) {
    Log.d(TAG, "[API] " + "muteRemoteAudio" + " " + mute);
    int ret = mNative.muteRemoteAudio(mute);
    ChatUserCallback.logResult("[API] " + "muteRemoteAudio" + " end, ret : ", ret, TAG);

    return ret;
  }

  @Override
  public int muteRemoteVideo(boolean mute) {
    Log.d(TAG, "[API] " + "muteRemoteVideo" + " " + mute);
    int ret = mNative.muteRemoteVideo(mute);
    ChatUserCallback.logResult("[API] " + "muteRemoteVideo" + " end, ret : ", ret, TAG);

    return ret;
  }

  @Override
  public int pause() {
    Log.d(TAG, "[API] " + "pause");
    int ret = mNative.pause();
    ChatUserCallback.logResult("[API] " + "pause" + " end, ret : ", ret, TAG);

    return ret;
  }

  @Override
  public int resume() {
    Log.d(TAG, "[API] " + "resume");
    int ret = mNative.resume();
    ChatUserCallback.logResult("[API] " + "resume" + " end, ret : ", ret, TAG);

    return ret;
  }

  @Override
  public int setPlayerCanvas(VideoCanvas.AliVideoCanvas canvas) {
    Log.d(TAG, "[API] " + "setPlayerCanvas" + " " + canvas);
    // Stays -1 when the same view is set again but there is no native player or render config.
    int ret = -1;
    if (canvas == null || canvas.view == null) {
      Log.d(TAG, "[API] " + "setPlayerCanvas canvas or view is null");
      return -1;
    } else {
      synchronized (mSync) {
        boolean isNewView = true;
        // Views are compared by identity, so the same SophonSurfaceView inside a new canvas object
        // counts as an update.
        if (this.mCanvas != null && this.mCanvas.view == canvas.view) {
          isNewView = false;
        }

        // When switching views, the old view is unhooked and its display is removed with the old
        // config before mRenderconfig is replaced below.
        if (this.mCanvas != null && this.mCanvas.view != canvas.view) {
          SophonSurfaceView sophonSurfaceView = this.mCanvas.view;
          sophonSurfaceView.setSophonViewStatus(null);
          sophonSurfaceView.removeListener();
          if (mNative != null) {
            mNative.removeDisplayView(this.mRenderconfig);
          }
        }
        this.mCanvas = canvas;

        if (!isNewView) {
          // 更新render View
          if (mNative != null && this.mRenderconfig != null) {
            // Enum ordinals go to the native layer, so reordering the render or mirror mode
            // constants changes the values it receives.
            this.mRenderconfig.display_mode = canvas.renderMode.ordinal();
            this.mRenderconfig.mirror_mode = canvas.mirrorMode.ordinal();
            ret = mNative.updateDisplayView(this.mRenderconfig, this.mCallId, this.mStreamLabel, this.mTrackLabel);
          }
        } else {
          // 新增render view
          ALI_RTC_INTERFACE.AliRendererConfig renderconfig = new ALI_RTC_INTERFACE.AliRendererConfig();
          this.mRenderconfig = renderconfig;
          renderconfig.display_mode = canvas.renderMode.ordinal();
          renderconfig.mirror_mode = canvas.mirrorMode.ordinal();
          SophonViewStatus sophonViewStatus = new SophonViewStatus();
          // The status holds the view weakly and tracks through isAddDisplayWindow whether the
          // native display was added; the surface callbacks below check that flag.
          sophonViewStatus.surfaceView = new WeakReference<>(canvas.view);
          SophonSurfaceView surfaceView = canvas.view;
          surfaceView.setSophonViewStatus(sophonViewStatus);

          // If the surface already exists, the config is filled from it now instead of waiting for
          // onsurfaceCreated.
          if (surfaceView.isCreate()) {
            renderconfig.display_view = surfaceView.getHolder().getSurface();
            // render_id is taken from the Surface's hashCode and is refreshed each time a surface
            // callback supplies a holder.
            renderconfig.render_id = surfaceView.getHolder().getSurface().hashCode();
            renderconfig.width = surfaceView.getWidth();
            renderconfig.height = surfaceView.getHeight();

            if (mCallId == null || mStreamLabel == null || mTrackLabel == null) {
              // The deferred add checks isCreate again, because the surface may be gone by the
              // time onRenderingStart runs it.
              mPostAddTask = new Runnable() {
                @Override
                public void run() {
                  if (surfaceView.isCreate()) {
                    mNative.addDisplayView(renderconfig, mCallId, mStreamLabel, mTrackLabel);
                    sophonViewStatus.setAddDisplayWindow(true);
                  }
                }
              };
            } else {
              mNative.addDisplayView(renderconfig, mCallId, mStreamLabel, mTrackLabel);
              sophonViewStatus.setAddDisplayWindow(true);
            }
          }

          // The callbacks capture this call's local renderconfig and sophonViewStatus, not the
          // fields, so they keep working on this view's config after mRenderconfig is replaced.
          surfaceView.setListener(new SophonSurfaceView.SophonSurfaceChange() {
            @Override
            public void onSurfaceChange(SurfaceHolder holder, int width, int height, SophonViewStatus status) {
              // Size changes refresh the config and are applied with updateDisplayView, not with a
              // new add.
              renderconfig.display_view = holder.getSurface();
              renderconfig.render_id = holder.getSurface().hashCode();
              renderconfig.width = width;
              renderconfig.height = height;

              synchronized (mSync) {
                if (mCallId != null && mStreamLabel != null && mTrackLabel != null) {
                  mNative.updateDisplayView(renderconfig, mCallId, mStreamLabel, mTrackLabel);
                } else {
                  // Only the latest deferred update is kept. Because the task reads renderconfig
                  // when it runs, it applies the newest surface and size either way.
                  mPostUpdateTask = new Runnable() {
                    @Override
                    public void run() {
                      mNative.updateDisplayView(renderconfig, mCallId, mStreamLabel, mTrackLabel);
                    }
                  };
                }
              }
            }

            @Override
            public void onSurfaceDestroyed(SurfaceHolder holder, SophonViewStatus status) {
              // Removal happens only if the display was added. Pending tasks are dropped so that
              // onRenderingStart cannot replay an add or update queued for the destroyed surface.
              if (status != null && status.isAddDisplayWindow) {
                mPostAddTask = null;
                mPostUpdateTask = null;
                status.setAddDisplayWindow(false);
                if (mNative != null) {
                  mNative.removeDisplayView(renderconfig);
                }
              }
            }

            @Override
            public void onsurfaceCreated(SurfaceHolder holder, int width, int height, SophonViewStatus status) {
              // A display already marked as added is left alone, so a create callback after the
              // immediate add in setPlayerCanvas does not add it twice.
              if (status != null && status.isAddDisplayWindow) {
                return;
              }
              // 更新surfaceView
              renderconfig.display_view = holder.getSurface();
              renderconfig.render_id = holder.getSurface().hashCode();
              renderconfig.width = width;
              renderconfig.height = height;
              // 先移除，再添加
              mNative.removeDisplayView(renderconfig);
              synchronized (mSync) {
                if (mCallId != null && mStreamLabel != null && mTrackLabel != null) {
                  mNative.addDisplayView(renderconfig, mCallId, mStreamLabel, mTrackLabel);
                  sophonViewStatus.setAddDisplayWindow(true);
                } else {
                  // The deferred form repeats the remove-then-add sequence and is skipped if the
                  // surface is no longer created when it runs.
                  mPostAddTask = new Runnable() {
                    @Override
                    public void run() {
                      if (surfaceView.isCreate()) {
                        mNative.removeDisplayView(renderconfig);
                        mNative.addDisplayView(renderconfig, mCallId, mStreamLabel, mTrackLabel);
                        sophonViewStatus.setAddDisplayWindow(true);
                      }
                    }
                  };
                }
              }
            }
          });

          // 0 means the view was bound, even if the native add is still deferred; the result of
          // addDisplayView is not returned.
          ret = 0;
        }
      }
    }

    ChatUserCallback.logResult("[API] " + "setPlayerCanvas" + " end, ret : ", ret, TAG);

    return ret;
  }

  @Override
  public void setPlayerEventListener(AliRTSPlayerEventListener listener) {
    Log.d(TAG, "[API] " + "setPlayerEventListener" + " : " + listener);

    // The wrapper turns the native callbacks, which carry ids, into calls on the public listener.
    // It is installed even for a null listener, so the ids are still recorded.
    mNative.setPlayerEventListener(new AliRTSPlayerEventListenerWrapper() {
      @Override
      public void onPlayError(int code, String msg) {
        Log.d(TAG, "[API] [Callback] " + "onPlayError" + " errCode : " + code + ", desc : " + msg);
        if (listener != null) {
          listener.onPlayError(code, msg);
        }
      }

      @Override
      public void onPrepared() {
        Log.d(TAG, "[API] [Callback] " + "onPrepared");
        if (listener != null) {
          listener.onPrepared();
        }
      }

      @Override
      public void onRenderingStart(String letterCallId, String letterStreamLabel, String letterTrackLabel) {
        Log.d(TAG, "[API] [Callback] " + "onRenderingStart" + " " + letterCallId + ", " + letterStreamLabel + ", " + letterTrackLabel);
        // Ids are stored before any task is replayed, because the tasks read these fields when
        // they run.
        synchronized (mSync) {
          mCallId = letterCallId;
          mStreamLabel = letterStreamLabel;
          mTrackLabel = letterTrackLabel;

          if (mPostAddTask != null) {
            mPostAddTask.run();
            mPostAddTask = null;
          } else {
            // Without a pending add, the current view's display is removed and added again with
            // the new ids if its surface exists. This nested lock on mSync is reentrant and adds
            // no further locking.
            synchronized (mSync) {
              if (mCanvas != null && mCanvas.view != null) {
                if (mCanvas != null && mCanvas.view.isCreate()) {
                  mNative.removeDisplayView(mRenderconfig);
                  mNative.addDisplayView(mRenderconfig, mCallId, mStreamLabel, mTrackLabel);
                }
              }
            }
          }

          // The pending update runs after the add step, so it follows any re-add.
          if (mPostUpdateTask != null) {
            mPostUpdateTask.run();
            mPostUpdateTask = null;
          }
        }
        // The user listener is called outside mSync, so it can call back into this player without
        // holding the lock.
        if (listener != null) {
          listener.onRenderingStart();
        }
      }

      @Override
      public void onSEIMetaDataReceived(String letterStreamLabel, byte[] letterData, long letterDataLength) {
        // SEI data is passed through unchanged, with no logging and no change to player state.
        if (listener != null) {
          listener.onSEIMetaDataReceived(letterStreamLabel, letterData, letterDataLength);
        }
      }
    });

    Log.d(TAG, "[API] " + "setPlayerEventListener end");
  }

  @Override
  public int setVolume(int volume) {
    ChatUserCallback.logResult("[API] " +"setVolume ", volume, TAG);

    int ret = mNative.setVolume(volume);

    ChatUserCallback.logResult("[API] " + "setVolume" + " end, ret : ", ret, TAG);

    return ret;
  }

  @Override
  public int start(AliRTSPlayerConfig config) {
    Log.d(TAG, "[API] " + "start");

    int ret = mNative.start(config);
    ChatUserCallback.logResult("[API] " + "start" + " end, ret : ", ret, TAG);

    return ret;
  }

  @Override
  public int stop() {
    // Pending tasks are dropped so a later onRenderingStart does not replay work queued before the
    // stop; this happens without taking mSync.
    mPostAddTask = null;
    mPostUpdateTask = null;
    Log.d(TAG, "[API] " + "stop");

    int ret = mNative.stop();

    ChatUserCallback.logResult("[API] " + "stop" + " end, ret : ", ret, TAG);

    return ret;
  }

  /**
   * Internal callback shape used by the native player. Its onRenderingStart carries the ids needed
   * to route the display, while the public listener's onRenderingStart takes no arguments.
   */
  public interface AliRTSPlayerEventListenerWrapper {

    void onPlayError(int code, String msg);

    void onPrepared();

    void onRenderingStart(String callId, String streamLabel, String trackLabel);

    void onSEIMetaDataReceived(String streamId, byte[] data, long timestamp);
  }

}
