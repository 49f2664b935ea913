/*
 * Holds one banner record read by Gson from the JSON keys id, url, type, extend_id and
 * filter_type, and sends it through Parcel. Lombok's @Data adds accessors and value-based equals,
 * hashCode and toString.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class BannerBean implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("url")
    private String url;

    @SerializedName("type")
    private int type;

    @SerializedName("extend_id")
    private String extendId;

    @SerializedName("filter_type")
    private int filterType;

    /**
     * Reads int, string, int, string, int in the order writeToParcel writes them; any mismatch
     * would misread extendId or filterType.
     */
    public BannerBean(Parcel in) {
        id = in.readInt();
        url = in.readString();
        type = in.readInt();
        extendId = in.readString();
        filterType = in.readInt();
    }

    public static final Creator<BannerBean> CREATOR = new Creator<BannerBean>() {
        @Override
        public BannerBean createFromParcel(Parcel in) {
            return new BannerBean(in);
        }

        @Override
        public BannerBean[] newArray(int size) {
            return new BannerBean[size];
        }
    };

    public boolean canEqual(Object o) {
        return o instanceof BannerBean;
    }

    /**
     * Returns 0 because no file descriptors are written, only ints and strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this sequence in step with the Parcel constructor when adding or removing a field.
        dest.writeInt(id);
        dest.writeString(url);
        dest.writeInt(type);
        dest.writeString(extendId);
        dest.writeInt(filterType);
    }
}
