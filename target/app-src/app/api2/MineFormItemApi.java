package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.MineFormItemBean;

import java.util.List;

import mvp.BaseModel;
import xb.g_2;

public interface MineFormItemApi extends BaseModel {
    g_2<BaseBean<List<MineFormItemBean>>> getMineFormItems(String itemId);

    g_2<BaseBean<MineFormItemBean.MineFormNoteBean>> getMineFormNote(String itemId);

    /**
     * itemId and id are both Strings, so swapping them still compiles.
     */
    g_2<BaseBean<String>> submitMineFormNote(String itemId, String id);
}
