/*
 * Maps one entry of the collection list from JSON keys to five string fields and passes it through
 * Parcels; writeToParcel writes the fields in a fixed order that the Parcel constructor reads
 * back, so the two must change together.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

/**
 * 我的收藏表单列表
 */
@Data
public class MineCollectionBean implements Parcelable {
    @SerializedName("Cust_Id")
    private String custId;
    @SerializedName("Cust_Name")
    private String custName;
    @SerializedName("Collect_No")
    private String collectNo;
    @SerializedName("Doc_ID")
    private String docID;
    /**
     * The JSON key "Cust_InputDate" is stored in createDate, so the Java name differs from the
     * wire name.
     */
    @SerializedName("Cust_InputDate")
    private String createDate;

    public MineCollectionBean(Parcel parcel) {
        custId = parcel.readString();
        custName = parcel.readString();
        collectNo = parcel.readString();
        docID = parcel.readString();
        createDate = parcel.readString();
    }

    public static final Creator<MineCollectionBean> CREATOR = new Creator<MineCollectionBean>() {
        @Override
        public MineCollectionBean createFromParcel(Parcel parcel) {
            return new MineCollectionBean(parcel);
        }

        @Override
        public MineCollectionBean[] newArray(int i) {
            return new MineCollectionBean[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order is custId, custName, collectNo, docID, createDate; changing it here without
        // changing the constructor would shift every value into the wrong field.
        parcel.writeString(custId);
        parcel.writeString(custName);
        parcel.writeString(collectNo);
        parcel.writeString(docID);
        parcel.writeString(createDate);
    }
}
