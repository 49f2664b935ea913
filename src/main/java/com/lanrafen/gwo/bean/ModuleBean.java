/*
 * Describes a module entry parsed from server JSON and passes it between components as a Parcel.
 * The entry holds an id, a name, a forum id, a picture, a visibility flag kept as an int and a
 * count kept as a string. The constructor and writeToParcel share a seven-field order that ends
 * with the clickable flag.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class ModuleBean implements Parcelable{
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("forum_id")
    private int forumId;
    @SerializedName("pic")
    private String pic;
    @SerializedName("is_visible")
    private int isVisible;
    @SerializedName("count")
    private String count;
    /**
     * Has no SerializedName, so Gson matches it only by its field name. It is still carried
     * through the parcel.
     */
    private boolean isClickable;        // 是否可以点击

    @Override
    public int describeContents() {
        return 0;
    }

    public ModuleBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        forumId = in.readInt();
        pic = in.readString();
        isVisible = in.readInt();
        count = in.readString();
        // The flag was written as one byte, 1 for true and 0 for false, so any non-zero byte reads
        // back as true.
        isClickable = in.readByte()!=0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(forumId);
        dest.writeString(pic);
        dest.writeInt(isVisible);
        dest.writeString(count);
        dest.writeByte((byte) (isClickable?1:0));
    }

    public static final Creator<ModuleBean> CREATOR = new Creator<ModuleBean>() {
        @Override
        public ModuleBean createFromParcel(Parcel source) {
            return new ModuleBean(source);
        }

        @Override
        public ModuleBean[] newArray(int size) {
            return new ModuleBean[size];
        }
    };
}
