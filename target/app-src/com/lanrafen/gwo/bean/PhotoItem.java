package com.lanrafen.gwo.bean;

import json.JsonField;
import lombok.Data;

import java.io.Serializable;

@Data
public class PhotoItem implements Serializable{
    /**
     * The JSON keys are capitalized and differ from the field names.
     */
    @JsonField("KID")
    private String id;
    @JsonField("FileName")
    private String filename;
    @JsonField("SourceFileName")
    private String source;
    @JsonField("Note")
    private String note;
}
