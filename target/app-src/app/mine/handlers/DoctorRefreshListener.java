package app.mine.handlers;

import com.lanrafen.gwo.ui.mine.MineDoctorActivity;

import org.dorravio.smartrefresh.SmartRefreshLayout;

import listener.RefreshListener;
import refresh.RefreshView;
import ui.widget.LoadMoreScrollListener;

public final class DoctorRefreshListener implements RefreshListener, LoadMoreScrollListener.LoadMoreListener {

    public final MineDoctorActivity activity;

    @Override
    public void onLoadMore() {
        MineDoctorActivity activity = this.activity;
        SmartRefreshLayout mainRefreshLayout = activity.mainRefreshLayout;
        if (mainRefreshLayout != null) {
            activity.presenter.loadDoctorPage(activity.doctorId, activity.pageNo);
            mainRefreshLayout.finishLoadMore();
        }
    }

    public DoctorRefreshListener(MineDoctorActivity activity, int i) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshView refreshLayout) {
        MineDoctorActivity activity = this.activity;
        activity.refreshFirstPage(refreshLayout);
    }
}
