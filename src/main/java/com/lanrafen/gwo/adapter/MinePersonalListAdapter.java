/*
 * Lists a user's posted items, one ItemListBean per row, in the item_list_mine_personal_video
 * layout. bindItem uses the bean's audit flag and content type to decide which of the review
 * label, edit button, count icon and title are shown. It loads a cover thumbnail and an avatar,
 * each with a drawable fallback, and shows a masked name. Clicks are tagged by kind, 0 for the
 * edit button and 1 for the whole row, while a long press on the row goes to a long-click
 * listener.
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
import com.lanrafen.gwo.bean.ItemListBean;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import click.AdapterKindClickListener;
import click.AdapterLongClickListener;
import app.util2.DensityUtils;
import app.util2.HtmlUtils;
import app.util2.ImageLoader2;
import app.util2.StringUtils;

import java.util.List;

public class MinePersonalListAdapter extends BaseRecyclerAdapter {

    public interface VideoItemClickListener {
        void onItemClick(int position, ItemListBean bean);
    }

    public interface VideoLongClickListener {
    }

    public interface VideoEditListener {
    }

    public VideoItemClickListener videoItemClickListener;
    public VideoLongClickListener videoLongClickListener;
    public VideoEditListener videoEditListener;

    public MinePersonalListAdapter(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_list_mine_personal_video;
    }

    @Override
    public BaseViewHolder createHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object item, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ItemListBean bean = (ItemListBean) item;

        // An audit flag of exactly "0" shows the review label, and any other string hides it.
        if (bean.getIsAudit().equals("0")) viewHolder.review.setVisibility(View.VISIBLE);
        else viewHolder.review.setVisibility(View.GONE);
        
        // Without a picture URL, the bundled default video drawable is loaded instead. Both calls
        // pass 5 dp converted to pixels as the third argument.
        if (!StringUtils.isEmptyOrNullString(bean.getPic()))
            ImageLoader2.getInstance().loadVideoThumbnail(bean.getPic(), viewHolder.cover, DensityUtils.dpToPx(5.0F));
        else ImageLoader2.getInstance().loadVideoThumbnail(R.drawable.ic_video_default, viewHolder.cover, DensityUtils.dpToPx(5.0F));

        // An empty customer avatar URL falls back to the male avatar drawable.
        if (!StringUtils.isEmptyOrNullString(bean.getCustHeadImg()))
            ImageLoader2.getInstance().loadAvatar(bean.getCustHeadImg(), viewHolder.headImg);
        else ImageLoader2.getInstance().loadAvatar(R.drawable.ic_male_avatar, viewHolder.headImg);

        // The customer name is used if present, otherwise the item name, otherwise the name view
        // is hidden. Either chosen name goes through maskString before display. For example, a
        // bean with an empty custName and a set name shows the masked item name.
        if (!StringUtils.isEmptyOrNullString(bean.getCustName())) {
            viewHolder.name.setText(StringUtils.maskString(bean.getCustName()));
            viewHolder.name.setVisibility(View.VISIBLE);
        } else if (!StringUtils.isEmptyOrNullString(bean.getName())) {
            viewHolder.name.setText(StringUtils.maskString(bean.getName()));
            viewHolder.name.setVisibility(View.VISIBLE);
        } else viewHolder.name.setVisibility(View.GONE);

        // Type 1 takes the title from getContent and hides the count icon in every case. The edit
        // button shows only while the audit flag is "0".
        if (bean.getContentType() == 1) {
            if (bean.getIsAudit().equals("0")) viewHolder.editVideo.setVisibility(View.VISIBLE);
            else viewHolder.editVideo.setVisibility(View.GONE);
            viewHolder.count.setVisibility(View.GONE);
            if (StringUtils.isEmptyOrNullString(bean.getContent())) viewHolder.title.setVisibility(View.GONE);
            else {
                // The text is parsed with fromHtml, its plain text is parsed a second time, and
                // that result's plain text is set, so the view gets a plain string rather than
                // styled spans.
                CharSequence spanned = HtmlUtils.fromHtml(bean.getContent());
                viewHolder.title.setText(HtmlUtils.fromHtml(spanned.toString()).toString());
                viewHolder.title.setVisibility(View.VISIBLE);
            }
        } else if (bean.getContentType() == 2) {
            if (bean.getIsAudit().equals("0")) {
                viewHolder.editVideo.setVisibility(View.VISIBLE);
                viewHolder.count.setVisibility(View.GONE);
            } else {
                viewHolder.editVideo.setVisibility(View.GONE);
                viewHolder.count.setVisibility(View.VISIBLE);
            }
            if (StringUtils.isEmptyOrNullString(bean.getDes())) viewHolder.title.setVisibility(View.GONE);
            else {
                CharSequence spanned = HtmlUtils.fromHtml(bean.getDes());
                viewHolder.title.setText(HtmlUtils.fromHtml(spanned.toString()).toString());
                viewHolder.title.setVisibility(View.VISIBLE);
            }
        }

        // The last argument is the click kind the listener carries, 0 for the edit button and 1
        // for the row. Both listeners also get the position at bind time and the bean.
        viewHolder.editVideo.setOnClickListener(new AdapterKindClickListener(this, position, bean, 0));
        viewHolder.mainRRelativeLayout.setOnClickListener(new AdapterKindClickListener(this, position, bean, 1));
        viewHolder.mainRRelativeLayout.setOnLongClickListener(new AdapterLongClickListener(MinePersonalListAdapter.this, position, bean));
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {
        @BindView
        public AppCompatImageView cover, editVideo, headImg, count;
        @BindView
        public AppCompatTextView name, title, review;
        @BindView
        public RelativeLayout mainRRelativeLayout, imgRelativeLayout;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
