package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.StatusListBean;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.click.PositionClickListener;
import app.util2.ImageLoader2;

import java.util.List;

/**
 * Lists status images. Each row is one image that reports clicks with its position and
 * StatusListBean.
 */
public class StatusListAdapter extends BaseRecyclerAdapter {

    public StatusItemListener listener;

    public StatusListAdapter(List items, Context context) {
        super(items, context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_list_status;
    }

    @Override
    public BaseViewHolder createHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindItem(BaseViewHolder viewHolder, Object item, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        StatusListBean statusListBean = (StatusListBean) item;

        ImageLoader2.getInstance().loadStatusImage(statusListBean.getImage(), holder.statusImages);

        // The position is fixed when the row is bound, so a click reports the index from the last
        // bind.
        holder.statusImages.setOnClickListener(new PositionClickListener(this, position, statusListBean));

    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.statusImages)
        public AppCompatImageView statusImages;

        ViewHolder(View v) {
            super(v);
        }
    }

    public interface StatusItemListener {}
}
