package com.lanrafen.gwo.bean;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

/**
 * A user in a live room, as sent to and received from the live chat hub.
 */
@Data
public class GroupUserBean {
    @SerializedName("userID")
    private String userID;
    @SerializedName("userName")
    private String userName;
    @SerializedName("groupID")
    private String groupID;
    @SerializedName("connectionId")
    private String connectionId;
    @SerializedName("headImg")
    private String headImg;

    public GroupUserBean(String userID, String userName, String groupID, String headImg) {
        this.userID = userID;
        this.userName = userName;
        this.groupID = groupID;
        this.headImg = headImg;
    }
}
