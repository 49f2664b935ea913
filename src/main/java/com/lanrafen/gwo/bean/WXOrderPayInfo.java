/*
 * Holds a payment response that Gson parses from JSON into code, msg and a nested Result with ids,
 * a state, a transaction amount kept as a string and a creation time. It is Parcelable so Android
 * components can pass it between them. Each class's Parcel constructor reads fields in the order
 * its writeToParcel writes them, and the outer object nests Result through writeParcelable and
 * readParcelable.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class WXOrderPayInfo implements Parcelable {

    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("result")
    private Result result;

    public WXOrderPayInfo(Parcel in) {
        code = in.readString();
        msg = in.readString();
        // Passing Result's class loader lets readParcelable resolve the nested class name it finds
        // in the parcel.
        result = in.readParcelable(Result.class.getClassLoader());
    }

    public static final Creator<WXOrderPayInfo> CREATOR = new Creator<WXOrderPayInfo>() {
        @Override
        public WXOrderPayInfo createFromParcel(Parcel in) {
            return new WXOrderPayInfo(in);
        }

        @Override
        public WXOrderPayInfo[] newArray(int size) {
            return new WXOrderPayInfo[size];
        }
    };

    /**
     * Lombok's generated equals consults this and requires each side to accept the other's type.
     */
    public boolean canEqual(Object other) {
        return other instanceof WXOrderPayInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(msg);
        dest.writeParcelable(result, flags);
    }

    @Data
    public static class Result implements Parcelable {
        /**
         * These annotations map the JSON's snake_case keys onto the camelCase fields.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("yf_id")
        private String yfId;
        @SerializedName("state")
        private int state;
        @SerializedName("trans_amount")
        private String transAmount;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("yf_order_no")
        private String yfOrderNo;
        @SerializedName("input_id")
        private String inputId;

        /**
         * The layout is int id, string yfId, int state, then four strings, and it must stay in
         * step with writeToParcel below.
         */
        public Result(Parcel in) {
            id = in.readInt();
            yfId = in.readString();
            state = in.readInt();
            transAmount = in.readString();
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

        public boolean canEqual(Object other) {
            return other instanceof Result;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes in the same order the Parcel constructor reads.
            dest.writeInt(id);
            dest.writeString(yfId);
            dest.writeInt(state);
            dest.writeString(transAmount);
            dest.writeString(createTime);
            dest.writeString(yfOrderNo);
            dest.writeString(inputId);
        }
    }
}
