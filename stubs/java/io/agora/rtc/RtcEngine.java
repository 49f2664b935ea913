// Stand-in for Agora RTC SDK 3.x (io.agora.rtc:full-sdk): its native engine cannot load here.
package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;

import io.agora.rtc.live.LiveTranscoding;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A local engine: it keeps its settings, views and publish addresses and sends no media. Each
 * {@code create} makes an engine of its own; the channels are a registry in this process, so
 * engines joined to one channel hear each other as the real engine's users do: the joining engine
 * hears a successful join, and each side hears the other broadcaster's join and first video frame,
 * and later its leave (audience users are not reported, as in a live broadcast). Callbacks come
 * from the engine's thread, as the real engine's do. The real SDK keeps one engine per process;
 * here {@link #destroy()} releases the engines that have left their channel (each caller leaves
 * first), so another screen still in a channel keeps its engine. Methods answer 0 (success) or a
 * negative error code as the real engine does.
 */
public class RtcEngine {
    private static final int ERR_INVALID_ARGUMENT = -2;
    private static final int ERR_REFUSED = -5;
    private static final int ERR_NOT_INITIALIZED = -7;
    private static final int USER_OFFLINE_QUIT = 0;
    private static final List<RtcEngine> engines = new CopyOnWriteArrayList<>();
    private static final Map<String, List<RtcEngine>> channels = new ConcurrentHashMap<>();
    private static final ExecutorService events = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "rtc-engine");
        thread.setDaemon(true);
        return thread;
    });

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
        RtcEngine engine = new RtcEngine(handler);
        engines.add(engine);
        return engine;
    }

    public static synchronized void destroy() {
        for (RtcEngine engine : engines) {
            if (engine.channel == null) {
                engines.remove(engine);
            }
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

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        synchronized (RtcEngine.class) {
            if (channelName == null || channelName.isEmpty()) {
                return ERR_INVALID_ARGUMENT;
            }
            if (!engines.contains(this)) {
                return ERR_NOT_INITIALIZED;
            }
            if (channel != null) {
                return ERR_REFUSED;
            }
            channel = channelName;
            localUid = optionalUid != 0 ? optionalUid : new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
            final int uid = localUid;
            final long start = System.currentTimeMillis();
            events.execute(() -> handler.onJoinChannelSuccess(channelName, uid, (int) (System.currentTimeMillis() - start)));
            List<RtcEngine> others = channels.computeIfAbsent(channelName, name -> new CopyOnWriteArrayList<>());
            for (RtcEngine other : others) {
                other.hears(this);
                hears(other);
            }
            others.add(this);
            return 0;
        }
    }

    /** This engine's handler hears another engine of its channel join and send its first frame. */
    private void hears(RtcEngine other) {
        if (other.clientRole != Constants.CLIENT_ROLE_BROADCASTER && other.channelProfile != Constants.CHANNEL_PROFILE_COMMUNICATION) {
            return;
        }
        final int uid = other.localUid;
        events.execute(() -> handler.onUserJoined(uid, 0));
        if (other.videoEnabled && !other.localVideoMuted) {
            VideoEncoderConfiguration.VideoDimensions size = other.encoderConfiguration != null
                    ? other.encoderConfiguration.dimensions : VideoEncoderConfiguration.VD_640x360;
            events.execute(() -> handler.onFirstRemoteVideoDecoded(uid, size.width, size.height, 0));
        }
    }

    public int leaveChannel() {
        synchronized (RtcEngine.class) {
            List<RtcEngine> others = channel == null ? null : channels.get(channel);
            if (others != null && others.remove(this)) {
                final int uid = localUid;
                for (RtcEngine other : others) {
                    events.execute(() -> other.handler.onUserOffline(uid, USER_OFFLINE_QUIT));
                }
            }
            channel = null;
            publishUrls.clear();
            return 0;
        }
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
