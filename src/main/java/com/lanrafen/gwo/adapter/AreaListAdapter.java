/*
 * Fills list rows from AreaBean items, showing each item's name in a title view. The overridden
 * hooks supply the row layout, the ViewHolder whose fields carry their view ids, and the per-row
 * binding. A click on a row's main layout goes to an AdapterClickListener built from this adapter,
 * the row position and the item.
 */
package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.click.AdapterClickListener;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.AreaBean;

import java.util.List;

public class AreaListAdapter extends BaseRecyclerAdapter {

    public OnAreaClickListener itemClickListener;

    public AreaListAdapter(List<?> items, Context context) {
        super(items, context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // The same layout is returned for every viewType, so all rows share one structure.
        return R.layout.item_list_area;
    }

    @Override
    public BaseViewHolder createHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindItem(BaseViewHolder modelHolder, Object obj, final int position) {
        // The casts assume the holder came from createHolder and the item is an AreaBean; any
        // other type throws ClassCastException.
        ViewHolder holder = (com.lanrafen.gwo.adapter.AreaListAdapter.ViewHolder) modelHolder;
        final AreaBean content = (AreaBean) obj;
        holder.titleTextView.setText(content.getName());
        // A new listener is made on every bind and captures the current position and item, so a
        // reused row reports the item it was last bound to.
        holder.mainLinearLayout.setOnClickListener(new AdapterClickListener(com.lanrafen.gwo.adapter.AreaListAdapter.this, position, content));
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.mainLinearLayout)
        public LinearLayoutCompat mainLinearLayout;

        @BindView(R.id.titleTextView)
        public AppCompatTextView titleTextView;

        ViewHolder(View view) {
            super(view);
        }
    }

    public interface OnAreaClickListener {
        void onAreaClick(int position, AreaBean item);
    }
}
