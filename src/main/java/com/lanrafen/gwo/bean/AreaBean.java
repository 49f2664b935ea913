package com.lanrafen.gwo.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * One region (province, city or area) picked in the area list: its code and name.
 */
@Data
public class AreaBean {
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;

    /**
     * A province with the regions under it.
     */
    @Data
    public static class Province {
        @SerializedName("code")
        private String code;
        @SerializedName("name")
        private String name;
        @SerializedName("children")
        private List<AreaBean> children;
    }
}
