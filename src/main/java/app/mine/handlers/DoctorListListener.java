/*
 * Acts as both the item-click listener and the load-more listener of the doctor list screen. A
 * tapped item is opened through App.instance2.refreshActivity with its position, the whole hotList
 * and the constant 2. Load-more asks the DoctorPresenter for the page given by the activity's
 * doctorId and pageNo.
 */
package app.mine.handlers;

import com.lanrafen.gwo.adapter.FindVideoListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ItemListBean;
import com.lanrafen.gwo.ui.mine.MineDoctorActivity;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.presenter.DoctorPresenter;

public final class DoctorListListener implements FindVideoListAdapter.OnVideoItemClickListener, OnLoadMoreListener {

    public final MineDoctorActivity activity;

    @Override
    public void onItemClick(int i, ItemListBean bean) {
        MineDoctorActivity activity = this.activity;
        App.instance2.refreshActivity(activity.getActivity(), i, activity.hotList, 2);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        MineDoctorActivity activity = this.activity;
        SmartRefreshLayout mainRefreshLayout = activity.mainRefreshLayout;
        // The page is requested only while the activity's mainRefreshLayout is set. The layout
        // passed in is finished in both cases, so its load-more state ends whether or not a
        // request went out.
        if (mainRefreshLayout != null) {
            ((DoctorPresenter) activity.presenter).loadDoctorPage(activity.doctorId, activity.pageNo);
        }
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }

    public DoctorListListener(MineDoctorActivity activity, int i) {
        this.activity = activity;
    }
}
