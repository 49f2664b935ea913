/*
 * Posts the given map as form fields to a caller-supplied full URL and parses the reply as an
 * AuthTokenBean.
 */
package app.api;

import com.lanrafen.gwo.bean.AuthTokenBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

import io.reactivex.Observable;

public interface AuthApi {
    @FormUrlEncoded
    @POST
    Observable<AuthTokenBean> login(@Url String url, @FieldMap Map<String, String> parameters);
}
