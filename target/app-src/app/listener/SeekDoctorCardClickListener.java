package app.listener;

import android.view.View;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ItemListDetailBean;
import com.lanrafen.gwo.ui.home.SeekDoctorCuredVideoSwipeDetailsActivity;

import java.util.Objects;

/**
 * Click handler for cards on the seek-doctor video screen. The action given at construction picks
 * the target: 0 opens the doctor's details, and any other value opens the patient's videos.
 */
public final class SeekDoctorCardClickListener implements View.OnClickListener {
    public final int action;
    public final SeekDoctorCuredVideoSwipeDetailsActivity activity;
    public final ItemListDetailBean bean;

    public SeekDoctorCardClickListener(SeekDoctorCuredVideoSwipeDetailsActivity activity, ItemListDetailBean bean, int i) {
        this.action = i;
        this.activity = activity;
        this.bean = bean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SeekDoctorCuredVideoSwipeDetailsActivity activity = this.activity;
                ItemListDetailBean bean = this.bean;
                int i = SeekDoctorCuredVideoSwipeDetailsActivity.DEFAULT_VALUE;
                Objects.requireNonNull(activity);
                // The id comes from the bean captured when the listener was built, not from
                // whichever page is showing now.
                App.instance.openDoctorAttentionDetails(activity.getActivity(), bean.getDocId());
                return;
            default:
                SeekDoctorCuredVideoSwipeDetailsActivity activity2 = this.activity;
                ItemListDetailBean bean2 = this.bean;
                int i2 = SeekDoctorCuredVideoSwipeDetailsActivity.DEFAULT_VALUE;
                Objects.requireNonNull(activity2);
                App.instance.openPatientVideoDetails(activity2.getActivity(), bean2.getCustId());
                return;
        }
    }
}
