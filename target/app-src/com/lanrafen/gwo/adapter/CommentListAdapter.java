package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.CommentBean;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.click.AdapterClickListener;
import app.util2.DateUtils;
import app.util2.ImageLoader2;
import app.util2.StringUtils;

import java.util.List;

/**
 * Full comment list. Each row nests its own reply list, built from that comment's replies.
 */
public class CommentListAdapter extends BaseRecyclerAdapter {

    /**
     * This is replaced on every bind, so it refers only to the adapter of the most recently bound
     * row.
     */
    public ReplyCommentListAdapter replyAdapter;

    public CommentListAdapter(List<CommentBean> dataList, Context context) {
        super(dataList, context);
    }

    public CommentListAdapter.OnItemClickListener itemListener;

    public interface OnItemClickListener {
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_list_community_comment;
    }

    @Override
    public BaseViewHolder createHolder(View itemView) {
        return new CommentListAdapter.ViewHolder(itemView);
    }

    @Override
    public void bindItem(@NonNull BaseViewHolder holder, Object item, int index) {
        CommentListAdapter.ViewHolder viewHolder = (CommentListAdapter.ViewHolder) holder;
        CommentBean comments = (CommentBean) item;

        // A literal "null" name shows the anonymous label. Unlike the home list, no colon is
        // appended.
        if ("null".equals(comments.getAuthorName())) {
            viewHolder.author.setText("匿名");
        } else {
            viewHolder.author.setText(comments.getAuthorName());
        }
        // A missing avatar and the two relative paths map to bundled drawables, and any other
        // value is loaded as an image. The emptiness check runs first, so the equals calls only
        // see values that passed it.
        if (StringUtils.isEmpty(comments.getHeadImg())
                || comments.getHeadImg().equals("../image/male.png")) {
            ImageLoader2.getInstance().loadDefaultAvatar(R.drawable.ic_male_avatar, viewHolder.avatar);
        } else if (comments.getHeadImg().equals("../image/female.png")) {
            ImageLoader2.getInstance().loadDefaultAvatar(R.drawable.ic_female_avatar, viewHolder.avatar);
        } else {
            ImageLoader2.getInstance().loadImage(comments.getHeadImg(), viewHolder.avatar);
        }
        viewHolder.date.setText(DateUtils.formatDate(comments.getCreateTime()));
        viewHolder.content.setText(comments.getComment());

        // A new nested adapter and layout setup are made on each bind, so a recycled row shows
        // this comment's replies rather than the previous one's.
        replyAdapter = new ReplyCommentListAdapter(comments.getReply(), ReflectionUtils.getActivity());
        App.instance2.setupLinearRecycler(ReflectionUtils.getActivity(), viewHolder.replyCommentList, replyAdapter);
        viewHolder.commentContainer.setOnClickListener(new AdapterClickListener(this, index, comments));
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {

        @BindView
        public RelativeLayout commentContainer;
        @BindView
        public AppCompatImageView avatar;
        @BindView
        public AppCompatTextView author;
        @BindView
        public AppCompatTextView date;
        @BindView
        public AppCompatTextView content;
        @BindView
        public RecyclerView replyCommentList;

        public ViewHolder(@NonNull View v) {
            super(v);
        }

    }

}
