/*
 * Holds one form field's data parsed by Gson from server JSON keys, plus a nested note record, and
 * lets both travel between Android components as Parcels. Lombok's Data supplies accessors,
 * equals, hashCode and toString. Each class writes its fields in a fixed order, and its Parcel
 * constructor reads them back in that same order.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class MineFormItemBean implements Parcelable {

    @SerializedName("KFiel_ID")
    private String kFielID;
    @SerializedName("KFiel_Type")
    private int kFielType;
    @SerializedName("KFiel_ShowCaption")
    private String caption;
    @SerializedName("KDis_ID")
    private String kDisId;
    @SerializedName("KFValues")
    private String value;
    @SerializedName("KID")
    private String kId;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds an item by reading the six fields in exactly the order writeToParcel wrote them.
     * Swapping any two reads, such as the int type and a string, would shift every later field
     * into the wrong slot.
     */
    public MineFormItemBean(Parcel in) {
        kFielID = in.readString();
        kFielType = in.readInt();
        caption = in.readString();
        kDisId = in.readString();
        value = in.readString();
        kId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(kFielID);
        dest.writeInt(kFielType);
        dest.writeString(caption);
        dest.writeString(kDisId);
        dest.writeString(value);
        dest.writeString(kId);
    }

    /**
     * Android uses this static CREATOR to unparcel items and arrays of items. newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<MineFormItemBean> CREATOR = new Creator<MineFormItemBean>() {
        @Override
        public MineFormItemBean createFromParcel(Parcel source) {
            return new MineFormItemBean(source);
        }

        @Override
        public MineFormItemBean[] newArray(int size) {
            return new MineFormItemBean[size];
        }
    };


    /**
     * Has its own parcel layout, separate from the outer item: id first, then collect number, then
     * note.
     */
    @Data
    public static class MineFormNoteBean implements Parcelable {
        @SerializedName("id")
        private int id;
        @SerializedName("collect_no")
        private String collectNo;
        @SerializedName("note")
        private String note;

        @Override
        public int describeContents() {
            return 0;
        }

        public MineFormNoteBean(Parcel in) {
            id = in.readInt();
            collectNo = in.readString();
            note = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(collectNo);
            dest.writeString(note);
        }

        public static final Parcelable.Creator<MineFormNoteBean> CREATOR = new Parcelable.Creator<MineFormNoteBean>() {
            @Override
            public MineFormNoteBean createFromParcel(Parcel source) {
                return new MineFormNoteBean(source);
            }

            @Override
            public MineFormNoteBean[] newArray(int size) {
                return new MineFormNoteBean[size];
            }
        };
    }
}
