package config;

import java.util.Set;

import media.MimeType;

/**
 * The camcorder's settings: what it may capture, its icons and the recording length limits.
 */
public class UiConfig {

    public Set<MimeType> mimeTypes;
    public int cameraIconRes;
    public int flashOnIconRes;
    public int flashOffIconRes;
    public int flashAutoIconRes;
    /** longest recording, seconds */
    public int duration = 10;
    /** shortest recording, milliseconds */
    public int minDuration = 1500;

    public static class Holder {
        public static final UiConfig INSTANCE = new UiConfig();
    }
}
