package app.util2;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

/**
 * Tells listeners only when the keyboard state changes, not on every layout pass; null listeners
 * are skipped.
 */
public class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface KeyboardStateListener {

        void onKeyboardShown(int keyboardHeight);
        void onKeyboardHidden();
    }

    public final View view;
    public final List<KeyboardStateListener> listeners = new LinkedList<>();
    public boolean keyboardShowing = false;

    public KeyboardWatcher(View view) {
        this.view = view;
        this.keyboardShowing = false;
        this.view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }


    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);
        int screenHeight = view.getRootView().getHeight();
        // Root height minus visible frame height, so a status bar counts too: 2000 - (1200 - 80) =
        // 880 means shown.
        int keyboardHeight = screenHeight - (r.bottom - r.top);
        // Exactly 100 px changes neither state, so the last state is kept.
        if (!this.keyboardShowing && keyboardHeight > 100) {
            this.keyboardShowing = true;
            for (KeyboardStateListener listener : this.listeners) {
                if (listener != null) listener.onKeyboardShown(keyboardHeight);
            }
        } else if (this.keyboardShowing && keyboardHeight < 100) {
            this.keyboardShowing = false;
            for (KeyboardStateListener listener : this.listeners) {
                if (listener != null) listener.onKeyboardHidden();
            }
        }
    }
}
