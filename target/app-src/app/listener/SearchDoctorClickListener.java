package app.listener;

import android.app.Activity;
import android.view.View;

import com.lanrafen.gwo.ui.home.SearchDoctorActivity;

public final class SearchDoctorClickListener implements View.OnClickListener {
    public final SearchDoctorActivity owner;
    public final int lambdaId;

    public SearchDoctorClickListener(SearchDoctorActivity activity, int lambdaId) {
        this.lambdaId = lambdaId;
        this.owner = activity;
    }

    /**
     * lambdaId 0 submits the search; any other value finishes the activity.
     */
    @Override
    public final void onClick(View view) {
        switch (this.lambdaId) {
            case 0:
                SearchDoctorActivity act = this.owner;
                int query = SearchDoctorActivity.defaultIndex;
                act.submitSearch();
                break;

            default:
                Activity screen = this.owner;
                int mode = SearchDoctorActivity.defaultIndex;
                screen.finish();
        }
    }
}
