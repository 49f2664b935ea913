/*
 * Lists the image and video types the pickers can offer, each with its MIME string, and tells a
 * video MIME string apart by its prefix.
 */
package media;

import java.util.EnumSet;
import java.util.Set;

/**
 * The MIME types the album picker and the camcorder can offer.
 */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp"),
    MPEG("video/mpeg"),
    MP4("video/mp4"),
    QUICKTIME("video/quicktime"),
    THREEGPP("video/3gpp"),
    THREEGPP2("video/3gpp2"),
    MKV("video/x-matroska"),
    WEBM("video/webm"),
    TS("video/mp2ts"),
    AVI("video/avi");

    public final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    /**
     * Every image and video type.
     */
    public static Set<MimeType> defaultTypes() {
        // Builds a new EnumSet of all fourteen constants on each call, so callers can change their
        // set without affecting others.
        return EnumSet.allOf(MimeType.class);
    }

    public static boolean isVideo(String mimeType) {
        // Only the prefix is checked: "video/mp4" gives true, "image/png" and null give false.
        return mimeType != null && mimeType.startsWith("video");
    }
}
