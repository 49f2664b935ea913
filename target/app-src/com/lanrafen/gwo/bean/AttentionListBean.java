package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One entry in a list of followed items. It carries the item itself plus names and images on both
 * the cust side and the doc side. Numeric-looking values are typed unevenly: viewCount is an int
 * while commentCount and likeCount are strings, and xCustId is a string next to the int custId. A
 * type change must suit what the JSON actually sends, because Gson rejects text that is not a
 * number for an int field.
 */
public class AttentionListBean implements Parcelable {
    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    @SerializedName("des")
    private String des;

    @SerializedName("pic")
    private String pic;

    @SerializedName("cust_id")
    private int custId;

    /**
     * Gson maps through the field and this key, so the getXCustId and setXCustId accessor names
     * play no part in parsing.
     */
    @SerializedName("x_cust_id")
    private String xCustId;

    @SerializedName("doc_id")
    private int docId;

    /**
     * type, contentType, followId and followType are plain ints with no named values defined in
     * this class. A key missing from the JSON leaves the field at 0, which cannot be told apart
     * from a real 0.
     */
    @SerializedName("type")
    private int type;

    @SerializedName("content_type")
    private int contentType;

    @SerializedName("view_count")
    private int viewCount;

    @SerializedName("comment_count")
    private String commentCount;

    @SerializedName("like_count")
    private String likeCount;

    @SerializedName("create_time")
    private String createTime;

    @SerializedName("follow_id")
    private int followId;

    @SerializedName("follow_type")
    private int followType;

    @SerializedName("cust_name")
    private String custName;

    @SerializedName("cust_headimg")
    private String custHeadImg;

    @SerializedName("doc_name")
    private String docName;

    @SerializedName("doc_headimg")
    private String docHeadImg;

    /**
     * Reads twenty values in exactly the order writeToParcel writes them, with ints and strings
     * interleaved. viewCount is read with readInt, while commentCount and likeCount right after it
     * are read as strings. Shifting, adding or removing one read without the matching write
     * misaligns every field after it.
     */
    public AttentionListBean(Parcel parcel) {
        this.id = parcel.readInt();
        this.title = parcel.readString();
        this.content = parcel.readString();
        this.des = parcel.readString();
        this.pic = parcel.readString();
        this.custId = parcel.readInt();
        this.xCustId = parcel.readString();
        this.docId = parcel.readInt();
        this.type = parcel.readInt();
        this.contentType = parcel.readInt();
        this.viewCount = parcel.readInt();
        this.commentCount = parcel.readString();
        this.likeCount = parcel.readString();
        this.createTime = parcel.readString();
        this.followId = parcel.readInt();
        this.followType = parcel.readInt();
        this.custName = parcel.readString();
        this.custHeadImg = parcel.readString();
        this.docName = parcel.readString();
        this.docHeadImg = parcel.readString();
    }

    public boolean canEqual(Object o) {
        return o instanceof AttentionListBean;
    }

    /**
     * The eight int fields are compared first, then the twelve strings. Two nulls count as equal.
     * viewCount compares as a number, but commentCount and likeCount compare as text, so "5" and
     * "05" differ there.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AttentionListBean)) {
            return false;
        }
        AttentionListBean other = (AttentionListBean) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (getId() != other.getId()) {
            return false;
        }
        if (getCustId() != other.getCustId()) {
            return false;
        }
        if (getDocId() != other.getDocId()) {
            return false;
        }
        if (getType() != other.getType()) {
            return false;
        }
        if (getContentType() != other.getContentType()) {
            return false;
        }
        if (getViewCount() != other.getViewCount()) {
            return false;
        }
        if (getFollowId() != other.getFollowId()) {
            return false;
        }
        if (getFollowType() != other.getFollowType()) {
            return false;
        }
        String title = getTitle();
        String otherTitle = other.getTitle();
        if (title == null ? otherTitle != null : !title.equals(otherTitle)) {
            return false;
        }
        String content = getContent();
        String otherContent = other.getContent();
        if (content == null ? otherContent != null : !content.equals(otherContent)) {
            return false;
        }
        String des = getDes();
        String otherDes = other.getDes();
        if (des == null ? otherDes != null : !des.equals(otherDes)) {
            return false;
        }
        String pic = getPic();
        String otherPic = other.getPic();
        if (pic == null ? otherPic != null : !pic.equals(otherPic)) {
            return false;
        }
        String xCustId = getXCustId();
        String otherXCustId = other.getXCustId();
        if (xCustId == null ? otherXCustId != null : !xCustId.equals(otherXCustId)) {
            return false;
        }
        String commentCount = getCommentCount();
        String otherCommentCount = other.getCommentCount();
        if (commentCount == null ? otherCommentCount != null : !commentCount.equals(otherCommentCount)) {
            return false;
        }
        String likeCount = getLikeCount();
        String otherLikeCount = other.getLikeCount();
        if (likeCount == null ? otherLikeCount != null : !likeCount.equals(otherLikeCount)) {
            return false;
        }
        String createTime = getCreateTime();
        String otherCreateTime = other.getCreateTime();
        if (createTime == null ? otherCreateTime != null : !createTime.equals(otherCreateTime)) {
            return false;
        }
        String custName = getCustName();
        String otherCustName = other.getCustName();
        if (custName == null ? otherCustName != null : !custName.equals(otherCustName)) {
            return false;
        }
        String custHeadImg = getCustHeadImg();
        String otherCustHeadImg = other.getCustHeadImg();
        if (custHeadImg == null ? otherCustHeadImg != null : !custHeadImg.equals(otherCustHeadImg)) {
            return false;
        }
        String docName = getDocName();
        String otherDocName = other.getDocName();
        if (docName == null ? otherDocName != null : !docName.equals(otherDocName)) {
            return false;
        }
        String docHeadImg = getDocHeadImg();
        String otherDocHeadImg = other.getDocHeadImg();
        if (docHeadImg == null ? otherDocHeadImg != null : !docHeadImg.equals(otherDocHeadImg)) {
            return false;
        }
        return true;
    }

    /**
     * Must use the same twenty fields as equals, with the ints first in the same order. A null
     * string adds 43. With this many fields the product overflows int and wraps, which still gives
     * a valid hash. Example: id 1 and custId 0 give 1*59+1 = 60, then 60*59+0 = 3540.
     */
    @Override
    public int hashCode() {
        final int prime = 59;
        int result = 1;
        result = result * prime + getId();
        result = result * prime + getCustId();
        result = result * prime + getDocId();
        result = result * prime + getType();
        result = result * prime + getContentType();
        result = result * prime + getViewCount();
        result = result * prime + getFollowId();
        result = result * prime + getFollowType();
        String title = getTitle();
        result = result * prime + (title == null ? 43 : title.hashCode());
        String content = getContent();
        result = result * prime + (content == null ? 43 : content.hashCode());
        String des = getDes();
        result = result * prime + (des == null ? 43 : des.hashCode());
        String pic = getPic();
        result = result * prime + (pic == null ? 43 : pic.hashCode());
        String xCustId = getXCustId();
        result = result * prime + (xCustId == null ? 43 : xCustId.hashCode());
        String commentCount = getCommentCount();
        result = result * prime + (commentCount == null ? 43 : commentCount.hashCode());
        String likeCount = getLikeCount();
        result = result * prime + (likeCount == null ? 43 : likeCount.hashCode());
        String createTime = getCreateTime();
        result = result * prime + (createTime == null ? 43 : createTime.hashCode());
        String custName = getCustName();
        result = result * prime + (custName == null ? 43 : custName.hashCode());
        String custHeadImg = getCustHeadImg();
        result = result * prime + (custHeadImg == null ? 43 : custHeadImg.hashCode());
        String docName = getDocName();
        result = result * prime + (docName == null ? 43 : docName.hashCode());
        String docHeadImg = getDocHeadImg();
        result = result * prime + (docHeadImg == null ? 43 : docHeadImg.hashCode());
        return result;
    }

    /**
     * Includes content, des and every image value in full, so a logged entry can be long.
     */
    @Override
    public String toString() {
        return new StringBuilder("AttentionListBean(id=").append(getId()).append(", title=").append(getTitle())
                .append(", content=").append(getContent()).append(", des=").append(getDes()).append(", pic=")
                .append(getPic()).append(", custId=").append(getCustId()).append(", xCustId=").append(getXCustId())
                .append(", docId=").append(getDocId()).append(", type=").append(getType()).append(", contentType=")
                .append(getContentType()).append(", viewCount=").append(getViewCount()).append(", commentCount=")
                .append(getCommentCount()).append(", likeCount=").append(getLikeCount()).append(", createTime=")
                .append(getCreateTime()).append(", followId=").append(getFollowId()).append(", followType=")
                .append(getFollowType()).append(", custName=").append(getCustName()).append(", custHeadImg=")
                .append(getCustHeadImg()).append(", docName=").append(getDocName()).append(", docHeadImg=")
                .append(getDocHeadImg()).append(")").toString();
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDes() {
        return this.des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getPic() {
        return this.pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getCustId() {
        return this.custId;
    }

    public void setCustId(int custId) {
        this.custId = custId;
    }

    public String getXCustId() {
        return this.xCustId;
    }

    public void setXCustId(String xCustId) {
        this.xCustId = xCustId;
    }

    public int getDocId() {
        return this.docId;
    }

    public void setDocId(int docId) {
        this.docId = docId;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getContentType() {
        return this.contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getViewCount() {
        return this.viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public String getCommentCount() {
        return this.commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getLikeCount() {
        return this.likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getFollowId() {
        return this.followId;
    }

    public void setFollowId(int followId) {
        this.followId = followId;
    }

    public int getFollowType() {
        return this.followType;
    }

    public void setFollowType(int followType) {
        this.followType = followType;
    }

    public String getCustName() {
        return this.custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getCustHeadImg() {
        return this.custHeadImg;
    }

    public void setCustHeadImg(String custHeadImg) {
        this.custHeadImg = custHeadImg;
    }

    public String getDocName() {
        return this.docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getDocHeadImg() {
        return this.docHeadImg;
    }

    public void setDocHeadImg(String docHeadImg) {
        this.docHeadImg = docHeadImg;
    }

    /**
     * Zero because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This sequence is the parcel layout read back by the Parcel constructor. Keep both lists
     * identical in order and in readInt/writeInt versus readString/writeString. Null strings
     * round-trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.des);
        dest.writeString(this.pic);
        dest.writeInt(this.custId);
        dest.writeString(this.xCustId);
        dest.writeInt(this.docId);
        dest.writeInt(this.type);
        dest.writeInt(this.contentType);
        dest.writeInt(this.viewCount);
        dest.writeString(this.commentCount);
        dest.writeString(this.likeCount);
        dest.writeString(this.createTime);
        dest.writeInt(this.followId);
        dest.writeInt(this.followType);
        dest.writeString(this.custName);
        dest.writeString(this.custHeadImg);
        dest.writeString(this.docName);
        dest.writeString(this.docHeadImg);
    }

    /**
     * Required by Parcelable. Unparcelling delegates to the Parcel constructor, so the read order
     * lives there.
     */
    public static final Parcelable.Creator<AttentionListBean> CREATOR = new Parcelable.Creator<AttentionListBean>() {
        @Override
        public AttentionListBean[] newArray(int size) {
            return new AttentionListBean[size];
        }

        @Override
        public AttentionListBean createFromParcel(Parcel in) {
            return new AttentionListBean(in);
        }
    };
}
