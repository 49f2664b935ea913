package app.handlers;

import android.view.View;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.main.MineFragment;
import com.lanrafen.gwo.ui.mine.MineDoctorActivity;
import com.lanrafen.gwo.ui.mine.MineMallAddressActivity;
import com.lanrafen.gwo.ui.mine.MineStateActivity;
import com.lanrafen.gwo.ui.mine.PersonalInformationActivity;

/**
 * Maps a navigation index to a screen, always through plain startActivity. Index 3 and the default
 * both open PersonalInformationActivity, so any index of 3 or more, or below 0, lands there.
 */
public final class MineNavListener implements View.OnClickListener {

    public final int index;

    public final MineFragment fragment;

    public MineNavListener(MineFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                App.instance.startActivity(this.fragment.getActivity(), MineMallAddressActivity.class);
                break;
            case 1:
                App.instance.startActivity(this.fragment.getActivity(), MineDoctorActivity.class);
                break;
            case 2:
                App.instance.startActivity(this.fragment.getActivity(), MineStateActivity.class);
                break;
            case 3:
                App.instance.startActivity(this.fragment.getActivity(), PersonalInformationActivity.class);
                break;
            default:
                App.instance.startActivity(this.fragment.getActivity(), PersonalInformationActivity.class);
                break;
        }
    }
}
