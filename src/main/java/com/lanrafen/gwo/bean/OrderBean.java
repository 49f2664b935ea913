/*
 * Holds one order as parsed from server JSON: ids, dates, receiver, phone, a three-level address,
 * the solution text and courier details with an integer delivery state. It round-trips through a
 * Parcel so it can be handed between Android components. writeToParcel and the Parcel constructor
 * must list the fifteen fields in the same order, with ints in the first and last positions.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class OrderBean implements Parcelable {
    @SerializedName("ID")
    private int id;
    @SerializedName("Order_ID")
    private String orderId;
    @SerializedName("Order_Date")
    private String orderDate;
    @SerializedName("Cust_ID")
    private String customId;
    @SerializedName("Receiver")
    private String receiver;
    @SerializedName("Order_Check_Date")
    private String orderCheckDate;
    @SerializedName("Solution")
    private String solution;
    @SerializedName("Tel")
    private String phone;
    @SerializedName("Province")
    private String province;
    @SerializedName("City")
    private String city;
    @SerializedName("Counties")
    private String counties;
    /**
     * Gson fills this only from the exact key shown, so the key must match the server's spelling.
     */
    @SerializedName("Adress")
    private String address;
    @SerializedName("Express_No")
    private String expressNo;
    @SerializedName("Express")
    private String express;
    @SerializedName("Express_State")
    private int expressState;


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads id, then thirteen strings, then expressState. A new field must be inserted at the same
     * position here and in writeToParcel, or every later value shifts into the wrong field.
     */
    public OrderBean(Parcel in) {
        id = in.readInt();
        orderId = in.readString();
        orderDate = in.readString();
        customId = in.readString();
        receiver = in.readString();
        orderCheckDate = in.readString();
        solution = in.readString();
        phone = in.readString();
        province = in.readString();
        city = in.readString();
        counties = in.readString();
        address = in.readString();
        expressNo = in.readString();
        express = in.readString();
        expressState = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(orderId);
        dest.writeString(orderDate);
        dest.writeString(customId);
        dest.writeString(receiver);
        dest.writeString(orderCheckDate);
        dest.writeString(solution);
        dest.writeString(phone);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(counties);
        dest.writeString(address);
        dest.writeString(expressNo);
        dest.writeString(express);
        dest.writeInt(expressState);
    }

    /**
     * Android uses this to recreate orders and arrays of orders from a Parcel.
     */
    public static final Creator<OrderBean> CREATOR = new Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel source) {
            return new OrderBean(source);
        }

        @Override
        public OrderBean[] newArray(int size) {
            return new OrderBean[size];
        }
    };
}
