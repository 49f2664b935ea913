package app.api2;

import com.lanrafen.gwo.bean.ItemCommentBean;
import com.lanrafen.gwo.bean.ItemListBean;
import com.lanrafen.gwo.bean.ItemListDetailBean;
import com.lanrafen.gwo.bean.UserBean;
import com.lanrafen.gwo.event.ArticleLikeEvent;
import com.lanrafen.gwo.event.AttentionEvent;
import com.lanrafen.gwo.event.FavEvent;

import java.util.List;

public interface ItemView extends mvp.BaseView {

    /**
     * Receives the event object itself, like onArticleLiked and onFavChanged below.
     */
    void onAttentionChanged(AttentionEvent event);

    /**
     * 点赞事件
     * @param event
     */
    void onArticleLiked(ArticleLikeEvent event);

    void onFavChanged(FavEvent event);

    /**
     * 显示文章内容
     * @param bean
     */
    void showItemDetail(ItemListDetailBean bean);

    void showItemLoading();

    /**
     * 显示文章评论
     * @param list
     */
    void showItemComments(List<ItemCommentBean> list, int showMode);

    /**
     * 文章列表
     * @param extData
     */
    void showItemList(List<ItemListBean> extData);


    /**
     * Same parameter type as showItemList; a separate method keeps the two list updates apart.
     */
    void showItemListPage(List<ItemListBean> extData);

    void onLoadFailed();

    void hideItemLoading();

    /**
     * 用户信息
     * @param user
     */
    void showUserInfo(UserBean user);

    /**
     * Separate from hideItemLoading, so the two loading states can end independently.
     */
    void hideLoadingMore();

    void showEmptyState();
}
