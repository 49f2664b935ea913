/*
 * Connects the list of a MinePlanInquiryFragment to its actions. Pull-to-refresh reloads through
 * the fragment's loadFirstPage with the layout that fired. A row tap opens MinePlanDetailsActivity
 * with the row's kId under the "id" extra, started from the fragment's activity.
 */
package app.mine.handlers;

import android.app.Activity;
import android.content.Intent;

import com.lanrafen.gwo.adapter.MineProgramListAdapter;
import com.lanrafen.gwo.bean.MineFormBean;
import com.lanrafen.gwo.ui.mine.MinePlanDetailsActivity;
import com.lanrafen.gwo.ui.mine.MinePlanInquiryFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class MinePlanInquiryListener implements OnRefreshListener, MineProgramListAdapter.ProgramItemClickListener {
    public final MinePlanInquiryFragment fragment;

    public MinePlanInquiryListener(MinePlanInquiryFragment fragment, int type) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.loadFirstPage(refreshLayout);
    }

    @Override
    public void onItemClick(int position, MineFormBean bean) {
        // Only kId is passed on; the rest of the bean and the position are not used.
        Activity activity = fragment.getActivity();
        String kId = bean.getKId();
        Intent intent = new Intent(activity, MinePlanDetailsActivity.class);
        intent.putExtra("id", kId);
        activity.startActivity(intent);
    }
}
