package app.imagepreview;

import android.content.Context;

import java.util.List;

import app.image.ImageInfo;

/**
 * Preview settings. Readers share the one copy in ConfigHolder.instance, so a field set there is
 * seen by every later reader.
 */
public class ImagePreviewConfig {
    public Context context;
    public List<ImageInfo> items;
    public int currentPosition = 0;
    public String tag = "ImagePreview";
    public boolean showIndicator = true, showCounter = true;
    public int displayMode = 4;

    /**
     * Needs a valid index into items. An item can be previewed only when its big and thumbnail
     * URLs differ, ignoring case, and displayMode is 4.
     */
    public boolean canPreview(int position) {
        if (items.get(position).bigImageUrl.equalsIgnoreCase(items.get(position).thumbnailUrl))//大图与缩略图相同时，不可预览
            return false;
        // 仅显示模式 4 支持预览
        return displayMode == 4;
    }

    public static class ConfigHolder {
        public static ImagePreviewConfig instance = new ImagePreviewConfig();
    }
}
