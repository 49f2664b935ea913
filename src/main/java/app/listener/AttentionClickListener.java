/*
 * Click handler for the attention screen: mode 0 swaps the like label's left icon to the selected
 * drawable, and any other mode opens the personal space screen.
 */
package app.listener;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.AttentionActivity;
import com.lanrafen.gwo.ui.home.PersonalSpaceActivity;

import app.base.BaseActivity;

import java.util.Objects;

public final class AttentionClickListener implements android.view.View.OnClickListener {

    /**
     * Chosen at construction; 0 selects the icon swap, and every other value selects the
     * navigation branch.
     */
    public final int mode;
    public final AttentionActivity activity;

    public AttentionClickListener(AttentionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                AttentionActivity activity = this.activity;
                Drawable drawable = activity.getResources().getDrawable(R.drawable.ic_find_awesome_selected);
                // setCompoundDrawables draws with the drawable's own bounds, so without this call
                // the icon would have zero size; the bounds are taken from its minimum width and
                // height.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                activity.likeTextView.setCompoundDrawables(drawable, null, null, null);
                return;
            }
            default: {
                BaseActivity activity = this.activity;
                Objects.requireNonNull(activity);
                App.instance2.openActivityByClass(activity.getActivity(), PersonalSpaceActivity.class);
                return;
            }
        }
    }
}
