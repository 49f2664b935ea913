/*
 * Adapts SimpleStringApi to the token client: submitForm passes its customer string unchanged to
 * TokenApiClient.getCode and returns that Observable.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;

import app.api.TokenApiClient;
import app.api2.SimpleStringApi;
import app.base.BaseProxy;

public class ApiStringProxy extends BaseProxy implements SimpleStringApi {
    public ApiStringProxy() {
        super(1);
    }

    @Override
    public io.reactivex.Observable<BaseBean<String>> submitForm(String customer) {
        return TokenApiClient.getInstance().getCode(customer);
    }
}
