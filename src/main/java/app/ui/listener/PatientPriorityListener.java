/*
 * Handles doctor clicks, pull-to-refresh and scroll-triggered load-more for
 * PatientPriorityActivity. A doctor click opens details by the bean's doctor id rather than by the
 * position. Both paging paths go through the activity's PatientPresenter using its currentPage.
 */
package app.ui.listener;

import app.presenter.PatientPresenter;
import com.lanrafen.gwo.adapter.PatientListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.PatientBean;
import com.lanrafen.gwo.ui.disease.PatientPriorityActivity;
import java.util.Objects;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import ui.widget.LoadMoreScrollListener;

public final class PatientPriorityListener implements PatientListAdapter.PatientDoctorClickListener, OnRefreshListener, LoadMoreScrollListener.LoadMoreListener {
    public final PatientPriorityActivity activity;

    public PatientPriorityListener(PatientPriorityActivity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public void onDoctorClick(int position, PatientBean bean) {
        PatientPriorityActivity activity = this.activity;
        Objects.requireNonNull(activity);
        App.instance.openDoctorDetails(activity.getActivity(), bean.getDoctorId());
    }

    @Override
    public void onLoadMore() {
        PatientPriorityActivity activity = this.activity;
        SmartRefreshLayout mainRefreshLayout = activity.mainRefreshLayout;
        // The scroll callback has no layout argument, so the activity's own main refresh layout is
        // used both to guard the request and to finish load-more.
        if (mainRefreshLayout != null) {
            ((PatientPresenter) activity.presenter).loadPatientPage(activity.currentPage);
        }
        mainRefreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        PatientPriorityActivity activity = this.activity;
        // currentPage is reset before loading so that later load-more calls, which read it, start
        // again from the reset value.
        activity.currentPage = 1;
        if (activity.mainRefreshLayout != null) {
            ((PatientPresenter) activity.presenter).loadPatientPage(1);
        }
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }
}
