package app.handlers;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.main.Mine2Fragment;
import com.lanrafen.gwo.ui.mine.MineDoctorActivity;
import com.lanrafen.gwo.ui.mine.MineFavoriteActivity;
import com.lanrafen.gwo.ui.mine.MineFormListActivity;
import com.lanrafen.gwo.ui.mine.MinePlanListActivity;
import com.lanrafen.gwo.ui.mine.PersonalInformationActivity;
import com.lanrafen.gwo.ui.mine.SettingsActivity;

import java.util.Objects;

/**
 * Click handler for the fragment's menu entries; type picks the screen that opens.
 */
public final class Mine2ClickListener implements View.OnClickListener {
    public final int type;
    public final Mine2Fragment fragment;

    /**
     * type is kept as given, with no range check.
     */
    public Mine2ClickListener(Mine2Fragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 to 5 each open a fixed screen. Any other value, including negatives, opens the
        // plan list.
        switch (type) {
            case 0:
                Fragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                App.instance.openChatMessage(fragment.getActivity());
                break;
            case 1:
                Fragment fragment1 = this.fragment;
                Objects.requireNonNull(fragment1);
                App.instance.openActivityByClass(fragment1.getActivity(), SettingsActivity.class);
                break;
            case 2:
                Fragment fragment2 = this.fragment;
                Objects.requireNonNull(fragment2);
                App.instance.openActivityByClass(fragment2.getActivity(), MineFavoriteActivity.class);
                break;
            case 3:
                Fragment fragment3 = this.fragment;
                Objects.requireNonNull(fragment3);
                App.instance.openActivityByClass(fragment3.getActivity(), MineDoctorActivity.class);
                break;
            case 4:
                Fragment fragment4 = this.fragment;
                Objects.requireNonNull(fragment4);
                // Unlike the other entries, the form list opens only through openIfLoggedIn.
                App.instance.openIfLoggedIn(fragment4.getActivity(), MineFormListActivity.class);
                break;
            case 5:
                Fragment fragment5 = this.fragment;
                Objects.requireNonNull(fragment5);
                App.instance.openActivityByClass(fragment5.getActivity(), PersonalInformationActivity.class);
                break;
            default:
                Fragment fragment6 = this.fragment;
                Objects.requireNonNull(fragment6);
                App.instance.openActivityByClass(fragment6.getActivity(), MinePlanListActivity.class);
                break;
        }
    }
}
