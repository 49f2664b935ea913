// Stand-in for Agora RTC SDK 3.x (io.agora.rtc:full-sdk): its native engine cannot load here.
package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;

import io.agora.rtc.live.LiveTranscoding;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A local engine: it keeps its settings, views and publish addresses, sends no media and reaches no
 * other user. Joining a channel puts only the local user in it, which the handler hears as a
 * successful join (from the engine's thread, as the real engine does); no remote user ever joins.
 * Methods answer 0 (success) or a negative error code as the real engine does.
 */
public class RtcEngine {
    private static final int ERR_INVALID_ARGUMENT = -2;
    private static final int ERR_REFUSED = -5;
    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    private int channelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private boolean videoEnabled;
    private boolean localVideoMuted;
    private boolean localAudioMuted;
    private boolean frontCamera = true;
    private VideoEncoderConfiguration encoderConfiguration;
    private VideoCanvas localCanvas;
    private VideoCanvas remoteCanvas;
    private LiveTranscoding liveTranscoding;
    private final List<String> publishUrls = new ArrayList<>();
    private String channel;
    private int localUid;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null || appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("context and appId are required");
        }
        if (instance == null) {
            instance = new RtcEngine(handler);
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.leaveChannel();
            instance = null;
        }
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public int setClientRole(int role) {
        if (role != Constants.CLIENT_ROLE_BROADCASTER && role != Constants.CLIENT_ROLE_AUDIENCE) {
            return ERR_INVALID_ARGUMENT;
        }
        clientRole = role;
        return 0;
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        encoderConfiguration = configuration;
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        remoteCanvas = canvas;
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    /** Swaps between the front and back camera. */
    public int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }

    public synchronized int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty()) {
            return ERR_INVALID_ARGUMENT;
        }
        if (channel != null) {
            return ERR_REFUSED;
        }
        channel = channelName;
        localUid = optionalUid != 0 ? optionalUid : new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
        final String joined = channelName;
        final int uid = localUid;
        final long start = System.currentTimeMillis();
        Thread thread = new Thread(() -> {
            if (handler != null) {
                handler.onJoinChannelSuccess(joined, uid, (int) (System.currentTimeMillis() - start));
            }
        }, "rtc-engine");
        thread.setDaemon(true);
        thread.start();
        return 0;
    }

    public synchronized int leaveChannel() {
        channel = null;
        publishUrls.clear();
        return 0;
    }

    public int setLiveTranscoding(LiveTranscoding transcoding) {
        if (transcoding == null) {
            return ERR_INVALID_ARGUMENT;
        }
        liveTranscoding = transcoding;
        return 0;
    }

    public synchronized int addPublishStreamUrl(String url, boolean transcodingEnabled) {
        if (url == null || url.isEmpty() || (transcodingEnabled && liveTranscoding == null)) {
            return ERR_INVALID_ARGUMENT;
        }
        if (channel == null || clientRole != Constants.CLIENT_ROLE_BROADCASTER) {
            return ERR_REFUSED;
        }
        publishUrls.add(url);
        return 0;
    }

    public synchronized int removePublishStreamUrl(String url) {
        return publishUrls.remove(url) ? 0 : ERR_INVALID_ARGUMENT;
    }
}
