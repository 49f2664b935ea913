package app.handlers;

import android.view.View;

import com.lanrafen.gwo.app.App;

public final class MineServicePhoneListener implements View.OnClickListener {

    /**
     * Holds no state, so this one instance serves every view.
     */
    public static final MineServicePhoneListener INSTANCE = new MineServicePhoneListener();

    @Override
    public final void onClick(View v) {
        App.instance.callPhone("0123-4567890");
    }
}
