package toaststyle;

import android.content.Context;
import android.view.View;

/**
 * How a toast looks: the view that shows the text and where it stands on screen.
 */
public interface ToastStyle {
    View createView(Context context);

    int getGravity();

    int getYOffset();
}
