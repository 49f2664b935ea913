/*
 * Holds one media entry's id, content uri, path, MIME type, size, duration and dimensions, and
 * moves it between components as a Parcelable; equality rests on id and uri alone, so the other
 * fields may differ between equal items.
 */
package model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import media.MimeType;

/**
 * One image or video on the device, as the album picker lists it.
 */
public class Item implements Parcelable {

    public long id;
    public Uri uri;
    public String path;
    public String mimeType;
    /** bytes */
    public long size;
    /** milliseconds, 0 for images */
    public long duration;
    public int width;
    public int height;

    public Item() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing either side alone
     * misreads every field after the change.
     */
    protected Item(Parcel in) {
        id = in.readLong();
        uri = in.readParcelable(Uri.class.getClassLoader());
        path = in.readString();
        mimeType = in.readString();
        size = in.readLong();
        duration = in.readLong();
        width = in.readInt();
        height = in.readInt();
    }

    public boolean isVideo() {
        return MimeType.isVideo(mimeType);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeParcelable(uri, flags);
        dest.writeString(path);
        dest.writeString(mimeType);
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Items with the same id and uri are equal even when path, size or type differ; two null
        // uris also count as a match.
        return o instanceof Item && ((Item) o).id == id
                && (uri == null ? ((Item) o).uri == null : uri.equals(((Item) o).uri));
    }

    @Override
    public int hashCode() {
        // Combines the same two fields as equals, folding the long id to an int as Long.hashCode
        // does, so equal items hash alike.
        return (int) (id ^ (id >>> 32)) * 31 + (uri == null ? 0 : uri.hashCode());
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };
}
