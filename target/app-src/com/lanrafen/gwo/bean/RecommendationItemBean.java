package com.lanrafen.gwo.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class RecommendationItemBean extends RecommendationBaseBean {

    private RecommendationBean mRecommendationBean;

    /**
     * Type 1 marks an entry row, distinct from the title bean's 0.
     */
    @Override
    public int getType() {
        return 1;
    }
}
