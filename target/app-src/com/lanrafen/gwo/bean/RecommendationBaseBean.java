package com.lanrafen.gwo.bean;

import lombok.Data;

@Data
public abstract class RecommendationBaseBean {

    public static final int TYPE_DATE = 0;
    public static final int TYPE_GENERAL = 1;

    /**
     * Each subclass reports its kind; TYPE_DATE and TYPE_GENERAL are the kinds defined here.
     */
    abstract public int getType();

}
