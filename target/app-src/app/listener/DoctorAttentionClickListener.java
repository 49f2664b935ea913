package app.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.chat.ChatMessageActivity;
import com.lanrafen.gwo.ui.home.DoctorAttentionDetailsActivity;
import com.lanrafen.gwo.ui.home.RegisteredListActivity;

import java.util.Objects;

/**
 * Action 0 opens the registered list for this doctor. Any other action opens chat, or one-key
 * login when logged out.
 */
public final class DoctorAttentionClickListener implements View.OnClickListener {
    public final DoctorAttentionDetailsActivity activity;
    public final int action;

    public DoctorAttentionClickListener(DoctorAttentionDetailsActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DoctorAttentionDetailsActivity detailsActivity = this.activity;
                int i = DoctorAttentionDetailsActivity.defaultId;
                Objects.requireNonNull(detailsActivity);
                App app = App.instance;
                Activity activity = detailsActivity.getActivity();
                int i2 = detailsActivity.doctorId;
                Objects.requireNonNull(app);
                // Builds the intent directly instead of going through an App helper. The doctor id
                // is sent in the "id" extra.
                Intent intent = new Intent(activity, RegisteredListActivity.class);
                intent.putExtra("id", i2);
                activity.startActivity(intent);
                return;
            default:
                DoctorAttentionDetailsActivity detailsActivity2 = this.activity;
                int i3 = DoctorAttentionDetailsActivity.defaultId;
                Objects.requireNonNull(detailsActivity2);
                // A logged-out user gets the login flow rather than a toast.
                if (App.instance.isLoggedIn()) {
                    App.instance.openActivity(detailsActivity2.getActivity(), ChatMessageActivity.class);
                    return;
                } else {
                    App.instance.showOneKeyLogin(detailsActivity2);
                    return;
                }
        }
    }
}
