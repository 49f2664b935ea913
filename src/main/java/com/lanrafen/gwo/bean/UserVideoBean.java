/*
 * Describes one user video read from JSON by Gson, with Lombok @Data supplying accessors. The
 * object is passed as a Parcelable. writeToParcel writes the two ints, id and videoId, before the
 * eight strings, and the Parcel constructor reads them in exactly that order.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class UserVideoBean implements Parcelable {

    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("url")
    private String url;
    @SerializedName("des")
    private String des;
    @SerializedName("video_pic")
    private String videoPic;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("Cust_Name")
    private String custName;
    @SerializedName("cust_id")
    private String custId;
    /**
     * Distinct from des: the JSON keys "des" and "desc" fill two separate fields.
     */
    @SerializedName("desc")
    private String desc;
    @SerializedName("video_id")
    private int videoId;

    public UserVideoBean(Parcel in) {

        id = in.readInt();
        // videoId is declared last but read second, because writeToParcel writes both ints first.
        // The write order, not the declaration order, is what this constructor must follow.
        videoId = in.readInt();
        title = in.readString();
        url = in.readString();
        des = in.readString();
        videoPic = in.readString();
        createTime = in.readString();
        custName = in.readString();
        custId = in.readString();
        desc = in.readString();

    }

    public static final Creator<UserVideoBean> CREATOR = new Creator<UserVideoBean>() {
        @Override
        public UserVideoBean createFromParcel(Parcel in) {
            return new UserVideoBean(in);
        }

        @Override
        public UserVideoBean[] newArray(int size) {
            return new UserVideoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(videoId);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(des);
        dest.writeString(videoPic);
        dest.writeString(createTime);
        dest.writeString(custName);
        dest.writeString(custId);
        dest.writeString(desc);
    }
}
