package app.api2;

import com.lanrafen.gwo.bean.PatientDetailsInfo;
import com.lanrafen.gwo.bean.PhotoItem;

import java.util.List;

import mvp.BaseView;

public interface PatientDetailsView extends BaseView {
    /**
     * Report items and photos are delivered in one call, so both lists are available together.
     */
    void showPatientDetails(List<PatientDetailsInfo.Item> result, List<PhotoItem> photoItems);
}
