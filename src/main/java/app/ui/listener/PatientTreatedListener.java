/*
 * Handles doctor clicks, pull-to-refresh and scroll-triggered load-more for
 * PatientTreatedFragment. Doctor clicks open details by the bean's doctor id, and refresh is
 * delegated to refreshData. Load-more asks the fragment's PatientListPresenter for its illness id
 * and current page.
 */
package app.ui.listener;

import app.presenter.PatientListPresenter;
import com.lanrafen.gwo.adapter.PatientListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.PatientBean;
import com.lanrafen.gwo.ui.disease.PatientTreatedFragment;
import java.util.Objects;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import ui.widget.LoadMoreScrollListener;

public final class PatientTreatedListener implements PatientListAdapter.PatientDoctorClickListener, OnRefreshListener, LoadMoreScrollListener.LoadMoreListener {
    public final PatientTreatedFragment fragment;

    public PatientTreatedListener(PatientTreatedFragment fragment, int mode) {
        this.fragment = fragment;
    }

    @Override
    public void onDoctorClick(int position, PatientBean bean) {
        PatientTreatedFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        App.instance.openDoctorDetails(fragment.getActivity(), bean.getDoctorId());
    }

    @Override
    public void onLoadMore() {
        PatientTreatedFragment fragment = this.fragment;
        // The scroll callback passes no layout, so the fragment's main refresh layout both guards
        // the request and is the indicator that gets finished.
        SmartRefreshLayout mainRefreshLayout = fragment.mainRefreshLayout;
        if (mainRefreshLayout != null) {
            ((PatientListPresenter) fragment.presenter).loadPatients(fragment.illnessId, fragment.page);
        }
        mainRefreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.fragment.refreshData(refreshLayout);
    }
}
