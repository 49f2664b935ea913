package com.lanrafen.gwo.ui.chat.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.ItemListBean;

import ui.widget.AppUtils;

import org.dorravio.core.chat.bean.Message;
import org.dorravio.core.chat.messages.MessageHolders;

import app.util2.HtmlUtils;
import app.util2.ImageLoader2;
import app.util2.JsonUtils;
import app.util2.StringUtils;

/**
 * Incoming text message view holder
 */
public class IncomingVideoViewHolder extends MessageHolders.IncomingTextMessageViewHolder<Message> {

    private AppCompatTextView articleTitle;
    private AppCompatTextView doctorName;
    private AppCompatTextView doctorTitle;
    private AppCompatTextView doctorExpert;
    private AppCompatImageView doctorImage;

    /**
     * This field is replaced on every bind and holds only the last bound message's item.
     */
    private ItemListBean mBean;

    /**
     * The views are looked up once here, so each onBind only sets content.
     */
    public IncomingVideoViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        this.articleTitle = itemView.findViewById(R.id.articleTitle);
        this.doctorName = itemView.findViewById(R.id.doctorName);
        this.doctorTitle = itemView.findViewById(R.id.doctorTitle);
        this.doctorExpert = itemView.findViewById(R.id.doctorExpert);
        this.doctorImage = itemView.findViewById(R.id.doctorImage);
    }

    /**
     * 显示数据
     */

    @Override
    public void onBind(Message message) {
        super.onBind(message);
        this.articleTitle.setText(message.getArticle().getTitle());
        // 集合数据
        mBean = JsonUtils.fromJson(message.getArticle().getData(), ItemListBean.class);
        // The name falls back from custName to name and is masked before display. If both are
        // empty, the row is hidden. Each branch sets visibility explicitly because recycled
        // holders keep the old state.
        if (!StringUtils.isEmptyOrNullString(mBean.getCustName())) {
            AppUtils.setFormattedText(this.doctorName, R.string.format_value_string_name,
                    StringUtils.maskString(mBean.getCustName()));
            this.doctorName.setVisibility(View.VISIBLE);
        } else if (!StringUtils.isEmptyOrNullString(mBean.getName())) {
            AppUtils.setFormattedText(this.doctorName, R.string.format_value_string_name,
                    StringUtils.maskString(mBean.getName()));
            this.doctorName.setVisibility(View.VISIBLE);
        } else {
            this.doctorName.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmptyOrNullString(mBean.getIllName())) {
            this.doctorTitle.setText(mBean.getIllName());
            this.doctorTitle.setVisibility(View.VISIBLE);
        } else {
            this.doctorTitle.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmptyOrNullString(mBean.getDes())) {
            // The description is decoded twice. The first pass can turn escaped entities into
            // markup, and the second renders that markup. The final toString drops styling, so
            // "&lt;b&gt;x&lt;/b&gt;" would end up as plain "x".
            CharSequence charSequence = HtmlUtils.fromHtml(mBean.getDes());
            this.doctorExpert.setText(HtmlUtils.fromHtml(charSequence.toString()).toString());
            this.doctorExpert.setVisibility(View.VISIBLE);
        } else {
            this.doctorExpert.setVisibility(View.GONE);
        }
        // 头像
        ImageLoader2.getInstance().loadAvatar(mBean.getHeadImg(), doctorImage);
    }
}
