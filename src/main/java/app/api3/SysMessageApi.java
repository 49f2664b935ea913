/*
 * Reads system notices and marks them read through TokenApiClient.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.SysMessageBean;

import java.util.List;

import app.api.TokenApiClient;
import app.base.BaseProxy;

public class SysMessageApi extends BaseProxy implements app.api2.SysMessageApi {
    public SysMessageApi() {
        super(1);
    }

    @Override
    public io.reactivex.Observable<BaseBean<String>> getSysMessageCount(final int memberId, final int level) {
        // memberId and level are forwarded to updateNoticeRead; the reply is a BaseBean<String>,
        // not a numeric count.
        return TokenApiClient.getInstance().updateNoticeRead(memberId, level);
    }
    
    @Override
    public io.reactivex.Observable<BaseBean<List<SysMessageBean>>> getSysMessages(final int page) {
        return TokenApiClient.getInstance().getNotices(page);
    }


    @Override
    public io.reactivex.Observable<BaseBean<List<SysMessageBean>>> getSysMessagePage(final int page) {
        // Identical to getSysMessages: both call getNotices(page), so either name sends the same
        // request.
        return TokenApiClient.getInstance().getNotices(page);
    }
}
