package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.SysMessageBean;
import com.ruffian.library.widget.RTextView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import java.util.List;

/**
 * Lists SysMessageBean entries with their time and content.
 */
public class MessageDetailsAdapter extends BaseRecyclerAdapter
{
    public MessageDetailsAdapter(List sysMessageBeans, Context context)
    {
        super(sysMessageBeans, context);
    }

    @Override
    public int getItemLayoutId(int viewType)
    {
        return R.layout.item_list_message_details;
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object data, int position)
    {
        ViewHolder viewHolder = (ViewHolder) holder;

        SysMessageBean messageDetails = (SysMessageBean) data;

        // createTime is shown as given, without the DateUtils formatting used in the comment
        // lists.
        viewHolder.timeTextView.setText(messageDetails.getCreateTime());

        viewHolder.contentTextView.setText(messageDetails.getContent());
    }

    @Override
    public BaseViewHolder createHolder(View view)
    {
        return new ViewHolder(view);
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder
    {
        /**
         * Bound but never set by bindItem, so it keeps whatever the layout defines.
         */
        @BindView
        public AppCompatImageView logoImageView;

        @BindView
        public AppCompatTextView timeTextView;

        @BindView
        public RTextView contentTextView;

        public ViewHolder(View itemView)
        {
            super(itemView);
        }
    }
}
