/*
 * Click and paging callbacks for the doctor search list, all routed back to one
 * SearchDoctorActivity and its presenter.
 */
package app.listener;

import com.lanrafen.gwo.adapter.DoctorListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.DoctorBean;
import com.lanrafen.gwo.ui.home.SearchDoctorActivity;

import app.base.BaseActivity;
import app.presenter.MediaPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import toast.ToastUtils;

import java.util.Objects;

/**
 * One class serves two adapter click callbacks and load-more. In onFavoriteClick, mode 0 handles
 * collecting a doctor and any other mode opens the chat screen.
 */
public final class DoctorListListener implements DoctorListAdapter.OnFavoriteClickListener, DoctorListAdapter.OnTreatmentClickListener, OnLoadMoreListener {

    /**
     * Selects the onFavoriteClick branch; onLoadMore ignores it.
     */
    public final int mode;
    public final SearchDoctorActivity activity;

    public DoctorListListener(SearchDoctorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        SearchDoctorActivity activity = this.activity;
        int index = SearchDoctorActivity.defaultIndex;
        // Paging is delegated wholly to the activity, which receives the layout passed in.
        activity.loadNextPage(refreshLayout);
    }

    @Override
    public void onFavoriteClick(int position, DoctorBean bean) {
        switch (this.mode) {
            case 0: {
                SearchDoctorActivity activity = this.activity;
                int index = SearchDoctorActivity.defaultIndex;
                Objects.requireNonNull(activity);
                // Only a logged-in user whose bean has a custId of 0 gets the presenter call, made
                // with the bean id, the activity's customerId and the list position.
                if (App.instance2.isLoggedIn() && bean.getCustId() == 0) {
                    MediaPresenter presenter = (MediaPresenter) activity.presenter;
                    int id = bean.getId();
                    int customerId = activity.customerId;
                    presenter.loadMediaUrl(id, customerId, position);
                } else {
                    String message;
                    // The else path covers two cases: logged in with a nonzero custId, for example
                    // 12, shows the already-collected message, while a logged-out user gets the
                    // log-in-to-collect prompt.
                    if (App.instance2.isLoggedIn() && bean.getCustId() != 0) {
                        message = "已经收藏";
                    } else {
                        message = "请登录后收藏";
                    }
                    ToastUtils.show(message);
                }
                return;
            }
            default: {
                BaseActivity activity = this.activity;
                int index = SearchDoctorActivity.defaultIndex;
                Objects.requireNonNull(activity);
                App.instance2.openChatMessage(activity.getActivity());
                return;
            }
        }
    }
}
