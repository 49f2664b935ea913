/*
 * View callbacks for the item management screen: list and detail display, paged comments, user
 * info, and confirmations for likes, attention, favourites, votes and posted comments. Three
 * callbacks receive event objects, and finishRefresh, finishLoadMore and showError take no
 * arguments.
 */
package app.api2;

import com.lanrafen.gwo.bean.ItemCommentBean;
import com.lanrafen.gwo.bean.ItemListBean;
import com.lanrafen.gwo.bean.ItemListDetailBean;
import com.lanrafen.gwo.bean.UserBean;
import com.lanrafen.gwo.event.ArticleLikeEvent;
import com.lanrafen.gwo.event.AttentionEvent;
import com.lanrafen.gwo.event.FavEvent;

import java.util.List;

import mvp.BaseView;

public interface ItemManageView extends BaseView {

    void onArticleLiked(ArticleLikeEvent info);

    void finishRefresh();

    void finishLoadMore();

    void showItemComments(List<ItemCommentBean> itemCommentBeans, int currentPage);

    void onAttentionChanged(AttentionEvent info);

    void showUser(UserBean user);

    void onFavChanged(FavEvent info);

    void onVoteSaved();

    void showItemList(List<ItemListBean> orderBeans);

    void showItemDetail(ItemListDetailBean itemListBeans);

    void onCommentPosted();

    void showError();
}
