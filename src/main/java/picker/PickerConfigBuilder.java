package picker;

import config.PickerConfig;

/**
 * Starts the album picker's settings.
 */
public class PickerConfigBuilder {

    public final PickerConfig config;

    /**
     * Starts from clean settings; mediaTypeExclusive keeps images and videos from being picked
     * together.
     */
    public PickerConfigBuilder(boolean mediaTypeExclusive) {
        config = PickerConfig.getCleanInstance();
        config.mediaTypeExclusive = mediaTypeExclusive;
    }

    /**
     * Works on the shared settings as they are. kind tells the callers apart.
     */
    public PickerConfigBuilder(int kind) {
        config = PickerConfig.Holder.INSTANCE;
    }
}
