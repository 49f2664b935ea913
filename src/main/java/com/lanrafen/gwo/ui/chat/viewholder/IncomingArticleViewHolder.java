/*
 * Binds incoming article messages in the chat list. It fills the title and content text and picks
 * the title bar's background from the article's colour code. The inflated background is kept so
 * that a recycled holder can go back to it.
 */
package com.lanrafen.gwo.ui.chat.viewholder;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanrafen.gwo.R;

import org.dorravio.core.chat.bean.Message;
import org.dorravio.core.chat.messages.MessageHolders;

/**
 * Incoming text message view holder
 */
public class IncomingArticleViewHolder extends MessageHolders.IncomingTextMessageViewHolder<Message> {

    private LinearLayoutCompat articleTitleLinearLayout;
    private AppCompatTextView articleTitle;
    private AppCompatTextView articleContent;
    /**
     * Background of the title layout as inflated, used by the default branch of onBind. Without
     * it, a holder reused after a coloured message would keep the old shape.
     */
    private Drawable defaultTitleBackground;

    public IncomingArticleViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        this.articleTitle = itemView.findViewById(R.id.articleTitle);
        this.articleContent = itemView.findViewById(R.id.articleContent);
        this.articleTitleLinearLayout = itemView.findViewById(R.id.articleTitleLinearLayout);
        // Read in the constructor, before any bind can replace the background.
        this.defaultTitleBackground = this.articleTitleLinearLayout.getBackground();
    }

    /**
     * 显示数据
     */

    @Override
    public void onBind(Message message) {
        super.onBind(message);
        // message.getArticle() is used without a check, so every message routed to this holder
        // needs an article.
        this.articleTitle.setText(message.getArticle().getTitle());
        this.articleContent.setText(message.getArticle().getContent());
        // 设置标题背景色
        switch (message.getArticle().getColor()) {
            // Colours 1 to 5 choose the title background, and 1 maps to the "_2" shape while 2
            // maps to the unsuffixed one. Any other value restores the layout's original background.
            case 1:
                this.articleTitleLinearLayout.setBackgroundResource(R.drawable.shape_incoming_message_title_2);
                break;
            case 2:
                this.articleTitleLinearLayout.setBackgroundResource(R.drawable.shape_incoming_message_title);
                break;
            case 3:
                this.articleTitleLinearLayout.setBackgroundResource(R.drawable.shape_incoming_message_title_3);
                break;
            case 4:
                this.articleTitleLinearLayout.setBackgroundResource(R.drawable.shape_incoming_message_title_4);
                break;
            case 5:
                this.articleTitleLinearLayout.setBackgroundResource(R.drawable.shape_incoming_message_title_5);
                break;
            default:
                this.articleTitleLinearLayout.setBackground(this.defaultTitleBackground);
                break;
        }
    }
}
