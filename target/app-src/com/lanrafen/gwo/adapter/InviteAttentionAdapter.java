package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.click.AdapterClickListener;
import app.util2.ImageLoader2;
import app.util2.StringUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.LiveAttentionListBean;

import java.util.List;

/**
 * Binds LiveAttentionListBean items into item_live_invite_attention rows.
 */
public class InviteAttentionAdapter extends BaseRecyclerAdapter {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_live_invite_attention;
    }

    @Override
    public BaseViewHolder createHolder(View v) {
        return new ViewHolder(v);
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {
        @BindView
        public AppCompatImageView avatar;
        @BindView
        public AppCompatTextView name;

        public ViewHolder(View v) {
            super(v);
        }
    }

    public InviteAttentionAdapter(List listData, Context context) {
        super(listData, context);
    }

    public interface OnAttentionClickListener {
    }

    public OnAttentionClickListener itemClickListener;

    @Override
    public void bindItem(BaseViewHolder baseHolder, Object item, int position) {
        ViewHolder holder = (ViewHolder) baseHolder;
        LiveAttentionListBean bean = (LiveAttentionListBean) item;
        holder.name.setText(bean.getUserName());
        // An empty head image falls back to the bundled male avatar.
        if (StringUtils.isEmpty(bean.getHeadImg())) {
            ImageLoader2.getInstance().loadDefaultAvatar(R.drawable.ic_male_avatar, holder.avatar);
        } else {
            ImageLoader2.getInstance().loadAvatar(bean.getHeadImg(), holder.avatar);
        }
        // The whole row is clickable. The click carries the position and bean captured at this
        // bind, so the row must be rebound after the list shifts.
        holder.itemView.setOnClickListener(new AdapterClickListener(this, position, bean));
    }

}
