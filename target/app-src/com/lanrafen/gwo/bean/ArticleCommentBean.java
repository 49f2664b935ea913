package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One comment on an article, together with its author's name and image. It is mapped from JSON
 * keys through SerializedName and passed between components as a Parcelable.
 */
public class ArticleCommentBean implements Parcelable {
    @SerializedName("id")
    private int id;

    @SerializedName("comment")
    private String comment;

    @SerializedName("create_time")
    private String createTime;

    @SerializedName("author_id")
    private int authorId;

    @SerializedName("author_name")
    private String authorName;

    @SerializedName("article_id")
    private int articleId;

    @SerializedName("headimg")
    private String headImg;

    /**
     * Must mirror writeToParcel, where ints and strings are interleaved. articleId is read last
     * even though it is declared before headImg. Any mismatch reads a string slot as an int or the
     * reverse, and shifts every later field.
     */
    public ArticleCommentBean(Parcel parcel) {
        this.id = parcel.readInt();
        this.comment = parcel.readString();
        this.createTime = parcel.readString();
        this.authorId = parcel.readInt();
        this.authorName = parcel.readString();
        this.headImg = parcel.readString();
        this.articleId = parcel.readInt();
    }

    public boolean canEqual(Object o) {
        return o instanceof ArticleCommentBean;
    }

    /**
     * The three int ids are checked first as a cheap early exit. Strings then compare by content,
     * and two nulls count as equal. canEqual keeps the result symmetric when subclasses are
     * involved.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ArticleCommentBean)) {
            return false;
        }
        ArticleCommentBean other = (ArticleCommentBean) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (getId() != other.getId()) {
            return false;
        }
        if (getAuthorId() != other.getAuthorId()) {
            return false;
        }
        if (getArticleId() != other.getArticleId()) {
            return false;
        }
        String comment = getComment();
        String otherComment = other.getComment();
        if (comment == null ? otherComment != null : !comment.equals(otherComment)) {
            return false;
        }
        String createTime = getCreateTime();
        String otherCreateTime = other.getCreateTime();
        if (createTime == null ? otherCreateTime != null : !createTime.equals(otherCreateTime)) {
            return false;
        }
        String authorName = getAuthorName();
        String otherAuthorName = other.getAuthorName();
        if (authorName == null ? otherAuthorName != null : !authorName.equals(otherAuthorName)) {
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
     * Uses the same seven fields as equals, ints first, so equal comments hash alike. A null
     * string adds 43, and overflow wraps. Example: id 3, authorId 0, articleId 0 give 1*59+3 = 62,
     * then 62*59 = 3658, then 3658*59 = 215822.
     */
    @Override
    public int hashCode() {
        final int prime = 59;
        int result = 1;
        result = result * prime + getId();
        result = result * prime + getAuthorId();
        result = result * prime + getArticleId();
        String comment = getComment();
        result = result * prime + (comment == null ? 43 : comment.hashCode());
        String createTime = getCreateTime();
        result = result * prime + (createTime == null ? 43 : createTime.hashCode());
        String authorName = getAuthorName();
        result = result * prime + (authorName == null ? 43 : authorName.hashCode());
        String headImg = getHeadImg();
        result = result * prime + (headImg == null ? 43 : headImg.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("ArticleCommentBean(id=").append(getId()).append(", comment=").append(getComment())
                .append(", createTime=").append(getCreateTime()).append(", authorId=").append(getAuthorId())
                .append(", authorName=").append(getAuthorName()).append(", headImg=").append(getHeadImg())
                .append(", articleId=").append(getArticleId()).append(")").toString();
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getComment() {
        return this.comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getAuthorId() {
        return this.authorId;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public String getAuthorName() {
        return this.authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public int getArticleId() {
        return this.articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public String getHeadImg() {
        return this.headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Defines the parcel layout. Keep it in step with the Parcel constructor, field for field and
     * type for type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.comment);
        dest.writeString(this.createTime);
        dest.writeInt(this.authorId);
        dest.writeString(this.authorName);
        dest.writeString(this.headImg);
        dest.writeInt(this.articleId);
    }

    /**
     * Required by Parcelable. createFromParcel only delegates to the constructor, so the field
     * order is kept there.
     */
    public static final Parcelable.Creator<ArticleCommentBean> CREATOR = new Parcelable.Creator<ArticleCommentBean>() {
        @Override
        public ArticleCommentBean[] newArray(int size) {
            return new ArticleCommentBean[size];
        }

        @Override
        public ArticleCommentBean createFromParcel(Parcel in) {
            return new ArticleCommentBean(in);
        }
    };
}
