/*
 * Shows doctor comments. Each row has an avatar, a display name, a formatted time, the message and
 * a nested list of its replies. The comments come through the base adapter, while replies is a
 * parallel list whose entry at pos holds the replies for the comment at pos. On each bind the row
 * builds a new DoctorCommentReplyListAdapter for that entry and hands it to
 * App.instance.initRecyclerView.
 */
package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.DoctorCommentBean;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import java.util.List;

import app.camera.AppStatusHelper;
import app.util2.DateUtils;
import app.util2.ImageLoader2;
import app.util2.StringUtils;

import ui.widget.AppUtils;

public class DoctorCommentListAdapter extends BaseRecyclerAdapter {

    /**
     * Must have at least as many entries as the comment list, in the same order. A shorter list
     * makes bindItem throw IndexOutOfBoundsException.
     */
    public final List<List<DoctorCommentBean.Item>> replies;

    public DoctorCommentListAdapter(List<DoctorCommentBean.Item> list, List<List<DoctorCommentBean.Item>> list2, Context context) {
        super(list, context);
        replies = list2;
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
        @BindView(R.id.commentReply)
        public RecyclerView commentReply;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemLayoutId(int pos) {
        return R.layout.item_list_doctor_comment_group;
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object item, int pos) {
        ViewHolder holder2 = (ViewHolder) holder;
        DoctorCommentBean.Item bean = (DoctorCommentBean.Item) item;

        // 0 stands in for no signed-in user. The id is read from AppStatusHelper only while
        // App.instance reports a login.
        int custId = 0;
        if (App.instance.isLoggedIn()) {
            custId = AppStatusHelper.getUserId(App.instance);
        }

        // The signed-in user's own comments show their avatar, others a shared placeholder
        String headImg;
        if (custId == bean.getCustId()) {
            headImg = App.instance.getHeadImg();
        } else {
            headImg = "http://cdn.avatars.example/avatar.jpg";
        }
        ImageLoader2.getInstance().loadImage(headImg, holder2.customerImage);

        // The fixed default name stays unless StringUtils.isEmptyOrNullString reports the customer
        // name as present. The chosen name is then formatted through format_value_string_name.
        String name = "匿名";
        if (!StringUtils.isEmptyOrNullString(bean.getCustName())) {
            name = bean.getCustName();
        }
        AppUtils.setFormattedText(holder2.customerName, R.string.format_value_string_name, name);

        // The raw create time goes through DateUtils before display.
        holder2.customerDate.setText(DateUtils.formatDateTime(bean.getCreateTime()));
        holder2.customerMessage.setText(bean.getMsg());

        // A fresh reply adapter is built on every bind, so a recycled row never shows the previous
        // comment's replies. context is the one kept by the base adapter.
        DoctorCommentReplyListAdapter adapter3 = new DoctorCommentReplyListAdapter(replies.get(pos), context);
        App.instance.initRecyclerView(context, holder2.commentReply, adapter3);
    }

    @Override
    public BaseViewHolder createHolder(View view) {
        return new ViewHolder(view);
    }
}
