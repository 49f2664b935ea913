package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.DoctorCommentBean;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import java.util.List;

import app.util2.DateUtils;
import app.util2.ImageLoader2;
import app.util2.StringUtils;

import ui.widget.AppUtils;

/**
 * Rows for the replies under one comment. They use the same views as a comment row but have no
 * nested list and no click handling.
 */
public class DoctorCommentReplyListAdapter extends BaseRecyclerAdapter {

    public DoctorCommentReplyListAdapter(List list, Context context) {
        super(list, context);
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.customerImage)
        public AppCompatImageView customerImage;
        @BindView(R.id.customerName)
        public AppCompatTextView customerName;
        @BindView(R.id.customerDate)
        public AppCompatTextView customerDate;
        @BindView(R.id.customerMessage)
        public AppCompatTextView customerMessage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemLayoutId(int pos) {
        return R.layout.item_list_doctor_comment_item;
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object item, int pos) {
        ViewHolder holder2 = (ViewHolder) holder;
        DoctorCommentBean.Item bean = (DoctorCommentBean.Item) item;

        // Every reply loads the same placeholder avatar. No per-user lookup is made here.
        String headImg = "http://cdn.avatars.example/avatar.jpg";
        ImageLoader2.getInstance().loadImage(headImg, holder2.customerImage);

        // Used when the reply's name is empty, as judged by StringUtils.isEmpty.
        String name = "匿名";
        if (!StringUtils.isEmpty(bean.getCustName())) {
            name = bean.getCustName();
        }
        // The name is inserted through a format string resource, not set as raw text.
        AppUtils.setFormattedText(holder2.customerName, R.string.format_value_string_name, name);

        holder2.customerDate.setText(DateUtils.formatDateTime(bean.getCreateTime()));
        holder2.customerMessage.setText(bean.getMsg());
    }

    @Override
    public BaseViewHolder createHolder(View view) {
        return new ViewHolder(view);
    }
}
