package app.listener;

import android.view.View;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ItemListDetailBean;
import com.lanrafen.gwo.ui.home.DiseaseCuredVideoSwipeDetailsActivity;

import java.util.Objects;

/**
 * Click handler for cards on the disease-cured video screen. Action 0 opens the doctor's details,
 * and any other value opens the patient's videos.
 */
public final class DiseaseCuredCardClickListener implements View.OnClickListener {
    public final DiseaseCuredVideoSwipeDetailsActivity activity;
    public final int action;
    public final ItemListDetailBean bean;

    public DiseaseCuredCardClickListener(DiseaseCuredVideoSwipeDetailsActivity activity, ItemListDetailBean bean, int i) {
        this.action = i;
        this.activity = activity;
        this.bean = bean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DiseaseCuredVideoSwipeDetailsActivity activity = this.activity;
                ItemListDetailBean bean = this.bean;
                int i = DiseaseCuredVideoSwipeDetailsActivity.DEFAULT_VALUE;
                Objects.requireNonNull(activity);
                // The id comes from the bean captured when the listener was built, not from
                // whichever page is showing now.
                App.instance.openDoctorAttentionDetails(activity.getActivity(), bean.getDocId());
                return;
            default:
                DiseaseCuredVideoSwipeDetailsActivity activity2 = this.activity;
                ItemListDetailBean bean2 = this.bean;
                int i2 = DiseaseCuredVideoSwipeDetailsActivity.DEFAULT_VALUE;
                Objects.requireNonNull(activity2);
                App.instance.openPatientVideoDetails(activity2.getActivity(), bean2.getCustId());
                return;
        }
    }
}
