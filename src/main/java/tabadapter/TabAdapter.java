package tabadapter;

import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * The tabs of a {@link org.dorravio.core.widget.tablib.view.flow.TabFlowLayout}: one view of
 * layoutId per item, its text view showing the item.
 */
public abstract class TabAdapter<T> {

    private final int layoutId;
    private final List<T> data;

    public TabAdapter(int layoutId, List<T> data) {
        this.layoutId = layoutId;
        this.data = data;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** Puts the item's text into the tab's text view. */
    public void bindView(View view, T item, int position, int textId) {
        View text = view.findViewById(textId);
        if (text instanceof TextView) {
            ((TextView) text).setText(String.valueOf(item));
        }
    }
}
