/*
 * Implements the live engine on top of one SophonEngine instance, which every media call goes
 * through. The constructor normalises a copy of the config, starts a network watchdog, creates the
 * engine from a JSON settings string, wires the status listeners, fetches client config on a
 * background thread and joins a fixed channel. startPush chooses RTMP or RTS control from the URL
 * scheme, and the outcomes of both return through startPublishSuccess, stopPublishSuccess and
 * notifyErrorCallback. Remote streams are keyed by pull URL in mRemoteSubscribeConfigs and
 * resolved back to that URL through the publisher's call_id. LiveContext holds the channel,
 * publish and camera state these paths share, and destroy tears them down in a fixed order.
 */
package com.alivc.live.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.text.TextUtils;

import com.alivc.live.AliLiveBeautyManager;
import com.alivc.live.AliLiveCallback;
import com.alivc.live.AliLiveCallback.AliLiveVideoPreProcessCallback;
import com.alivc.live.AliLiveConfig;
import com.alivc.live.AliLiveConstants;
import com.alivc.live.AliLiveConstants.AliLiveAudioPlayingErrorCode;
import com.alivc.live.AliLiveConstants.AliLiveAudioPlayingStateCode;
import com.alivc.live.AliLiveConstants.AliLiveAudioTrack;
import com.alivc.live.AliLiveConstants.AliLiveCameraPosition;
import com.alivc.live.AliLiveConstants.AliLiveLogLevel;
import com.alivc.live.AliLiveConstants.AliLiveNetworkStatus;
import com.alivc.live.AliLiveConstants.AliLiveOrientationMode;
import com.alivc.live.AliLiveConstants.AliLiveRenderMirrorMode;
import com.alivc.live.AliLiveConstants.AliLiveRenderMode;
import com.alivc.live.AliLiveConstants.AliLiveResultStatusType;
import com.alivc.live.AliLiveConstants.AliLiveReverbMode;
import com.alivc.live.AliLiveConstants.AliLiveVideoTrack;
import com.alivc.live.AliLiveConstants.AliLiveVoiceChangerMode;
import com.alivc.live.AliLiveEngine;
import com.alivc.live.AliLiveError;
import com.alivc.live.AliLiveRTMPConfig;
import com.alivc.live.AliLiveRenderView;
import com.alivc.live.bean.AliLiveLocalVideoStats;
import com.alivc.live.bean.AliLivePusherCallbackData;
import com.alivc.live.bean.AliLiveResult;
import com.alivc.live.core.RTMPPusherCtrl.OnLiveRTMPPushDataCallback;
import com.alivc.live.core.RemoteParticipantCtrl.RemoteParticipantInfo;
import com.alivc.live.event.LiveEventReporter;
import com.alivc.live.utils.LiveRtcConvertor;
import com.alivc.live.utils.MircoUtil;
import com.alivc.live.utils.NetWatchdog;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.ali.ContextUtils;
import org.webrtc.alirtcInterface.ALI_RTC_INTERFACE;
import org.webrtc.alirtcInterface.ALI_RTC_INTERFACE.AliAudioPlayingStatusConfig;
import org.webrtc.alirtcInterface.ALI_RTC_INTERFACE.AliRTCLocalVideoStats;
import org.webrtc.alirtcInterface.ALI_RTC_INTERFACE.AliRTCRemoteAudioStats;
import org.webrtc.alirtcInterface.ALI_RTC_INTERFACE.AliRTCRemoteVideoStats;
import org.webrtc.alirtcInterface.ALI_RTC_INTERFACE.AliRTCSDK_AudioEffect_Reverb_Mode;
import org.webrtc.alirtcInterface.ALI_RTC_INTERFACE.AliRTCSDK_AudioEffect_Voice_Changer_Mode;
import org.webrtc.alirtcInterface.ALI_RTC_INTERFACE.AliRTCSDK_Channel_Profile;
import org.webrtc.alirtcInterface.ALI_RTC_INTERFACE.AliRTCSdk_VideSource_Type;
import org.webrtc.alirtcInterface.ALI_RTC_INTERFACE.AliRtcStats;
import org.webrtc.alirtcInterface.ALI_RTC_INTERFACE.AliSubscribeConfig;
import org.webrtc.alirtcInterface.ALI_RTC_INTERFACE.Ali_RTC_Device_Orientation_Mode;
import org.webrtc.alirtcInterface.ALI_RTC_INTERFACE.AuthInfo;
import org.webrtc.alirtcInterface.ALI_RTC_INTERFACE.LiveReportType;
import org.webrtc.alirtcInterface.AliParticipantInfo;
import org.webrtc.alirtcInterface.AliSubscriberInfo;
import org.webrtc.alirtcInterface.AliUnPublisherInfo;
import org.webrtc.alirtcInterface.PublisherInfo;
import org.webrtc.alirtcInterface.SophonEngine;
import org.webrtc.utils.AlivcLog;

/**
 * SDK Core: loading native libraries, joining channel, publish(rts or rtmp).
 */

public class AliLiveEngineImpl extends AliLiveEngine {

    /**
     * Used as the Android log tag and also repeated inside each logd message, followed by the
     * calling function's name.
     */
    static final String TAG = AliLiveEngineImpl.class.getSimpleName();

    // native libraries; load failures are ignored
    static {
        // Runs once when the class is initialised. Catching Throwable also covers
        // UnsatisfiedLinkError, so the class still loads and the constructor can run when a
        // library is absent.
        try {
            System.loadLibrary("wukong_ua");
            System.loadLibrary("fdk-aac");
            System.loadLibrary("live-fdkaac");
        } catch (Throwable e) {
        }
    }

    /**
     * Kept as given. Render views, the package-name lookup and AudioManager use it directly, while
     * the engine, ListenerCtrl and ContextUtils receive its application context.
     */
    private Context mContext = null; //context 上下文

    // 初期化系
    private AliLiveBeautyManager mBeautyManger = new AliLiveBeautyManager(); // ブリー制御
    /**
     * Shares the engine instance. renderRemoteStreamWithView adds and removes remote windows here,
     * keyed by call id and video source type.
     */
    private DisplayWindowCtrl mDisplayWindowCtrl = null; // レンダリングウィンドウ制御
    /**
     * Participants are added by notifySubscribeResult after a successful subscription. They are
     * looked up by stream label, by call id or by pull URL.
     */
    private RemoteParticipantCtrl mRemoteParticipantCtrl = null; // remote連接者
    /**
     * Built before the engine, because its event listener is passed to SophonEngine.create.
     * initListeners then attaches the four listener groups that receive the engine's events.
     */
    private ListenerCtrl mListenerCtrl = null; // リスナー制御
    private RTSPusherCtrl mRtsPusherCtrl = null; // rts推流控制
    private RTMPPusherCtrl mRtmpPusherCtrl = null; // rtms推流控制
    private PreviewCtrl mPreviewCtrl = null; // preview 控制
    /**
     * Holds the normalised config plus the channel state, publish state, publish URL and camera-on
     * flag that the API methods and listener callbacks read and write.
     */
    private LiveContext mLiveContext = null; // 状態を伝達することに用いる
    private LiveEventReporter mLiveEventReporter = null; // data report
    /**
     * Its listener, set in the constructor, turns Wi-Fi, mobile and disconnect transitions into
     * network callbacks. destroy stops it first.
     */
    private NetWatchdog mNetWatchDog = null; // ネットワークモニタリング
    /**
     * Keyed by the pull URL given to subscribeStream. Each value holds the large/small stream
     * preference and, once the publisher appears, its PublisherInfo, whose call_id and user_id
     * connect later engine events back to the URL.
     */
    private Map<String, RemoteSubscribeConfig> mRemoteSubscribeConfigs = new HashMap<>(); // subscribe Remote stream cofig
    /**
     * Stays null if create throws, and destroy sets it to null inside a block synchronized on
     * this. Most API methods check it and return -1, or skip the call, when it is null.
     */
    private SophonEngine mSophonEngineInstance = null; // sophon engine
    /**
     * Used by the thread that setClientConfig starts, and stopped at the end of destroy.
     */
    private GetClientConfigRequest mGetClientConfigRequest = new GetClientConfigRequest(); // update所需的config数据

    /**
     * Bit 0 of customPreProcessMode. For example, mode 3 gives 3 & 1 = 1, so this is true, while
     * mode 2 gives false. When true, frames and textures go to mPreProcessCallback and no
     * BasicBeauty is installed.
     */
    private boolean videoPreProcessEnable = false;

    /**
     * Steps run in a fixed order: the watchdog and the LiveContext come first, then the engine,
     * which needs ListenerCtrl's listener; the controllers that need the engine follow, then
     * listener wiring, the config fetch and the channel join.
     */
    public AliLiveEngineImpl(Context context, AliLiveConfig config) {
        super();
        // Both arguments are required; a null context or config throws IllegalArgumentException
        // before any state is created.
        if (context == null) {
            throw new IllegalArgumentException("context should not be null");
        }
        if (config == null) {
            throw new IllegalArgumentException("config should not be null");
        }
        mContext = context;
        // Initialised with the application context before the engine is created.
        ContextUtils.initialize(mContext.getApplicationContext());
        AlivcLog.d(TAG, config.toString());
        // Normalising a copy leaves the caller's object unchanged. getAliLiveConfig later hands
        // out a further copy of this normalised one.
        AliLiveConfig tempConfig = config.copy();
        factorLiveConfig(tempConfig); // check config params.

        mNetWatchDog = new NetWatchdog(mContext);
        // Each transition is reported through onNetworkStatusChange. onConnectionLost is also
        // fired when the network moves between Wi-Fi and mobile, but only if more than 3000 ms
        // have passed since the last reported loss and an artc stream is active (streamType 1).
        mNetWatchDog.setNetChangeListener(new NetWatchdog.NetChangeListener() {
            @Override
            public void onChangeTo4G() {
                if (mOutNetworkCallback != null) {
                    mOutNetworkCallback.onNetworkStatusChange(AliLiveNetworkStatus.AliLiveNetworkStatusWWAN);
                }
                // Example: the last status was Wi-Fi, the last loss was reported 10 s ago, and
                // streamType is 1. diff is 10000, which is above 3000, so the loss is reported and
                // the timestamp is reset. A switch back within 3 s then only produces a status
                // change.
                long diff = System.currentTimeMillis() - networkStatusChangeTime;
                boolean changed = lastNetworkStatus == AliLiveNetworkStatus.AliLiveNetworkStatusWiFi.getValue();
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__() + " changed " + changed);
                if (changed && diff > 3000 && streamType == 1) {
                    if (mOutNetworkCallback != null) {
                        logd(TAG, TAG + MircoUtil.__FUNCTION__() + "_" + "onConnectionLost");
                        mOutNetworkCallback.onConnectionLost();
                        // The timestamp moves only when a network callback was present, so with no
                        // callback, later changes are measured from the older time.
                        networkStatusChangeTime = System.currentTimeMillis();
                    }
                }

                // Recorded after the check, so the next transition is compared against this one.
                lastNetworkStatus = AliLiveNetworkStatus.AliLiveNetworkStatusWWAN.getValue();
            }

            @Override
            public void onChangeToWifi() {

                if (mOutNetworkCallback != null) {
                    mOutNetworkCallback.onNetworkStatusChange(AliLiveNetworkStatus.AliLiveNetworkStatusWiFi);
                }

                long diff = System.currentTimeMillis() - networkStatusChangeTime;
                // changed is true only when coming from mobile. The initial NoNetwork value never
                // counts as a change, so the first transition after construction cannot report a
                // loss.
                boolean changed = lastNetworkStatus == AliLiveNetworkStatus.AliLiveNetworkStatusWWAN.getValue();
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__() + " changed " + changed);
                if (changed && diff > 3000 && streamType == 1) {
                    if (mOutNetworkCallback != null) {
                        logd(TAG, TAG + MircoUtil.__FUNCTION__() + "_" + "onConnectionLost");
                        mOutNetworkCallback.onConnectionLost();
                        networkStatusChangeTime = System.currentTimeMillis();
                    }
                }

                lastNetworkStatus = AliLiveNetworkStatus.AliLiveNetworkStatusWiFi.getValue();
            }

            @Override
            public void onNetDisconnected() {
                // lastNetworkStatus is left as it was. For example, Wi-Fi, then a disconnect, then
                // mobile still counts as a Wi-Fi to mobile change.
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
                if (mOutNetworkCallback != null) {
                    mOutNetworkCallback.onNetworkStatusChange(AliLiveNetworkStatus.AliLiveNetworkStatusNoNetwork);
                }
            }
        });
        // Started only after the listener is set, so the first transition already goes through it.
        mNetWatchDog.startWatch();//ネットワークモニタリング開始

        // Built from the normalised copy, so the clamped fps and the RTMP defaults are what the
        // pushers later read.
        mLiveContext = new LiveContext(tempConfig);
        mLiveEventReporter = new LiveEventReporter(mContext, this);

        mListenerCtrl = new ListenerCtrl(mContext.getApplicationContext());

        // Settings string for SophonEngine.create. Any exception inside this block skips the keys
        // not yet added, but the engine is still created from whatever keys were set before it.
        JSONObject localjson = new JSONObject();
        try {
            // Chosen from the two hardware flags. For example, encoder on and decoder off gives
            // "CODEC_TYPE_HARDWARE_ENCODER_SOFTWARE_DECODER".
            localjson.put("user_specified_codec_type", tempConfig.enableVideoEncoderHWAcceleration
                    ? (tempConfig.enableVideoDecoderHWAcceleration ? "CODEC_TYPE_HARDWARE_ENCODER_HARDWARE_DECODER"
                    : "CODEC_TYPE_HARDWARE_ENCODER_SOFTWARE_DECODER")
                    : (tempConfig.enableVideoDecoderHWAcceleration ? "CODEC_TYPE_SOFTWARE_ENCODER_HARDWARE_DECODER"
                    : "CODEC_TYPE_SOFTWARE_ENCODER_SOFTWARE_DECODER"));
            localjson.put("user_specified_account_id", tempConfig.accountId);
            localjson.put("live_video_gop_size", tempConfig.videoGopSize.getValue());
            localjson.put("video_live_enabled", "true");
            localjson.put("grtn_without_room_server", "true");
            // The same "rts video" and "rts audio" labels are compared against in
            // onFirstPacketReceived.
            localjson.put("camera_large_stream_label", "rts video");
            localjson.put("audio_stream_label", "rts audio");

            StringBuilder sb = new StringBuilder();
            // The package name comes from getPackageInfo for this context's own package, and it
            // names the per-app files directory used as the engine's log directory.
            sb.append("/sdcard/Android/data/")
                    .append(mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).packageName)
                    .append("/files");

            localjson.put("log_dir_path", sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String confString = localjson.toString();
        try {
            // If create throws, the stack trace is printed and mSophonEngineInstance stays null.
            // The controllers below are then built with null, and later API calls fall back to
            // their no-engine results.
            mSophonEngineInstance = SophonEngine.create(mContext.getApplicationContext(), confString, mListenerCtrl.getEventListener());
        } catch (Exception e) {
            e.printStackTrace();
        }

        mDisplayWindowCtrl = new DisplayWindowCtrl(mSophonEngineInstance);
        mRemoteParticipantCtrl = new RemoteParticipantCtrl();
        mPreviewCtrl = new PreviewCtrl(mContext, mSophonEngineInstance, mLiveContext, mDisplayWindowCtrl);
        // The bit is tested on mLiveContext's config, which is the same normalised copy.
        videoPreProcessEnable = (mLiveContext.mLiveConfig.customPreProcessMode & 1) == 1;

        // BasicBeauty and custom pre-processing are mutually exclusive. With pre-processing on,
        // the beauty manager has no basic beauty attached.
        if (!videoPreProcessEnable) {
            BasicBeauty basicBeauty = new BasicBeauty(mSophonEngineInstance);
            mBeautyManger.setBasicBeauty(basicBeauty);
        }

        //  state listener
        initListeners();

        // config
        setClientConfig();

        // join channel
        joinChannel();

    }

    /**
     * Normalises the config in place. fps is clamped to 10..30, so 5 becomes 10, 60 becomes 30 and
     * 25 stays. Non-positive RTMP values are replaced with defaults.
     */
    private void factorLiveConfig(AliLiveConfig config) {

        int fps = config.videoFPS;
        if (fps < 10) {
            config.videoFPS = 10;
        } else if (fps > 30) {
            config.videoFPS = 30;
        }

        AliLiveRTMPConfig rtmpConfig = config.rtmpConfig;
        // Without an RTMP section only the fps clamp applies.
        if (rtmpConfig == null) {
            return;
        }

        // Each RTMP field is defaulted independently. For example, a retry count of 0 becomes 5
        // while a positive interval of 2000 is kept.
        if (rtmpConfig.autoReconnectRetryCount <= 0) {
            rtmpConfig.autoReconnectRetryCount = 5;
        }

        if (rtmpConfig.autoReconnectRetryInterval <= 0) {
            rtmpConfig.autoReconnectRetryInterval = 1000;
        }

        if (rtmpConfig.videoInitBitrate <= 0) {
            rtmpConfig.videoInitBitrate = 1000;
        }

        if (rtmpConfig.videoMinBitrate <= 0) {
            rtmpConfig.videoMinBitrate = 600;
        }

        if (rtmpConfig.videoTargetBitrate <= 0) {
            rtmpConfig.videoTargetBitrate = 1500;
        }

    }

    /**
     * Attaches the channel, publish, subscribe, info and stats listeners. Their callbacks update
     * LiveContext, send report events and forward to whichever app callbacks are set at the time
     * of the event.
     */
    private void initListeners() {
        // channel listener
        mListenerCtrl.setOnChannelStatusListener(new ListenerCtrl.OnChannelStatusListener() {
            @Override
            public void onChannelReleaseNotify() {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
                // A release notify returns the channel to idle, so destroy will not call
                // leaveChannel afterwards.
                mLiveContext.mChannelState = LiveContext.ChannelState.idle;
            }

            @Override
            public void onJoinChannelResult(int result) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
                // Result 0 means joined; any other value sets idle. destroy calls leaveChannel
                // only when the state is not idle.
                mLiveContext.mChannelState =
                        result == 0 ? LiveContext.ChannelState.channelJoined
                                : LiveContext.ChannelState.idle;
            }

            @Override
            public void onKickedFromChannel(int result) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
            }

            @Override
            public void onLeaveChannelResult(int result) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
                // A failed leave leaves the state as it was, for example channelLeaving after
                // destroy.
                if (result == 0) { // 退室　成功
                    mLiveContext.mChannelState = LiveContext.ChannelState.idle;
                }
            }

            @Override
            public void onRemoteNewJoinChannel(AliParticipantInfo[] participantInfoArr, int numOfParticipant) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
            }

            @Override
            public void onRemoteNewLeaveChannel(AliParticipantInfo[] participantInfoArr, int numOfParticipant) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
                // For each leaving participant, every configured stream whose publisher user_id
                // matches is unsubscribed. A null array does nothing. The map entries remain until
                // onUnsubscribeResult removes them by call_id.
                if (null == participantInfoArr) {
                    return;
                }
                for (AliParticipantInfo participantInfo : participantInfoArr) {
                    Set<String> urls = mRemoteSubscribeConfigs.keySet();
                    for (String url : urls) {
                        RemoteSubscribeConfig remoteSubscribeConfig = mRemoteSubscribeConfigs.get(url);
                        // publisherInfo stays null until notifyRemoteNewPublish has matched this
                        // URL, so such entries are skipped.
                        PublisherInfo publisherInfo = remoteSubscribeConfig.publisherInfo;
                        if (null == publisherInfo) {
                            continue;
                        }
                        String userId = publisherInfo.user_id;
                        if (userId != null && userId.equals(participantInfo.user_id)) {
                            mSophonEngineInstance.unsubscribe(participantInfo.user_id);
                        }
                    }
                }
            }

            @Override
            public void onUplinkChannelMessage(int result, String message, String userId) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
            }
        });
        // 配信リスナ
        mListenerCtrl.setOnPublishStatusListener(new ListenerCtrl.OnPublishStatusListener() {
            @Override
            public void onPublishResult(int result, String userId) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
                // Result 0 marks the push as published and notifies the app; any other value
                // resets the state to idle and raises a PushError.
                if (result == 0) {
                    startPublishSuccess();
                } else {
                    startPublishFailed(result);
                }
            }

            @Override
            public void onRemoteNewPublish(PublisherInfo[] publisherInfoArr, int numOfPublisher) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
                // Matching a new publisher to a requested URL, and subscribing to it, happens in
                // notifyRemoteNewPublish.
                notifyRemoteNewPublish(publisherInfoArr, numOfPublisher);
            }

            @Override
            public void onRemoteNewUnpublish(AliUnPublisherInfo[] unpublisherInfoArr, int numOfUnPublisher) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
                notifyRemoteNewUnPublish(unpublisherInfoArr, numOfUnPublisher);
            }

            @Override
            public void onRepublishResult(int result, String userId) { // 再送信
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
                if (result == 0) {
                    startPublishSuccess();
                } else {
                    startPublishFailed(result);
                }
            }

            @Override
            public void onUnpublishResult(int result, String userId) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
                // stopPublishSuccess sets the state to idle. stopPublishFailed only reports,
                // leaving the publishStopping state that stopPushInner set.
                if (result == 0) {
                    stopPublishSuccess();
                } else {
                    stopPublishFailed(result);
                }
                // Success reaches the app through stopPublishSuccess above. Failure reaches it
                // here, in addition to the event reporting done just above.
                if (result != 0) {
                    AliLiveError error = new AliLiveError(AliLiveError.AliLiveSdkErrorCodeStopPushError
                            , "result code :" + result);
                    if (mOutStatusCallback != null) {
                        mOutStatusCallback.onLiveSdkError(AliLiveEngineImpl.this, error);
                    }
                }
            }
        });
        // subscribe リスナー
        mListenerCtrl.setOnSubscribeStatusListener(new ListenerCtrl.OnSubscribeStatusListener() {

            @Override
            public void onRemoteNewSubscribe(AliSubscriberInfo[] subscriberInfoArr, int numOfSubscriber) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());

            }

            @Override
            public void onRemoteNewUnsubscribe(AliParticipantInfo[] participantInfoArr, int numOfParticipant) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());

            }

            @Override
            public void onResubscribeResult(int result, String userId, AliSubscribeConfig resubscribeConfig, AliSubscribeConfig subscribeConfig) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
                // A resubscribe forwards the new subscribe config but sends no subscribe report
                // event.
                notifySubscribeResult(result, userId, subscribeConfig);
            }

            @Override
            public void onSubscribeResult(int result, String userId, AliSubscribeConfig unSubscribeConfig, AliSubscribeConfig subscribeConfig) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
                // Both 0 and 16909063 are reported as subscribeSuccess. notifySubscribeResult
                // still gives the app a failed status for 16909063, with RemotePushStreamStop as
                // its error.
                if (result == 0 || result == 16909063) {

                    Map<String, String> data = new HashMap<String, String>();
                    data.put("url", userId);
                    mLiveEventReporter.sendEvent(LiveEventReporter.Topic.event,
                            "subscribeSuccess", data);
                } else {
                    Map<String, String> data = new HashMap<String, String>();
                    data.put("errCode", "" + result);
                    data.put("errMsg", "");
                    data.put("url", userId);
                    mLiveEventReporter.sendEvent(LiveEventReporter.Topic.error,
                            "subscribeFailed", data);
                }
                // Runs for success and failure alike, so the app always receives a result with the
                // resolved URL, which may be null.
                notifySubscribeResult(result, userId, subscribeConfig);
            }

            @Override
            public void onUnsubscribeResult(int result, String userId) {
                // userId is compared against each publisher's call_id. Matching keys are collected
                // first and removed afterwards, because removing entries while iterating the
                // keySet would throw ConcurrentModificationException.
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
                List<String> urls = new ArrayList<>();
                for (String key: mRemoteSubscribeConfigs.keySet()) {
                    RemoteSubscribeConfig remoteSubscribeConfig = mRemoteSubscribeConfigs.get(key);
                    PublisherInfo publisherInfo = remoteSubscribeConfig.publisherInfo;
                    if (publisherInfo != null && publisherInfo.call_id != null
                            && publisherInfo.call_id.equals(userId)) {
                        urls.add(key);
                    }
                }

                // If several URLs match, all are removed but url keeps the last one iterated. With
                // no match, url stays null and the app receives a null URL.
                String url = null;
                for (String tmp: urls) {
                    url = tmp;
                    mRemoteSubscribeConfigs.remove(tmp);
                }

                // Both 0 and 268435461 are reported as unSubscribeSuccess. notifyUnSubscribeResult
                // gives the app a failed status with RemotePushStreamStop for 268435461.
                if (result == 0 || result == 268435461) {
                    Map<String, String> data = new HashMap<String, String>();
                    data.put("url", userId);
                    mLiveEventReporter.sendEvent(LiveEventReporter.Topic.event,
                            "unSubscribeSuccess", data);
                } else {
                    Map<String, String> data = new HashMap<String, String>();
                    data.put("errCode", "" + result);
                    data.put("errMsg", "");
                    data.put("url", userId);
                    mLiveEventReporter.sendEvent(LiveEventReporter.Topic.error,
                            "unSubscribeFailed", data);
                }
                notifyUnSubscribeResult(result, url);
            }
        });

        // info リスナ
        mListenerCtrl.setOnInfoListener(new ListenerCtrl.OnInfoListener() {

            @Override
            public void onAudioFocusChanged(int focus) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
                if (mOutStatusCallback != null) {
                    mOutStatusCallback.onAudioFocusChanged(focus);
                }
            }

            @Override
            public void onAudioPlayingStateChanged(AliAudioPlayingStatusConfig statusConfig, int audioError) {

                // The playing state is converted directly. The error is OpenFailed only when the
                // engine's error value is -100; any other value maps to NoError.
                if (mOutStatusCallback != null) {
                    AliLiveAudioPlayingStateCode state = LiveRtcConvertor.convertType(statusConfig.audioPlayingStatus);
                    AliLiveAudioPlayingErrorCode error = AliLiveAudioPlayingErrorCode.AliLiveAudioPlayingNoError;
                    if (statusConfig.audioPlayingError.getValue() == -100) {
                        error = AliLiveAudioPlayingErrorCode.AliLiveAudioPlayingOpenFailed;
                    }
                    mOutStatusCallback.onBGMStateChanged(AliLiveEngineImpl.this, state, error);
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__() + " " + errCode);
                // Code 268435461 is dropped completely: it is neither reported nor forwarded to
                // the app.
                if (errCode == 268435461) {
                    return;
                }
                Map<String, String> data = new HashMap<String, String>();
                data.put("errCode", "" + errCode);
                data.put("errMsg", errMsg);
                mLiveEventReporter.sendEvent(LiveEventReporter.Topic.error,
                        "alirtcError", data);

                // Code 16908812 becomes onConnectionLost rather than an SDK error. It shares
                // networkStatusChangeTime, and the 3000 ms gap, with the watchdog, but is not
                // limited to artc streams.
                if (errCode == 16908812) {
                    long diff = System.currentTimeMillis() - networkStatusChangeTime;
                    {
                        if (mOutNetworkCallback != null && diff > 3000) {
                            logd(TAG, TAG + MircoUtil.__FUNCTION__() + "_" + "onConnectionLost");
                            mOutNetworkCallback.onConnectionLost();
                            networkStatusChangeTime = System.currentTimeMillis();
                        }

                    }
                } else {
                    // All other codes are mapped to SDK error codes in notifyErrorCallback.
                    notifyErrorCallback(errCode, errMsg);
                }

            }

            @Override
            public void onEventReport(LiveReportType liveReportType, int code, Map<String, String> infos) {

                // RTS reports go out under the alirtc topic and RTMP reports under rtmpReport.
                // Reports of any other type are dropped.
                if (mLiveEventReporter != null) {
                    if (liveReportType == LiveReportType.RTS_REPORT) {
                        mLiveEventReporter.sendEvent(LiveEventReporter.Topic.alirtc,
                                "" + code, infos);
                    } else if (liveReportType == LiveReportType.RTMP_REPORT) {
                        // For code 100018 with a stats callback set, the JSON in
                        // rtmplocalvideostatusinfo becomes camera-track local stats. If a field
                        // such as sent_bitrate is missing, getInt throws and only a log line
                        // results.
                        if (mOutLiveStatsCallback != null && code == 100018) {
                            String localvideostatusinfo = infos.get("rtmplocalvideostatusinfo");
                            if (localvideostatusinfo != null) {
                                try {
                                    JSONObject statusInfo = new JSONObject(localvideostatusinfo);
                                    AliLiveLocalVideoStats stats = new AliLiveLocalVideoStats();
                                    stats.track = AliLiveVideoTrack.AliLiveVideoTrackCamera;
                                    stats.sentBitrate = statusInfo.getInt("sent_bitrate");
                                    stats.sentFps = statusInfo.getInt("sent_fps");
                                    stats.encodeFps = statusInfo.getInt("encode_fps");
                                    mOutLiveStatsCallback.onLiveLocalVideoStats(stats);
                                } catch (JSONException e) {
                                    logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__() + " Invalid json string:" + localvideostatusinfo);
                                }

                            }
                            // The stats JSON is removed from the caller's map before reporting,
                            // but only on this path. Without a stats callback it stays in the
                            // report.
                            infos.remove("rtmplocalvideostatusinfo");
                        }
                        mLiveEventReporter.sendEvent(LiveEventReporter.Topic.rtmpReport,
                                "" + code, infos);
                    }
                }

            }

            @Override
            public void onFirstPacketReceived(String trackLabel, String streamLabel, String callId, int trackType) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
                // Only packets whose stream label belongs to a registered participant are
                // forwarded. The app receives that participant's call id, not the callId argument.
                RemoteParticipantInfo remoteParticipantInfo =
                        mRemoteParticipantCtrl.findByStreamLabel(streamLabel);
                if (remoteParticipantInfo != null) {
                    AliLiveVideoTrack videoTrackType = AliLiveVideoTrack.AliLiveVideoTrackNo;
                    AliLiveAudioTrack audioTrackType = AliLiveAudioTrack.AliLiveAudioTrackNo;
                    if ("rts audio".equals(callId)) {
                        audioTrackType = AliLiveAudioTrack.AliLiveAudioTrackMic;
                    } else if ("rts video".equals(callId) || "sophon_video_camera_small".equals(callId)) {
                        videoTrackType = AliLiveVideoTrack.AliLiveVideoTrackCamera;
                    } else if ("sophon_video_screen_share".equals(callId)) {
                        videoTrackType = AliLiveVideoTrack.AliLiveVideoTrackScreen;
                    }

                    if (mOutRtsCallback != null) {
                        mOutRtsCallback.onFirstPacketReceivedWithUid(remoteParticipantInfo.getCallId());
                    }
                }
            }

            @Override
            public void onFirstVideoFrameDraw(String callId, int track) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
                // An empty call id stands for the local preview's first frame. Otherwise a known
                // remote participant's first frame is forwarded, with its track converted.
                if (TextUtils.isEmpty(callId)) {
                    if (mOutStatusCallback != null) {
                        mOutStatusCallback.onFirstVideoFramePreviewed(AliLiveEngineImpl.this);
                    }
                } else {
                    RemoteParticipantInfo remoteParticipantInfo =
                            mRemoteParticipantCtrl.findByCallId(callId);
                    if (remoteParticipantInfo != null) {
                        if (mOutRtsCallback != null) {
                            mOutRtsCallback.onFirstRemoteVideoFrameDrawn(callId,
                                    LiveRtcConvertor.convertVideoTrackType(track));
                        }
                    }
                }

            }

            @Override
            public void onWarning(int warn, String str) {
                logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
                if (mOutStatusCallback!=null) {
                    mOutStatusCallback.
                            onLiveSdkWarning(AliLiveEngineImpl.this, warn);
                }
            }

        });
        // ストラッシュ
        mListenerCtrl.setOnStatsListener(new ListenerCtrl.OnStatsListener() {

            // Each stats type is converted to the SDK's bean only when a stats callback is set.
            @Override
            public void onAliRtcLocalVideoStats(AliRTCLocalVideoStats aliRTCLocalVideoStats) {
                if (mOutLiveStatsCallback != null) {
                    mOutLiveStatsCallback.onLiveLocalVideoStats(LiveRtcConvertor.convertLocalVideoStats(aliRTCLocalVideoStats));
                }
            }

            @Override
            public void onAliRtcRemoteAudioStats(AliRTCRemoteAudioStats aliRTCRemoteAudioStats) {
                if (mOutLiveStatsCallback != null) {
                    mOutLiveStatsCallback.onLiveRemoteAudioStats(LiveRtcConvertor.convertRemoteAudioStats(aliRTCRemoteAudioStats));
                }
            }

            @Override
            public void onAliRtcRemoteVideoStats(AliRTCRemoteVideoStats aliRTCRemoteVideoStats) {
                if (mOutLiveStatsCallback != null) {
                    mOutLiveStatsCallback.onLiveRemoteVideoStats(LiveRtcConvertor.convertRemoteVideoStats(aliRTCRemoteVideoStats));
                }
            }

            @Override
            public void onAliRtcStats(AliRtcStats aliRtcStats) {
                if (mOutLiveStatsCallback != null) {
                    mOutLiveStatsCallback.onLiveTotalStats(LiveRtcConvertor.convertRtcStats(aliRtcStats));
                }
            }

        });
    }

    /**
     * Fetches client config off the calling thread. An empty or null result is ignored. The
     * synchronized block shares this monitor with destroy, so setAvConf never runs on an engine
     * that destroy is tearing down, and once destroy has set the field to null nothing is applied.
     */
    private void setClientConfig() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String confString = mGetClientConfigRequest.requestConfig();
                if (TextUtils.isEmpty(confString)) {
                    return;
                }
                synchronized (AliLiveEngineImpl.this) {
                    if (mSophonEngineInstance != null) {
                        mSophonEngineInstance.setAvConf(confString);
                    }
                }

            }
        }).start();
    }

    private int streamType = -1;

    /**
     * Subscribes only to publishers whose pull_url was requested through subscribeStream, and
     * stores the PublisherInfo so call_id and user_id can later be matched back to the URL.
     * Exactly numOfPublisher entries are read from the array.
     */
    private void notifyRemoteNewPublish(PublisherInfo[] publisherInfoArr,
                                        int numOfPublisher) {
        for (int i = 0; i < numOfPublisher; ++i) {
            PublisherInfo publisherInfo = publisherInfoArr[i];
            RemoteSubscribeConfig remoteSubscribeConfig =
                    mRemoteSubscribeConfigs.get(publisherInfo.pull_url);
            if (remoteSubscribeConfig != null) {
                remoteSubscribeConfig.publisherInfo = publisherInfo;
                AliSubscribeConfig subscribeConfig = new AliSubscribeConfig();
                subscribeConfig.stream_label = publisherInfo.stream_label;
                // The array reference is assigned, not copied, so blanking an entry below also
                // changes publisherInfo.video_track_labels.
                subscribeConfig.video_track_labels = publisherInfo.video_track_labels;
                subscribeConfig.audio_track_label = publisherInfo.audio_track_label;

                // Labels are indexed by the source type's value. An empty or null label means that
                // stream is not offered.
                String videoLargeStream = publisherInfo.video_track_labels[AliRTCSdk_VideSource_Type.AliRTCSDK_VideoSource_Type_CameraLarge.getValue()];
                boolean isLargeEnable = !TextUtils.isEmpty(videoLargeStream);
                String videoSmallStream = publisherInfo.video_track_labels[AliRTCSdk_VideSource_Type.AliRTCSDK_VideoSource_Type_CameraSmall.getValue()];
                boolean isSmallEnable = !TextUtils.isEmpty(videoSmallStream);

                boolean preferLargeStream = remoteSubscribeConfig.preferCameraMaster;

                // Example: with both large and small labels present and preferCameraMaster true,
                // the small label is blanked and only the large stream is requested.
                // subscribeStream always sets the preference to true.
                if (isLargeEnable && preferLargeStream) {
                    subscribeConfig.video_track_labels[AliRTCSdk_VideSource_Type.AliRTCSDK_VideoSource_Type_CameraSmall.getValue()] = "";
                }

                // With the preference false and a small stream present, the large label is
                // blanked. If only the large stream exists, nothing is blanked.
                if (isSmallEnable && !preferLargeStream) {
                    subscribeConfig.video_track_labels[AliRTCSdk_VideSource_Type.AliRTCSDK_VideoSource_Type_CameraLarge.getValue()]= "";
                }

                
                // The subscription is addressed by user_id, while its results arrive with a call
                // id that notifySubscribeResult resolves to a URL.
                mSophonEngineInstance.subscribe(publisherInfo.user_id,
                        subscribeConfig);
            }
        }
    }
    private void notifyRemoteNewUnPublish(
            AliUnPublisherInfo[] unpublisherInfoArr, int numOfUnPublisher) {

    }
    /**
     * Resolves the subscribed URL by comparing call_id with each stored publisher, then registers
     * the participant on success and reports to the RTS callback. pullUrl stays null when no
     * publisher matches.
     */
    private void notifySubscribeResult(int result, String call_id,
                                       AliSubscribeConfig subscribeConfig) {
        // 購読先ストリームの再生URLを検索する。
        String pullUrl = null;
        Set<String> urls = mRemoteSubscribeConfigs.keySet();
        for (String url : urls) {
            RemoteSubscribeConfig remoteSubscribeConfig = mRemoteSubscribeConfigs.get(url);
            PublisherInfo publisherInfo = remoteSubscribeConfig.publisherInfo;
            if (null == publisherInfo) {
                continue;
            }
            String callId = publisherInfo.call_id;
            if (callId != null && callId.equals(call_id)) {
                pullUrl = url;
                break;
            }
        }

        // remoteParticipantControllerに登録（もしくは値を変更）
        if (result == 0) {
            // A new PublisherInfo is filled from the granted subscribe config, so the labels
            // reflect what was actually subscribed, with any blanked ones included.
            PublisherInfo info = new PublisherInfo();
            info.call_id = call_id;
            info.audio_track_label = subscribeConfig.audio_track_label;
            info.video_track_labels = subscribeConfig.video_track_labels;
            info.stream_label = subscribeConfig.stream_label;
            info.pull_url = pullUrl;
            RemoteParticipantInfo remoteParticipantInfo = new RemoteParticipantInfo(info);
            mRemoteParticipantCtrl.addRemoteParticipantInfo(remoteParticipantInfo);
        }

        if (mOutRtsCallback != null) {
            AliLiveResult liveResult = new AliLiveResult();
            // Only result 0 counts as success here, even for codes that the subscribe listener
            // reported as success events.
            liveResult.statusCode = (result == 0 ? AliLiveResultStatusType.AliLiveResultStatusTypeSuccess
                    : AliLiveResultStatusType.AliLiveResultStatusTypeFailed);
            if (result == 16909063) {
                liveResult.error = AliLiveError.RemotePushStreamStop;
            }
            mOutRtsCallback.onSubscribeResult(liveResult, pullUrl);
        }
    }

    /**
     * Success only for 0. 268435461 gets RemotePushStreamStop attached. url may be null when
     * onUnsubscribeResult found no matching entry.
     */
    private void notifyUnSubscribeResult(int result, String url) {
        if (mOutRtsCallback != null) {
            AliLiveResult liveResult = new AliLiveResult();
            liveResult.statusCode = (result == 0 ? AliLiveResultStatusType.AliLiveResultStatusTypeSuccess
                    : AliLiveResultStatusType.AliLiveResultStatusTypeFailed);
            if (result == 268435461) {
                liveResult.error = AliLiveError.RemotePushStreamStop;
            }
            mOutRtsCallback.onUnSubscribeResult(liveResult, url);
        }
    }

    /**
     * Joins with fixed literal AuthInfo values. The state is set to channelJoining before the
     * call, and onJoinChannelResult settles it. The return value is only logged.
     */
    private void joinChannel() {
        AuthInfo info = new AuthInfo();
        info.channel = "cdn_room";
        info.user_id = "cdn_userid";
        info.appid = "cdn_app";
        info.nonce = "cdn_nonce";
        info.timestamp = 12345;
        info.token = "cdn_token";
        info.gslb = new String[]{"cdn_gslb"};
        if (null != mSophonEngineInstance) {
            mLiveContext.mChannelState = LiveContext.ChannelState.channelJoining;

            int t = mSophonEngineInstance.joinChannel(info, "cdn");
            // The profile is set to RTMP live after joining. subscribeStream later switches it to
            // communication for artc subscriptions.
            mSophonEngineInstance.SetChannelProfile(AliRTCSDK_Channel_Profile.AliRTCSDK_RTMP_Live);

            AlivcLog.d(TAG, "joinChannel ret = " + t);
        }
    }

    /**
     * Prefixes each message with "[Local-" plus the SDK version before passing it to AlivcLog.
     */
    static void logd(String tag, String msg) {
        StringBuilder sb = new StringBuilder();
        sb.append("[Local-").append(AliLiveEngine.getSdkVersion()).append("]").append(" ").append(msg);
        AlivcLog.d(tag, sb.toString());
    }

    /**
     * Used for failed publish and republish results. The state returns to idle, a startPushFailed
     * event is sent with the current URL, and the app gets a PushError carrying the raw result
     * code.
     */
    private void startPublishFailed(int result) {
        mLiveContext.mPublishState = LiveContext.PublishState.idle;

        Map<String, String> data = new HashMap<>();
        data.put("errCode", "" + result);
        data.put("errMsg", "");
        data.put("url", getPublishUrl());
        mLiveEventReporter.sendEvent(LiveEventReporter.Topic.error,
                "startPushFailed", data);

        AliLiveError error = new AliLiveError(AliLiveError.AliLiveSdkErrorCodePushError
                , "result code :" + result);
        if (mOutStatusCallback != null) {
            mOutStatusCallback.onLiveSdkError(AliLiveEngineImpl.this, error);
        }
    }

    /**
     * The state becomes published before onLivePushStarted, so isPublishing returns true inside
     * the app's callback. This also runs for the RTMP publish-started code.
     */
    private void startPublishSuccess() {
        Map<String, String> data = new HashMap<String, String>();
        data.put("url", getPublishUrl());
        mLiveEventReporter.sendEvent(LiveEventReporter.Topic.event,
                "startPushSuccess", data);
        mLiveContext.mPublishState = LiveContext.PublishState.published;
        if (mOutStatusCallback != null) {
            mOutStatusCallback.onLivePushStarted(AliLiveEngineImpl.this);
        }
    }

    /**
     * Only sends a stopPushFailed report. The app notification for this case comes from
     * onUnpublishResult.
     */
    private void stopPublishFailed(int result) {
        Map<String, String> data = new HashMap<>();
        data.put("errCode", "" + result);
        data.put("errMsg", "");
        data.put("url", getPublishUrl());
        mLiveEventReporter.sendEvent(LiveEventReporter.Topic.error,
                "stopPushFailed", data);
    }

    /**
     * Also used for the RTMP publish-stopped code. The state is idle before onLivePushStopped
     * runs.
     */
    private void stopPublishSuccess() {
        Map<String, String> data = new HashMap<String, String>();
        data.put("url", getPublishUrl());
        mLiveEventReporter.sendEvent(LiveEventReporter.Topic.event,
                "stopPushSuccess", data);
        mLiveContext.mPublishState = LiveContext.PublishState.idle;
        if (mOutStatusCallback != null) {
            mOutStatusCallback.onLivePushStopped(AliLiveEngineImpl.this);
        }
    }

    /**
     * Instance initialisers run before the constructor body, so this value exists before the
     * watchdog listener can read it.
     */
    private int lastNetworkStatus = AliLiveNetworkStatus.AliLiveNetworkStatusNoNetwork.getValue(); // ネットワークの状態
    /**
     * Initialised at construction, so a loss signalled within 3000 ms of creating the engine is
     * suppressed.
     */
    private long networkStatusChangeTime = System.currentTimeMillis(); // ネットワーク状態の時間

    /**
     * Maps engine error codes to SDK error codes. Any unmatched code becomes
     * AliLiveSdkErrorCodeInner. For example, 805439747 becomes RtmpPushConnectError. The result is
     * forwarded only when a status callback is set.
     */
    private void notifyErrorCallback(int errCode, String errMsg) {
        int sdkErrorCode = AliLiveError.AliLiveSdkErrorCodeInner;
        switch (errCode) {
            case android.R.style.TextAppearance_Material_SearchResult_Subtitle:
                sdkErrorCode = AliLiveError.AliLiveSdkErrorCodeInvalidState;
                break;
            case 17039620:
                sdkErrorCode = AliLiveError.AliLiveSdkErrorCodeCameraOpenFail;
                break;
            case 17039622:
                sdkErrorCode = AliLiveError.AliLiveSdkErrorCodeCameraInterrupt;
                break;
            case 17040388:
                sdkErrorCode = AliLiveError.AliLiveSdkErrorCodeMicOpenFail;
                break;
            case 17040389:
                sdkErrorCode = AliLiveError.AliLiveSdkErrorCodeSpeakerOpenFail;
                break;
            case 17040390:
                sdkErrorCode = AliLiveError.AliLiveSdkErrorCodeMicInterrupt;
                break;
            case 17040391:
                sdkErrorCode = AliLiveError.AliLiveSdkErrorCodeSpeakerInterrupt;
                break;
            case 17040392:
                sdkErrorCode = AliLiveError.AliLiveSdkErrorCodeMicAuthFail;
                break;
            case 17040393:
                sdkErrorCode = AliLiveError.AliLiveSdkErrorCodeMicNotAvailable;
                break;
            case 17040400:
                sdkErrorCode = AliLiveError.AliLiveSdkErrorCodeSpeakerNotAvailable;
                break;
            // The RTMP codes 805439745 to 805439751, except 805439750, also arrive through
            // onLiveRTMPPushDataCallback, which routes them here.
            case 805439745:
                sdkErrorCode = AliLiveError.AliLiveSdkErrorCodeInvalidState;
                break;
            case 805439746:
                sdkErrorCode = AliLiveError.AliLiveSdkErrorCodeRtmpPushSetUpUrlError;
                break;
            case 805439747:
                sdkErrorCode = AliLiveError.AliLiveSdkErrorCodeRtmpPushConnectError;
                break;
            case 805439748:
                sdkErrorCode = AliLiveError.AliLiveSdkErrorCodeRtmpPushStreamError;
                break;
            case 805439749:
                sdkErrorCode = AliLiveError.AliLiveSdkErrorCodePushInvalidAddress;
                break;
            case 805439751:
                sdkErrorCode = AliLiveError.AliLiveSdkErrorCodeRtmpPushDataTimeout;
                break;
        }

        if (mOutStatusCallback != null) {
            AliLiveError error = new AliLiveError(sdkErrorCode, errMsg);
            mOutStatusCallback.onLiveSdkError(this, error);
        }

    }

    @Override
    public AliLiveRenderView createRenderView(boolean onTop) {
        // onTop is passed to setZOrderMediaOverlay, so the view can be layered over another
        // surface view.
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        AliLiveRenderView renderView = new AliLiveRenderView(mContext);
        renderView.setZOrderMediaOverlay(onTop);
        return renderView;
    }

    @Override
    public void destroy() {
        // Teardown order: the watchdog first so no network callbacks fire during teardown; then
        // leave the channel, stop any push, release beauty, destroy the engine, then the reporter
        // and the config request.
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());

        //Network listeningを停止する。
        mNetWatchDog.stopWatch();

        if (mSophonEngineInstance != null) {
            // leaveChannel is called only when the channel is not idle, with channelLeaving set
            // first. onLeaveChannelResult sets idle again on success.
            if (mLiveContext.mChannelState != LiveContext.ChannelState.idle) {
                mLiveContext.mChannelState = LiveContext.ChannelState.channelLeaving;
                mSophonEngineInstance.leaveChannel();
            }
        }

        //配信を停止する。
        stopPushInner();

        //ブリー管理を解放する
        mBeautyManger.destroy();

        // Synchronized with the config thread in setClientConfig. After this block the engine
        // field is null, and later API calls take their no-engine path.
        synchronized (this) {
            if (mSophonEngineInstance != null) {
                mSophonEngineInstance.destory();
            }

            mSophonEngineInstance = null;
        }

        mLiveEventReporter.destory();

        //config information requesterを終了する
        mGetClientConfigRequest.stop();

    }

    @Override
    public int enableEarBack(boolean enable) {
        if (mSophonEngineInstance != null) {
            AlivcLog.i(TAG, "[API]enableEarBack:enable:" + enable);
            int ret = mSophonEngineInstance.EnableEarBack(enable);
            AlivcLog.i(TAG, "[API][End][Result]enableEarBack:" + ret);
            return ret;
        }
        return -1;
    }

    @Override
    public int enableSpeakerphone(boolean enable) {

        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        Map<String, String> data = null;
        mLiveEventReporter.sendEvent(LiveEventReporter.Topic.action,
                "switchSpeakerphone", data);

        if (null == mSophonEngineInstance) {
            return -1;
        }
        mSophonEngineInstance.selectSpeakePhone(enable);
        return 0;
    }

    @Override
    public AliLiveConfig getAliLiveConfig() {
        AliLiveConfig liveConfig = mLiveContext.mLiveConfig.copy();
        return liveConfig;
    }

    @Override
    public int getBGMCurrentPosition() {
        if (mSophonEngineInstance != null) {
            AlivcLog.i(TAG, "[API]getBGMCurrentPosition");
            long ret = mSophonEngineInstance.GetAudioAccompanyCurrentPosition();
            AlivcLog.i(TAG, "[API][End][Result]getBGMCurrentPosition:" + ret);
            return (int) ret;
        }
        return -1;
    }

    @Override
    public int getBGMDuration() {
        if (mSophonEngineInstance != null) {
            AlivcLog.i(TAG, "[API]getBGMDuration");
            long ret = mSophonEngineInstance.GetAudioAccompanyDuration();
            AlivcLog.i(TAG, "[API][End][Result]getBGMDuration:" + ret);
            return (int) ret;
        }
        return -1;
    }

    @Override
    public AliLiveBeautyManager getBeautyManager() {
        return mBeautyManger;
    }


    @Override
    public AliLiveCameraPosition getCurrentCameraPosition() {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        if (mLiveContext.mLiveConfig.audioOnly) {
            return AliLiveCameraPosition.AliLiveCameraPositionFront;
        }
        if (mSophonEngineInstance != null) {
            return LiveRtcConvertor
                    .convertCaptureType(mSophonEngineInstance.getCaptureType());
        } else {
            return mLiveContext.mLiveConfig.cameraPosition;
        }
    }

    @Override
    public String getPublishUrl() {
        return mLiveContext.mPublishUrl;
    }

    @Override
    public boolean isAudioOnly() {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        return mLiveContext.mLiveConfig.audioOnly;
    }

    @Override
    public boolean isCameraExposurePointSupported() {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());

        if (mLiveContext.mLiveConfig.audioOnly) {
            return false;
        }

        if (mSophonEngineInstance != null) {
            return mSophonEngineInstance.isCameraSupportExposurePoint();
        } else {
            return false;
        }
    }

    @Override
    public boolean isCameraFocusPointSupported() {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());

        if (mLiveContext.mLiveConfig.audioOnly) {
            return false;
        }

        if (mSophonEngineInstance != null) {
            return mSophonEngineInstance.isCameraSupportFocusPoint();

        } else {
            return false;
        }

    }

    @Override
    public boolean isCameraOn() {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        return mLiveContext.mCameraOn;
    }

    @Override
    public boolean isEnableSpeakerphone() {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        boolean isEnabled = false;
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            return audioManager.isSpeakerphoneOn();
        }
        return isEnabled;
    }

    @Override
    public boolean isPublishing() {
        return (mLiveContext.mPublishState == LiveContext.PublishState.publishing
                || mLiveContext.mPublishState == LiveContext.PublishState.published);
    }

    @Override
    public int pauseBGM() {
        if (mSophonEngineInstance != null) {
            AlivcLog.i(TAG, "[API]pauseBGM");
            int ret = mSophonEngineInstance.PauseAudioMixing();
            AlivcLog.i(TAG, "[API][End][Result]pauseBGM:" + ret);
            return ret;
        }
        return -1;
    }

    /**
     * Set by pausePush and cleared by resumePush. It makes a repeated pause a no-op.
     */
    private boolean isPausePush = false;

    @Override
    public void pausePush() {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        Bitmap bitmap = mLiveContext.mLiveConfig.pauseImage;
        if (bitmap == null) {
            return;
        }
        // already paused: ignore
        if (isPausePush) {
            return;
        }
        isPausePush = true;
        beautyEnableType = getBeautyManager().getEnableType();
        getBeautyManager().enable(AliLiveBeautyManager.EnableType.Off);
        if (null != mSophonEngineInstance) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // The buffer holds getByteCount bytes in the bitmap's own pixel format. For example,
            // 720×1280 ARGB_8888 gives 3,686,400 bytes, sent together with the width and height.
            ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
            bitmap.copyPixelsToBuffer(buffer);
            byte[] buf = buffer.array();
            mSophonEngineInstance.setPauseImage(buf, width, height);
            mSophonEngineInstance.pausePushImage();
        }
    }

    @Override
    public int playBGM(String path, boolean loop, boolean original) {
        if (mSophonEngineInstance != null) {
            AlivcLog.i(TAG, "[API]playBGM:path:" + path + "&&publish:" + loop + "&&loop:" + original);
            // original true gives a loop count of -1 and false gives 1. The engine receives !loop
            // as its second argument and false as its third.
            int loopCount = original ? -1 : 1;
            int ret = mSophonEngineInstance.startAudioAccompany(path, !loop, false, loopCount);
            AlivcLog.i(TAG, "[API][End][Result]playBGM:" + ret);
            return ret;
        }
        return -1;
    }

    @Override
    public int renderRemoteStreamWithView(AliLiveRenderView view, String userId) {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        return renderRemoteStreamWithView(view, userId,
                AliLiveRenderMode.AliLiveRenderModeAuto,
                AliLiveRenderMirrorMode.AliLiveRenderMirrorModeOnlyFront);
    }

    @Override
    public int renderRemoteStreamWithView(AliLiveRenderView view, String userId, AliLiveRenderMode mode, AliLiveRenderMirrorMode mirrorMode) {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        RemoteParticipantInfo remoteParticipantInfo =
                mRemoteParticipantCtrl.findByUrl(userId);
        if (remoteParticipantInfo == null) {
            return -1;
        }

        String callId = remoteParticipantInfo.getCallId();
        mRemoteParticipantCtrl.setRenderView(callId, view);
        AliRTCSdk_VideSource_Type type = AliRTCSdk_VideSource_Type.AliRTCSDK_VideoSource_Type_CameraLarge;
        mDisplayWindowCtrl.removeRemote(callId, type);
        if (null != view) {
            mDisplayWindowCtrl.addRemote(callId, mRemoteParticipantCtrl.getRenderView(callId, type.getValue()), type);
            mSophonEngineInstance.enableRemoteAudio(callId, true);
        }
        return 0;
    }

    @Override
    public int resumeBGM() {
        if (mSophonEngineInstance != null) {
            AlivcLog.i(TAG, "[API]resumeBGM");
            int ret = mSophonEngineInstance.ResumeAudioMixing();
            AlivcLog.i(TAG, "[API][End][Result]resumeBGM:" + ret);
            return ret;
        }
        return -1;
    }

    /**
     * Holds the beauty mode that was active before pausePush. resumePush restores it and then
     * clears it.
     */
    private AliLiveBeautyManager.EnableType beautyEnableType = null;

    @Override
    public void resumePush() {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        if (isPausePush) {
            if (null != mSophonEngineInstance) {
                mSophonEngineInstance.pauseResume();
            }
        }
        isPausePush = false;
        if (beautyEnableType != null) {
            getBeautyManager().enable(beautyEnableType);
            beautyEnableType = null;
        }
    }

    @Override
    public int setBGMPosition(int position) {
        if (mSophonEngineInstance != null) {
            AlivcLog.i(TAG, "[API]setBGMPosition");
            int ret = mSophonEngineInstance.SetAudioAccompanyPosition(position);
            AlivcLog.i(TAG, "[API][End][Result]setBGMPosition:" + ret);
            return ret;
        }
        return -1;
    }

    @Override
    public int setBGMVolume(int soundVolume) {
        if (mSophonEngineInstance != null) {
            AlivcLog.i(TAG, "[API]setBGMVolume:volume:" + soundVolume);
            int ret = mSophonEngineInstance.setAudioAccompanyVolume(soundVolume);
            AlivcLog.i(TAG, "[API][End][Result]setBGMVolume:" + ret);
            return ret;
        }
        return -1;
    }

    @Override
    public int setCameraExposurePoint(AliLivePoint point) {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        if (mLiveContext.mLiveConfig.audioOnly) {
            return -1;
        }

        if (mSophonEngineInstance != null) {
            return mSophonEngineInstance.setCameraExposurePoint(point.x, point.y);
        } else {
            return -1;
        }
    }

    @Override
    public int setCameraFocusPoint(AliLivePoint point) {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        if (mLiveContext.mLiveConfig.audioOnly) {
            return -1;
        }

        if (mSophonEngineInstance != null) {
            return mSophonEngineInstance.setCameraFocusPoint(point.x, point.y);

        } else {
            return -1;
        }
    }

    @Override
    public int setCameraZoom(final float zoom, final boolean flash) {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        AliLiveConfig config = mLiveContext.mLiveConfig;
        if (config.audioOnly) {
            return -1;
        }
        config.zoom = zoom;
        config.flash = flash;

        if (mSophonEngineInstance != null) {
            mSophonEngineInstance.setCameraZoom(zoom);
            mSophonEngineInstance.setFlash(flash);
        }

        return 0;
    }

    @Override
    public int setDeviceOrientationMode(AliLiveOrientationMode orientationMode) {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        if(this.mSophonEngineInstance != null) {
            Ali_RTC_Device_Orientation_Mode mode = Ali_RTC_Device_Orientation_Mode.Ali_RTC_Device_Orientation_0;
            switch(orientationMode) {
                case AliLiveOrientationModeAuto:
                    mode = Ali_RTC_Device_Orientation_Mode.Ali_RTC_Device_Orientation_Adaptive;
                    break;
                case AliLiveOrientationModeLandscapeLeft:
                    mode = Ali_RTC_Device_Orientation_Mode.Ali_RTC_Device_Orientation_90;
                    break;
                case AliLiveOrientationModeLandscapeRight:
                    mode = Ali_RTC_Device_Orientation_Mode.Ali_RTC_Device_Orientation_270;
                    break;
                default:
                    break;
            }
            this.mSophonEngineInstance.setDeviceOrientationMode(mode);
        }

        return 0;
    }

    @Override
    public int setEarBackVolume(int volume) {
        if (mSophonEngineInstance != null) {
            AlivcLog.i(TAG, "[API]setEarBackVolume:volume:" + volume);
            int ret = mSophonEngineInstance.SetEarBackVolume(volume);
            AlivcLog.i(TAG, "[API][End][Result]setEarBackVolume:" + ret);
            return ret;
        }
        return -1;
    }

    @Override
    public int setLogDirPath(String path) {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        if (null != mSophonEngineInstance) {
            return mSophonEngineInstance.setLogDirPath(path);
        } else {
            return 0;
        }
    }

    @Override
    public void setLogLevel(AliLiveLogLevel alilog) {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        if (null != mSophonEngineInstance) {
            mSophonEngineInstance.changeLogLevel(LiveRtcConvertor.convertLogLevel(alilog));
        }
    }

    @Override
    public int setMute(boolean mute) {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());

        String eventKey = mute ? "mute" : "unmute";
        mLiveEventReporter.sendEvent(LiveEventReporter.Topic.action,
                eventKey, null);
        if (null == mSophonEngineInstance) {
            return -1;
        }

        if (isPublishing()) { // 配信中の場合のみミュート対象にする
            mSophonEngineInstance.enableLocalAudio(!mute);
        }

        return 0;
    }

    /**
     * Read from the watchdog listener, the engine error path and the RTMP data callback. Setting
     * null silences network notifications; reports are still sent.
     */
    private AliLiveCallback.NetworkCallback mOutNetworkCallback;

    @Override
    public void setNetworkCallback(AliLiveCallback.NetworkCallback callback) {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        mOutNetworkCallback = callback;
    }


    @Override
    public int setPicthValue(float pitch) {
        int ret = 0;
        if (mSophonEngineInstance != null) {
            AlivcLog.i(TAG, "[API]setPicthValue:value:" + pitch);
            ret = mSophonEngineInstance.setAudioEffectPitchValue(pitch);
            AlivcLog.i(TAG, "[API][End][Result]setPicthValue:" + ret);
        }

        return ret;
    }

    @Override
    public int setPlayoutVolume(int volume) {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());

        if (null != mSophonEngineInstance) {
            return mSophonEngineInstance.setPlayoutVolume(volume);
        }

        return -1;
    }

    @Override
    public AliLiveError setPreviewMode(AliLiveRenderMode renderMode, AliLiveRenderMirrorMode mirrorMode) {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        if (mLiveContext.mLiveConfig.audioOnly) {
            return AliLiveError.AudioOnlyMode;
        }

        if (mPreviewCtrl != null) {
            return mPreviewCtrl.setPreviewMode(renderMode, mirrorMode);
        }
        return null;
    }

    @Override
    public int setRecordingVolume(int volume) {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());

        if (null != mSophonEngineInstance) {
            return mSophonEngineInstance.setRecordingVolume(volume);
        }

        return -1;
    }

    @Override
    public int setReverbMode(AliLiveReverbMode mode) {
        int ret = 0;
        if (mSophonEngineInstance != null) {
            AlivcLog.i(TAG, "[API]setReverbMode:mode:" + mode);
            ret = mSophonEngineInstance.setAudioEffectReverbMode(AliRTCSDK_AudioEffect_Reverb_Mode.values()[mode.getValue()]);
            AlivcLog.i(TAG, "[API][End][Result]setReverbMode:" + ret);
        }

        return ret;
    }

    /**
     * Receives subscribe and unsubscribe results and first packet and first remote frame events.
     */
    private AliLiveCallback.RtsCallback mOutRtsCallback;

    @Override
    public void setRtsCallback(AliLiveCallback.RtsCallback callback) {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        mOutRtsCallback = callback;
    }

    /**
     * Receives both RTS stats and the RTMP local video stats parsed in onEventReport.
     */
    private AliLiveCallback.StatsCallback mOutLiveStatsCallback;

    @Override
    public void setStatsCallback(AliLiveCallback.StatsCallback callback) {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        mOutLiveStatsCallback = callback;
    }

    /**
     * Receives preview, push, error, warning, audio focus and BGM state notifications.
     */
    private AliLiveCallback.StatusCallback mOutStatusCallback;

    @Override
    public void setStatusCallback(AliLiveCallback.StatusCallback callback) {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        mOutStatusCallback = callback;
    }

    /**
     * Guards mPreProcessCallback between the setter on the API thread and the frame observers on
     * engine threads.
     */
    private final Object lock = new Object();
    private AliLiveVideoPreProcessCallback mPreProcessCallback = null;

    @Override
    public void setVidePreProcessDelegate(AliLiveVideoPreProcessCallback callback) {
        synchronized (lock) {
            mPreProcessCallback = callback;
        }
    }

    /**
     * Registered in startPreview when pre-processing is on. It hands the YUV plane addresses,
     * strides, size and rotation to the callback, converting the image format, and returns 0 in
     * all cases.
     */
    public ALI_RTC_INTERFACE.AliDetectObserver mDetectObserver = new ALI_RTC_INTERFACE.AliDetectObserver() {
        @Override
        public long onData(long yBuffer, long uBuffer, long vBuffer, ALI_RTC_INTERFACE.AliRTCImageFormat videoFormat, int width, int height,
                           int yStride, int uStride, int vStride, int rotation, long timestamp) {
            if (videoPreProcessEnable) {
                synchronized (lock) {
                    if (null != mPreProcessCallback) {
                        mPreProcessCallback.onVideoData(yBuffer, uBuffer, vBuffer,
                                AliLiveConstants.AliLiveImageFormat.GetAliRTCImageFormat(videoFormat.getValue()),
                                width, height, yStride, uStride, vStride, rotation);
                    }
                }
            }
            return 0;
        }
    };

    /**
     * Registered together with mDetectObserver. With no callback, or with pre-processing off,
     * onTexture passes the input texture id through unchanged.
     */
    public ALI_RTC_INTERFACE.AliTextureObserver mTextureObserver = new ALI_RTC_INTERFACE.AliTextureObserver() {
        @Override
        public void onTextureCreate(String filterDesc, long handler) {

        }

        @Override
        public int onTexture(String filterDesc, int textureId, int width, int height,
                             int degree, int flip, long handler) {
            if (videoPreProcessEnable) {
                synchronized (lock) {
                    if (null != mPreProcessCallback) {
                        return mPreProcessCallback.onTexture(textureId, width, height, degree, flip);
                    }
                }
            }
            return textureId;
        }

        @Override
        public void onTextureDestroy(String filterDesc) {
            // Lets the callback release its texture resources. Nothing happens without a callback.
            if (videoPreProcessEnable) {
                synchronized (lock) {
                    if (null != mPreProcessCallback) {
                        mPreProcessCallback.onTextureDestroy();
                    }
                }
            }
        }
    };

    @Override
    public int setVoiceChangerMode(AliLiveVoiceChangerMode mode) {
        int ret = 0;
        if (mSophonEngineInstance != null) {
            AlivcLog.i(TAG, "[API]setVoiceChangerMode:mode:" + mode);
            ret = mSophonEngineInstance.setAudioEffectVoiceChangerMode(AliRTCSDK_AudioEffect_Voice_Changer_Mode.values()[mode.getValue()]);
            AlivcLog.i(TAG, "[API][End][Result]setVoiceChangerMode:" + ret);
        }
        return ret;
    }

    @Override
    public AliLiveError startPreview(AliLiveRenderView renderView) {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        Map<String, String> data = null;
        mLiveEventReporter.sendEvent(LiveEventReporter.Topic.action,
                "startPreview", data);

        if (mLiveContext.mLiveConfig.audioOnly) {
            return AliLiveError.AudioOnlyMode;
        }

        if (mPreviewCtrl != null) {
            AliLiveError error = mPreviewCtrl.startPreview(renderView);
            if (videoPreProcessEnable) {
                // The observers are registered under an empty filter name, and stopPreview
                // unregisters them under the same name.
                mSophonEngineInstance.RegisterTexturePreObserver("", mTextureObserver);
                mSophonEngineInstance.RegisterPreprocessVideoObserver(mDetectObserver);
            } else {
                // Re-applying the current mode turns basic beauty on for the new preview.
                getBeautyManager().enable(getBeautyManager().getEnableType());
            }
            if (error == null) {
                if (mOutStatusCallback != null) {
                    mOutStatusCallback.onPreviewStarted(AliLiveEngineImpl.this);
                }
            }
            mLiveContext.mCameraOn = error == null;
            logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__() + " end");
            return error;
        }
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__() + " end");
        return null;
    }

    @Override
    public AliLiveError startPush(String publishUrl) {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        if (null == mSophonEngineInstance) {
            AliLiveError error = new AliLiveError(AliLiveError.AliLiveSdkErrorCodeInvalidState,
                    "sophon engine is null");
            return error;
        }

        // 推流アドレスの保持をする
        setPublishUrl(publishUrl);

        mLiveEventReporter.sendEvent(LiveEventReporter.Topic.action,
                "startPush", null);
        // 新しい推流ID（配信の生成ID）を、更新する
        mLiveEventReporter.refreshPushId();
        if (TextUtils.isEmpty(publishUrl)) {
            return AliLiveError.PublishUrlIsEmpty;
        }
        if (publishUrl.toLowerCase().startsWith("rtmp://")) {
            // A new controller is created on every RTMP push. Its results come back through
            // onLiveRTMPPushDataCallback.
            mRtmpPusherCtrl = new RTMPPusherCtrl(this, mSophonEngineInstance,
                    onLiveRTMPPushDataCallback); // 重置推流控制
            streamType = 0;
            // publishing is set before the call. The publish callbacks later move it to published
            // or idle.
            mLiveContext.mPublishState = LiveContext.PublishState.publishing;
            mRtmpPusherCtrl.publishRTMP(publishUrl, mLiveContext.mLiveConfig);
            logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__() + " end");
        } else if (publishUrl.toLowerCase().startsWith("artc://")) {
            // An artc push needs a non-empty accountId from the config. Without one,
            // AccountIdIsEmpty is returned before any state changes.
            if (mLiveContext.mLiveConfig.accountId.isEmpty()) {
                return AliLiveError.AccountIdIsEmpty;
            }
            mRtsPusherCtrl = new RTSPusherCtrl(this, mSophonEngineInstance);
            streamType = 1;
            mLiveContext.mPublishState = LiveContext.PublishState.publishing;
            mRtsPusherCtrl.publishRTS(publishUrl, mLiveContext.mLiveConfig);

            logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__() + " end");
        } else {

            // An unsupported scheme clears the stored URL and sets the state to idle.
            AlivcLog.e(TAG, "not support url : " + publishUrl);
            mLiveContext.mPublishState = LiveContext.PublishState.idle; // idle に遷移する
            setPublishUrl(null);
            return AliLiveError.ProtocolNotSupport;

        }
        return null;
    }

    @Override
    public int stopBGM() {
        if (mSophonEngineInstance != null) {
            AlivcLog.i(TAG, "[API]stopBGM");
            int ret = mSophonEngineInstance.stopAudioAccompany();
            AlivcLog.i(TAG, "[API][End][Result]stopBGM:" + ret);
            return ret;
        }
        return -1;
    }

    @Override
    public AliLiveError stopPreview() {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        if (mLiveContext.mLiveConfig.audioOnly) {
            return AliLiveError.AudioOnlyMode;
        }

        mLiveEventReporter.sendEvent(LiveEventReporter.Topic.action,
                "stopPreview", null);


        if (mPreviewCtrl == null) {
            return null;
        }

        AliLiveError error = mPreviewCtrl.stopPreview();
        if (videoPreProcessEnable) {
            mSophonEngineInstance.UnRegisterTexturePreObserver("");
            mSophonEngineInstance.UnRegisterPreprocessVideoObserver();
        }
        if (error == null) {
            if (mOutStatusCallback != null) {
                mOutStatusCallback.
                        onPreviewStopped(AliLiveEngineImpl.this);
            }
        }

        mLiveContext.mCameraOn = error == null;
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__() + " end");
        return error;
    }

    @Override
    public AliLiveError stopPush() {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());

        mLiveEventReporter.sendEvent(LiveEventReporter.Topic.action,
                "stopPush", null);

        //配信動作を停止する
        stopPushInner();

        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__() + " end");
        return null;
    }

    /**
     * リモート配信ストリーム購読を開始
     *
     * @param url pull stream url
     */
    @Override
    public AliLiveError subscribeStream(String url) {
        // The subid is a fresh random UUID that appears only in the report event. The stream is
        // subscribed later, when onRemoteNewPublish delivers a publisher with this URL and
        // notifyRemoteNewPublish matches it.
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());

        Map<String, String> data = new HashMap<String, String>();
        data.put("url", url);
        data.put("subid", UUID.randomUUID().toString());
        mLiveEventReporter.sendEvent(LiveEventReporter.Topic.action,
                "subscribe", data);

        if (TextUtils.isEmpty(url)) {
            return AliLiveError.SubscribeUrlIsEmpty;
        }
        // A repeated call reuses the entry and resets the large-stream preference. The entry is
        // added before the scheme check, so it stays in the map even when ProtocolNotSupport is
        // returned.
        RemoteSubscribeConfig remoteSubscribeConfig =
                mRemoteSubscribeConfigs.get(url);
        if (null == remoteSubscribeConfig) {
            remoteSubscribeConfig = new RemoteSubscribeConfig();
            remoteSubscribeConfig.url = url;
            remoteSubscribeConfig.preferCameraMaster = true;

            mRemoteSubscribeConfigs.put(url, remoteSubscribeConfig);
        } else {
            remoteSubscribeConfig.preferCameraMaster = true;
        }
        if (url.toLowerCase().startsWith("artc://")) {
            streamType = 1;
            if (mSophonEngineInstance != null) {
                // Subscribing switches the engine to the communication profile, replacing the RTMP
                // live profile that joinChannel set.
                mSophonEngineInstance.SetChannelProfile(AliRTCSDK_Channel_Profile.AliRTCSDK_Communication);
                mSophonEngineInstance.notifyRemotePublishExternal(url); //subscribe remote stream
                return null;
            } else {
                return AliLiveError.SubscribeFail;
            }
        } else {
            return AliLiveError.ProtocolNotSupport;
        }
    }

    @Override
    public AliLiveError switchCamera() {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        if (mLiveContext.mLiveConfig.audioOnly) {
            return AliLiveError.AudioOnlyMode;
        }

        Map<String, String> data = new HashMap<String, String>();
        data.put("isFrontCamera", getCurrentCameraPosition() == AliLiveCameraPosition.AliLiveCameraPositionFront
                ? "true" : "false");
        mLiveEventReporter.sendEvent(LiveEventReporter.Topic.action,
                "switchCamera", data);

        if (mSophonEngineInstance == null) {
            return AliLiveError.EngineNotReady;
        }
        mSophonEngineInstance.switchCramer();
        mLiveContext.mLiveConfig.cameraPosition = getCurrentCameraPosition();
        mPreviewCtrl.updatePreview();

        return null;
    }

    @Override
    public AliLiveError unSubscribeStream(String url) {
        logd(TAG, TAG + "_" + MircoUtil.__FUNCTION__());
        Map<String, String> data = new HashMap<String, String>();
        data.put("url", url);
        mLiveEventReporter.sendEvent(LiveEventReporter.Topic.action,
                "unsubscribe", data);
        if (TextUtils.isEmpty(url)) {
            return AliLiveError.UnsubscribeUrlIsEmpty;
        }
        if (null != mSophonEngineInstance) {
            mSophonEngineInstance.notifyRemoteLeaveExternal(url);
        }

        return null;
    }

    private void setPublishUrl(String url) {
        mLiveContext.mPublishUrl = url;
    }

    /**
     * Returns true only without an engine; callers ignore the value. At most one controller is
     * stopped per call, RTS first. publishStopping is set here, and the stop callbacks move the
     * state to idle.
     */
    private boolean stopPushInner() {
        if (mSophonEngineInstance == null) {
            return true;
        }

        if (mRtsPusherCtrl != null) {
            mLiveContext.mPublishState = LiveContext.PublishState.publishStopping;
            mRtsPusherCtrl.stopPublish();
            mRtsPusherCtrl = null;
        } else if (mRtmpPusherCtrl != null) {
            mLiveContext.mPublishState = LiveContext.PublishState.publishStopping;
            mRtmpPusherCtrl.stopPublish();
            mRtmpPusherCtrl = null;
        }
        return false;
    }


    /**
     * Turns RTMP state codes into report events and network callbacks. The publish start and stop
     * codes reuse the same success handlers as RTS results, and any code not listed is ignored.
     */
    private OnLiveRTMPPushDataCallback onLiveRTMPPushDataCallback = new OnLiveRTMPPushDataCallback() {
        @Override
        public void onDataCallback(int state, AliLivePusherCallbackData data) {
            switch (state) {
                case -268236540: // connection recovered
                    mLiveEventReporter.sendEvent(LiveEventReporter.Topic.event,
                            "networkRecovery", null);
                    if (mOutNetworkCallback != null)
                        mOutNetworkCallback.onConnectRecovery();
                    break;
                case -268236541: // network poor
                    mLiveEventReporter.sendEvent(LiveEventReporter.Topic.event,
                            "networkPoor", null);
                    if (mOutNetworkCallback != null)
                        mOutNetworkCallback.onNetworkPoor();
                    break;
                case -268236534: // connection lost
                    mLiveEventReporter.sendEvent(LiveEventReporter.Topic.event,
                            "connectionLost", null);
                    if (mOutNetworkCallback != null)
                        mOutNetworkCallback.onConnectionLost();
                    break;
                case -268236539: // reconnect started
                    mLiveEventReporter.sendEvent(LiveEventReporter.Topic.event,
                            "reconnectStart", null);
                    if (mOutNetworkCallback != null)
                        mOutNetworkCallback.onReconnectStart();
                    break;
                case -268236538: // reconnect succeeded
                    mLiveEventReporter.sendEvent(LiveEventReporter.Topic.event,
                            "reconnectSuccess", null);
                    if (mOutNetworkCallback != null)
                        mOutNetworkCallback.onReconnectStatus(true);
                    break;
                // Reconnect failure is a network event here, not one of the error codes, so the
                // app gets onReconnectStatus(false) and no SDK error.
                case 805439750: // reconnect failed
                    mLiveEventReporter.sendEvent(LiveEventReporter.Topic.event,
                            "reconnectionFail", null);
                    if (mOutNetworkCallback != null)
                        mOutNetworkCallback.onReconnectStatus(false);
                    break;
                case -268236543: // publish started
                    startPublishSuccess();
                    break;
                case -268236542: // publish stopped
                    stopPublishSuccess();
                    break;
                // rtmp push errors
                case 805439745:
                case 805439746:
                case 805439747:
                case 805439748:
                case 805439749:
                case 805439751:
                    // Each error is both reported under the error topic and mapped through
                    // notifyErrorCallback. The data's toString text serves as the error message in
                    // both.
                    Map<String, String> data2 = new HashMap<>();
                    data2.put("errCode", "" + state);
                    data2.put("errMsg", data.toString());
                    mLiveEventReporter.sendEvent(LiveEventReporter.Topic.error,
                            "rtmpError", data2);
                    notifyErrorCallback(state, data.toString());
                    break;
                default:
                    break;
            }

        }
    };


}
