package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 类说明：订单详情表
 */
@Data
public class OrderDetailsInfo implements Parcelable {

    /**
     * ID : 记录ID
     * Order_ID : 订单ID
     * Production_ID : 商品ID
     * Production_Name : 商品名称
     * Price : 订单商品单价
     * Qty : 该商品订单数量
     * Amount : 金额
     */

    @SerializedName("ID")
    private int id;
    @SerializedName("Order_ID")
    private String orderId;
    @SerializedName("Production_ID")
    private String productId;
    @SerializedName("Production_Name")
    private String productName;
    @SerializedName("Price")
    private BigDecimal price;
    @SerializedName("Qty")
    private int quantity;
    @SerializedName("Amount")
    private BigDecimal amount;

    // price and amount are written to the parcel as serializable values
    public OrderDetailsInfo(Parcel in) {
        // Each read must match writeToParcel in type and position. The two BigDecimal fields are
        // read last, after quantity.
        id = in.readInt();
        orderId = in.readString();
        productId = in.readString();
        productName = in.readString();
        quantity = in.readInt();
        price = (BigDecimal) in.readSerializable();
        amount = (BigDecimal) in.readSerializable();
    }

    public static final Creator<OrderDetailsInfo> CREATOR = new Creator<OrderDetailsInfo>() {
        @Override
        public OrderDetailsInfo createFromParcel(Parcel in) {
            return new OrderDetailsInfo(in);
        }

        @Override
        public OrderDetailsInfo[] newArray(int size) {
            return new OrderDetailsInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because only ints, strings and serializable values are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A field added here needs a read at the same position in the Parcel constructor, or every
        // later read is misaligned.
        dest.writeInt(id);
        dest.writeString(orderId);
        dest.writeString(productId);
        dest.writeString(productName);
        dest.writeInt(quantity);
        dest.writeSerializable(price);
        dest.writeSerializable(amount);
    }
}
