/*
 * Handles load-more, item clicks and the comment dialog for a doctor list in DoctorFragment.
 * Commenting takes two steps: a default-mode item click fills fragment fields and opens the
 * dialog, and the submit button later reads those same fields, so the click must come first. Mode
 * 1 instead opens the doctor's details. Network work goes through the fragment's presenter, cast
 * to MediaPresenter.
 */
package app.ui.listener;

import app.presenter.MediaPresenter;
import android.view.View;

import app.camera.TextUtils2;
import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.DoctorListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.DoctorBean;
import com.lanrafen.gwo.ui.disease.DoctorFragment;
import java.util.Objects;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import dialog.CommentDialog;
import dialog.DoctorListAdapterCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import toast.ToastUtils;
import app.util2.StringUtils;

public final class DoctorViewListener implements DoctorListAdapterCallback, DoctorListAdapter.OnDoctorClickListener, DoctorListAdapter.OnMessageClickListener, OnLoadMoreListener {
    // Selects which item action this instance performs.
    public final int mode;
    public final DoctorFragment fragment;

    public DoctorViewListener(DoctorFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        DoctorFragment fragment = this.fragment;
        // With no main refresh layout nothing is requested, but the load-more indicator passed in
        // is still finished. The cast there requires a SmartRefreshLayout.
        if (fragment.mainRefreshLayout != null) {
            ((MediaPresenter) fragment.presenter).loadFilteredPage(fragment.doctorId, fragment.custId, fragment.pageIndex);
        }
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }

    @Override
    public void onDoctorClick(int position, DoctorBean bean) {
        switch (mode) {
            case 1: {
                DoctorFragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                App.instance.openDoctorDetails(fragment.getActivity(), bean.getId());
                return;
            }
            default: {
                DoctorFragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                if (App.instance.isLoggedIn()) {
                    fragment.commentDialog.show();
                    // searchText becomes the author name, falling back to a fixed label when the
                    // username is empty. pageSize holds the clicked item's id, and submission
                    // reads both back.
                    fragment.searchText = StringUtils.isEmpty(App.instance.getUsername()) ? "匿名" : App.instance.getUsername();
                    fragment.pageSize = bean.getId();
                    // Clears any text left over from an earlier comment.
                    fragment.postEditText.setText("");
                } else {
                    ToastUtils.show("请登录后留言");
                }
                return;
            }
        }
    }

    @Override
    public void onClick(CommentDialog dialog, View view) {
        DoctorFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        int id = view.getId();
        // Any view other than the close and submit buttons is ignored.
        if (id != R.id.closeImageView) {
            if (id == R.id.submitTextView) {
                String text = TextUtils2.getText(fragment.postEditText);
                if (StringUtils.isEmpty(text)) {
                    ToastUtils.show("请输入有效内容");
                } else {
                    ((MediaPresenter) fragment.presenter).submitRecord(fragment.searchText, fragment.custId, text, fragment.pageSize);
                }
            }
        } else {
            fragment.commentDialog.dismiss();
        }
    }
}
