/*
 * Holds one user entry decoded by Gson from the JSON keys named in @SerializedName, with accessors
 * from Lombok's @Data, and passes it between Android components as a Parcelable. writeToParcel
 * stores the five Strings in order, and the Parcel constructor, reached through CREATOR, reads
 * them back in the same order.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class LiveAttentionListBean implements Parcelable {
    @SerializedName("userID")
    private String userID;
    @SerializedName("userName")
    private String userName;
    @SerializedName("groupID")
    private String groupID;
    @SerializedName("connectionId")
    private String connectionId;
    @SerializedName("headImg")
    private String headImg;
    /**
     * Reads the five Strings in the order writeToParcel wrote them. Because all five share one
     * type, a reordering raises no error but silently swaps values between fields.
     */
    public LiveAttentionListBean(Parcel in){
        this.userID=in.readString();
        this.userName=in.readString();
        this.groupID=in.readString();
        this.connectionId=in.readString();
        this.headImg=in.readString();
    }
    public static final Creator<LiveAttentionListBean> CREATOR = new Creator<LiveAttentionListBean>() {
        @Override
        public LiveAttentionListBean createFromParcel(Parcel in) {
            return new LiveAttentionListBean(in);
        }

        @Override
        public LiveAttentionListBean[] newArray(int size) {
            return new LiveAttentionListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userID);
        dest.writeString(this.userName);
        dest.writeString(this.groupID);
        dest.writeString(this.connectionId);
        dest.writeString(this.headImg);
    }
}
