/*
 * Declares one parameterless request returning an Observable of BaseBean holding every DiseaseBean
 * entry.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DiseaseBean;

import java.util.List;

import mvp.BaseApi;
import io.reactivex.Observable;

public interface DiseaseApi extends BaseApi {

    Observable<BaseBean<List<DiseaseBean>>> loadAllDiseases();
}
