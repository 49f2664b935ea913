/*
 * Holds a JSON payment-order response in which a result code and a message wrap a nested object
 * carrying the pay parameters. Gson maps the fields through the SerializedName keys, and Lombok
 * generates the accessors. All three classes are Parcelable, so the whole tree can travel in an
 * Intent or Bundle. writeToParcel on the outer object writes its two strings and then hands Data
 * to writeParcelable, and Data in turn does the same with WXPayParams. Reading runs the same chain
 * through the CREATOR fields and the Parcel constructors, so each read sequence must mirror its
 * write sequence field for field.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@lombok.Data
public class WXOrderPayParams implements Parcelable {

    @SerializedName("res")
    private String res;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private Data data;

    /**
     * Reads res, msg and then data, in exactly the order writeToParcel writes them. res and msg
     * are both plain strings, so swapping their reads would silently put each value in the other
     * field.
     */
    public WXOrderPayParams(Parcel parcel) {
        res = parcel.readString();
        msg = parcel.readString();
        // Data's class loader lets the class name that writeParcelable stored resolve to Data's
        // CREATOR; a data that was null when written comes back as null.
        data = parcel.readParcelable(Data.class.getClassLoader());

    }

    public static final Creator<WXOrderPayParams> CREATOR = new Creator<WXOrderPayParams>() {
        @Override
        public WXOrderPayParams createFromParcel(Parcel in) {
            return new WXOrderPayParams(in);
        }

        @Override
        public WXOrderPayParams[] newArray(int size) {
            return new WXOrderPayParams[size];
        }
    };

    /**
     * Returns 0 because the parcel holds only strings and nested parcelables, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(res);
        parcel.writeString(msg);
        parcel.writeParcelable(data, i);
    }

    /**
     * Mirrors the JSON "data" object, whose only content is the wxpayparams object; that object is
     * written and read as one nested Parcelable.
     */
    @lombok.Data
    public static class Data implements Parcelable {
        @SerializedName("wxpayparams")
        private WXPayParams mWXPayParams;


        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel parcel) {
                return new Data(parcel);
            }

            @Override
            public Data[] newArray(int i) {
                return new Data[i];
            }
        };

        public Data(Parcel parcel) {
            // Needs WXPayParams' class loader to find its CREATOR; a null mWXPayParams round-trips
            // as null.
            mWXPayParams = parcel.readParcelable(WXPayParams.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeParcelable(mWXPayParams, flags);
        }
    }

    @lombok.Data
    public static class WXPayParams implements Parcelable {

        @SerializedName("appid")
        private String appId;
        @SerializedName("timeStamp")
        private String timeStamp;
        @SerializedName("sign")
        private String sign;
        @SerializedName("partnerid")
        private String partnerId;
        @SerializedName("prepayid")
        private String prepayId;
        @SerializedName("paypackage")
        private String payPackage;
        @SerializedName("nonceStr")
        private String nonceStr;

        /**
         * Reads seven strings in the order writeToParcel writes them. A new field has to go at the
         * same position in both methods, otherwise every later field shifts onto the wrong value.
         */
        public WXPayParams(Parcel in) {
            appId = in.readString();
            timeStamp = in.readString();
            sign = in.readString();
            partnerId = in.readString();
            prepayId = in.readString();
            payPackage = in.readString();
            nonceStr = in.readString();
        }

        public static final Creator<WXPayParams> CREATOR = new Creator<WXPayParams>() {
            @Override
            public WXPayParams createFromParcel(Parcel in) {
                return new WXPayParams(in);
            }

            @Override
            public WXPayParams[] newArray(int size) {
                return new WXPayParams[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(appId);
            parcel.writeString(timeStamp);
            parcel.writeString(sign);
            parcel.writeString(partnerId);
            parcel.writeString(prepayId);
            parcel.writeString(payPackage);
            parcel.writeString(nonceStr);
        }
    }
}
