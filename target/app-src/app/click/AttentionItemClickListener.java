package app.click;

import android.view.View;

import com.lanrafen.gwo.adapter.AttentionVideoListAdapter;
import com.lanrafen.gwo.bean.ItemListBean;

public final class AttentionItemClickListener implements View.OnClickListener {
    public final int mode;

    public final AttentionVideoListAdapter adapter;
    public final ItemListBean item;

    @Override
    public final void onClick(View v) {
        // Mode 0 goes to the item listener and any other mode to the more listener. A listener
        // left null makes the click do nothing.
        switch (mode) {
            case 0:
                if (adapter.itemClickListener != null) {
                    adapter.itemClickListener.onItemClick(item);
                }
                break;
            default:
                if (adapter.moreClickListener != null) {
                    adapter.moreClickListener.onItemClick(item);
                }
                break;
        }
    }

    public AttentionItemClickListener(AttentionVideoListAdapter adapter, int position, ItemListBean item, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.item = item;
    }
}
