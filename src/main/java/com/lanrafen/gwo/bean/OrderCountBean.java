/*
 * Holds four integer counts that Gson fills from the JSON keys result0, result2, result5 and
 * result9, and carries them between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must handle the four ints in the same order, and CREATOR rebuilds instances
 * through that constructor.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

/**
 * 类说明：订单状态数量Bean
 */
@Data
public class OrderCountBean implements Parcelable {
    @SerializedName("result0")
    private int result0;
    @SerializedName("result2")
    private int result2;
    @SerializedName("result5")
    private int result5;
    @SerializedName("result9")
    private int result9;

    /**
     * Reads the fields in the order writeToParcel wrote them; swapping any two reads would
     * silently put one count in another's field.
     */
    public OrderCountBean(Parcel in) {
        result0 = in.readInt();
        result2 = in.readInt();
        result5 = in.readInt();
        result9 = in.readInt();
    }

    public static final Creator<OrderCountBean> CREATOR = new Creator<OrderCountBean>() {
        @Override
        public OrderCountBean createFromParcel(Parcel in) {
            return new OrderCountBean(in);
        }

        @Override
        public OrderCountBean[] newArray(int size) {
            return new OrderCountBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(result0);
        dest.writeInt(result2);
        dest.writeInt(result5);
        dest.writeInt(result9);
    }
}
