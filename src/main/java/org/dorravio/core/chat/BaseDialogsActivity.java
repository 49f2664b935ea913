package org.dorravio.core.chat;

import app.base.BaseActivity;
import com.bumptech.glide.Glide;

import org.dorravio.core.chat.bean.Dialog;
import org.dorravio.core.chat.commons.ImageLoader;
import org.dorravio.core.chat.commons.models.IDialog;
import org.dorravio.core.chat.dialogs.DialogsListAdapter;

import toast.ToastUtils;

/**
 * Base of a conversation-list screen: the image loader for the list and its adapter; a long press
 * on a conversation shows its name.
 */
public abstract class BaseDialogsActivity extends BaseActivity
        implements DialogsListAdapter.OnDialogClickListener<IDialog>, DialogsListAdapter.OnDialogLongClickListener<IDialog> {
    public ImageLoader imageLoader;
    public DialogsListAdapter<Dialog> dialogsAdapter;

    @Override
    public void beforeSetContentView() {
        super.beforeSetContentView();
        imageLoader = (imageView, url, payload) -> Glide.with(imageView).load(url).into(imageView);
    }

    @Override
    public void onDialogLongClick(IDialog dialog) {
        ToastUtils.show(dialog.getDialogName());
    }
}
