/*
 * Fills rows of a feed from ItemListBean items. bindItem always sets the popularity text and cover
 * image, then branches on the item's follow type. Type 1 shows the Cust avatar and a masked name,
 * and picks the description by content type; type 2 shows the Doc avatar, Doc name and an
 * HTML-derived description. Every bind then caps the description at four lines and attaches two
 * AttentionItemClickListener instances, tagged 0 for the main layout and 1 for the image area.
 */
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
import app.click.AttentionItemClickListener;
import app.util2.DensityUtils;
import app.util2.HtmlUtils;
import app.util2.ImageLoader2;
import app.util2.StringUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.ItemListBean;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

import format.NumberFormatUtils;

import java.util.List;

import org.dorravio.core.widget.EllipsizingTextView;

import ui.widget.AppUtils;

public class AttentionVideoListAdapter extends BaseRecyclerAdapter {

    public OnItemClickListener itemClickListener;
    public OnMoreClickListener moreClickListener;

    public AttentionVideoListAdapter(List<?> items, Context context) {
        super(items, context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_list_attention_video;
    }

    @Override
    public BaseViewHolder createHolder(View view) {
        return new AttentionVideoListAdapter.ViewHolder(view);
    }

    @Override
    public void bindItem(BaseViewHolder modelHolder, Object obj, final int position) {
        AttentionVideoListAdapter.ViewHolder holder = (AttentionVideoListAdapter.ViewHolder) modelHolder;
        final ItemListBean content = (ItemListBean) obj;
        // The view count is formatted by NumberFormatUtils and inserted into the popularity string
        // resource.
        AppUtils.setFormattedText(holder.popularityCount, R.string.bbs_value_string_popularity_string, NumberFormatUtils.formatCount(content.getViewCount()));
        // A missing or "null" pic falls back to the bundled horizontal default; both paths pass
        // the same 5 dp value converted to pixels.
        if (!StringUtils.isEmptyOrNullString(content.getPic())) {
            ImageLoader2.getInstance().loadVideoThumbnail(content.getPic(), holder.cover, DensityUtils.dpToPx(5.0F));
        } else {
            ImageLoader2.getInstance().loadVideoThumbnail(com.lanrafen.gwo.R.drawable.ic_video_default_horizontal, holder.cover, DensityUtils.dpToPx(5.0F));
        }

        // Follow types other than 1 and 2 skip both branches, so the avatar, title and description
        // keep whatever the holder's views last showed.
        if (content.getFollowType() == 1) {
            ImageLoader2.getInstance().loadAvatar(content.getCustHeadImg(), holder.headImg);
            // The title falls back from CustName to Name, each masked by StringUtils.maskString;
            // with neither present the title is hidden.
            if (!StringUtils.isEmptyOrNullString(content.getCustName())) {
                holder.title.setText(StringUtils.maskString(content.getCustName()));
                holder.title.setVisibility(View.VISIBLE);
            } else {
                if (StringUtils.isEmptyOrNullString(content.getName())) {
                    holder.title.setVisibility(View.GONE);
                } else {
                    holder.title.setText(StringUtils.maskString(content.getName()));
                    holder.title.setVisibility(View.VISIBLE);
                }
            }
            // Content type 1 shows the plain content text and hides the count image; type 2 shows
            // the count image and an HTML-derived description; any other type leaves both views as
            // they were.
            if (content.getContentType() == 1) {
                holder.count.setVisibility(View.GONE);
                holder.des.setText(content.getContent());
                holder.des.setVisibility(View.VISIBLE);
            } else if (content.getContentType() == 2) {
                holder.count.setVisibility(View.VISIBLE);
                if (StringUtils.isEmptyOrNullString(content.getDes())) {
                    holder.des.setVisibility(View.GONE);
                } else {
                    // fromHtml is applied twice, the second time to the string form of the first
                    // result, and the final text is set as a plain string rather than styled text.
                    CharSequence s = HtmlUtils.fromHtml(content.getDes());
                    holder.des.setText(HtmlUtils.fromHtml(s.toString()).toString());
                    holder.des.setVisibility(View.VISIBLE);
                }
            }
        } else if (content.getFollowType() == 2) {
            // Type 2 always shows the title and description, without the empty checks used for
            // type 1.
            ImageLoader2.getInstance().loadAvatar(content.getDocHeadImg(), holder.headImg);
            holder.title.setText(content.getDocName());
            holder.title.setVisibility(View.VISIBLE);
            CharSequence s = HtmlUtils.fromHtml(content.getDes());
            holder.des.setText(HtmlUtils.fromHtml(s.toString()).toString());
            holder.des.setVisibility(View.VISIBLE);
            holder.count.setVisibility(View.VISIBLE);
        }

        // Set on every bind regardless of branch, so every row ends with the same four-line limit.
        holder.des.setMaxLines(4);
        // The last argument tells the two click targets apart, 0 for the main layout and 1 for the
        // image area; both carry the current position and item.
        holder.mainLayoutCompat.setOnClickListener(new AttentionItemClickListener(AttentionVideoListAdapter.this, position, content, 0));
        holder.imgRelativeLayout.setOnClickListener(new AttentionItemClickListener(AttentionVideoListAdapter.this, position, content, 1));
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.cover)
        public AppCompatImageView cover;
        @BindView(R.id.headImg)
        public AppCompatImageView headImg;
        @BindView(R.id.title)
        public AppCompatTextView title;
        @BindView(R.id.count)
        public AppCompatImageView count;
        @BindView(R.id.des)
        public EllipsizingTextView des;
        @BindView(R.id.mainRRelativeLayout)
        public RelativeLayout mainRRelativeLayout;
        @BindView(R.id.imgRelativeLayout)
        public RRelativeLayout imgRelativeLayout;
        @BindView(R.id.mainLayoutCompat)
        public LinearLayoutCompat mainLayoutCompat;
        @BindView(R.id.popularityCount)
        public RTextView popularityCount;

        ViewHolder(View view) {
            super(view);
        }
    }

    public interface OnMoreClickListener {
        void onItemClick(ItemListBean item);
    }

    public interface OnItemClickListener {
        void onItemClick(ItemListBean item);
    }
}
