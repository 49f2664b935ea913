package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.LiveAttentionListBean;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import java.util.List;

import app.click.AdapterClickListener;
import app.util2.ImageLoader2;
import app.util2.StringUtils;

/**
 * Rows show only an avatar for each LiveAttentionListBean. A tap anywhere on the row reports its
 * position and bean.
 */
public class LiveAttentionListAdapter extends BaseRecyclerAdapter
{
    public LiveAttentionClickListener clickListener;

    public LiveAttentionListAdapter(List liveAttentionListBeans, Context context)
    {
        super(liveAttentionListBeans, context);
    }

    @Override
    public int getItemLayoutId(int viewType)
    {
        return R.layout.item_live_attention_list;
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object data, int position)
    {
        ViewHolder viewHolder = (ViewHolder) holder;
        LiveAttentionListBean liveAttentionListBean = (LiveAttentionListBean) data;

        // An empty head image uses the bundled male avatar. Unlike the article comment list, the
        // literal text "null" is not treated as empty here and goes to loadAvatar.
        if (StringUtils.isEmpty(liveAttentionListBean.getHeadImg()))
        {
            ImageLoader2.getInstance().loadDefaultAvatar(com.lanrafen.gwo.R.drawable.ic_male_avatar, viewHolder.avatar);
        } else
        {
            ImageLoader2.getInstance().loadAvatar(liveAttentionListBean.getHeadImg(), viewHolder.avatar);
        }

        // Attached to itemView, so the whole row is the tap target. It is rebuilt on each bind so
        // the position stays current after recycling.
        viewHolder.itemView.setOnClickListener(new AdapterClickListener(this, position, liveAttentionListBean));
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
        public AppCompatImageView avatar;

        public ViewHolder(View itemView)
        {
            super(itemView);
        }
    }

    /**
     * Declares no methods. Row taps are reported through AdapterClickListener.
     */
    public interface LiveAttentionClickListener
    {

    }
}
