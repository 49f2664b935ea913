package app.ui.callbacks;

import android.view.View;

import com.lanrafen.gwo.app.App;

/**
 * One shared instance per kind. Only kind 0 places a call; every other kind ignores the click.
 */
public final class PhoneClickListener implements View.OnClickListener {
    public static final PhoneClickListener CALL_DOCTOR = new PhoneClickListener(0);
    public static final PhoneClickListener OPEN_TAB = new PhoneClickListener(1);

    public final int kind;

    public PhoneClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                App.helper.callPhone("0123-4567890");
                return;
            default:
                return;
        }
    }
}
