package com.alivc.live.core;

import android.content.Context;

import com.alivc.live.utils.MircoUtil;
import com.alivc.live.utils.OsConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.webrtc.alirtcInterface.ALI_RTC_INTERFACE;
import org.webrtc.alirtcInterface.AliParticipantInfo;
import org.webrtc.alirtcInterface.AliStatusInfo;
import org.webrtc.alirtcInterface.AliSubscriberInfo;
import org.webrtc.alirtcInterface.AliUnPublisherInfo;
import org.webrtc.alirtcInterface.PublisherInfo;
import org.webrtc.alirtcInterface.SophonEventListener;
import org.webrtc.utils.AlivcLog;

import trace.CallStack;

/**
 * Bridges the engine's single SophonEventListener to five optional app listeners, one each for
 * channel, info, publish, stats and subscribe events. An event is forwarded only while its group's
 * listener is non-null; otherwise it is just logged. Several engine callbacks are logged and never
 * forwarded at all.
 */
public class ListenerCtrl {
    private static final String TAG = ListenerCtrl.class.getSimpleName();

    /**
     * Read only by onCollectPlatformProfile, to build the OS info string returned to the engine.
     */
    private Context mContext = null;

    //频道相关
    private OnChannelStatusListener mOnChannelStatusListener = null;

    //其他信息
    private OnInfoListener mOnInfoListener = null;

    //发布相关
    private OnPublishStatusListener mOnPublishStatusListener = null;

    //统计信息
    private OnStatsListener mOnStatsListener = null;

    //订阅相关
    private OnSubscribeStatusListener mOnSubscribeStatusListener = null;

    public ListenerCtrl(Context context) {
        this.mContext = context;
    }

    /**
     * Always returns the same instance. It is built during construction, so it is never null and
     * can be handed to the engine before any app listener is set.
     */
    public SophonEventListener getEventListener() {
        return mSophonEventListener;
    }

    /**
     * Replaces any earlier listener, and null stops forwarding from then on. Every callback reads
     * the field when it fires, so listeners can be set or changed after the engine listener is
     * registered.
     */
    public void setOnChannelStatusListener(OnChannelStatusListener listener) {
        mOnChannelStatusListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    public void setOnPublishStatusListener(OnPublishStatusListener listener) {
        mOnPublishStatusListener = listener;
    }

    public void setOnStatsListener(OnStatsListener listener) {
        mOnStatsListener = listener;
    }

    public void setOnSubscribeStatusListener(OnSubscribeStatusListener listener) {
        mOnSubscribeStatusListener = listener;
    }

    /**
     * This field initializer runs during construction even though it appears after the
     * constructor. Each method checks its listener on every call, so a missing listener drops the
     * event instead of failing.
     */
    private SophonEventListener mSophonEventListener = new SophonEventListener() {
        @Override
        public void OnLiveStreamingSignalingResult(int result) {
            AlivcLog.d(TAG, CallStack.getFrames()[1].getMethodName());
        }

        /* stats start */
        @Override
        public void onAliRtcLocalVideoStats(ALI_RTC_INTERFACE.AliRTCLocalVideoStats localVideoStats) {
            // Local video stats and overall stats append the stats object to the log line. The two
            // remote stats callbacks log only the method name.
            AlivcLog.d(TAG, CallStack.getFrames()[1].getMethodName() + localVideoStats);
            if (mOnStatsListener != null) {
                mOnStatsListener.onAliRtcLocalVideoStats(localVideoStats);
            }
        }

        @Override
        public void onAliRtcRemoteAudioStats(ALI_RTC_INTERFACE.AliRTCRemoteAudioStats remoteAudioStats) {
            AlivcLog.d(TAG, CallStack.getFrames()[1].getMethodName());
            if (mOnStatsListener != null) {
                mOnStatsListener.onAliRtcRemoteAudioStats(remoteAudioStats);
            }
        }

        @Override
        public void onAliRtcRemoteVideoStats(ALI_RTC_INTERFACE.AliRTCRemoteVideoStats remoteVideoStats) {
            AlivcLog.d(TAG, CallStack.getFrames()[1].getMethodName());
            if (mOnStatsListener != null) {
                mOnStatsListener.onAliRtcRemoteVideoStats(remoteVideoStats);
            }
        }

        @Override
        public void onAliRtcStats(ALI_RTC_INTERFACE.AliRtcStats rtcStats) {
            AlivcLog.d(TAG, CallStack.getFrames()[1].getMethodName() + rtcStats);
            if (mOnStatsListener != null) {
                mOnStatsListener.onAliRtcStats(rtcStats);
            }
        }
        /* stats end */

        @Override
        public void onAudioFocusChanged(int focusChange) {
            AlivcLog.d(TAG, MircoUtil.__FUNCTION__() + " focusChange = " + focusChange);
            if (mOnInfoListener != null) {
                mOnInfoListener.onAudioFocusChanged(focusChange);
            }
        }

        // The only forwarding callback that writes no log line first.
        @Override
        public void onAudioPlayingStateChanged(ALI_RTC_INTERFACE.AliAudioPlayingStatusConfig aliAudioPlayingStatusConfig, int state) {
            if (mOnInfoListener != null) {
                mOnInfoListener.onAudioPlayingStateChanged(aliAudioPlayingStatusConfig, state);
            }
        }

        // The engine's bye reaches the app as onKickedFromChannel, with the reason code unchanged.
        @Override
        public void onBye(int reason) {
            AlivcLog.d(TAG, MircoUtil.__FUNCTION__() + " , code = " + reason);
            if (mOnChannelStatusListener != null) {
                mOnChannelStatusListener.onKickedFromChannel(reason);
            }
        }

        @Override
        public void onChannelReleaseNotify() {
            AlivcLog.d(TAG, MircoUtil.__FUNCTION__());
            if (mOnChannelStatusListener != null) {
                mOnChannelStatusListener.onChannelReleaseNotify();
            }
        }

        // Answers an engine query rather than reporting an event. The string comes from the
        // constructor's context, and no app listener is consulted.
        @Override
        public String onCollectPlatformProfile() {
            AlivcLog.d(TAG, CallStack.getFrames()[1].getMethodName());
            return OsConstants.getOsInfo(mContext);
        }

        // Logged only; the key and statsMap are neither read nor forwarded.
        @Override
        public void onCollectStats(String key, HashMap statsMap) {
            AlivcLog.d(TAG, CallStack.getFrames()[1].getMethodName());
        }

        // Connection state and connection status changes are logged only. OnChannelStatusListener
        // has no connection callback, so the app cannot observe them through this class.
        @Override
        public void onConnectionChange(int state) {
            AlivcLog.d(TAG, CallStack.getFrames()[1].getMethodName());
        }

        @Override
        public void onConnectionStatusChange(int status, int reason) {
            AlivcLog.d(TAG, CallStack.getFrames()[1].getMethodName());
        }

        // Errors and warnings go to OnInfoListener. Without one they are logged by method name
        // only, and the code and message are dropped.
        @Override
        public void onError(int errorCode, String message) {
            AlivcLog.d(TAG, CallStack.getFrames()[1].getMethodName());
            if (mOnInfoListener != null) {
                mOnInfoListener.onError(errorCode, message);
            }
        }

        // The engine queries below get fixed answers whatever the device state: null for audio
        // device info and performance info, true for both permission queries, and 0 for
        // orientation.
        @Override
        public String onFetchAudioDeviceInfo() {
            AlivcLog.d(TAG, CallStack.getFrames()[1].getMethodName());
            return null;
        }

        @Override
        public boolean onFetchAudioPermissionInfo() {
            AlivcLog.d(TAG, CallStack.getFrames()[1].getMethodName());
            return true;
        }

        // Unlike the other queries, this one writes no log line.
        @Override
        public int onFetchDeviceOrientation() {
            return 0;
        }

        @Override
        public boolean onFetchFileWritePermissionInfo() {
            AlivcLog.d(TAG, CallStack.getFrames()[1].getMethodName());
            return true;
        }

        @Override
        public String onFetchPerformanceInfo() {
            AlivcLog.d(TAG, CallStack.getFrames()[1].getMethodName());
            return null;
        }

        // First frame received and first packet sent are logged only. Of the three first-event
        // callbacks, only first packet received reaches OnInfoListener.
        @Override
        public void onFirstFramereceived(String duid, String subUserId, String channelName, int streamType) {
            AlivcLog.d(TAG, CallStack.getFrames()[1].getMethodName());
        }

        @Override
        public void onFirstPacketReceived(String duid, String subUserId, String channelName, int streamType) {
            AlivcLog.d(TAG, CallStack.getFrames()[1].getMethodName());
            if (mOnInfoListener != null) {
                mOnInfoListener.onFirstPacketReceived(duid, subUserId, channelName, streamType);
            }
        }

        @Override
        public void onFirstPacketSent(String duid, String subUserId, String channelName, int streamType) {
            AlivcLog.d(TAG, CallStack.getFrames()[1].getMethodName());
        }

        @Override
        public void onGslbResult(int result) {
            AlivcLog.d(TAG, CallStack.getFrames()[1].getMethodName());
        }

        // The only callback that chains to the superclass. The base handling runs before the app
        // listener sees the result, so keep this order.
        @Override
        public void onJoinChannelResult(int result) {
            AlivcLog.d(TAG, MircoUtil.__FUNCTION__() + " result = " + result);
            super.onJoinChannelResult(result);
            if (mOnChannelStatusListener != null) {
                mOnChannelStatusListener.onJoinChannelResult(result);
            }
        }

        @Override
        public void onLeaveChannelResult(int result) {
            AlivcLog.d(TAG, MircoUtil.__FUNCTION__() + " result = " + result);
            if (mOnChannelStatusListener != null) {
                mOnChannelStatusListener.onLeaveChannelResult(result);
            }
        }

        // Reaches the app as onEventReport, and the status map is passed on as received. The full
        // map goes into the log.
        @Override
        public void onLiveStatusReport(ALI_RTC_INTERFACE.LiveReportType reportType, int eventId, Map<String, String> status) {
            AlivcLog.d(TAG, MircoUtil.__FUNCTION__() + " reportType = " + reportType + " eventId = " + eventId + " , status = " + status);
            if (mOnInfoListener != null) {
                mOnInfoListener.onEventReport(reportType, eventId, status);
            }
        }

        // Logged only, like log messages, media extension messages, record events, channel
        // messages, network quality, probe results, participant status, transport status and role
        // updates. The payloads of all these are dropped.
        @Override
        public void onLiveStreamingTrackAdded(String vistream, String audstream, String datastream) {
            AlivcLog.d(TAG, CallStack.getFrames()[1].getMethodName());
        }

        @Override
        public void onLogMessage(String message) {
            AlivcLog.d(TAG, CallStack.getFrames()[1].getMethodName());
        }

        @Override
        public void onMediaExtensionMsgReceived(String source, byte[] bytes) {
            AlivcLog.d(TAG, CallStack.getFrames()[1].getMethodName());
        }

        @Override
        public void onMediaRecordEvent(int event, String message) {
            AlivcLog.d(TAG, CallStack.getFrames()[1].getMethodName());
        }

        @Override
        public void onMessage(String messageId, String contentType, String content) {
            AlivcLog.d(TAG, CallStack.getFrames()[1].getMethodName());
        }

        @Override
        public void onNetworkQualityChange(ArrayList<ALI_RTC_INTERFACE.AliTransportInfo> arrayList) {
            AlivcLog.d(TAG, CallStack.getFrames()[1].getMethodName());
        }

        @Override
        public void onNetworkQualityProbeTest(ALI_RTC_INTERFACE.TransportStatus transportStatus) {
            AlivcLog.d(TAG, CallStack.getFrames()[1].getMethodName());
        }

        // infos and count are passed through unchanged, and nothing here compares count with
        // infos.length or checks infos for null. Joins and leaves go to the channel listener, not
        // the publish or subscribe ones.
        @Override
        public void onParticipantJoinNotify(AliParticipantInfo[] infos, int count) {
            AlivcLog.d(TAG, MircoUtil.__FUNCTION__() + " , feedCount  = " + count);
            if (mOnChannelStatusListener != null) {
                mOnChannelStatusListener.onRemoteNewJoinChannel(infos, count);
            }
        }

        @Override
        public void onParticipantLeaveNotify(AliParticipantInfo[] infos, int count) {
            AlivcLog.d(TAG, MircoUtil.__FUNCTION__() + " , feedCount  = " + count);
            if (mOnChannelStatusListener != null) {
                mOnChannelStatusListener.onRemoteNewLeaveChannel(infos, count);
            }
        }

        // Remote publish and unpublish go to OnPublishStatusListener. The count logged as
        // publisherCount arrives in the listener parameter named audioTrack.
        @Override
        public void onParticipantPublishNotify(PublisherInfo[] publisherInfos, int count) {
            AlivcLog.d(TAG, MircoUtil.__FUNCTION__() + " , publisherCount = " + count);
            if (mOnPublishStatusListener != null) {
                mOnPublishStatusListener.onRemoteNewPublish(publisherInfos, count);
            }
        }

        @Override
        public void onParticipantStatusNotify(AliStatusInfo[] aliStatusInfos, int count) {
            AlivcLog.d(TAG, CallStack.getFrames()[1].getMethodName());
        }

        // The count logged as feedCount arrives in the listener parameter named audioTrack.
        @Override
        public void onParticipantSubscribeNotify(AliSubscriberInfo[] aliSubscriberInfos, int count) {
            AlivcLog.d(TAG, MircoUtil.__FUNCTION__() + " , feedCount = " + count);
            if (mOnSubscribeStatusListener != null) {
                mOnSubscribeStatusListener.onRemoteNewSubscribe(aliSubscriberInfos, count);
            }
        }

        @Override
        public void onParticipantUnpublishNotify(AliUnPublisherInfo[] aliUnPublisherInfos, int count) {
            AlivcLog.d(TAG, MircoUtil.__FUNCTION__() + " , publisherCount = " + count);
            if (mOnPublishStatusListener != null) {
                mOnPublishStatusListener.onRemoteNewUnpublish(aliUnPublisherInfos, count);
            }
        }

        // Remote unsubscribe carries AliParticipantInfo, whereas remote subscribe carries
        // AliSubscriberInfo.
        @Override
        public void onParticipantUnsubscribeNotify(AliParticipantInfo[] infos, int count) {
            AlivcLog.d(TAG, MircoUtil.__FUNCTION__() + " , feedCount = " + count);
            if (mOnSubscribeStatusListener != null) {
                mOnSubscribeStatusListener.onRemoteNewUnsubscribe(infos, count);
            }
        }

        // The callId arrives in the listener parameter named liveTrackInfoList. For republish it
        // arrives in aliLivePushStatus.
        @Override
        public void onPublishResult(int result, String callId) {
            AlivcLog.d(TAG, MircoUtil.__FUNCTION__() + " result = " + result + " , callId = " + callId);
            if (mOnPublishStatusListener != null) {
                mOnPublishStatusListener.onPublishResult(result, callId);
            }
        }

        @Override
        public void onRepublishResult(int result, String callId) {
            AlivcLog.d(TAG, MircoUtil.__FUNCTION__() + " result = " + result + " , callId = " + callId);
            if (mOnPublishStatusListener != null) {
                mOnPublishStatusListener.onRepublishResult(result, callId);
            }
        }

        // The engine's "2" variants are forwarded under names without the suffix. tempUserId is
        // logged as callID and passed as tempId, followed by the requested config and then the
        // current config.
        @Override
        public void onResubscribeResult2(int result, String tempUserId, ALI_RTC_INTERFACE.AliSubscribeConfig reqconfig, ALI_RTC_INTERFACE.AliSubscribeConfig curconfig) {
            AlivcLog.d(TAG, MircoUtil.__FUNCTION__() + " ， result: " + result + " callID: " + tempUserId + "reqConfig: " + reqconfig + "curConfig: " + curconfig);
            if (mOnSubscribeStatusListener != null) {
                mOnSubscribeStatusListener.onResubscribeResult(result, tempUserId, reqconfig, curconfig);
            }
        }

        @Override
        public void onSubscribeResult2(int result, String tempUserId, ALI_RTC_INTERFACE.AliSubscribeConfig reqconfig, ALI_RTC_INTERFACE.AliSubscribeConfig curconfig) {
            AlivcLog.d(TAG, MircoUtil.__FUNCTION__() + " ， result: " + result + " callID: " + tempUserId + "reqConfig: " + reqconfig + "curConfig: " + curconfig);
            if (mOnSubscribeStatusListener != null) {
                mOnSubscribeStatusListener.onSubscribeResult(result, tempUserId, reqconfig, curconfig);
            }
        }

        @Override
        public void onTransportStatusChange(String callId, ALI_RTC_INTERFACE.TransportType transportType, ALI_RTC_INTERFACE.TransportStatus transportStatus) {
            AlivcLog.d(TAG, CallStack.getFrames()[1].getMethodName());
        }

        @Override
        public void onUnpublishResult(int result, String callId) {
            AlivcLog.d(TAG, MircoUtil.__FUNCTION__() + " result = " + result + " , callId = " + callId);
            if (mOnPublishStatusListener != null) {
                mOnPublishStatusListener.onUnpublishResult(result, callId);
            }
        }

        // Carries no configs, only the result and the tempUserId that was logged as callID.
        @Override
        public void onUnsubscribeResult(int result, String tempUserId) {
            AlivcLog.d(TAG, MircoUtil.__FUNCTION__() + " ， result: " + result + " callID: " + tempUserId);
            if (mOnSubscribeStatusListener != null) {
                mOnSubscribeStatusListener.onUnsubscribeResult(result, tempUserId);
            }
        }

        @Override
        public void onUpdateRoleNotify(ALI_RTC_INTERFACE.AliRTCSDK_Client_Role clientRoleOld, ALI_RTC_INTERFACE.AliRTCSDK_Client_Role clientRoleNew) {
            AlivcLog.d(TAG, CallStack.getFrames()[1].getMethodName());
        }

        // Routed to the channel listener, not the info listener. The full message content goes
        // into the log.
        @Override
        public void onUplinkChannelMessage(int result, String messageType, String message) {
            AlivcLog.d(TAG, MircoUtil.__FUNCTION__() + " result = " + result + " , contentType = " + messageType + " , content = " + message);
            if (mOnChannelStatusListener != null) {
                mOnChannelStatusListener.onUplinkChannelMessage(result, messageType, message);
            }
        }

        @Override
        public void onWarning(int warningCode, String message) {
            AlivcLog.d(TAG, CallStack.getFrames()[1].getMethodName());
            if (mOnInfoListener != null) {
                mOnInfoListener.onWarning(warningCode, message);
            }
        }

        // Reaches the app as onFirstVideoFrameDraw, with userId arriving in the parameter named
        // duid and streamType unchanged.
        @Override
        public void onWindowRenderReady(String userId, int streamType) {
            AlivcLog.d(TAG, CallStack.getFrames()[1].getMethodName());
            if (mOnInfoListener != null) {
                mOnInfoListener.onFirstVideoFrameDraw(userId, streamType);
            }
        }
    };

    /*
    其他信息
     */
    public interface OnInfoListener {
        /**
         * 焦点变化
         *
         * @param focusChange 焦点变化值
         */
        void onAudioFocusChanged(int focusChange);

        /**
         * 音频播放状态变化
         *
         * @param status  播放状态配置
         * @param message 状态值
         */
        void onAudioPlayingStateChanged(ALI_RTC_INTERFACE.AliAudioPlayingStatusConfig status, int message);

        /**
         * SDK运行时错误
         *
         * @param errorCode 错误
         * @param detail    错误描述
         */
        void onError(int errorCode, String detail);

        /**
         * 事件回调
         *
         * @param reportType   状态
         * @param eventId      事件id
         * @param eventInfoMap 状态信息集合
         */
        void onEventReport(ALI_RTC_INTERFACE.LiveReportType reportType, int eventId, Map<String, String> eventInfoMap);

        /**
         * 首包
         *
         * @param duid        用户id
         * @param subUserId   用户id
         * @param channelName channel name
         * @param streamTpe   流类型
         */
        void onFirstPacketReceived(String duid, String subUserId, String channelName, int streamTpe);

        /**
         * 首帧
         *
         * @param duid       视频来源用户
         * @param streamType 流类型
         */
        void onFirstVideoFrameDraw(String duid, int streamType);

        /**
         * SDKwarning
         *
         * @param warningCode    警告码
         * @param warningMessage 警告描述
         */
        void onWarning(int warningCode, String warningMessage);

    }

    /**
     * 统计信息
     */
    public interface OnStatsListener {
        /**
         * 上行视频统计信息
         */
        public void onAliRtcLocalVideoStats(final ALI_RTC_INTERFACE.AliRTCLocalVideoStats rtcLocalVideoStats);

        /**
         * 下行音频统计信息
         */
        public void onAliRtcRemoteAudioStats(final ALI_RTC_INTERFACE.AliRTCRemoteAudioStats rtcRemoteAudioStats);

        /**
         * 下行视频统计信息
         */
        public void onAliRtcRemoteVideoStats(final ALI_RTC_INTERFACE.AliRTCRemoteVideoStats rtcRemoteVideoStats);

        /**
         * 通话质量统计信息
         */
        public void onAliRtcStats(final ALI_RTC_INTERFACE.AliRtcStats rtcStats);
    }

    /**
     * 频道相关
     */
    public interface OnChannelStatusListener {
        /**
         * 频道主动离开
         */
        void onLeaveChannelResult(int result);

        /**
         * 加入频道
         */
        void onJoinChannelResult(int result);

        /**
         * 被踢出频道
         *
         * @param reason 原因码
         */
        void onKickedFromChannel(int reason);

        /**
         * 其他人加入
         */
        void onRemoteNewJoinChannel(AliParticipantInfo[] participantInfos, int count);

        /**
         * 用户离开
         */
        void onRemoteNewLeaveChannel(AliParticipantInfo[] participantInfos, int count);

        /**
         * 上行信息
         */
        void onUplinkChannelMessage(int result, String mediaType, String content);

        /**
         * 频道release通知
         */
        void onChannelReleaseNotify();
    }

    /**
     * 发布回调
     */
    public interface OnPublishStatusListener {
        /**
         * 取消发布回调
         *
         * @param result            错误
         * @param liveTrackInfoList callId
         */
        void onUnpublishResult(int result, String liveTrackInfoList);

        /**
         * 发布回调
         *
         * @param result            错误码
         * @param liveTrackInfoList callId
         */
        public void onPublishResult(int result, String liveTrackInfoList);

        /**
         * 重新发流回调
         *
         * @param result            错误
         * @param aliLivePushStatus callId
         */
        public void onRepublishResult(int result, String aliLivePushStatus);

        /**
         * 远端发布流
         *
         * @param aliPublisherInfos Publisher Info
         * @param audioTrack        发布者个数
         */
        public void onRemoteNewPublish(PublisherInfo[] aliPublisherInfos, int audioTrack);

        /**
         * 远端取消发布流
         *
         * @param participantInfos ParticipantInfo
         * @param count            count
         */
        public void onRemoteNewUnpublish(AliUnPublisherInfo[] participantInfos, int count);
    }

    /**
     * 订阅
     */
    public interface OnSubscribeStatusListener {
        /**
         * 订阅的回调
         *
         * @param result             错误码
         * @param tempId             callid
         * @param aliSubscribeConfig 请求参数
         * @param curConfig          当前参数
         */
        void onSubscribeResult(int result, String tempId, ALI_RTC_INTERFACE.AliSubscribeConfig aliSubscribeConfig, ALI_RTC_INTERFACE.AliSubscribeConfig curConfig);

        /**
         * 调整的回调
         *
         * @param result              错误
         * @param tempId              callid
         * @param aliSubscribeConfigs 请求的订阅参数
         * @param configs             当前订阅参数
         */
        void onResubscribeResult(int result, String tempId, ALI_RTC_INTERFACE.AliSubscribeConfig aliSubscribeConfigs, ALI_RTC_INTERFACE.AliSubscribeConfig configs);

        /**
         * 取消订阅回调
         *
         * @param result 错误码
         * @param tempId callid
         */
        void onUnsubscribeResult(int result, String tempId);

        /**
         * 远端新的订阅
         *
         * @param aliSubscriberInfo 订阅信息
         * @param audioTrack        个数
         */
        void onRemoteNewSubscribe(AliSubscriberInfo[] aliSubscriberInfo, int audioTrack);

        /**
         * 远端取消订阅
         *
         * @param aliSubscriberInfo 订阅信息
         * @param count             个数
         */
        void onRemoteNewUnsubscribe(AliParticipantInfo[] aliSubscriberInfo, int count);


    }
}
