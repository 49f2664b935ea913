/*
 * Connects the list of a MinePlanFeedBackFragment to its actions. Pull-to-refresh calls the
 * fragment's refreshList with the layout that fired. A row tap opens
 * MinePlanDetailsFeedBackActivity with the row's kId under the "id" extra.
 */
package app.mine.handlers;

import android.app.Activity;
import android.content.Intent;

import com.lanrafen.gwo.adapter.MineProgramListAdapter;
import com.lanrafen.gwo.bean.MineFormBean;
import com.lanrafen.gwo.ui.mine.MinePlanDetailsFeedBackActivity;
import com.lanrafen.gwo.ui.mine.MinePlanFeedBackFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class MinePlanFeedBackListener implements OnRefreshListener, MineProgramListAdapter.ProgramItemClickListener {
    public final MinePlanFeedBackFragment fragment;

    public MinePlanFeedBackListener(MinePlanFeedBackFragment fragment, int type) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.refreshList(refreshLayout);
    }

    @Override
    public void onItemClick(int position, MineFormBean bean) {
        // The fragment's activity both builds and starts the intent, so a tap is only handled
        // properly while the fragment is attached to one.
        Activity activity = fragment.getActivity();
        String kId = bean.getKId();
        Intent intent = new Intent(activity, MinePlanDetailsFeedBackActivity.class);
        intent.putExtra("id", kId);
        activity.startActivity(intent);
    }
}
