// Stand-in for Agora RTC SDK 3.x (io.agora.rtc:full-sdk): its native engine cannot load here.
package io.agora.rtc;

/**
 * Engine callbacks; the engine calls them from its own thread.
 */
public abstract class IRtcEngineEventHandler {

    public static class ClientRole {
        public static final int CLIENT_ROLE_BROADCASTER = 1;
        public static final int CLIENT_ROLE_AUDIENCE = 2;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }
}
