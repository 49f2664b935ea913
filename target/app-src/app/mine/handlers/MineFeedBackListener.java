package app.mine.handlers;

import com.lanrafen.gwo.adapter.MineNewFormListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.MineFormBean;
import com.lanrafen.gwo.ui.mine.MineFeedBackFragment;

import app.refresh.LoadMoreListener;
import app.refresh.api.RefreshLayout;

/**
 * Item clicks and refresh-layout load-more for the feedback list. The variant argument is not
 * stored.
 */
public final class MineFeedBackListener implements LoadMoreListener, MineNewFormListAdapter.FormItemClickListener {
    public final MineFeedBackFragment fragment;
    public MineFeedBackListener(MineFeedBackFragment fragment, int variant){
        this.fragment = fragment;
    }
    @Override
    public void onItemClick2(int position, MineFormBean bean) {
        // Uses resetCustKidAndRunAlt, while MineInquiryListener calls resetCustKidAndRunLater with
        // the same kId.
        App.instance.resetCustKidAndRunAlt(fragment.getActivity(), bean.getKId());
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        fragment.refreshList(refreshLayout);
    }
}
