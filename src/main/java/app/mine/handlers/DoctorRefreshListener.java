/*
 * Connects pull-to-refresh and scroll-triggered load-more on the doctor screen to
 * MineDoctorActivity. Refresh goes to refreshFirstPage with the layout that fired. Load-more
 * requests a page from DoctorPresenter using the activity's doctorId and pageNo.
 */
package app.mine.handlers;

import com.lanrafen.gwo.ui.mine.MineDoctorActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import ui.widget.LoadMoreScrollListener;
import app.presenter.DoctorPresenter;

public final class DoctorRefreshListener implements OnRefreshListener, LoadMoreScrollListener.LoadMoreListener {

    public final MineDoctorActivity activity;

    @Override
    public void onLoadMore() {
        MineDoctorActivity activity = this.activity;
        SmartRefreshLayout mainRefreshLayout = activity.mainRefreshLayout;
        // This scroll callback receives no layout, so it uses the activity's own. When that layout
        // is null, no page is requested and nothing is finished.
        if (mainRefreshLayout != null) {
            ((DoctorPresenter) activity.presenter).loadDoctorPage(activity.doctorId, activity.pageNo);
            mainRefreshLayout.finishLoadMore();
        }
    }

    public DoctorRefreshListener(MineDoctorActivity activity, int i) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        MineDoctorActivity activity = this.activity;
        activity.refreshFirstPage(refreshLayout);
    }
}
