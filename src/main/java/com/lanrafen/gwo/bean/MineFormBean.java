/*
 * Maps one entry of the form list from JSON keys (KID, Creat_DT, Dis_Name, State) to fields and
 * passes it through Parcels, writing three strings and then the int state in the order the Parcel
 * constructor reads them.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

/**
 * 我的表单列表
 */
@Data
public class MineFormBean implements Parcelable {

    @SerializedName("KID")
    private String kId;
    @SerializedName("Creat_DT")
    private String createDate;
    @SerializedName("Dis_Name")
    private String disName;
    /**
     * As a primitive int it stays 0 when not set, and it travels through the parcel with writeInt
     * and readInt rather than as a string.
     */
    @SerializedName("State")
    private int state;

    public MineFormBean(Parcel parcel) {
        kId = parcel.readString();
        createDate = parcel.readString();
        disName = parcel.readString();
        state = parcel.readInt();
    }

    public static final Creator<MineFormBean> CREATOR = new Creator<MineFormBean>() {
        @Override
        public MineFormBean createFromParcel(Parcel parcel) {
            return new MineFormBean(parcel);
        }

        @Override
        public MineFormBean[] newArray(int i) {
            return new MineFormBean[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(kId);
        parcel.writeString(createDate);
        parcel.writeString(disName);
        parcel.writeInt(state);
    }
}
