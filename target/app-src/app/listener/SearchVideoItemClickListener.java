package app.listener;

import android.view.View;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ItemListDetailBean;
import com.lanrafen.gwo.ui.home.SearchVideoSwipeDetailsActivity;

/**
 * Mode 0 opens doctor details using the item's docId. Any other mode opens patient video details
 * using custId.
 */
public final class SearchVideoItemClickListener implements View.OnClickListener {

    public final int mode;
    public final SearchVideoSwipeDetailsActivity activity;
    /**
     * The item is fixed at construction, so each row needs its own listener instance.
     */
    public final ItemListDetailBean item;


    public SearchVideoItemClickListener(SearchVideoSwipeDetailsActivity activity, ItemListDetailBean item, int mode){

        this.mode = mode;
        this.activity = activity;
        this.item = item;

    }

    @Override
    public final void onClick(View view) {

        switch (mode) {

            case 0:
                App.instance2.openDoctorAttentionDetails(activity.getActivity(), item.getDocId());
                break;

            default:
                App.instance2.openPatientVideoDetails(activity.getActivity(), item.getCustId());

        }

    }

}
