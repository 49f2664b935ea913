/*
 * Implements MineFormApi with three list queries of identical shape: user id, query string and
 * page pass through unchanged, followed by the constant 40.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.MineFormBean;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.MineFormApi;
import app.base.BaseService;
import io.reactivex.Observable;

public class FormListService extends BaseService implements MineFormApi {

    public FormListService() {
        super(1);
    }

    /**
     * The three methods differ only in the client call: getFieldDismainsAuditFa here,
     * getNewbackMainsAuditFa for getMineFormsByStatus and getFieldDismains for getMineFormsPage.
     */
    @Override
    public Observable<BaseBean<List<MineFormBean>>> getMineForms(String userId, String query, int page) {
        return TokenApiClient.getInstance().getFieldDismainsAuditFa(userId, query, page, 40);
    }

    @Override
    public Observable<BaseBean<List<MineFormBean>>> getMineFormsByStatus(String userId, String query, int page) {
        return TokenApiClient.getInstance().getNewbackMainsAuditFa(userId, query, page, 40);
    }

    @Override
    public Observable<BaseBean<List<MineFormBean>>> getMineFormsPage(String userId, String query, int page) {
        return TokenApiClient.getInstance().getFieldDismains(userId, query, page, 40);
    }
}
