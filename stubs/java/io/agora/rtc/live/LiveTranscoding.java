// Stand-in for Agora RTC SDK 3.x (io.agora.rtc:full-sdk): its native engine cannot load here.
package io.agora.rtc.live;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The layout and encoding of the stream pushed to a CDN address.
 */
public class LiveTranscoding {
    public int width = 360;
    public int height = 640;
    public int videoBitrate = 400;
    public int videoFramerate = 15;
    public AudioSampleRateType audioSampleRate = AudioSampleRateType.TYPE_44100;
    public int audioBitrate = 48;
    public int audioChannels = 1;
    public VideoCodecProfileType videoCodecProfile = VideoCodecProfileType.HIGH;
    public int userCount;
    private final Map<Integer, TranscodingUser> transcodingUsers = new LinkedHashMap<>();

    /**
     * Replaces the tiles; one tile per uid (a later tile for the same uid wins).
     */
    public void setUsers(ArrayList<TranscodingUser> users) {
        transcodingUsers.clear();
        if (users != null) {
            for (TranscodingUser user : users) {
                transcodingUsers.put(user.uid, user);
            }
        }
        userCount = transcodingUsers.size();
    }

    public enum AudioSampleRateType {
        TYPE_32000, TYPE_44100, TYPE_48000
    }

    public enum VideoCodecProfileType {
        BASELINE, MAIN, HIGH
    }

    /**
     * One user's tile in the pushed picture.
     */
    public static class TranscodingUser {
        public int uid;
        public int x;
        public int y;
        public int width;
        public int height;
        public int zOrder;
        public float alpha = 1.0f;
        public int audioChannel;
    }
}
