package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.click.AdapterClickListener;
import app.util2.DateUtils;
import app.util2.DensityUtils;
import app.util2.HtmlUtils;
import app.util2.ImageLoader2;
import ui.widget.AppUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.RecommendationBean;

import java.util.List;

/**
 * Binds recommendation articles into item_list_recommendation, showing the thumbnail, title,
 * plain-text content, date and like and comment counts.
 */
public class RecommendationListAdapter extends BaseRecyclerAdapter {
    public OnRecommendationClickListener clickListener;
    /**
     * This field is rewritten on every bind and holds the content text of the most recently bound
     * row.
     */
    public String contentText;

    public RecommendationListAdapter(List data, Context context) {
        super(data,  context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_list_recommendation;
    }

    @Override
    public BaseViewHolder createHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object item, int position) {
        final ViewHolder itemHolder = (ViewHolder) holder;
        RecommendationBean article = (RecommendationBean) item;

        // Both visibilities are set on every bind, so a recycled holder always shows the card and
        // hides the date header.
        itemHolder.mCardView.setVisibility(View.VISIBLE);
        itemHolder.dateTitle.setVisibility(View.GONE);

        // The last argument is 5 dp converted to pixels for the current screen density.
        ImageLoader2.getInstance().loadVideoThumbnail(article.getImage(), itemHolder.imageView,  DensityUtils.dpToPx(5.0F));

    itemHolder.titleTextView.setText(article.getTitle());


        // Content is decoded from HTML twice
        contentText = HtmlUtils.fromHtml(HtmlUtils.fromHtml(article.getContent()).toString()).toString();
        itemHolder.date.setText(DateUtils.formatDate(article.getCreateTime()));
        // Counts go through formatCount before being placed into the string resource.
        AppUtils.setFormattedText(itemHolder.awesome, R.string.article_value_string_like_title, format.NumberFormatUtils.formatCount(article.getLikeCount()));
        AppUtils.setFormattedText(itemHolder.comment, R.string.article_value_string_comment_title, format.NumberFormatUtils.formatCount(article.getCommentCount()));
        // toString() after each decode drops any styling spans, so the view receives unstyled
        // text.
        itemHolder.contentTextView.setText(contentText);

        // Taps on the main layout report the position and article captured at bind time.
        itemHolder.mainLinearLayout.setOnClickListener(new AdapterClickListener(this, position, article));
    }


    /**
     * Callback for a tap on a recommendation row, with its position and bean.
     */
    public interface OnRecommendationClickListener {
        void onRecommendationClick(int position, RecommendationBean bean);
    }

    /**
     * The fields are filled by the generated binding class. The NonConstantResourceId lint is
     * suppressed because BindView uses R.id values as annotation arguments.
     */
    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.mCardView)
        public LinearLayoutCompat mCardView;

        @BindView(R.id.imageView)
        public AppCompatImageView imageView;

        @BindView(R.id.titleTextView)
        public AppCompatTextView titleTextView;

        @BindView(R.id.dateTitle)
        public AppCompatTextView dateTitle;

        @BindView(R.id.contentTextView)
        public AppCompatTextView contentTextView;

        @BindView(R.id.mainLinearLayout)
        public RelativeLayout mainLinearLayout;

        @BindView(R.id.date)
        public AppCompatTextView date;

        @BindView(R.id.awesome)
        public AppCompatTextView awesome;

        @BindView(R.id.comment)
        public AppCompatTextView comment;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
