package app.ui.listener;

import com.lanrafen.gwo.adapter.PatientCuredListAdapter;
import com.lanrafen.gwo.ui.disease.PatientCuredFragment;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Load-more handler for the cured-patient list. The mode argument is ignored.
 */
public final class PatientCuredRefreshListener implements PatientCuredListAdapter.OnPatientCuredClickListener, OnLoadMoreListener {
    public final PatientCuredFragment fragment;

    public PatientCuredRefreshListener(PatientCuredFragment fragment, int mode) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        PatientCuredFragment fragment = this.fragment;
        // Loads currentPage with the status filter only while mainRefreshLayout is set.
        // refreshLayout must be a SmartRefreshLayout.
        if (fragment.mainRefreshLayout != null) {
            fragment.presenter.loadCollection(fragment.status, fragment.currentPage);
        }
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }
}
