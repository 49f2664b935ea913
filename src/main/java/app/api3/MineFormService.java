/*
 * Implements MineFormItemApi around one item id string: submitMineFormNote sends a note through
 * editCollectNote, getMineFormNote fetches a MineFormNoteBean through getCollectNote, and
 * getMineFormItems loads the item list through getFieldView.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.MineFormItemBean;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.MineFormItemApi;
import app.base.BaseService;
import io.reactivex.Observable;

public class MineFormService extends BaseService implements MineFormItemApi {

    public MineFormService() {
        super(1);
    }

    @Override
    public Observable<BaseBean<String>> submitMineFormNote(String itemId, String text) {
        return TokenApiClient.getInstance().editCollectNote(itemId, text);
    }

    @Override
    public Observable<BaseBean<List<MineFormItemBean>>> getMineFormItems(String itemId) {
        return TokenApiClient.getInstance().getFieldView(itemId);
    }

    @Override
    public Observable<BaseBean<MineFormItemBean.MineFormNoteBean>> getMineFormNote(String itemId) {
        return TokenApiClient.getInstance().getCollectNote(itemId);
    }
}
