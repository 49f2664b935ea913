package click;

import android.view.View;

import com.lanrafen.gwo.adapter.MinePersonalListAdapter;
import com.lanrafen.gwo.bean.ItemListBean;

/**
 * Taps on a personal video row: kind 0 is the edit button, kind 1 the row itself. Only the row
 * callback declares a method; VideoEditListener declares none, so an edit tap reaches nothing.
 */
public final class AdapterKindClickListener implements View.OnClickListener {
    public final int kind;
    public final MinePersonalListAdapter adapter;
    public final int position;
    public final ItemListBean bean;

    public AdapterKindClickListener(MinePersonalListAdapter adapter, int position, ItemListBean bean, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            MinePersonalListAdapter.VideoItemClickListener listener = this.adapter.videoItemClickListener;
            if (listener != null) {
                listener.onItemClick(this.position, this.bean);
            }
        }
    }
}
