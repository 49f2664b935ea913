/*
 * Handles item clicks and load-more for the patient list in PatientTreatedFragment, mirroring the
 * priority-list item handler. Mode 0 opens the patient's treated details. Other modes map the
 * item's match id to a status description from the fragment's statuses and build a MessageDialog
 * with it. Load-more requests the fragment's illness id and page through its PatientListPresenter.
 */
package app.ui.listener;

import app.presenter.PatientListPresenter;
import com.lanrafen.gwo.adapter.PatientListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.PatientBean;
import com.lanrafen.gwo.bean.StatusBean;
import com.lanrafen.gwo.ui.disease.PatientTreatedFragment;
import dialog.MessageDialog;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.util2.StringUtils;

public final class PatientTreatedItemListener implements PatientListAdapter.PatientItemClickListener, OnLoadMoreListener, PatientListAdapter.PatientStatusClickListener {
    // Selects which item action this instance performs.
    public final int mode;
    public final PatientTreatedFragment fragment;

    public PatientTreatedItemListener(PatientTreatedFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, PatientBean item) {
        switch (mode) {
            case 0: {
                PatientTreatedFragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                App.instance.openPatientTreatedDetails(fragment.getActivity(), item);
                return;
            }
            default: {
                PatientTreatedFragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                String accId2 = item.getMatchID2();
                String message;
                // A missing match id gives a fixed placeholder message and skips the lookup.
                if (StringUtils.isEmptyOrNullString(accId2)) {
                    message = "等待数据完善";
                } else {
                    // The map is rebuilt from fragment.statuses on every click, so it reflects the
                    // list as it stands now; a null list leaves it empty.
                    HashMap<String, String> match = new HashMap<>();
                    List<StatusBean> list = fragment.statuses;
                    if (list != null) {
                        for (StatusBean statusBean : list) {
                            match.put(statusBean.getStatusName(), statusBean.getStatusDes());
                        }
                    }
                    // An absent description and an empty one both become an empty message. For
                    // example, match id B with statuses {A:"x"} gives "".
                    message = StringUtils.isEmptyOrNullString(match.get(accId2)) ? "" : match.get(accId2);
                }
                MessageDialog messageDialog = new MessageDialog(fragment.getActivity());
                messageDialog.setMessage(message);
                // Confirm only dismisses the dialog, as on the priority list.
                messageDialog.confirmListener = DialogCallbacks.DISMISS_DIALOG;
                return;
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        PatientTreatedFragment fragment = this.fragment;
        // No request is made without a main refresh layout, but the given load-more indicator is
        // still finished, which requires a SmartRefreshLayout.
        if (fragment.mainRefreshLayout != null) {
            ((PatientListPresenter) fragment.presenter).loadPatients(fragment.illnessId, fragment.page);
        }
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }
}
