package app.api2;

import com.lanrafen.gwo.bean.MineFormItemBean;

import java.util.List;

import mvp.BaseView;

public interface MineFormItemView extends BaseView {
    void showMineFormItems(List<MineFormItemBean> mineFormItemBeans);

    /**
     * Receives the nested MineFormNoteBean that getMineFormNote returns inside BaseBean.
     */
    void showMineFormNote(MineFormItemBean.MineFormNoteBean mineFormNoteBeans);
}
