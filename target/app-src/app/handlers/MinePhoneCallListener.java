package app.handlers;

import android.view.View;

import com.lanrafen.gwo.app.App;

public final class MinePhoneCallListener implements View.OnClickListener {

    /**
     * Holds no state, so this one instance serves every view.
     */
    public static final MinePhoneCallListener INSTANCE = new MinePhoneCallListener();

    @Override
    public final void onClick(View v) {
        App.instance.callPhone("0123-4567890");
    }
}
