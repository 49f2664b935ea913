package app.listener;

import android.view.View;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ItemListDetailBean;
import com.lanrafen.gwo.ui.home.NewCuredVideoSwipeDetailsActivity;

/**
 * Opens a detail screen for the bound item. Kind 0 opens the doctor by doc id; any other kind
 * opens the patient video page by customer id.
 */
public final class NewCuredVideoItemClickListener implements View.OnClickListener {

    public final NewCuredVideoSwipeDetailsActivity activity;

    /**
     * Ids are read from this item at click time.
     */
    public final ItemListDetailBean bean;

    public final int kind;

    public NewCuredVideoItemClickListener(final NewCuredVideoSwipeDetailsActivity activity,
                                          final ItemListDetailBean bean,
                                          int kind) {
        this.kind = kind;
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                App.instance.openDoctorDetails(activity.getActivity(), bean.getDocId());
                break;
            }
            default: {
                App.instance.openPatientVideoDetails(activity.getActivity(), bean.getCustId());
                break;
            }
        }
    }
}
