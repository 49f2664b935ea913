/*
 * Lists tags and registers a customer tag through TokenApiClient.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.RegTagBean;
import com.lanrafen.gwo.bean.TagBean;

import java.util.List;

import app.api.TokenApiClient;
import app.base.BaseProxy;

public class TagApi extends BaseProxy implements app.api2.TagApi {
    public TagApi() {
        super(1);
    }

    @Override
    public io.reactivex.Observable<BaseBean<List<TagBean>>> getTagList() {
        return TokenApiClient.getInstance().getTags();
    }

    @Override
    public io.reactivex.Observable<BaseBean<RegTagBean>> getRegTag(final int vid, final String type, final String token, final String scope) {
        // vid, type, token and scope are forwarded to insertCustTag in order, and the reply is
        // typed as a RegTagBean inside a BaseBean.
        return TokenApiClient.getInstance().insertCustTag(vid, type, token, scope);
    }
}
