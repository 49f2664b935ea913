/*
 * Fills a list of community posts: each PostBean becomes a card with a title, author avatar, forum
 * name, counts, date, an image grid and a nested comment list. The base adapter inflates
 * item_list_community_post through getItemLayoutId and wraps it in a ViewHolder via createHolder.
 * It then calls bindItem for each position. bindItem builds fresh nested adapters for a row's
 * images and comments on every bind, and routes taps to AdapterClickListener with the position and
 * bean.
 */
package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.camera.ActivityRef;
import app.camera.UiEventDispatcher;
import app.click.AdapterClickListener;
import app.util2.DateUtils;
import app.util2.DensityUtils;
import app.util2.ImageLoader2;
import app.util2.JsonUtils;
import app.util2.StringUtils;
import ui.widget.AppUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.PostBean;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.ruffian.library.widget.RTextView;

import java.util.List;

import app.form.GridSpacingDecoration;

public class PostListAdapter extends BaseRecyclerAdapter {
    /**
     * Replaced on every bindItem call, so it refers to the comment adapter of the most recently
     * bound row.
     */
    public CommentHomeListAdapter commentAdapter;
    /**
     * Kept for building the image grid's GridLayoutManager.
     */
    public final Context context2;
    public OnPostClickListener itemClickListener;

    public PostListAdapter(List data, Context context) {
        super(data, context);

        this.context2 = context;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_list_community_post;
    }

    @Override
    public BaseViewHolder createHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object item, int position) {
        ViewHolder itemHolder = (ViewHolder) holder;
        PostBean article = (PostBean) item;


        // Rows alternate backgrounds. Position 0 gives 1, which is odd, so layer_list_bg; position
        // 1 gives 2, which is even, so layer_list_blue_bg.
        if ((position + 1) % 2 == 0) {
            itemHolder.mPostCardView.setBackgroundResource(R.drawable.layer_list_blue_bg);
        } else {
            itemHolder.mPostCardView.setBackgroundResource(R.drawable.layer_list_bg);
        }

        itemHolder.postTitle.setText(article.getTitle());

        // An empty avatar path and the two relative default paths map to bundled male or female
        // drawables. Any other value is loaded as an image location.
        if (StringUtils.isEmpty(article.getHeadImg())) {
            ImageLoader2.getInstance().loadDefaultAvatar(R.drawable.ic_male_avatar, itemHolder.postLogo);
        } else if (article.getHeadImg().equals("../image/male.png")) {
            ImageLoader2.getInstance().loadDefaultAvatar(R.drawable.ic_male_avatar, itemHolder.postLogo);
        } else if (article.getHeadImg().equals("../image/female.png")) {
            ImageLoader2.getInstance().loadDefaultAvatar(R.drawable.ic_female_avatar, itemHolder.postLogo);
        } else {
            ImageLoader2.getInstance().loadImage(article.getHeadImg(), itemHolder.postLogo);
        }

        itemHolder.postPlate.setText(article.getForumName());
        itemHolder.postAuthor.setText(article.getAuthorName());

        // The essence badge shows only when getDi() is exactly 1. Both branches set visibility, so
        // a recycled holder never keeps the previous row's state.
        if (article.getDi() == 1) {
            itemHolder.essence.setVisibility(View.VISIBLE);
        } else {
            itemHolder.essence.setVisibility(View.GONE);
        }

        itemHolder.create_time.setText(DateUtils.formatDate(article.getCreateTime()));

        AppUtils.setFormattedText(itemHolder.popularityCount, R.string.bbs_value_string_popularity, article.getViewCount());
        AppUtils.setFormattedText(itemHolder.commentCount, R.string.bbs_value_string_comment, article.getCommentCount());

        // The listener captures this bind's position and bean, so each rebind replaces it with
        // current values.
        itemHolder.mPostCardView.setOnClickListener(new AdapterClickListener(this,position, article));


        // The image list is parsed from the JSON string returned by getImages into strings, shown
        // three per row.
        BaseImageAdapter imageListAdapter = new BaseImageAdapter(JsonUtils.fromJsonList(article.getImages(), String.class), 3);
        itemHolder.imageList.setLayoutManager(new GridLayoutManager(context2, 3));
        // Holders are reused, so without this check every bind would add another spacing
        // decoration and the 5 dp gaps would stack.
        if (itemHolder.imageList.getItemDecorationCount() == 0) {
            int space = DensityUtils.dpToPx(5.0F);
            itemHolder.imageList.addItemDecoration(new GridSpacingDecoration(3, space, space, false));
        }

        itemHolder.imageList.setAdapter(imageListAdapter);
        // Freezing the inner grid stops it from scrolling and handling touches inside the card.
        itemHolder.imageList.setLayoutFrozen(true);

        imageListAdapter.itemListener = new ActivityRef(this );


        // The comments come from the bean's own list. This adapter and setupLinearRecycler use the
        // activity from ReflectionUtils.getActivity instead of context2.
        commentAdapter = new CommentHomeListAdapter(article.getCommentsList(),  ReflectionUtils.getActivity());
        App.app.setupLinearRecycler(ReflectionUtils.getActivity(), itemHolder.commentList, commentAdapter);
        // Events from the comment list carry this row's PostBean.
        commentAdapter.itemListener = new UiEventDispatcher(article);

    }


    /**
     * Callback for a post tap, receiving the row position and its bean.
     */
    public interface OnPostClickListener {
        void onPostClick(int position, PostBean bean);
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.mPostCardView)
        public LinearLayoutCompat mPostCardView;

        @BindView(R.id.postTitle)
        public AppCompatTextView postTitle;

        @BindView(R.id.imageList)
        public RecyclerView imageList;

        @BindView(R.id.postLogo)
        public AppCompatImageView postLogo;

        @BindView(R.id.postAuthor)
        public AppCompatTextView postAuthor;

        @BindView(R.id.postPlate)
        public AppCompatTextView postPlate;

        @BindView(R.id.popularityCount)
        public RTextView popularityCount;

        @BindView(R.id.commentCount)
        public RTextView commentCount;

        @BindView(R.id.essence)
        public RTextView essence;

        @BindView(R.id.create_time)
        public AppCompatTextView create_time;

        @BindView(R.id.commentList)
        public RecyclerView commentList;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }
}
