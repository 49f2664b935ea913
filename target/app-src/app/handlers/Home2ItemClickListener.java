package app.handlers;

import com.lanrafen.gwo.adapter.DepartmentHomeListAdapter;
import com.lanrafen.gwo.adapter.RecommendationListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.RecommendationBean;
import com.lanrafen.gwo.ui.main.Home2Fragment;

/**
 * One callback object for several adapter interfaces. Only the recommendation click is overridden
 * here, and it opens the chosen recommendation by its id.
 */
public final class Home2ItemClickListener implements DepartmentHomeListAdapter.HelpClickListener, DepartmentHomeListAdapter.ItemClickListener, RecommendationListAdapter.OnRecommendationClickListener {
    public final Home2Fragment fragment;

    public Home2ItemClickListener(Home2Fragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onRecommendationClick(int position, RecommendationBean bean) {
        App.instance.openRecommendation(this.fragment.getActivity(), bean.getId());
    }
}
