package com.lanrafen.gwo.bean;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

/**
 * A tag a user can follow; type is the group it is offered in at registration.
 */
@Data
public class TagBean {
    @SerializedName("id")
    private int id;
    @SerializedName("tag")
    private String tag;
    @SerializedName("type")
    private int type;
}
