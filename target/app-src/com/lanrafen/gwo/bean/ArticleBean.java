package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Holds one article as received in JSON and passed between Android components as a Parcelable. The
 * JSON mapping uses the SerializedName keys rather than the field names, so a field can be renamed
 * freely but its key cannot.
 */
public class ArticleBean implements Parcelable {
    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    @SerializedName("view_count")
    private String viewCount;

    @SerializedName("like_count")
    private String likeCount;

    @SerializedName("article_pic")
    private String articlePic;

    @SerializedName("name")
    private String name;

    @SerializedName("headimg")
    private String headImg;

    @SerializedName("cust_id")
    private int custId;

    /**
     * Reads in exactly the order writeToParcel writes: id, custId, then the seven strings. This
     * differs from declaration order. Reordering either side without the other shifts every later
     * value into the wrong field, and reading a string slot as an int corrupts the rest of the
     * parcel.
     */
    public ArticleBean(Parcel parcel) {
        this.id = parcel.readInt();
        this.custId = parcel.readInt();
        this.title = parcel.readString();
        this.articlePic = parcel.readString();
        this.content = parcel.readString();
        this.viewCount = parcel.readString();
        this.likeCount = parcel.readString();
        this.name = parcel.readString();
        this.headImg = parcel.readString();
    }

    /**
     * A subclass can override this to refuse equality with a plain ArticleBean, which keeps equals
     * symmetric in both directions.
     */
    public boolean canEqual(Object o) {
        return o instanceof ArticleBean;
    }

    /**
     * Compares every field. viewCount and likeCount are strings, so they compare as text, and "5"
     * is not equal to "05". Two null strings count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ArticleBean)) {
            return false;
        }
        ArticleBean other = (ArticleBean) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (getId() != other.getId()) {
            return false;
        }
        if (getCustId() != other.getCustId()) {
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
        String viewCount = getViewCount();
        String otherViewCount = other.getViewCount();
        if (viewCount == null ? otherViewCount != null : !viewCount.equals(otherViewCount)) {
            return false;
        }
        String likeCount = getLikeCount();
        String otherLikeCount = other.getLikeCount();
        if (likeCount == null ? otherLikeCount != null : !likeCount.equals(otherLikeCount)) {
            return false;
        }
        String articlePic = getArticlePic();
        String otherArticlePic = other.getArticlePic();
        if (articlePic == null ? otherArticlePic != null : !articlePic.equals(otherArticlePic)) {
            return false;
        }
        String name = getName();
        String otherName = other.getName();
        if (name == null ? otherName != null : !name.equals(otherName)) {
            return false;
        }
        String headImg = getHeadImg();
        String otherHeadImg = other.getHeadImg();
        if (headImg == null ? otherHeadImg != null : !headImg.equals(otherHeadImg)) {
            return false;
        }
        return true;
    }

    /**
     * Must cover the same fields as equals so that equal articles hash alike. It starts at 1,
     * multiplies by 59 for each field, and adds 43 for a null string; int overflow wraps silently.
     * Example: id 1 and custId 2 give 1*59+1 = 60, then 60*59+2 = 3542. A null title then gives
     * 3542*59+43 = 209021.
     */
    @Override
    public int hashCode() {
        final int prime = 59;
        int result = 1;
        result = result * prime + getId();
        result = result * prime + getCustId();
        String title = getTitle();
        result = result * prime + (title == null ? 43 : title.hashCode());
        String content = getContent();
        result = result * prime + (content == null ? 43 : content.hashCode());
        String viewCount = getViewCount();
        result = result * prime + (viewCount == null ? 43 : viewCount.hashCode());
        String likeCount = getLikeCount();
        result = result * prime + (likeCount == null ? 43 : likeCount.hashCode());
        String articlePic = getArticlePic();
        result = result * prime + (articlePic == null ? 43 : articlePic.hashCode());
        String name = getName();
        result = result * prime + (name == null ? 43 : name.hashCode());
        String headImg = getHeadImg();
        result = result * prime + (headImg == null ? 43 : headImg.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("ArticleBean(id=").append(getId()).append(", title=").append(getTitle())
                .append(", content=").append(getContent()).append(", viewCount=").append(getViewCount())
                .append(", likeCount=").append(getLikeCount()).append(", articlePic=").append(getArticlePic())
                .append(", name=").append(getName()).append(", headImg=").append(getHeadImg())
                .append(", custId=").append(getCustId()).append(")").toString();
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

    public String getViewCount() {
        return this.viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public String getLikeCount() {
        return this.likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getArticlePic() {
        return this.articlePic;
    }

    public void setArticlePic(String articlePic) {
        this.articlePic = articlePic;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadImg() {
        return this.headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public int getCustId() {
        return this.custId;
    }

    public void setCustId(int custId) {
        this.custId = custId;
    }

    /**
     * Zero because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the parcel layout read back by the Parcel constructor. A new field must go in
     * at the same position on both sides. writeString accepts null, and readString returns it as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.custId);
        dest.writeString(this.title);
        dest.writeString(this.articlePic);
        dest.writeString(this.content);
        dest.writeString(this.viewCount);
        dest.writeString(this.likeCount);
        dest.writeString(this.name);
        dest.writeString(this.headImg);
    }

    public static final Parcelable.Creator<ArticleBean> CREATOR = new Parcelable.Creator<ArticleBean>() {
        @Override
        public ArticleBean[] newArray(int size) {
            return new ArticleBean[size];
        }

        @Override
        public ArticleBean createFromParcel(Parcel in) {
            return new ArticleBean(in);
        }
    };
}
