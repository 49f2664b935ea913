package com.lanrafen.gwo.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * The messages left for a doctor: the user's own messages and the others', each with the
 * replies to them (a reply's respId is the id of the message it answers).
 */
@Data
public class DoctorCommentBean {
    @SerializedName("my")
    private List<Item> my = new ArrayList<>();
    @SerializedName("my_res")
    private List<Item> myRes = new ArrayList<>();
    @SerializedName("other")
    private List<Item> other = new ArrayList<>();
    @SerializedName("other_res")
    private List<Item> otherRes = new ArrayList<>();

    @Data
    public static class Item {
        @SerializedName("id")
        private int id;
        @SerializedName("resp_id")
        private int respId;
        @SerializedName("doc_id")
        private int docId;
        @SerializedName("cust_id")
        private int custId;
        @SerializedName("cust_name")
        private String custName;
        @SerializedName("msg")
        private String msg;
        @SerializedName("create_time")
        private String createTime;
    }
}
