/*
 * Receives item, more, select and video callbacks from several home adapters for a Home2Fragment.
 * The callback shown turns a tapped live into a detail-page start.
 */
package app.handlers;

import com.lanrafen.gwo.adapter.DepartmentHomeListAdapter;
import com.lanrafen.gwo.adapter.HomeVideoAdapter;
import com.lanrafen.gwo.adapter.RecommendationSelectAdapter;
import com.lanrafen.gwo.adapter.VideoLiveListAdapter;
import com.lanrafen.gwo.ui.main.Home2Fragment;

public final class Home2ItemSelectListener implements VideoLiveListAdapter.OnItemClickListener, DepartmentHomeListAdapter.MoreClickListener, RecommendationSelectAdapter.OnRecommendationSelectListener, HomeVideoAdapter.OnVideoClickListener {
    public final Home2Fragment fragment;

    public Home2ItemSelectListener(Home2Fragment fragment, int kind) {
        this.fragment = fragment;
    }

    /** A live of the home strip opens its watch page. */
    @Override
    public void onItemClick(int position, com.lanrafen.gwo.bean.ChatLive bean) {
        // Starts VideoLiveDetailsActivity from the fragment's activity and carries the live's id
        // under idInt, the same extra key used when opening the recommendation list.
        android.app.Activity activity = fragment.getActivity();
        activity.startActivity(new android.content.Intent(activity, com.lanrafen.gwo.ui.home.VideoLiveDetailsActivity.class).putExtra("idInt", bean.getId()));
    }

}
