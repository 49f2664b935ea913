/*
 * Holds one video item's id, title, content and its view and like counts as Gson maps them from
 * JSON keys, and lets that record travel between Android components as a Parcel. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so any added field must
 * go into both at the same position.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class PatientVideoTokenBean implements Parcelable {

    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("view_count")
    private String viewCount;
    @SerializedName("like_count")
    private String likeCount;

    /**
     * Called through CREATOR; reading out of order would shift every later string into the wrong
     * field.
     */
    public PatientVideoTokenBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
        content = in.readString();
        viewCount = in.readString();
        likeCount = in.readString();
    }

    public static final Creator<PatientVideoTokenBean> CREATOR = new Creator<PatientVideoTokenBean>() {
        @Override
        public PatientVideoTokenBean createFromParcel(Parcel in) {
            return new PatientVideoTokenBean(in);
        }

        @Override
        public PatientVideoTokenBean[] newArray(int size) {
            return new PatientVideoTokenBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(title);
        parcel.writeString(content);
        parcel.writeString(viewCount);
        parcel.writeString(likeCount);
    }
}
