/*
 * Shared listener instances, picked by kind, that act as a dialog confirm handler, a chat image
 * loader and a one-argument SignalR action. Confirming dismisses the dialog. Every kind loads
 * images through ImageLoader2's shared instance and ignores the third argument. The action prints
 * the value plus a fixed suffix for every kind except 2, which returns without output.
 */
package app.ui.callbacks;

import android.app.AlertDialog;
import android.widget.ImageView;

import dialog.MessageDialog;
import app.util2.ImageLoader2;

import com.microsoft.signalr.Action1;

import org.dorravio.core.chat.commons.ImageLoader;

public final class MixedListener implements MessageDialog.OnConfirmListener, ImageLoader, Action1 {
    public static final MixedListener VIDEO_DETAILS = new MixedListener(0);
    public static final MixedListener CHAT_IMAGE = new MixedListener(1);
    public static final MixedListener PROFILE_IMAGE = new MixedListener(2);
    public static final MixedListener LIVE_PUSH = new MixedListener(3);
    public static final MixedListener LIVE_PUSH_ALT = new MixedListener(4);

    public final int kind;

    public MixedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfirm(AlertDialog alertDialog) {
        alertDialog.dismiss();
    }

    @Override
    public void loadImage(ImageView imageView, String str, Object obj) {
        switch (kind) {
            case 1:
                ImageLoader2.getInstance().loadImage(str, imageView);
                return;
            default:
                ImageLoader2.getInstance().loadImage(str, imageView);
                return;
        }
    }

    @Override
    public void invoke(Object value) {
        switch (kind) {
            case 2:
                return;
            default:
                // Output goes to standard output through System.out, not the Android log. Kind 0
                // with value "u1" prints "u1" followed by the fixed suffix.
                System.out.println(value + "\u6700\u65b0\u7684joinuser");
                return;
        }
    }
}
