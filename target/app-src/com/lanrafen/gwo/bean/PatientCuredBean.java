package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import serialization.FieldAlias;

/**
 * Lombok generates accessors, equals, hashCode and toString here. Each FieldAlias names the
 * serialized key the field maps to.
 */
@Data
public class PatientCuredBean implements Parcelable {
    @FieldAlias("id")
    private int id;
    @FieldAlias("name")
    private String patientName;
    @FieldAlias("age")
    private String patientAge;
    @FieldAlias("sex")
    private String patientSex;
    @FieldAlias("desc")
    private String desc;
    @FieldAlias("headimg")
    private String headImg;
    @FieldAlias("video")
    private String video;
    @FieldAlias("doc_id")
    private int doctorId;
    @FieldAlias("ill_lib_id")
    private int diseaseId;
    @FieldAlias("video_pic")
    private String videoPic;
    @FieldAlias("summary")
    private String summary;
    @FieldAlias("sort")
    private int sort;
    @FieldAlias("ill_name")
    private String diseaseName;
    @FieldAlias("doc_name")
    private String doctorName;
    @FieldAlias("view_count")
    private int viewCount;
    @FieldAlias("comment_count")
    private String commentCount;
    @FieldAlias("like_count")
    private String likeCount;
    @FieldAlias("doc_headimg")
    private String docHeadImg;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel data is positional, so
     * adding, removing or reordering a field on one side only shifts every later value and mixes
     * up int and string reads.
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
        // comment_count and like_count are held as strings, unlike view_count, so they use
        // readString here and writeString below.
        commentCount = in.readString();
        likeCount = in.readString();
        docHeadImg = in.readString();
    }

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
     * Returns zero because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This sequence is the format the Parcel constructor reads back, so keep both lists in step.
     * The flags argument is not used.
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
