package action;

import android.content.Intent;
import android.view.View;

import com.lanrafen.gwo.ui.home.TabActivity;

/**
 * Shared click listeners that need no state of their own.
 */
public final class TabListeners {
    /**
     * Opens the label picker from whatever view was tapped.
     */
    public static final View.OnClickListener OPEN_TAB =
            v -> v.getContext().startActivity(new Intent(v.getContext(), TabActivity.class));

    private TabListeners() {
    }
}
