package com.lanrafen.gwo.bean;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

/**
 * One comment on an item (a published video or article), with its author's name and image.
 */
@Data
public class ItemCommentBean {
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
    @SerializedName("headimg")
    private String headImg;
    @SerializedName("item_id")
    private int itemId;
}
