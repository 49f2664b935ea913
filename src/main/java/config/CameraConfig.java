package config;

import com.lanrafen.gwo.R;

import capture.CaptureStrategy;
import loader.ImageEngine;

/**
 * The picker-wide settings shared by the release screens. ready is set once a selection has been
 * started with {@link #getCleanInstance()}; a screen that finds it unset closes.
 */
public class CameraConfig {

    public int themeId = R.style.AppTheme;
    public boolean ready;
    public CaptureStrategy captureStrategy;
    public ImageEngine imageEngine;
    public int maxSelectable = 1;
    public int maxImageSelectable = 1;
    public boolean animateTransition = true;

    public static class Holder {
        public static final CameraConfig INSTANCE = new CameraConfig();
    }

    /**
     * Resets the shared settings to their defaults and marks them ready.
     */
    public static CameraConfig getCleanInstance() {
        CameraConfig config = Holder.INSTANCE;
        config.themeId = R.style.AppTheme;
        config.captureStrategy = null;
        config.imageEngine = null;
        config.maxSelectable = 1;
        config.maxImageSelectable = 1;
        config.animateTransition = true;
        config.ready = true;
        return config;
    }
}
