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
import app.click.AdapterClickListener;
import app.util2.DensityUtils;
import app.util2.HtmlUtils;
import app.util2.ImageLoader2;
import app.util2.StringUtils;

import java.util.List;

/**
 * Adapter for ItemListBean rows in item_list_patient_video. Taps on the main layout go through
 * AdapterClickListener.
 */
public class PersonalVideoListAdapter extends BaseRecyclerAdapter {

    public VideoItemClickListener itemClickListener;

    @Override
    public int getItemLayoutId(int i) {
        return R.layout.item_list_patient_video;
    }

    @Override
    public BaseViewHolder createHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindItem(BaseViewHolder viewHolder, Object item, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        ItemListBean dataBean = (ItemListBean) item;

        // The thumbnail is loaded with 5dp converted to pixels for the current screen density.
        ImageLoader2.getInstance().loadVideoThumbnail(dataBean.getPic(), holder.cover,
                DensityUtils.dpToPx(5.0F));

        // With no customer head image, the built-in male avatar is shown.
        if (!StringUtils.isEmptyOrNullString(dataBean.getCustHeadImg())) {
            ImageLoader2.getInstance().loadAvatar(dataBean.getCustHeadImg(),
                    holder.headImg);
        } else {
            ImageLoader2.getInstance().loadAvatar(R.drawable.ic_male_avatar,
                    holder.headImg);
        }

        // The name falls back from custName to name, and either one is masked. With neither, the
        // name view is hidden.
        if (!StringUtils.isEmptyOrNullString(dataBean.getCustName())) {
            holder.name.setText(StringUtils.maskString(dataBean.getCustName()));
            holder.name.setVisibility(View.VISIBLE);
        } else {
            if (!StringUtils.isEmptyOrNullString(dataBean.getName())) {
                holder.name.setText(StringUtils.maskString(dataBean.getName()));
                holder.name.setVisibility(View.VISIBLE);
            }else {
                holder.name.setVisibility(View.GONE);
            }
        }

        // Type 1 shows content and hides the count icon. Type 2 shows des and shows the icon. Any
        // other type leaves both views as they were.
        if (dataBean.getContentType() == 1) {
            holder.count.setVisibility(View.GONE);
            if (!StringUtils.isEmptyOrNullString(dataBean.getContent())) {
                // The text goes through fromHtml twice. Markup that arrives entity-escaped is
                // unescaped by the first pass and rendered by the second, so tags never reach the
                // title as text.
                CharSequence content = HtmlUtils.fromHtml(dataBean.getContent());
                CharSequence title = HtmlUtils.fromHtml(content.toString());
                holder.title.setText(title.toString());
                holder.title.setVisibility(View.VISIBLE);
            } else {
                holder.title.setVisibility(View.GONE);
            }
        } else if (dataBean.getContentType() == 2) {
            holder.count.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmptyOrNullString(dataBean.getDes())) {
                // The same two-pass decode as type 1, applied to des.
                CharSequence des = HtmlUtils.fromHtml(dataBean.getDes());
                CharSequence content = HtmlUtils.fromHtml(des.toString());
                holder.title.setText(content.toString());
                holder.title.setVisibility(View.VISIBLE);
            } else {
                holder.title.setVisibility(View.GONE);
            }
        }

        // The listener is rebuilt on every bind to capture the current position and bean.
        holder.mainRRelativeLayout.setOnClickListener(
                new AdapterClickListener(this, position, dataBean));
    }

    public PersonalVideoListAdapter(List list, Context context) {
        super(list, context);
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

        public ViewHolder(View view) {
            super(view);
        }
    }

    public interface VideoItemClickListener {
        void onItemClick(int position, ItemListBean patientBean);
    }
}
