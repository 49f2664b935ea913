/*
 * Renders mixed search results in which each ItemListDoctorsBean is either a video entry or a
 * doctor entry, chosen by its search type string. Video entries show a thumbnail, a poster name
 * and avatar picked by the bean type, and text picked by the content type. Doctor entries reuse
 * the same row for a portrait, a name and a hospital. Taps on the card go to a CardClickListener
 * carrying the position, the bean and 0 for a video or 1 for a doctor.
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
import com.lanrafen.gwo.bean.ItemListDoctorsBean;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.click.CardClickListener;
import app.util2.DensityUtils;
import app.util2.HtmlUtils;
import app.util2.ImageLoader2;
import app.util2.StringUtils;

import java.util.List;

public class SearchCuredVideoListAdapter  extends BaseRecyclerAdapter {

    /**
     * These listener slots match the VideoItemListener and DoctorItemListener callbacks declared
     * below, and they are public so callers can set them after construction.
     */
    public VideoItemListener videoListener;
    public DoctorItemListener doctorListener;

    public SearchCuredVideoListAdapter(List items, Context context) {
        super(items, context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_list_search_video;
    }

    @Override
    public BaseViewHolder createHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindItem(BaseViewHolder viewHolder, Object item, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        ItemListDoctorsBean searchVideoBean = (ItemListDoctorsBean) item;

        // Only "item" and "doc" are handled; any other search type leaves the holder's views as
        // they were.
        if (searchVideoBean.getSearchType().equals("item")){

            // Falls back to the bundled default video image when no picture is given; every
            // thumbnail call passes 5 dp converted to pixels as the loader's third argument.
            if (!StringUtils.isEmptyOrNullString(searchVideoBean.getPic())) {
                ImageLoader2.getInstance().loadVideoThumbnail(searchVideoBean.getPic(), holder.cover, DensityUtils.dpToPx(5));
            } else {
                ImageLoader2.getInstance().loadVideoThumbnail(R.drawable.ic_video_default, holder.cover, DensityUtils.dpToPx(5));
            }

            // Type 1 shows the doctor's name and avatar, and type 2 shows the customer's name
            // masked through StringUtils.maskString with the customer avatar. An empty name hides
            // both views so no blank avatar remains, and other type values leave visibility
            // untouched.
            if (searchVideoBean.getType() == 1){
                if (StringUtils.isEmptyOrNullString(searchVideoBean.getDocName())) {
                    holder.name.setVisibility(View.GONE);
                    holder.headImg.setVisibility(View.GONE);
                } else {
                    holder.name.setText(searchVideoBean.getDocName());
                    ImageLoader2.getInstance().loadAvatar(searchVideoBean.getDocHeadImg(), holder.headImg);
                    holder.name.setVisibility(View.VISIBLE);
                    holder.headImg.setVisibility(View.VISIBLE);
                }
            }else if (searchVideoBean.getType() == 2){
                if (StringUtils.isEmptyOrNullString(searchVideoBean.getCustName())) {
                    holder.name.setVisibility(View.GONE);
                    holder.headImg.setVisibility(View.GONE);
                } else {
                    holder.name.setText(StringUtils.maskString(searchVideoBean.getCustName()));
                    ImageLoader2.getInstance().loadAvatar(searchVideoBean.getCustHeadImg(), holder.headImg);
                    holder.name.setVisibility(View.VISIBLE);
                    holder.headImg.setVisibility(View.VISIBLE);
                }
            }

            // Content type 1 shows the content text without the count icon, and content type 2
            // shows the description with the count icon visible; in both cases empty text hides
            // the title.
            if (searchVideoBean.getContentType() == 1){
                holder.count.setVisibility(View.GONE);
                if (StringUtils.isEmptyOrNullString(searchVideoBean.getContent())) {
                    holder.title.setVisibility(View.GONE);
                } else {
                    // The text is parsed twice, so markup that arrives entity-escaped ends as
                    // plain text, e.g. "&lt;b&gt;Hi&lt;/b&gt;" → "<b>Hi</b>" → "Hi".
                    holder.title.setText(HtmlUtils.fromHtml(HtmlUtils.fromHtml(searchVideoBean.getContent()).toString()).toString());
                    holder.title.setVisibility(View.VISIBLE);
                }
            }else if (searchVideoBean.getContentType() == 2){
                holder.count.setVisibility(View.VISIBLE);
                if (StringUtils.isEmptyOrNullString(searchVideoBean.getDes())) {
                    holder.title.setVisibility(View.GONE);
                } else {
                    // The description gets the same two-pass HTML parse as the content text above.
                    holder.title.setText(HtmlUtils.fromHtml(HtmlUtils.fromHtml(searchVideoBean.getDes()).toString()).toString());
                    holder.title.setVisibility(View.VISIBLE);
                }
            }

            // The last argument 0 marks this as a video card, while the doctor branch passes 1.
            holder.mainRRelativeLayout.setOnClickListener(new CardClickListener(this, position, searchVideoBean, 0));

        }else if (searchVideoBean.getSearchType().equals("doc")){

            // A doctor result has a single image, used both as the cover thumbnail and as the
            // avatar; without it, both views fall back to bundled defaults.
            if (!StringUtils.isEmptyOrNullString(searchVideoBean.getHeadImg())){
                ImageLoader2.getInstance().loadVideoThumbnail(searchVideoBean.getHeadImg(),holder.cover, DensityUtils.dpToPx(5));
                ImageLoader2.getInstance().loadAvatar(searchVideoBean.getHeadImg(),holder.headImg);
            }else {
                ImageLoader2.getInstance().loadDefaultAvatar(R.drawable.ic_male_avatar,holder.headImg);
                ImageLoader2.getInstance().loadVideoThumbnail(R.drawable.ic_video_default, holder.cover, DensityUtils.dpToPx(5));
            }

            // Doctor rows always force the name, avatar and title to be visible, because a
            // recycled holder may have hidden them during a video bind.
            holder.count.setVisibility(View.GONE);
            holder.name.setText(searchVideoBean.getName());
            holder.title.setText(searchVideoBean.getHospital());
            holder.name.setVisibility(View.VISIBLE);
            holder.headImg.setVisibility(View.VISIBLE);
            holder.title.setVisibility(View.VISIBLE);

            holder.mainRRelativeLayout.setOnClickListener(new CardClickListener(this, position, searchVideoBean, 1));
        }

    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.cover)
        public AppCompatImageView cover;
        @BindView(R.id.headImg)
        public AppCompatImageView headImg;
        @BindView(R.id.name)
        public AppCompatTextView name;
        @BindView(R.id.count)
        public AppCompatImageView count;
        @BindView(R.id.title)
        public AppCompatTextView title;
        @BindView(R.id.mainRRelativeLayout)
        public RelativeLayout mainRRelativeLayout;
        @BindView(R.id.imgRelativeLayout)
        public RelativeLayout imgRelativeLayout;

        ViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Callback for a tapped video result, receiving the row position and its bean.
     */
    public interface VideoItemListener {
        void onVideoClick(int position, ItemListDoctorsBean bean);
    }
    /**
     * Callback for a tapped doctor result, with the same position and bean.
     */
    public interface DoctorItemListener {
        void onDoctorClick(int position, ItemListDoctorsBean bean);
    }
}
