/*
 * Retrieves patient detail items through two TokenApiClient calls that return the same item type
 * in different wrappers.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.BaseSeekBean;
import com.lanrafen.gwo.bean.PatientDetailsInfo;

import java.util.List;

import app.api.TokenApiClient;
import app.base.BaseProxy;

public class PatientDetailsApi extends BaseProxy implements app.api2.PatientDetailsApi {
    public PatientDetailsApi() {
        super(1);
    }

    @Override
    public io.reactivex.Observable<BaseSeekBean<List<PatientDetailsInfo.Item>>> getPatientDetailsSeek(final String data) {
        // The result is wrapped in BaseSeekBean, not BaseBean, so callers unwrap it differently
        // from getPatientDetails.
        return TokenApiClient.getInstance().getTop1Newseadoc(data);
    }

        @Override
    public io.reactivex.Observable<BaseBean<List<PatientDetailsInfo.Item>>> getPatientDetails(final String iUserId) {
        // iUserId is forwarded unchanged to getTop1FieldView.
        return TokenApiClient.getInstance().getTop1FieldView(iUserId);
    }
}
