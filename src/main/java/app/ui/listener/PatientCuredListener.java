/*
 * Serves PatientCuredFragment as its doctor-click, pull-to-refresh and scroll-triggered load-more
 * handler. Doctor clicks go to the inquiry screen, and refresh is delegated to refreshList.
 * Load-more asks the fragment's CollectionPresenter for the fragment's current status and page.
 */
package app.ui.listener;

import app.presenter.CollectionPresenter;
import com.lanrafen.gwo.adapter.PatientCuredListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.disease.PatientCuredFragment;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import ui.widget.LoadMoreScrollListener;

public final class PatientCuredListener implements PatientCuredListAdapter.OnPatientDoctorClickListener, OnRefreshListener, LoadMoreScrollListener.LoadMoreListener {
    public final PatientCuredFragment fragment;

    public PatientCuredListener(PatientCuredFragment fragment, int mode) {
        this.fragment = fragment;
    }

    /**
     * As the fragment's own handler: only the cured tab (status 0) opens the doctor.
     */
    @Override
    public void onDoctorClick(int doctorId, boolean is, boolean check) {
        // Example: status 0 with check false opens the inquiry for doctorId and passes the flag
        // along. Status 0 with check true, or status 1, does nothing.
        if (fragment.status == 0 && !check) {
            App.appManager.goInquiryErtong(fragment.getActivity(), doctorId, is);
        }
    }

    @Override
    public void onLoadMore() {
        PatientCuredFragment fragment = this.fragment;
        SmartRefreshLayout mainRefreshLayout = fragment.mainRefreshLayout;
        // The request is sent only when the fragment has a main refresh layout, and that layout's
        // load-more state is then ended.
        if (mainRefreshLayout != null) {
            ((CollectionPresenter) fragment.presenter).loadCollection(fragment.status, fragment.currentPage);
        }
        mainRefreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.fragment.refreshList(refreshLayout);
    }
}
