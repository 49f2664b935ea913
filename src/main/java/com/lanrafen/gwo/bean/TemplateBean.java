/*
 * Holds one record of thirteen fields that mix strings and ints, keyed by the capitalised JSON
 * names in the @SerializedName annotations. Gson fills it from JSON, and Lombok @Data adds
 * accessors and value equality. The Parcel constructor and writeToParcel let Android copy it
 * between components, and the two must list the fields in one shared order.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class TemplateBean implements Parcelable {

    @SerializedName("KID")
    private String kId;
    @SerializedName("Doc_ID")
    private int docId;
    /**
     * custId is a String here, while SysMessageBean keeps its custId as an int.
     */
    @SerializedName("Cust_ID")
    private String custId;
    @SerializedName("Creat_DT")
    private String creatDt;
    @SerializedName("Input_ID")
    private int inputId;
    @SerializedName("State")
    private int state;
    @SerializedName("Dis_Note")
    private String disNote;
    @SerializedName("Dis_ID")
    private int disId;
    @SerializedName("Dis_Name")
    private String disName;
    @SerializedName("Num_Doc")
    private int numDoc;
    @SerializedName("Commit_DT")
    private String commitDt;
    @SerializedName("Check_DT")
    private String checkDt;
    @SerializedName("DocProc_DT")
    private String docProcDt;

    /**
     * Reads the thirteen fields in writeToParcel order: kId as a string, docId as an int, custId
     * as a string, and so on. If docId and custId were swapped here, readInt would take part of
     * the custId data, and every later field would be misread.
     */
    public TemplateBean(Parcel in) {
        kId = in.readString();
        docId = in.readInt();
        custId = in.readString();
        creatDt = in.readString();
        inputId = in.readInt();
        state = in.readInt();
        disNote = in.readString();
        disId = in.readInt();
        disName = in.readString();
        numDoc = in.readInt();
        commitDt = in.readString();
        checkDt = in.readString();
        docProcDt = in.readString();
    }

    public static final Creator<TemplateBean> CREATOR = new Creator<TemplateBean>() {
        @Override
        public TemplateBean createFromParcel(Parcel in) {
            return new TemplateBean(in);
        }

        @Override
        public TemplateBean[] newArray(int size) {
            return new TemplateBean[size];
        }
    };

    public boolean canEqual(Object o) {
        return o instanceof TemplateBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(kId);
        dest.writeInt(docId);
        dest.writeString(custId);
        dest.writeString(creatDt);
        dest.writeInt(inputId);
        dest.writeInt(state);
        dest.writeString(disNote);
        dest.writeInt(disId);
        dest.writeString(disName);
        dest.writeInt(numDoc);
        dest.writeString(commitDt);
        dest.writeString(checkDt);
        dest.writeString(docProcDt);
    }
}
