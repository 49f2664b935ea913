/*
 * Routes favorite clicks and pull-to-refresh on a doctor list back into its DoctorFragment. The
 * mode chosen at construction decides what a favorite click does: it either opens chat messages or
 * runs the favorite flow. The favorite flow calls the fragment's MediaPresenter only for a
 * logged-in user on an item whose customer id is still zero. Refresh is delegated to the
 * fragment's first-page load.
 */
package app.ui.listener;

import app.presenter.MediaPresenter;
import com.lanrafen.gwo.adapter.DoctorListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.DoctorBean;
import com.lanrafen.gwo.ui.disease.DoctorFragment;
import java.util.Objects;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import toast.ToastUtils;

public final class DoctorActionListener implements DoctorListAdapter.OnTreatmentClickListener, DoctorListAdapter.OnFavoriteClickListener, OnRefreshListener {
    // Selects which item action this instance performs.
    public final int mode;
    public final DoctorFragment fragment;

    public DoctorActionListener(DoctorFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onFavoriteClick(int position, DoctorBean bean) {
        switch (mode) {
            case 0: {
                DoctorFragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                App.instance.openChatMessage(fragment.getActivity());
                return;
            }
            default: {
                DoctorFragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                // Example: logged in with getCustId() 0 calls the presenter with the item id, the
                // fragment's custId and the clicked position. Logged in with getCustId() 7 gets
                // the first toast text. Logged out gets the second text whatever the id is.
                if (App.instance.isLoggedIn() && bean.getCustId() == 0) {
                    ((MediaPresenter) fragment.presenter).loadMediaUrl(bean.getId(), fragment.custId, position);
                } else {
                    ToastUtils.show(App.instance.isLoggedIn() && bean.getCustId() != 0 ? "已经收藏" : "请登录后收藏");
                }
                return;
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        DoctorFragment fragment = this.fragment;
        fragment.loadFirstPage(refreshLayout);
    }
}
