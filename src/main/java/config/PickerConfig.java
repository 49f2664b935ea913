/*
 * Keeps the album picker's options in one shared instance. Holder.INSTANCE is built once, and
 * getCleanInstance() puts every field back to its default before a new pick is configured.
 */
package config;

import java.util.List;
import java.util.Set;

import filter.SizeFilter;
import media.MimeType;

/**
 * The album picker's settings, shared by everything that builds or shows it.
 */
public class PickerConfig {

    public Set<MimeType> mimeTypes = MimeType.defaultTypes();
    public boolean mediaTypeExclusive = true;
    public boolean countable;
    public List<SizeFilter> filters;
    public boolean originalEnabled;
    /** megabytes */
    public int maxOriginalSize = Integer.MAX_VALUE;

    public static class Holder {
        public static final PickerConfig INSTANCE = new PickerConfig();
    }

    /**
     * This mutates and returns the one shared object, so earlier references see the reset too;
     * callers set their options after this call.
     */
    public static PickerConfig getCleanInstance() {
        PickerConfig config = Holder.INSTANCE;
        config.mimeTypes = MimeType.defaultTypes();
        config.mediaTypeExclusive = true;
        config.countable = false;
        config.filters = null;
        config.originalEnabled = false;
        config.maxOriginalSize = Integer.MAX_VALUE;
        return config;
    }
}
