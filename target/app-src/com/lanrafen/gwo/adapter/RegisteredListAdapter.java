package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.RegisteredBean;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.click.AdapterClickListener;

import java.util.List;

/**
 * Lists RegisteredBean rows. Each row shows the item's SName, and clicks anywhere on the row are
 * reported.
 */
public class RegisteredListAdapter extends BaseRecyclerAdapter {

    public RegisteredItemListener listener;

    public RegisteredListAdapter(List items, Context context) {
        super(items, context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_list_registered;
    }

    @Override
    public BaseViewHolder createHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindItem(BaseViewHolder viewHolder, Object item, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Items must be RegisteredBean instances; any other type fails this cast.
        RegisteredBean registeredBean = (RegisteredBean) item;
        holder.diseaseName.setText(registeredBean.getSName());

        // The position is fixed when the row is bound, so a click reports the index from the last
        // bind together with the bean.
        holder.mainRelativeLayout.setOnClickListener(new AdapterClickListener(this, position, registeredBean));
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.diseaseName)
        public AppCompatTextView diseaseName;
        @BindView(R.id.button)
        public AppCompatTextView button;
        @BindView(R.id.mainRelativeLayout)
        public RelativeLayout mainRelativeLayout;

        ViewHolder(View v) {
            super(v);
        }
    }

    public interface RegisteredItemListener {}
}
