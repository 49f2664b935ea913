package widget;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.callback.DeniedCallback;
import app.callback.RetryCallback;

/**
 * A dialog fragment with a positive and a negative action, which may be set after it is shown.
 */
public class DialogFragmentRef extends DialogFragment {
    public boolean cancelable = true;
    public DeniedCallback positiveListener;
    public RetryCallback negativeListener;

    public void showDialog(FragmentManager manager) {
        setCancelable(cancelable);
        show(manager, getClass().getSimpleName());
    }

    public void onPositive() {
        if (positiveListener != null) {
            positiveListener.onClick();
        }
    }

    public void onNegative() {
        if (negativeListener != null) {
            negativeListener.onClick();
        }
    }
}
