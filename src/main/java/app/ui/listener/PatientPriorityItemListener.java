/*
 * Handles item clicks and load-more for the patient list in PatientPriorityActivity. Mode 0 opens
 * the patient's treated details. Any other mode looks up the item's match id in the activity's
 * status list to get a status description, then builds a MessageDialog whose confirm only
 * dismisses it. Load-more asks the activity's PatientPresenter for its current page.
 */
package app.ui.listener;

import app.presenter.PatientPresenter;
import com.lanrafen.gwo.adapter.PatientListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.PatientBean;
import com.lanrafen.gwo.bean.StatusBean;
import com.lanrafen.gwo.ui.disease.PatientPriorityActivity;
import dialog.MessageDialog;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.util2.StringUtils;

public final class PatientPriorityItemListener implements PatientListAdapter.PatientItemClickListener, OnLoadMoreListener, PatientListAdapter.PatientStatusClickListener {
    // Selects which item action this instance performs.
    public final int mode;
    public final PatientPriorityActivity activity;

    public PatientPriorityItemListener(PatientPriorityActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, PatientBean item) {
        switch (mode) {
            case 0: {
                PatientPriorityActivity activity = this.activity;
                Objects.requireNonNull(activity);
                App.instance.openPatientTreatedDetails(activity.getActivity(), item);
                return;
            }
            default: {
                PatientPriorityActivity activity = this.activity;
                Objects.requireNonNull(activity);
                String accId2 = item.getMatchID2();
                String message;
                // An empty or null match id short-circuits to a fixed placeholder without reading
                // the status list.
                if (StringUtils.isEmptyOrNullString(accId2)) {
                    message = "等待数据完善";
                } else {
                    HashMap<String, String> match = new HashMap<>();
                    List<StatusBean> list = activity.statuses;
                    // A null status list leaves the map empty, so the lookup below yields an empty
                    // message.
                    if (list != null) {
                        for (StatusBean statusBean : list) {
                            // Keys are status names; if two entries share a name, the later
                            // description wins.
                            match.put(statusBean.getStatusName(), statusBean.getStatusDes());
                        }
                    }
                    // Example: with statuses {A:"x", B:""}, match id A gives "x", while B or an
                    // unknown C both give "".
                    message = StringUtils.isEmptyOrNullString(match.get(accId2)) ? "" : match.get(accId2);
                }
                MessageDialog messageDialog = new MessageDialog(activity.getActivity());
                messageDialog.setMessage(message);
                messageDialog.confirmListener = DialogCallbacks.DISMISS_DIALOG;
                return;
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        PatientPriorityActivity activity = this.activity;
        // The page request needs the main refresh layout, but the load-more indicator passed in is
        // finished either way.
        if (activity.mainRefreshLayout != null) {
            ((PatientPresenter) activity.presenter).loadPatientPage(activity.currentPage);
        }
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }

}
