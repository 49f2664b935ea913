/*
 * Serves the doctor list screen as its favorite, treatment, load-more and comment-dialog callback.
 * onFavoriteClick branches on kind: kind 1 asks the presenter to favorite a doctor for a logged-in
 * user, and any other kind opens the chat screen. The dialog's submit reads the comment text plus
 * keyword and pageCount, which DoctorListItemHandler fills in when it opens the dialog. A submit
 * without that step therefore sends whatever values were left in those fields.
 */
package app.listener;

import android.view.View;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.DoctorListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.DoctorBean;
import com.lanrafen.gwo.ui.home.DoctorListActivity;

import java.util.Objects;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.camera.TextUtils2;
import app.presenter.MediaPresenter;
import app.util2.StringUtils;
import toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import dialog.CommentDialog;
import dialog.DoctorListAdapterCallback;

public final class DoctorListFavoriteHandler implements DoctorListAdapterCallback, DoctorListAdapter.OnFavoriteClickListener, DoctorListAdapter.OnTreatmentClickListener, OnLoadMoreListener {
    public final DoctorListActivity owner;
    public final int kind;

    @Override
    public void onFavoriteClick(int i, DoctorBean bean) {
        DoctorListActivity activity;
        switch (kind) {
            case 1:
                activity = this.owner;
                int firstPage = DoctorListActivity.FIRST_PAGE;
                Objects.requireNonNull(activity);
                String msg;
                // Favoriting is requested only when logged in and the doctor's custId is 0; bean
                // must be non-null, since getCustId is called on it.
                if (App.instance2.isLoggedIn() && bean.getCustId() == 0) {
                    activity.presenter.loadMediaUrl(bean.getId(), activity.customerId, i);
                } else {
                    // A nonzero custId is treated as already favorited, while a guest gets the
                    // login prompt whatever the custId is.
                    if (App.instance2.isLoggedIn() && bean.getCustId() != 0) {
                        msg = "已经收藏";
                    } else {
                        msg = "请登录后收藏";
                    }
                    ToastUtils.show(msg);
                }
                break;

            default:
                activity = this.owner;
                int recyclerViewId = DoctorListActivity.FIRST_PAGE;
                Objects.requireNonNull(activity);
                // Chat opens for everyone, with no login check.
                App.instance2.openChatMessage(activity.getActivity());
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        DoctorListActivity activity = this.owner;
        SmartRefreshLayout smartRefreshLayout = activity.mainRefreshLayout;
        if (smartRefreshLayout != null) {
            MediaPresenter presenter = activity.presenter;
            int identifier = activity.page;
            // The next page is requested only when mainRefreshLayout exists, but the passed layout
            // is finished in every case, so its footer does not keep spinning.
            presenter.loadPage(activity.customerId, identifier);
        }
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }

    @Override
    public void onClick(CommentDialog commentDialog, View view) {
        DoctorListActivity activity = this.owner;
        int default_int = DoctorListActivity.FIRST_PAGE;
        Objects.requireNonNull(activity);
        int viewId = view.getId();
        // The close icon dismisses the dialog; of the other views, only the submit button acts,
        // and any other view id is ignored.
        if (viewId != R.id.closeImageView) {
            if (viewId == R.id.submitTextView) {
                String content = TextUtils2.getText(activity.messageInput);
                if (StringUtils.isEmpty(content)) {
                    ToastUtils.show("请输入有效内容");
                } else {
                    // keyword holds the commenter's display name and pageCount holds the target
                    // doctor's id, both set by DoctorListItemHandler; the dialog is not dismissed
                    // here.
                    activity.presenter.submitRecord(activity.keyword, activity.customerId, content, activity.pageCount);
                }
            }
        } else {
            activity.dialog.dismiss();
        }
    }

    public DoctorListFavoriteHandler(DoctorListActivity activity, int lambdaId) {
        this.kind = lambdaId;
        this.owner = activity;
    }
}
