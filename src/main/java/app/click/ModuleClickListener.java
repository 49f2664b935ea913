package app.click;

import android.view.View;

import com.lanrafen.gwo.adapter.ModuleListAdapter;
import com.lanrafen.gwo.bean.ModuleBean;

/**
 * A tap on a module row. kind 0 is the main-module container and 1 the sub-module container; both
 * reach the adapter's one module callback with the row's position and bean.
 */
public final class ModuleClickListener implements View.OnClickListener {
    public final int kind;
    public final ModuleListAdapter adapter;
    public final int position;
    public final ModuleBean bean;

    public ModuleClickListener(ModuleListAdapter adapter, int position, ModuleBean bean, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        ModuleListAdapter.OnModuleClickListener listener = this.adapter.clickListener;
        if (listener != null) {
            listener.onModuleClick(this.position, this.bean);
        }
    }
}
