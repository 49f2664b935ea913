/*
 * Holds a drug-order payment response that Gson parses from JSON into code, msg and a nested
 * Result of order details, and makes it Parcelable so Android components can pass it between them.
 * Each class's writeToParcel and Parcel constructor form a pair. The outer object writes its two
 * strings and then nests Result through writeParcelable, and CREATOR rebuilds it by reading back
 * in the same order. Lombok's @Data supplies accessors, equals, hashCode and toString, and the
 * explicit canEqual methods feed into that generated equals.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class WXOrderDrugPayInfo implements Parcelable {

    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("result")
    private Result result;

    /**
     * Reads fields in exactly the order writeToParcel wrote them, so reordering either side shifts
     * every later value. The Result class loader lets readParcelable find Result.CREATOR from the
     * class name stored in the parcel, and a null result comes back as null.
     */
    public WXOrderDrugPayInfo(Parcel in) {
        code = in.readString();
        msg = in.readString();
        result = in.readParcelable(Result.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild single objects and arrays from a
     * Parcel.
     */
    public static final Creator<WXOrderDrugPayInfo> CREATOR = new Creator<WXOrderDrugPayInfo>() {
        @Override
        public WXOrderDrugPayInfo createFromParcel(Parcel in) {
            return new WXOrderDrugPayInfo(in);
        }

        @Override
        public WXOrderDrugPayInfo[] newArray(int size) {
            return new WXOrderDrugPayInfo[size];
        }
    };

    /**
     * Lombok's generated equals calls other.canEqual(this), so two objects are equal only when
     * each accepts the other's type, and Lombok skips generating its own version because this one
     * exists.
     */
    public boolean canEqual(Object other) {
        return other instanceof WXOrderDrugPayInfo;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(msg);
        // Writes Result's class name before its fields, and the Parcel constructor resolves that
        // name with its class loader.
        dest.writeParcelable(result, flags);
    }

    @Data
    public static class Result implements Parcelable {
        /**
         * Gson fills this from the JSON key "ID".
         */
        @SerializedName("ID")
        private int id;
        private String Order_ID;
        private String Order_Date;
        private String Cust_ID;
        private String Cust_Servicer;
        private String Receiver;
        private String Province;
        private String City;
        private String Counties;
        private String Adress;
        private String Tel;
        private int Order_state;
        private int Express_State;
        private int payment_method;
        // Amounts are not written to or read from the parcel
        private BigDecimal Amount;
        private BigDecimal Amount_Discounts;
        private String Solution;

        /**
         * The read order must match writeToParcel field for field: int id, ten strings, three
         * ints, then Solution.
         */
        public Result(Parcel in) {
            id = in.readInt();
            Order_ID = in.readString();
            Order_Date = in.readString();
            Cust_ID = in.readString();
            Cust_Servicer = in.readString();
            Receiver = in.readString();
            Province = in.readString();
            City = in.readString();
            Counties = in.readString();
            Adress = in.readString();
            Tel = in.readString();
            Order_state = in.readInt();
            Express_State = in.readInt();
            payment_method = in.readInt();
            Solution = in.readString();
        }

        public static final Creator<Result> CREATOR = new Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                return new Result(in);
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public boolean canEqual(Object other) {
            return other instanceof Result;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Adding a field means adding it at the same position here and in the Parcel
            // constructor.
            dest.writeInt(id);
            dest.writeString(Order_ID);
            dest.writeString(Order_Date);
            dest.writeString(Cust_ID);
            dest.writeString(Cust_Servicer);
            dest.writeString(Receiver);
            dest.writeString(Province);
            dest.writeString(City);
            dest.writeString(Counties);
            dest.writeString(Adress);
            dest.writeString(Tel);
            dest.writeInt(Order_state);
            dest.writeInt(Express_State);
            dest.writeInt(payment_method);
            dest.writeString(Solution);
        }
    }
}
