package filter;

import model.Item;

/**
 * Lets through images at least minWidth x minHeight pixels (when their size is known) and any
 * item no larger than maxSize bytes.
 */
public class SizeFilter {
    public final int minWidth;
    public final int minHeight;
    public final int maxSize;

    public SizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSizeInBytes;
    }

    public boolean accepts(Item item) {
        if (item.size > maxSize) {
            return false;
        }
        if (item.isVideo() || item.width <= 0 || item.height <= 0) {
            return true;
        }
        return item.width >= minWidth && item.height >= minHeight;
    }
}
