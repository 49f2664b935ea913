package app.ui.callbacks;

import com.lanrafen.gwo.adapter.GridImageAdapter;
import com.microsoft.signalr.Action1;

/**
 * Shared instances chosen by kind. Kinds 0 and 1 ignore the value, and any other kind prints it
 * with a fixed suffix. onAdd does nothing.
 */
public final class MultiActionListener implements Action1, GridImageAdapter.ImageAddListener {
    public static final MultiActionListener DOCTOR_CHAT = new MultiActionListener(0);
    public static final MultiActionListener CHAT = new MultiActionListener(1);
    public static final MultiActionListener LIVE_JOIN = new MultiActionListener(2);
    public static final MultiActionListener LIVE_PULL = new MultiActionListener(3);

    public final int kind;

    public MultiActionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object value) {
        switch (kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                System.out.println(value + "\u7b2c\u4e00\u4e2a\u6700\u65b0\u7684join");
                return;
        }
    }

    @Override
    public void onAdd() {
    }
}
