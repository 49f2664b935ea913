/*
 * Callbacks for the doctor search screen: doctor row clicks, message clicks, pull-to-refresh,
 * scroll load-more and the comment dialog's buttons. Row clicks in mode 0 open doctor details. In
 * other modes they open the comment dialog and store the poster name and target doctor id on the
 * activity, and onClick later reads those fields back to submit the comment through the presenter.
 * The dialog path therefore depends on onDoctorClick running before the submit button is pressed.
 */
package app.listener;

import android.view.View;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.DoctorListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.DoctorBean;
import com.lanrafen.gwo.ui.home.SearchDoctorActivity;

import app.base.BaseActivity;
import app.camera.TextUtils2;
import app.util2.StringUtils;

import app.presenter.MediaPresenter;

import toast.ToastUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import ui.widget.LoadMoreScrollListener;

import dialog.CommentDialog;
import dialog.DoctorListAdapterCallback;

import java.util.Objects;

public final class SearchDoctorListener implements DoctorListAdapter.OnDoctorClickListener, DoctorListAdapter.OnMessageClickListener, OnRefreshListener, LoadMoreScrollListener.LoadMoreListener, DoctorListAdapterCallback {
    public final SearchDoctorActivity activity;
    public final int mode;

    public SearchDoctorListener(SearchDoctorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        SearchDoctorActivity activity = this.activity;
        int index = SearchDoctorActivity.defaultIndex;
        activity.refreshDoctors(refreshLayout);
    }

    @Override
    public void onDoctorClick(int position, DoctorBean bean) {
        switch (this.mode) {
            case 0: {
                BaseActivity activity = this.activity;
                int index = SearchDoctorActivity.defaultIndex;
                Objects.requireNonNull(activity);
                App.instance2.openDoctorDetails(activity.getActivity(), bean.getId());
                return;
            }
            default: {
                SearchDoctorActivity activity = this.activity;
                int index = SearchDoctorActivity.defaultIndex;
                Objects.requireNonNull(activity);
                // Signed-in users get the dialog with an emptied input. The name falls back to the
                // anonymous label when the stored username is empty, and extraCount holds the
                // clicked doctor's id for the later submit.
                if (App.instance2.isLoggedIn()) {
                    activity.commentDialog.show();
                    String nickname = StringUtils.isEmpty(App.instance2.getUsername()) ? "匿名" : App.instance2.getUsername();
                    activity.cachedText = nickname;
                    activity.extraCount = bean.getId();
                    activity.postEditText.setText("");
                } else {
                    ToastUtils.show("请登录后留言");
                }
            }
        }
    }

    @Override
    public void onLoadMore() {
        SearchDoctorActivity activity = this.activity;
        // Always loads on the activity's own refresh layout, since this callback receives none.
        activity.loadNextPage(activity.mainRefreshLayout);
    }

    @Override
    public void onClick(CommentDialog dialog, View view) {
        final SearchDoctorActivity activity = this.activity;
        int index = SearchDoctorActivity.defaultIndex;
        Objects.requireNonNull(activity);
        int viewId = view.getId();
        // The close button dismisses the dialog, the submit button posts non-empty text, and
        // clicks on any other view id are ignored; a successful submit leaves the dialog open
        // here.
        if (viewId != R.id.closeImageView) {
            if (viewId == R.id.submitTextView) {
                String content = TextUtils2.getText(activity.postEditText);
                if (StringUtils.isEmpty(content)) {
                    ToastUtils.show("请输入有效内容");
                } else {
                    ((MediaPresenter) activity.presenter).submitRecord(activity.cachedText, activity.customerId, content, activity.extraCount);
                }
            }
        } else {
            activity.commentDialog.dismiss();
        }
    }
}
