package com.lanrafen.gwo.bean;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

/**
 * One message entry shown in the message list: its id, title and date.
 */
@Data
public class MessageInfo {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("date")
    private String date;
}
