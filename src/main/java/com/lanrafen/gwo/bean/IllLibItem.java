package com.lanrafen.gwo.bean;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

/**
 * A disease of the library a patient is filed under (the Ill_Lib rows of a reply).
 */
@Data
public class IllLibItem {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("dp_id")
    private int dpId;
}
