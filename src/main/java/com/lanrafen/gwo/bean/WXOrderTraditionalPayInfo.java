/*
 * Holds another payment-order response, keyed code, msg and result, where result describes the
 * created order: its id, state, amount string, creation time and order numbers. Gson maps the
 * fields from JSON. Both classes are Parcelable: the outer object writes its two strings and
 * passes the nested Result to writeParcelable, and the Parcel constructors read everything back in
 * the same order, so the write and read sequences must stay aligned.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class WXOrderTraditionalPayInfo implements Parcelable {

    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("result")
    private Result result;

    /**
     * Reads code, msg and then result, in write order. Result's class loader is needed to locate
     * its CREATOR, and a null result round-trips as null.
     */
    public WXOrderTraditionalPayInfo(Parcel in) {
        code = in.readString();
        msg = in.readString();
        result = in.readParcelable(Result.class.getClassLoader());
    }

    public static final Creator<WXOrderTraditionalPayInfo> CREATOR = new Creator<WXOrderTraditionalPayInfo>() {
        @Override
        public WXOrderTraditionalPayInfo createFromParcel(Parcel in) {
            return new WXOrderTraditionalPayInfo(in);
        }

        @Override
        public WXOrderTraditionalPayInfo[] newArray(int size) {
            return new WXOrderTraditionalPayInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(code);
        parcel.writeString(msg);
        parcel.writeParcelable(result,i);
    }

    @Data
    public static class Result implements Parcelable {

        /**
         * id and state are primitives, so when the JSON omits them they stay 0 rather than null;
         * they travel through the parcel with writeInt and readInt.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("doctor_id")
        private String doctorId;
        @SerializedName("state")
        private int state;
        @SerializedName("amount_str")
        private String amountStr;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("yf_order_no")
        private String yfOrderNo;
        @SerializedName("input_id")
        private String inputId;

        /**
         * Follows a fixed pattern of an int, a string, an int and then four strings. If this order
         * drifted from writeToParcel, readInt would consume a string's bytes and corrupt every
         * field after it.
         */
        public Result(Parcel in) {
            id = in.readInt();
            doctorId = in.readString();
            state = in.readInt();
            amountStr = in.readString();
            createTime = in.readString();
            yfOrderNo = in.readString();
            inputId = in.readString();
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(id);
            parcel.writeString(doctorId);
            parcel.writeInt(state);
            parcel.writeString(amountStr);
            parcel.writeString(createTime);
            parcel.writeString(yfOrderNo);
            parcel.writeString(inputId);
        }
    }
}
