/*
 * Shows replies to a comment, one row per CommentBean.replyList entry, with the sender and
 * recipient, an avatar, a formatted creation time and the reply text. The base adapter inflates
 * the layout, asks createHolder for a holder and calls bindItem for each position. Taps on a row's
 * container go to a PositionClickListener built with this adapter, the position and the reply.
 */
package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.CommentBean;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.click.PositionClickListener;
import app.util2.DateUtils;
import app.util2.ImageLoader2;
import app.util2.StringUtils;

import java.util.List;

public class ReplyCommentListAdapter extends BaseRecyclerAdapter {

    public ReplyCommentListAdapter(List list, Context context) {
        super(list,context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_list_reply_community_comment;
    }

    @Override
    public BaseViewHolder createHolder(View view) {
        return new ReplyCommentListAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindItem(BaseViewHolder viewHolder, Object item, int position) {
        ReplyCommentListAdapter.ViewHolder holder = (ReplyCommentListAdapter.ViewHolder) viewHolder;
        CommentBean.replyList replyList = (CommentBean.replyList) item;

        // The author name is compared with the four-letter text "null", not with a null reference,
        // and that text shows an anonymous label instead of the "sender ➤ recipient" line.
        if ("null".equals(replyList.getAuthorName())){
            holder.author.setText("匿名");
        }else {
            holder.author.setText(replyList.getAuthorName() + " ➤ " + replyList.getToName());
        }

        // Avatar choice: a blank value or the relative path "../image/male.png" gives the bundled
        // male picture, "../image/female.png" gives the female one, and anything else is loaded as
        // a remote avatar address.
        if (StringUtils.isEmpty(replyList.getHeadImg())){
            ImageLoader2.getInstance().loadDefaultAvatar(R.drawable.ic_male_avatar, holder.avatar);
        }else if (replyList.getHeadImg().equals("../image/male.png")){
            ImageLoader2.getInstance().loadDefaultAvatar(R.drawable.ic_male_avatar, holder.avatar);
        }else if (replyList.getHeadImg().equals("../image/female.png")){
            ImageLoader2.getInstance().loadDefaultAvatar(R.drawable.ic_female_avatar, holder.avatar);
        }else {
            ImageLoader2.getInstance().loadAvatar(replyList.getHeadImg(), holder.avatar);
        }

        holder.date.setText(DateUtils.formatDate(replyList.getCreateTime()));
        holder.content.setText(replyList.getComment());

        // The position is captured at bind time, so the listener reports the row index as it was
        // when this row was last bound.
        holder.commentContainer.setOnClickListener(new PositionClickListener(this, position, replyList));
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.commentContainer)
        public RelativeLayout commentContainer;
        @BindView(R.id.avatar)
        public AppCompatImageView avatar;
        @BindView(R.id.author)
        public AppCompatTextView author;
        @BindView(R.id.date)
        public AppCompatTextView date;
        @BindView(R.id.content)
        public AppCompatTextView content;

        ViewHolder(View v) {
            super(v);
        }
    }
}
