/*
 * Value object for one progress event: total bytes, bytes read so far and an optional name. It
 * travels as Serializable or Parcelable, and the Parcel constructor and writeToParcel must keep
 * the same field order.
 */
package org.dorravio.core.net.download;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * <p> 名称：DownloadProgress </p>
 * <p> 描述：下载进度 </p>
 */
public class DownloadProgress implements Serializable, Parcelable {

    public String name;
    public long totalBytes;
    public long readBytes;

    // 表示进度
    public DownloadProgress(long totalBytes, long readBytes, String name) {
        this.totalBytes = totalBytes;
        this.readBytes = readBytes;
        this.name = name;
    }

    /**
     * Reads in writeToParcel's order: totalBytes, readBytes, then name, which may be null.
     */
    public DownloadProgress(Parcel in) {
        this.totalBytes = in.readLong();
        this.readBytes = in.readLong();
        this.name = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(totalBytes);
        dest.writeLong(readBytes);
        dest.writeString(name);
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<DownloadProgress> CREATOR = new Creator<DownloadProgress>() {
        @Override
        public DownloadProgress createFromParcel(Parcel in) {
            return new DownloadProgress(in);
        }

        @Override
        public DownloadProgress[] newArray(int size) {
            return new DownloadProgress[size];
        }
    };
}
