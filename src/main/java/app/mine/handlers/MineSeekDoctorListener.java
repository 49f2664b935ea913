/*
 * Wires the list of a MineSeekDoctorFragment. Pull-to-refresh reloads from the first page through
 * the fragment. A row tap passes the row's kId and the fragment's activity to the App singleton.
 */
package app.mine.handlers;

import com.lanrafen.gwo.adapter.MineNewFormListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.MineFormBean;
import com.lanrafen.gwo.ui.mine.MineSeekDoctorFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class MineSeekDoctorListener implements OnRefreshListener, MineNewFormListAdapter.FormItemClickListener {
    public final MineSeekDoctorFragment fragment;

    public MineSeekDoctorListener(MineSeekDoctorFragment fragment, int type) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.loadFirstPage(refreshLayout);
    }

    @Override
    public void onItemClick2(int position, MineFormBean bean) {
        // This calls resetCustKidAndRun, not the resetCustKidAndRunLater variant that
        // MineMultiListener uses for MineSeekDoctorListActivity.
        App.instance.resetCustKidAndRun(fragment.getActivity(), bean.getKId());
    }
}
