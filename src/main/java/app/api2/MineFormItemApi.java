/*
 * Calls for one form item, keyed by a String itemId: its item list, its note, and a note submit
 * that carries an extra id and returns a String.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.MineFormItemBean;

import java.util.List;

import mvp.BaseModel;
import io.reactivex.Observable;

public interface MineFormItemApi extends BaseModel {
    Observable<BaseBean<List<MineFormItemBean>>> getMineFormItems(String itemId);

    Observable<BaseBean<MineFormItemBean.MineFormNoteBean>> getMineFormNote(String itemId);

    Observable<BaseBean<String>> submitMineFormNote(String itemId, String id);
}
