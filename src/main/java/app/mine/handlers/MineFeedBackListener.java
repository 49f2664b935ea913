/*
 * Handles pull-to-refresh and row taps on a feedback form list.
 */
package app.mine.handlers;

import com.lanrafen.gwo.adapter.MineNewFormListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.MineFormBean;
import com.lanrafen.gwo.ui.mine.MineFeedBackFragment;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class MineFeedBackListener implements OnRefreshListener, MineNewFormListAdapter.FormItemClickListener {
    public final MineFeedBackFragment fragment;
    public MineFeedBackListener(MineFeedBackFragment fragment, int variant){
        this.fragment = fragment;
    }
    @Override
    public void onItemClick2(int position, MineFormBean bean) {
        // Only the bean's KId is used, and position is ignored; it goes with the host activity to
        // App.instance.resetCustKidAndRunAlt.
        App.instance.resetCustKidAndRunAlt(fragment.getActivity(), bean.getKId());
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh work is left to the fragment's refreshList with the library's layout.
        fragment.refreshList(refreshLayout);
    }
}
