/*
 * Holds one patient case record that Gson fills from the keys named in SerializedName and that
 * Android can pass between components as a Parcelable. writeToParcel flattens all eighteen fields
 * into a Parcel. The Parcel constructor, reached through CREATOR, reads them back in the same
 * order, so the two lists must stay aligned field by field.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import com.google.gson.annotations.SerializedName;

/**
 * Lombok generates accessors, equals, hashCode and toString here. Each SerializedName names the
 * serialized key the field maps to.
 */
@Data
public class PatientCuredBean implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String patientName;
    @SerializedName("age")
    private String patientAge;
    @SerializedName("sex")
    private String patientSex;
    @SerializedName("desc")
    private String desc;
    @SerializedName("headimg")
    private String headImg;
    @SerializedName("video")
    private String video;
    @SerializedName("doc_id")
    private int doctorId;
    @SerializedName("ill_lib_id")
    private int diseaseId;
    @SerializedName("video_pic")
    private String videoPic;
    @SerializedName("summary")
    private String summary;
    @SerializedName("sort")
    private int sort;
    @SerializedName("ill_name")
    private String diseaseName;
    @SerializedName("doc_name")
    private String doctorName;
    /**
     * viewCount is an int while the comment and like counts below are strings, so only view_count
     * is parsed as a number.
     */
    @SerializedName("view_count")
    private int viewCount;
    @SerializedName("comment_count")
    private String commentCount;
    @SerializedName("like_count")
    private String likeCount;
    @SerializedName("doc_headimg")
    private String docHeadImg;

    /**
     * A Parcel stores no field names, so these reads must mirror writeToParcel exactly. If
     * doctorId and diseaseId were swapped in one list only, both would still read as ints but hold
     * each other's value. An int read where a string was written shifts every later field. A null
     * written with writeString comes back as null.
     */
    public PatientCuredBean(Parcel in) {
        id = in.readInt();
        patientName = in.readString();
        patientAge = in.readString();
        patientSex = in.readString();
        desc = in.readString();
        headImg = in.readString();
        video = in.readString();
        doctorId = in.readInt();
        diseaseId = in.readInt();
        videoPic = in.readString();
        summary = in.readString();
        sort = in.readInt();
        diseaseName = in.readString();
        doctorName = in.readString();
        viewCount = in.readInt();
        commentCount = in.readString();
        likeCount = in.readString();
        docHeadImg = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a bean, and newArray to allocate a typed array of
     * the requested size with every slot null.
     */
    public static final Creator<PatientCuredBean> CREATOR = new Creator<PatientCuredBean>() {
        @Override
        public PatientCuredBean createFromParcel(Parcel in) {
            return new PatientCuredBean(in);
        }

        @Override
        public PatientCuredBean[] newArray(int size) {
            return new PatientCuredBean[size];
        }
    };

    /**
     * 0 means no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. The write order here fixes the layout that the Parcel constructor reads
     * back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(patientName);
        dest.writeString(patientAge);
        dest.writeString(patientSex);
        dest.writeString(desc);
        dest.writeString(headImg);
        dest.writeString(video);
        dest.writeInt(doctorId);
        dest.writeInt(diseaseId);
        dest.writeString(videoPic);
        dest.writeString(summary);
        dest.writeInt(sort);
        dest.writeString(diseaseName);
        dest.writeString(doctorName);
        dest.writeInt(viewCount);
        dest.writeString(commentCount);
        dest.writeString(likeCount);
        dest.writeString(docHeadImg);
    }
}
