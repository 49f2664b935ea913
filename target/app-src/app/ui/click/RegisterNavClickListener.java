package app.ui.click;

import android.view.View;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.reglogin.RegisterActivity;

public final class RegisterNavClickListener implements View.OnClickListener {
    public final int mode;
    public final RegisterActivity activity;

    public RegisterNavClickListener(RegisterActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: App.navigator.openArticleInfo(activity.getActivity(), 67); break;
            default: App.navigator.openArticleInfo(activity.getActivity(), 7); break;
        }
    }
}
