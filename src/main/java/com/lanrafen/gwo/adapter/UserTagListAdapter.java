/*
 * Shows a list of tags, one text row per TagBean, through the base recycler adapter's hooks:
 * getItemLayoutId supplies the row layout, createHolder wraps the inflated view, and bindItem
 * fills each row by position. Only the row at the last position gets a PositionClickListener
 * holding this adapter, the position and the bean; every other row has its listener removed,
 * because rows are recycled between positions.
 */
package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.TagBean;
import com.ruffian.library.widget.RTextView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.click.PositionClickListener;

import java.util.List;

public class UserTagListAdapter extends BaseRecyclerAdapter {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_list_user_tag;
    }

    @Override
    public BaseViewHolder createHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindItem(BaseViewHolder vh, Object item, int position) {
        ViewHolder viewHolder = (ViewHolder) vh;
        TagBean tagBean = (TagBean) item;

        //设置ui数据
        viewHolder.tagName.setText(tagBean.getTag());
        //点击事件，只有最后一项可点击
        if (position == tags.size() - 1) {
            // With 5 tags, only position 4 equals tags.size() - 1, so only that row becomes
            // clickable.
            viewHolder.mainLinearLayout.setOnClickListener(new PositionClickListener(this, position, tagBean));
        } else {
            // A recycled view may still hold a listener from an earlier bind as the last row.
            // Setting a null listener does not reset clickability, so it is turned off separately.
            viewHolder.mainLinearLayout.setOnClickListener(null);
            viewHolder.mainLinearLayout.setClickable(false);
        }
    }

    public List<TagBean> tags;
    public OnItemClickListener onItemClickListener;

    public UserTagListAdapter(List data, Context context) {
        super(data, context);
        // tags keeps the constructor's list reference, which bindItem uses to find the last
        // position.
        this.tags = data;
    }

    @SuppressLint({"NonConstantResourceId"})
    public static class ViewHolder extends BaseViewHolder {
        @BindView
        public LinearLayoutCompat mainLinearLayout;
        @BindView
        public RTextView tagName;

        public ViewHolder(View v) {
            super(v);
        }
    }

    /**
     * 点击回调接口
     */
    public interface OnItemClickListener {
    }

}
