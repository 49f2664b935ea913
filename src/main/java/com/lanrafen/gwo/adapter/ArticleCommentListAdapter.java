/*
 * Fills comment rows from ArticleCommentBean items with the author name, an avatar, the formatted
 * creation time and the comment text. Rows use one layout and a ViewHolder whose fields are
 * annotated with their view ids. The avatar is chosen by matching the head-image string against a
 * few fixed values before anything is loaded.
 */
package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.util2.DateUtils;
import app.util2.ImageLoader2;
import app.util2.StringUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.ArticleCommentBean;

import java.util.List;

public class ArticleCommentListAdapter extends BaseRecyclerAdapter {

    public ArticleCommentListAdapter(List<?> items, Context context) {
        super(items, context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_list_article_comment;
    }

    @Override
    public BaseViewHolder createHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindItem(BaseViewHolder modelHolder, Object obj, final int position) {
        ViewHolder holder = (ViewHolder) modelHolder;
        final ArticleCommentBean content = (ArticleCommentBean) obj;
        // The author name is compared with the literal text "null", not a null reference, and such
        // rows show a fixed placeholder label instead.
        if("null".equals(content.getAuthorName())){
            holder.author.setText("匿名");
        }else{
            holder.author.setText(content.getAuthorName());
        }

        // Avatar choice: a value that is empty per StringUtils.isEmpty, the text "null" or the
        // male relative path falls back to the bundled male drawable; the female relative path
        // uses the bundled female drawable; any other string is loaded as an image. For example
        // "../image/female.png" gives the female default, while any other path is passed to
        // loadAvatar unchanged.
        if (!StringUtils.isEmpty(content.getHeadImg()) && !content.getHeadImg().equals("null") && !content.getHeadImg().equals("../image/male.png")) {
            if (content.getHeadImg().equals("../image/female.png")) {
                ImageLoader2.getInstance().loadDefaultAvatar(R.drawable.ic_female_avatar, holder.avatar);
            } else {
                ImageLoader2.getInstance().loadAvatar(content.getHeadImg(), holder.avatar);
            }
        } else {
            ImageLoader2.getInstance().loadDefaultAvatar(com.lanrafen.gwo.R.drawable.ic_male_avatar, holder.avatar);
        }

        // The raw creation time goes through DateUtils.formatDateTime before display.
        holder.date.setText(DateUtils.formatDateTime(content.getCreateTime()));
        holder.content.setText(content.getComment());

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

        ViewHolder(View view) {
            super(view);
        }
    }
}
