package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.MineCollectionBean;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import java.util.List;

import app.click.AdapterClickListener;
import app.util2.DateUtils;

/**
 * Lists MineCollectionBean entries by collect number and formatted creation date. Only the
 * see-more area reacts to taps.
 */
public class MineCollectionListAdapter extends BaseRecyclerAdapter
{

    public MineCollectionClickListener clickListener;

    public MineCollectionListAdapter(List mineCollectionBeans, Context context)
    {
        super(mineCollectionBeans, context);
    }

    @Override
    public int getItemLayoutId(int viewType)
    {
        return R.layout.item_list_mine_collection;
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object data, int position)
    {
        ViewHolder viewHolder = (ViewHolder) holder;

        MineCollectionBean collectionBean = (MineCollectionBean) data;

        viewHolder.numberTextView.setText(collectionBean.getCollectNo());

        viewHolder.dateTextView.setText(DateUtils.formatDateTime(collectionBean.getCreateDate()));

        // Set on seeMoreRelativeLayout rather than itemView, so taps elsewhere on the row do
        // nothing. It is rebuilt on each bind so recycled rows report the current position.
        viewHolder.seeMoreRelativeLayout.setOnClickListener(new AdapterClickListener(this, position, collectionBean));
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
        public RelativeLayout seeMoreRelativeLayout;

        @BindView
        public AppCompatTextView numberTextView;

        @BindView
        public AppCompatTextView dateTextView;

        public ViewHolder(View itemView)
        {
            super(itemView);
        }
    }

    /**
     * Declares no methods. See-more taps are reported through AdapterClickListener.
     */
    public interface MineCollectionClickListener
    {

    }
}
