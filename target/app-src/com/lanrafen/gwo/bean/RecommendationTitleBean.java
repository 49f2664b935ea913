package com.lanrafen.gwo.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class RecommendationTitleBean extends RecommendationBaseBean {

    private String date;

    /**
     * Type 0 marks a title row, distinct from the entry bean's 1.
     */
    @Override
    public int getType() {
        return 0;
    }
}
