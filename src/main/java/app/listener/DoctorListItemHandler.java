/*
 * Routes taps on doctor list rows, and the list's refresh and scroll-to-end events, for the doctor
 * list screen. A row tap with kind 0 opens that doctor's details. Any other kind opens the message
 * dialog, first storing the display name in keyword and the doctor id in pageCount for
 * DoctorListFavoriteHandler's submit to read. Refresh is left to the activity's refreshData, and
 * load-more asks the presenter for the current page.
 */
package app.listener;

import com.lanrafen.gwo.adapter.DoctorListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.DoctorBean;
import com.lanrafen.gwo.ui.home.DoctorListActivity;

import java.util.Objects;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import toast.ToastUtils;
import app.presenter.MediaPresenter;
import app.util2.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import ui.widget.LoadMoreScrollListener;

public final class DoctorListItemHandler implements DoctorListAdapter.OnDoctorClickListener, DoctorListAdapter.OnMessageClickListener, OnRefreshListener, LoadMoreScrollListener.LoadMoreListener {
    public final DoctorListActivity owner;
    // Selects which click action this handler performs
    public final int kind;

    @Override
    public void onDoctorClick(int i, DoctorBean bean) {
        DoctorListActivity activity;
        switch (kind) {
            case 0:
                activity = this.owner;
                int firstPage = DoctorListActivity.FIRST_PAGE;
                Objects.requireNonNull(activity);
                App.instance2.openDoctorDetails(activity.getActivity(), bean.getId());
                break;

            default:
                activity = this.owner;
                int allPage = DoctorListActivity.FIRST_PAGE;
                Objects.requireNonNull(activity);
                // Guests get a toast, and the dialog is not shown.
                if (App.instance2.isLoggedIn()) {
                    activity.dialog.show();
                    String username = App.instance2.getUsername();
                    // An empty username falls back to the anonymous label "匿名".
                    activity.keyword = StringUtils.isEmpty(username) ? "匿名" : App.instance2.getUsername();
                    // pageCount is reused to carry the doctor id for the later comment submit.
                    activity.pageCount = bean.getId();
                    // Clearing the input drops any text left over from an earlier dialog.
                    activity.messageInput.setText("");
                } else {
                    ToastUtils.show("请登录后留言");
                }
                break;
        }
    }

    @Override
    public void onLoadMore() {
        DoctorListActivity activity = this.owner;
        SmartRefreshLayout smartRefreshLayout = activity.mainRefreshLayout;
        if (smartRefreshLayout != null) {
            MediaPresenter presenter = activity.presenter;
            int identifier = activity.page;
            presenter.loadPage(activity.customerId, identifier);
            // The footer is finished immediately after the request rather than when the page
            // loads, and nothing happens while mainRefreshLayout is null.
            smartRefreshLayout.finishLoadMore();
        }
    }

    public DoctorListItemHandler(DoctorListActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        DoctorListActivity activity = this.owner;
        int recyclerViewId = DoctorListActivity.FIRST_PAGE;
        // The refresh layout is passed through to the activity's refreshData unchanged.
        activity.refreshData(refreshLayout);
    }
}
