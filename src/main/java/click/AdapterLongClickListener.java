package click;

import android.view.View;

import com.lanrafen.gwo.adapter.MineNewFormListAdapter;
import com.lanrafen.gwo.adapter.MinePersonalListAdapter;
import com.lanrafen.gwo.bean.ItemListBean;
import com.lanrafen.gwo.bean.MineFormBean;

/**
 * A long press on a row, carrying the row's position and bean to its adapter's long-click
 * callback. MinePersonalListAdapter's VideoLongClickListener declares no method, so a long press
 * there reaches nothing. The press is always reported as handled.
 */
public final class AdapterLongClickListener implements View.OnLongClickListener {
    public final Object owner;
    public final int position;
    public final Object item;

    public AdapterLongClickListener(MinePersonalListAdapter adapter, int position, ItemListBean bean) {
        this.owner = adapter;
        this.position = position;
        this.item = bean;
    }

    public AdapterLongClickListener(MineNewFormListAdapter adapter, int position, MineFormBean bean) {
        this.owner = adapter;
        this.position = position;
        this.item = bean;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (owner instanceof MineNewFormListAdapter) {
            MineNewFormListAdapter.FormItemLongClickListener listener = ((MineNewFormListAdapter) owner).formLongClickListener;
            if (listener != null) {
                listener.onItemLongClick(this.position, (MineFormBean) this.item);
            }
        }
        return true;
    }
}
