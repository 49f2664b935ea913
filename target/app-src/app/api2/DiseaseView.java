package app.api2;

import com.lanrafen.gwo.bean.DiseaseBean;

import java.util.List;

import mvp.BaseView;

public interface DiseaseView extends BaseView {

    /**
     * Receives a page number with the diseases, although DiseaseApi.loadAllDiseases takes none.
     */
    void showDiseaseList(List<DiseaseBean> diseaseBeans, int currentPage);
}
