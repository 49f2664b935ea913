/*
 * A single call that submits a String content and gets a String payload back.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;

import mvp.BaseModel;
import io.reactivex.Observable;

public interface SimpleStringApi extends BaseModel {
    Observable<BaseBean<String>> submitForm(String content);
}
