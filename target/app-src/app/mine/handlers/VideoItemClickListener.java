package app.mine.handlers;

import android.view.View;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ItemListDetailBean;
import com.lanrafen.gwo.ui.mine.MineCuredVideoSwipeDetailsActivity;

/**
 * Opens a details screen for the tapped item. Type 0 passes the item's docId to
 * openDoctorAttentionDetails, and any other type passes its custId to openPatientVideoDetails.
 */
public final class VideoItemClickListener implements View.OnClickListener {

    public final ItemListDetailBean item;
    public final MineCuredVideoSwipeDetailsActivity activity;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                MineCuredVideoSwipeDetailsActivity activity = this.activity;
                App.instance2.openDoctorAttentionDetails(activity.getActivity(), item.getDocId());
                break;
            }
            default: {
                MineCuredVideoSwipeDetailsActivity activity = this.activity;
                App.instance2.openPatientVideoDetails(activity.getActivity(), item.getCustId());
                break;
            }
        }
    }

    public VideoItemClickListener(MineCuredVideoSwipeDetailsActivity activity, ItemListDetailBean item, int type) {
        this.type = type;
        this.activity = activity;
        this.item = item;
    }
}
