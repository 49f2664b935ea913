package com.lanrafen.gwo.bean;

import java.util.List;

import lombok.Data;

/**
 * Plain data holder, with no Parcelable support or JSON field annotations.
 */
@Data
public class CustInfo {

    private String name;
    private int sex;
    private int age;
    private String custId;
    private String status;
    private List<IllLib> ill;
    private String docName;
    private String docId;

    @Data
    public static class IllLib {
        private int id;
        private String name;
    }
}
