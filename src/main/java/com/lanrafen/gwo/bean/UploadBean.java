/*
 * Carries the msg, code and file strings of an upload reply, which Gson fills from the matching
 * JSON keys and Lombok @Data gives accessors for. As a Parcelable, it is flattened by
 * writeToParcel and rebuilt through CREATOR and the Parcel constructor.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class UploadBean implements Parcelable {

    @SerializedName("msg")
    private String msg;
    @SerializedName("code")
    private String code;
    @SerializedName("file")
    private String file;

    public UploadBean(Parcel in) {

        // Reads the strings in the same order writeToParcel writes them; swapping two would put
        // each value into the wrong field without any error.
        msg = in.readString();
        code = in.readString();
        file = in.readString();

    }

    public static final Creator<UploadBean> CREATOR = new Creator<UploadBean>() {
        @Override
        public UploadBean createFromParcel(Parcel in) {
            return new UploadBean(in);
        }

        @Override
        public UploadBean[] newArray(int size) {
            return new UploadBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(msg);
        dest.writeString(code);
        dest.writeString(file);

    }



}
