/*
 * Serves PatientCuredFragment as its patient-click and load-more handler. A clicked patient bean
 * is passed whole to the disease diagnosis screen. A load-more request fetches the fragment's
 * current status and page through its CollectionPresenter.
 */
package app.ui.listener;

import app.presenter.CollectionPresenter;
import com.lanrafen.gwo.adapter.PatientCuredListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.PatientCuredBean;
import com.lanrafen.gwo.ui.disease.PatientCuredFragment;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class PatientCuredRefreshListener implements PatientCuredListAdapter.OnPatientCuredClickListener, OnLoadMoreListener {
    public final PatientCuredFragment fragment;

    public PatientCuredRefreshListener(PatientCuredFragment fragment, int mode) {
        this.fragment = fragment;
    }

    @Override
    public void onPatientClick(PatientCuredBean patient, int position) {
        App.appManager.goDiseaseDiagnose(fragment.getActivity(), patient);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        PatientCuredFragment fragment = this.fragment;
        // Without a main refresh layout no page is requested, yet the indicator passed in is still
        // finished. That indicator must be a SmartRefreshLayout for the cast.
        if (fragment.mainRefreshLayout != null) {
            ((CollectionPresenter) fragment.presenter).loadCollection(fragment.status, fragment.currentPage);
        }
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }
}
