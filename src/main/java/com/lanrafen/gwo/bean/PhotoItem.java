/*
 * Maps a photo record's JSON keys KID, FileName, SourceFileName and Note to fields; Serializable
 * lets it pass as Java-serialized data.
 */
package com.lanrafen.gwo.bean;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

import java.io.Serializable;

@Data
public class PhotoItem implements Serializable{
    @SerializedName("KID")
    private String id;
    @SerializedName("FileName")
    private String filename;
    @SerializedName("SourceFileName")
    private String source;
    @SerializedName("Note")
    private String note;
}
