/*
 * Handles pull-to-refresh and row taps on an inquiry form list.
 */
package app.mine.handlers;

import com.lanrafen.gwo.adapter.MineNewFormListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.MineFormBean;
import com.lanrafen.gwo.ui.mine.MineInquiryFragment;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class MineInquiryListener implements OnRefreshListener, MineNewFormListAdapter.FormItemClickListener {
    public final MineInquiryFragment fragment;
    public MineInquiryListener(MineInquiryFragment fragment, int variant){
        this.fragment = fragment;
    }
    @Override
    public void onItemClick2(int position, MineFormBean bean) {
        // Only the bean's KId is used, and position is ignored. This calls
        // resetCustKidAndRunLater, where the feedback list calls resetCustKidAndRunAlt.
        App.instance.resetCustKidAndRunLater(fragment.getActivity(), bean.getKId());
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh is left to the fragment's refreshData with the layout the library passes in.
        fragment.refreshData(refreshLayout);
    }
}
