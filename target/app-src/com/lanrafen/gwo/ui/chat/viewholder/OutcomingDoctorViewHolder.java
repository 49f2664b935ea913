package com.lanrafen.gwo.ui.chat.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanrafen.gwo.R;

import org.dorravio.core.chat.bean.Message;
import org.dorravio.core.chat.messages.MessageHolders;

/**
 * Outcoming text message view holder
 */
public class OutcomingDoctorViewHolder extends MessageHolders.OutcomingTextMessageViewHolder<Message> {

    private AppCompatTextView articleTitle;
    private AppCompatTextView articleContent;

    /**
     * The views are looked up once here, so each onBind only sets content.
     */
    public OutcomingDoctorViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        this.articleTitle = itemView.findViewById(R.id.articleTitle);
        this.articleContent = itemView.findViewById(R.id.articleContent);
    }

    /**
     * 显示数据
     */

    @Override
    public void onBind(Message message) {
        // Only the title and content text are shown. The article's data field is not read here.
        super.onBind(message);
        this.articleTitle.setText(message.getArticle().getTitle());
        this.articleContent.setText(message.getArticle().getContent());
    }
}
