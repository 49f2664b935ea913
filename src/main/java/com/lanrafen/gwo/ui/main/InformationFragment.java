/*
 * Keeps three fixed conversation rows and pushes all three to the adapter, always in the same
 * order, after every change. onResume sends the requests: the system message list always, and the
 * unread user messages and assistant chat only for a logged-in user. Each show method rebuilds one
 * row from its answer and redraws. A row's preview is its newest message and its badge is an
 * unread count, which for the assistant is also posted as the bottom tab's badge.
 */
package com.lanrafen.gwo.ui.main;

import com.bumptech.glide.Glide;
import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ChatMessageBean;
import com.lanrafen.gwo.bean.SysMessageBean;
import com.lanrafen.gwo.event.BadgeCountEvent;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.api2.MessageView2;
import app.api2.SysMessageService;
import app.base.MvpFragment;
import app.camera.AppStatusHelper;
import app.camera.RxUtils;
import app.handlers.MultiTargetListener;
import app.presenter.ChatListCallback4;
import app.presenter.ListCallback5;
import app.presenter.ListRefreshCallback;
import app.presenter.ProfilePresenter5;
import app.util2.DateUtils;
import event.EventPoster;

import org.dorravio.core.chat.bean.Dialog;
import org.dorravio.core.chat.bean.Message;
import org.dorravio.core.chat.bean.User;
import org.dorravio.core.chat.dialogs.DialogsList;
import org.dorravio.core.chat.dialogs.DialogsListAdapter;

/**
 * The messages tab: the care assistant (id "1"), system messages ("2") and the user's messages
 * ("3"), each with its newest message and unread count; a tap is handled by MultiTargetListener.
 * The counts are asked for again on every resume; the assistant's unread count is also the badge
 * on the bottom tab.
 */
public class InformationFragment extends MvpFragment<ProfilePresenter5> implements MessageView2 {

    public DialogsList dialogsList;
    public DialogsListAdapter<Dialog> dialogsAdapter;

    /**
     * Each row starts with no message and zero unread until its answer arrives. The ids "1" to "3"
     * never change, because each rebuild copies them.
     */
    public Dialog assistantDialog = dialog("1", "在线客服", null, 0);
    public Dialog systemDialog = dialog("2", "系统消息", null, 0);
    public Dialog userDialog = dialog("3", "我的消息", null, 0);

    @Override
    public ProfilePresenter5 createPresenter() {
        return new ProfilePresenter5();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_information;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initView() {
        dialogsList = rootView.findViewById(R.id.dialogsList);
        dialogsAdapter = new DialogsListAdapter<>(R.layout.item_chat_dialog,
                (imageView, url, payload) -> Glide.with(imageView).load(url).into(imageView));
        dialogsList.setAdapter(dialogsAdapter);
    }

    @Override
    public void initListener() {
        dialogsAdapter.setOnDialogClickListener(new MultiTargetListener(this));
    }

    @Override
    public void initData() {
        // Draws the three empty rows at once, before any answer arrives.
        showDialogs();
    }

    /** System messages for everyone, read as the user read them; for a logged-in user also his own messages and the assistant's unread ones. */
    @Override
    public void onResume() {
        super.onResume();
        SysMessageService service = (SysMessageService) presenter.getModel();
        RxUtils.bind(presenter.getLifecycleProvider(), service.getSysMessageList(AppStatusHelper.getUserId(App.instance))).subscribe(new ListCallback5(presenter, this));
        if (App.instance.isLoggedIn()) {
            RxUtils.bind(presenter.getLifecycleProvider(), service.getSysMessageUnread(AppStatusHelper.getUserId(App.instance))).subscribe(new ListRefreshCallback(presenter, this));
            RxUtils.bind(presenter.getLifecycleProvider(), service.getChatMessages(App.instance.getTel())).subscribe(new ChatListCallback4(presenter, this));
        }
    }

    @Override
    public void showSysMessages(List<SysMessageBean> sysMessages) {
        // Only entries with CustId 0 stay in the system row. removeIf changes the list that was
        // passed in.
        sysMessages.removeIf(bean -> bean.getCustId() != 0);
        systemDialog = noticeDialog(systemDialog, sysMessages);
        showDialogs();
    }

    @Override
    public void showMoreSysMessages(List<SysMessageBean> sysMessages) {
        // The user's list is shown unfiltered.
        userDialog = noticeDialog(userDialog, sysMessages);
        showDialogs();
    }

    @Override
    public void showChatMessages(List<ChatMessageBean> chatMessages) {
        // The last element is taken as the newest, and the whole list size becomes both the unread
        // count and the tab badge. For example, 5 messages give a badge of 5, while an empty list
        // clears the preview and posts 0.
        Message last = null;
        if (!chatMessages.isEmpty()) {
            ChatMessageBean bean = chatMessages.get(chatMessages.size() - 1);
            last = new Message(bean.getId(), new User(bean.getFrom(), assistantDialog.getDialogName(), null, true),
                    bean.getContent(), time(bean.getSendTime()));
        }
        assistantDialog = dialog("1", assistantDialog.getDialogName(), last, chatMessages.size());
        showDialogs();
        // The badge is posted after the rows have been redrawn.
        EventPoster.getInstance().post(new BadgeCountEvent(chatMessages.size()));
    }

    /** The list is newest first: its head is the last message, the unread ones are counted. */
    public final Dialog noticeDialog(Dialog old, List<SysMessageBean> sysMessages) {
        // Only the first element becomes the preview, and every element whose isRead is not 1 is
        // counted. For example, read flags 0, 1, 0 give 2 unread. The old row supplies only its id
        // and name.
        Message last = null;
        int unread = 0;
        for (SysMessageBean bean : sysMessages) {
            if (last == null) {
                last = new Message(String.valueOf(bean.getId()), new User(String.valueOf(bean.getCustId()), old.getDialogName(), null, true),
                        bean.getContent(), time(bean.getCreateTime()));
            }
            if (bean.getIsRead() != 1) {
                unread++;
            }
        }
        return dialog(old.getId(), old.getDialogName(), last, unread);
    }

    public static Dialog dialog(String id, String name, Message last, int unread) {
        // Every row is built with an empty user list.
        return new Dialog(id, name, null, Collections.emptyList(), last, unread);
    }

    public static Date time(String text) {
        // A null time gives a null date instead of being parsed.
        return text == null ? null : DateUtils.parseDateTime(text);
    }

    public final void showDialogs() {
        // If an answer arrives before initView has created the adapter, the row fields are still
        // updated and appear on the next redraw.
        if (dialogsAdapter != null) {
            // A new fixed-size list is passed each time, always in the order assistant, system,
            // user.
            dialogsAdapter.setItems(Arrays.asList(assistantDialog, systemDialog, userDialog));
        }
    }
}
