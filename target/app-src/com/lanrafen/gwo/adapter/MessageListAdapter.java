package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.MessageInfo;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import java.util.List;

import app.util2.DensityUtils;
import app.util2.ImageLoader2;

/**
 * Rows of MessageInfo with an icon, a date and a title.
 */
public class MessageListAdapter extends BaseRecyclerAdapter
{
    public MessageListAdapter(List messageInfos, Context context)
    {
        super(messageInfos, context);
    }

    @Override
    public int getItemLayoutId(int viewType)
    {
        return R.layout.item_list_message;
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object data, int position)
    {
        ViewHolder viewHolder = (ViewHolder) holder;

        MessageInfo messageInfo = (MessageInfo) data;

        // Every row gets the same bundled icon rather than a per-message image. dpToPx(5.0F) turns
        // 5 dp into pixels, e.g. 15 px at density 3.0.
        ImageLoader2.getInstance().loadVideoThumbnail(
                R.drawable.ic_message_icon,
                viewHolder.messageImage,
                DensityUtils.dpToPx(5.0F));

        viewHolder.messageDate.setText(messageInfo.getDate());

        viewHolder.messageTitle.setText(messageInfo.getTitle());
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
        public AppCompatImageView messageImage;

        @BindView
        public AppCompatTextView messageDate;

        @BindView
        public AppCompatTextView messageTitle;

        public ViewHolder(View itemView)
        {
            super(itemView);
        }
    }
}
