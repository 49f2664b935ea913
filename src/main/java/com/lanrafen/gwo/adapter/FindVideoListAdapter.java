/*
 * Binds ItemListBean entries into video cards for a RecyclerView through BaseRecyclerAdapter. Each
 * card gets a cover thumbnail, an author line chosen by the bean's type, and a title chosen by its
 * content type. The title text goes through HtmlUtils.fromHtml twice to reach plain text. Tapping
 * the card's main layout creates an AdapterClickListener holding this adapter, the position and
 * the bean.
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
import app.click.AdapterClickListener;
import app.util2.DensityUtils;
import app.util2.HtmlUtils;
import app.util2.ImageLoader2;
import app.util2.StringUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.ItemListBean;

import java.util.List;

public class FindVideoListAdapter extends BaseRecyclerAdapter {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_list_find_video;
    }

    @Override
    public BaseViewHolder createHolder(View v) {
        return new ViewHolder(v);
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {
        @BindView
        public AppCompatImageView cover;
        @BindView
        public AppCompatImageView headImg;
        @BindView
        public AppCompatTextView name;
        @BindView
        public AppCompatImageView count;
        @BindView
        public AppCompatTextView title;
        @BindView
        public RelativeLayout mainRRelativeLayout;
        @BindView
        public RelativeLayout imgRelativeLayout;

        public ViewHolder(View v) {
            super(v);
        }
    }

    public FindVideoListAdapter(List listData, Context context) {
        super(listData, context);
    }

    public interface OnVideoItemClickListener {
        void onItemClick(int position, ItemListBean data);
    }

    /**
     * Public callback slot for callers; the interface passes the tapped position and its
     * ItemListBean.
     */
    public OnVideoItemClickListener itemClickListener;

    @Override
    public void bindItem(BaseViewHolder baseHolder, Object item, int position) {
        ViewHolder holder = (ViewHolder) baseHolder;
        ItemListBean bean = (ItemListBean) item;

        // The cover is always loaded from getPic, with a size argument taken from
        // DensityUtils.dp(5.0F).
        ImageLoader2.getInstance().loadVideoThumbnail(bean.getPic(), holder.cover, DensityUtils.dp(5.0F));
        // Type 1 shows the doctor's name and avatar together, or hides both when there is no
        // doctor name; type values other than 1 and 2 leave name and headImg as the recycled
        // holder last had them.
        if (bean.getType() == 1) {
            if (!StringUtils.isEmptyOrNullString(bean.getDocName())) {
                holder.name.setText(bean.getDocName());
                ImageLoader2.getInstance().loadAvatar(bean.getDocHeadImg(), holder.headImg);
                holder.name.setVisibility(View.VISIBLE);
                holder.headImg.setVisibility(View.VISIBLE);
            } else {
                holder.name.setVisibility(View.GONE);
                holder.headImg.setVisibility(View.GONE);
            }
        } else if (bean.getType() == 2) {
            holder.headImg.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmptyOrNullString(bean.getCustHeadImg())) {
                ImageLoader2.getInstance().loadAvatar(bean.getCustHeadImg(), holder.headImg);
            } else {
                ImageLoader2.getInstance().loadAvatar(R.drawable.ic_male_avatar, holder.headImg);
            }
            if (!StringUtils.isEmptyOrNullString(bean.getCustName())) {
                holder.name.setText(StringUtils.maskString(bean.getCustName()));
                holder.name.setVisibility(View.VISIBLE);
            } else if (!StringUtils.isEmptyOrNullString(bean.getName())) {
                holder.name.setText(StringUtils.maskString(bean.getName()));
                holder.name.setVisibility(View.VISIBLE);
            } else {
                holder.name.setVisibility(View.GONE);
            }
        }
        // Content type 1 hides count and titles the card with getContent; content type 2 shows
        // count and uses getDes; any other content type leaves count and title unchanged.
        if (bean.getContentType() == 1) {
            holder.count.setVisibility(View.GONE);
            if (StringUtils.isEmptyOrNullString(bean.getContent())) {
                holder.title.setVisibility(View.GONE);
            } else {
                // fromHtml runs twice, the second time on the plain text of the first, so markup
                // that arrives entity-escaped is parsed too: "&lt;b&gt;Hi&lt;/b&gt;" becomes
                // "<b>Hi</b>", then "Hi".
                CharSequence charSequence = HtmlUtils.fromHtml(bean.getContent());
                String finalString = HtmlUtils.fromHtml(charSequence.toString()).toString();
                holder.title.setText(finalString);
                holder.title.setVisibility(View.VISIBLE);
            }
        } else if (bean.getContentType() == 2) {
            holder.count.setVisibility(View.VISIBLE);
            if (StringUtils.isEmptyOrNullString(bean.getDes())) {
                holder.title.setVisibility(View.GONE);
            } else {
                // This is the same double fromHtml decode as the content branch, applied to the
                // description.
                CharSequence charSequence = HtmlUtils.fromHtml(bean.getDes());
                String finalString = HtmlUtils.fromHtml(charSequence.toString()).toString();
                holder.title.setText(finalString);
                holder.title.setVisibility(View.VISIBLE);
            }
        }
        // Only the main layout is clickable; a fresh listener on each bind captures the current
        // position and bean.
        holder.mainRRelativeLayout.setOnClickListener(new AdapterClickListener(this, position, bean));
    }

}
