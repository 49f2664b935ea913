package app.listener;

import android.view.View;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ItemListDetailBean;
import com.lanrafen.gwo.ui.home.RefundVideoSwipeDetailsActivity;

import java.util.Objects;

/**
 * Click handler for items on the refund video screen. Action 0 opens the doctor's details, and any
 * other value opens the patient's videos.
 */
public final class RefundItemClickListener implements View.OnClickListener {
    public final int action;
    public final RefundVideoSwipeDetailsActivity activity;
    public final ItemListDetailBean bean;

    public RefundItemClickListener(RefundVideoSwipeDetailsActivity activity, ItemListDetailBean bean, int i) {
        this.action = i;
        this.activity = activity;
        this.bean = bean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                RefundVideoSwipeDetailsActivity activity = this.activity;
                ItemListDetailBean bean = this.bean;
                int i = RefundVideoSwipeDetailsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(activity);
                // The id comes from the bean captured when the listener was built, not from
                // whichever page is showing now.
                App.instance.openDoctorAttentionDetails(activity.getActivity(), bean.getDocId());
                return;
            default:
                RefundVideoSwipeDetailsActivity activity2 = this.activity;
                ItemListDetailBean bean2 = this.bean;
                int i2 = RefundVideoSwipeDetailsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(activity2);
                App.instance.openPatientVideoDetails(activity2.getActivity(), bean2.getCustId());
                return;
        }
    }
}
