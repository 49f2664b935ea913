package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.KeyValuePair;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import java.util.List;

import app.click.AdapterClickListener;

/**
 * Shows KeyValuePair items as key/value rows. Tapping a row reports that row's position and pair.
 */
public class KeyValueListAdapter extends BaseRecyclerAdapter
{
    public KeyValueListAdapter(List keyValuePairs, Context context)
    {
        super(keyValuePairs, context);
    }

    @Override
    public int getItemLayoutId(int viewType)
    {
        return R.layout.item_list_key_value;
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object data, int position)
    {
        ViewHolder viewHolder = (ViewHolder) holder;
        KeyValuePair keyValuePair = (KeyValuePair) data;

        viewHolder.keyTextView.setText(keyValuePair.getKey());
        viewHolder.valueTextView.setText(keyValuePair.getValue());

        // The listener is rebuilt on every bind. A recycled row then reports its current position
        // and pair, not those of the item it showed before.
        viewHolder.mainContainer.setOnClickListener(new AdapterClickListener(this, position, keyValuePair));
    }

    @Override
    public BaseViewHolder createHolder(View view)
    {
        return new ViewHolder(view);
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder
    {
        @BindView
        public RelativeLayout mainContainer;

        @BindView
        public AppCompatTextView keyTextView;

        @BindView
        public AppCompatTextView valueTextView;

        public ViewHolder(View itemView)
        {
            super(itemView);
        }
    }
}
