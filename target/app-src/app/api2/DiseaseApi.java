package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DiseaseBean;

import java.util.List;

import mvp.BaseApi;
import xb.g_2;

public interface DiseaseApi extends BaseApi {

    /**
     * Loads every disease at once, with no category or page argument.
     */
    g_2<BaseBean<List<DiseaseBean>>> loadAllDiseases();
}
