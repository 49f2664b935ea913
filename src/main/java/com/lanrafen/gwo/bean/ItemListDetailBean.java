/*
 * Holds one video item's detail as parsed from JSON by Gson, where each @SerializedName key maps a
 * snake_case JSON field onto a field. The same object can be flattened into an Android Parcel and
 * rebuilt from one. writeToParcel and the Parcel constructor must read and write the same fields
 * in the same order. The tag list is the one field left out of that round trip, and it is the only
 * nested data. TagList is the element type of that list and follows the same Parcelable pattern.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every instance field,
 * including tag, so two beans equal after a parcel round trip can still differ if one of them had
 * tags.
 */
@Data
public class ItemListDetailBean implements Parcelable {

    @SerializedName("id")
    private int id; // 视频指定id
    @SerializedName("title")
    private String title; // 视频标题
    @SerializedName("content")
    private String content; // 视频内容
    @SerializedName("des")
    private String des; // 视频描述
    @SerializedName("pic")
    private String pic; // 视频封面
    @SerializedName("cust_id")
    private int custId; // 视频创建人id
    @SerializedName("x_cust_id")
    private String xCustId;
    @SerializedName("doc_id")
    private int docId;
    @SerializedName("type")
    private int type; // 视频类型
    @SerializedName("content_type")
    private int contentType; // 视频发布后状态
    @SerializedName("view_count")
    private int viewCount; // 视频观看数
    @SerializedName("comment_count")
    private String commentCount; // 视频评论总数
    @SerializedName("like_count")
    private String likeCount; // 视频点赞总数
    @SerializedName("fav_count")
    private String favCount; // 视频收藏总数
    @SerializedName("ill_lib_id")
    private int illLibId; // 病友库id
    @SerializedName("doc_name")
    private String docName; // 医生姓名
    @SerializedName("doc_headimg")
    private String docHeadImg; // 医生头像
    @SerializedName("cust_name")
    private String custName; // 病人昵称
    @SerializedName("cust_headimg")
    private String custHeadImg; // 病人头像
    @SerializedName("doc_visible")
    private int docVisible; // 医生id是否显示
    @SerializedName("doc_flag")
    private int docFlag;
    // 不参与 Parcel 序列化
    @SerializedName("tag")
    private List<TagList> tag;
    @SerializedName("name")
    private String name; // 脊柱病人名字
    @SerializedName("sex")
    private String sex; // 脊柱病人性别
    @SerializedName("age")
    private String age; // 脊柱病人年龄
    @SerializedName("headimg")
    private String headimg; // 病人头像
    @SerializedName("cust_age")
    private String custAge; // 患者真实年龄

    /**
     * Reads 26 values, 9 ints and 17 strings, in exactly the order writeToParcel writes them.
     * Parcel data is positional, with no field names. tag is never read, so it is null on any bean
     * rebuilt this way.
     */
    public ItemListDetailBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
        content = in.readString();
        des = in.readString();
        pic = in.readString();
        custId = in.readInt();
        xCustId = in.readString();
        docId = in.readInt();
        type = in.readInt();
        contentType = in.readInt();
        viewCount = in.readInt();
        commentCount = in.readString();
        likeCount = in.readString();
        favCount = in.readString();
        illLibId = in.readInt();
        docName = in.readString();
        docHeadImg = in.readString();
        custName = in.readString();
        custHeadImg = in.readString();
        docVisible = in.readInt();
        docFlag = in.readInt();
        name = in.readString();
        sex = in.readString();
        age = in.readString();
        headimg = in.readString();
        custAge = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild beans from a Parcel.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an empty
     * typed array of the requested size.
     */
    public static final Creator<ItemListDetailBean> CREATOR = new Creator<ItemListDetailBean>() {
        @Override
        public ItemListDetailBean createFromParcel(Parcel in) {
            return new ItemListDetailBean(in);
        }

        @Override
        public ItemListDetailBean[] newArray(int size) {
            return new ItemListDetailBean[size];
        }
    };

    /**
     * Returning 0 declares that no file descriptors are carried in the flattened data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here must be written at the matching position in the constructor as well. If
     * one write is skipped, every later read shifts by one slot, for example readInt consuming
     * bytes written by writeString. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(des);
        dest.writeString(pic);
        dest.writeInt(custId);
        dest.writeString(xCustId);
        dest.writeInt(docId);
        dest.writeInt(type);
        dest.writeInt(contentType);
        dest.writeInt(viewCount);
        dest.writeString(commentCount);
        dest.writeString(likeCount);
        dest.writeString(favCount);
        dest.writeInt(illLibId);
        dest.writeString(docName);
        dest.writeString(docHeadImg);
        dest.writeString(custName);
        dest.writeString(custHeadImg);
        dest.writeInt(docVisible);
        dest.writeInt(docFlag);
        dest.writeString(name);
        dest.writeString(sex);
        dest.writeString(age);
        dest.writeString(headimg);
        dest.writeString(custAge);
    }

    /**
     * Describes one tag attached to a video, with its link id, tag id, display style and text.
     * Parcelling uses the same ordered read/write contract as the outer bean, over 2 ints and 3
     * strings.
     */
    @Data
    public static class TagList implements Parcelable {

        @SerializedName("id")
        private int id; // 标签关联id
        @SerializedName("tag_id")
        private String tagId; // 标签id
        @SerializedName("video_id")
        private int videoId; // 动态id
        @SerializedName("show_type")
        private String showType; // 显示样式
        @SerializedName("tag")
        private String tag; // 标签

        /**
         * Reads in the order id, tagId, videoId, showType, tag, which must stay identical to
         * TagList.writeToParcel.
         */
        public TagList(Parcel in) {
            id = in.readInt();
            tagId = in.readString();
            videoId = in.readInt();
            showType = in.readString();
            tag = in.readString();
        }

        // 静态字段，因此不参与 equals/hashCode/toString
        public static final Creator<TagList> CREATOR = new Creator<TagList>() {
            // Android rebuilds TagList instances through this CREATOR, which delegates to the
            // Parcel constructor above.
            @Override
            public TagList createFromParcel(Parcel in) {
                return new TagList(in);
            }

            @Override
            public TagList[] newArray(int size) {
                return new TagList[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the five fields in the same order the TagList constructor reads them. Reordering
         * either side breaks unparcelling.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(tagId);
            dest.writeInt(videoId);
            dest.writeString(showType);
            dest.writeString(tag);
        }
    }
}
