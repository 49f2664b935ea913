package app.handlers;

import android.view.View;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.main.Mine2Fragment;
import com.lanrafen.gwo.ui.mine.MineCollectionListActivity;
import com.lanrafen.gwo.ui.mine.MineNewPeopleActivity;
import com.lanrafen.gwo.ui.mine.MineOrderActivity;
import com.lanrafen.gwo.ui.mine.MineRegistrationActivity;
import com.lanrafen.gwo.ui.mine.MineSeekDoctorListActivity;
import com.lanrafen.gwo.ui.mine.PersonalInformationActivity;

/**
 * Maps a row index to a screen. Indexes 0 to 2 open directly, while 3, 4 and any other value go
 * through startActivityWithLogin. Every index outside 0 to 4, including negative ones, opens
 * MineOrderActivity.
 */
public final class Mine2ClickListener2 implements View.OnClickListener {

    public final int index;

    public final Mine2Fragment fragment;

    public Mine2ClickListener2(Mine2Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The screen is started from the fragment's current activity at click time, not when the
        // listener is built.
        switch (this.index) {
            case 0:
                App.instance.startActivity(this.fragment.getActivity(), PersonalInformationActivity.class);
                break;
            case 1:
                App.instance.startActivity(this.fragment.getActivity(), MineSeekDoctorListActivity.class);
                break;
            case 2:
                App.instance.startActivity(this.fragment.getActivity(), MineNewPeopleActivity.class);
                break;
            case 3:
                App.instance.startActivityWithLogin(this.fragment.getActivity(), MineRegistrationActivity.class);
                break;
            case 4:
                App.instance.startActivityWithLogin(this.fragment.getActivity(), MineCollectionListActivity.class);
                break;
            default:
                App.instance.startActivityWithLogin(this.fragment.getActivity(), MineOrderActivity.class);
                break;
        }
    }
}
