/*
 * Runs a chat screen that keeps messages in a local greenDAO table and shows them in a paged list.
 * Presenter replies and hub send results upsert ChatHistory rows, then call loadHistoryPage. That
 * method re-reads the table, turns each row's type code into a text, image or card Message, and
 * replaces or extends the adapter. Two SignalR hub connections are built with event handlers;
 * initData starts only the first, and sendToHub sends through the second only while it is
 * connected. pageIndex is shared by initData and showChatHistory to track which server page is
 * expected next.
 */
package com.lanrafen.gwo.ui.chat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import app.api2.ChatMessageService;
import app.api2.ChatMessageView;

import app.base.BaseActivity2;

import butterknife.BindView;

import app.ui.callbacks.BaseSingleObserver;
import app.ui.callbacks.ChatCloseCallback;
import app.ui.callbacks.ChatConnectCallback;
import app.ui.callbacks.ChatInputCallbacks;
import app.ui.callbacks.ChatMessageCallbacks;
import app.ui.callbacks.MediaListener;
import app.ui.callbacks.MixedListener;
import app.ui.callbacks.MultiActionListener;

import app.click.DispatchClickListener;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseChatBean;
import com.lanrafen.gwo.bean.BaseChatResponse;
import com.lanrafen.gwo.bean.ChatHistory;
import com.lanrafen.gwo.bean.ChatLiveInfo;
import com.lanrafen.gwo.bean.ChatMessageBean;
import com.lanrafen.gwo.bean.ChatTimeBean;
import com.lanrafen.gwo.bean.ChatUserBean;
import com.lanrafen.gwo.greendao.ChatHistoryDao;
import com.lanrafen.gwo.ui.chat.viewholder.IncomingArticleViewHolder;
import com.lanrafen.gwo.ui.chat.viewholder.IncomingDoctorViewHolder;
import com.lanrafen.gwo.ui.chat.viewholder.IncomingVideoViewHolder;
import com.lanrafen.gwo.ui.chat.viewholder.OutcomingArticleViewHolder;
import com.lanrafen.gwo.ui.chat.viewholder.OutcomingDoctorViewHolder;
import com.lanrafen.gwo.ui.chat.viewholder.OutcomingVideoViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import network.ServerUrls;
import com.microsoft.signalr.HubConnectionState;
import com.ruffian.library.widget.RTextView;

import app.ui.listener.DialogCallbacks;

import dialog.MessageDialog;

import event.EventPoster;

import ui.widget.AppUtils;
import ui.widget.KeyboardHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import mvp.BasePresenter;

import org.dorravio.core.chat.bean.Message;
import org.dorravio.core.chat.bean.User;
import org.dorravio.core.chat.commons.ImageLoader;
import org.dorravio.core.chat.commons.models.IMessage;
import org.dorravio.core.chat.media.IncomingVoiceMessageViewHolder;
import org.dorravio.core.chat.media.OutcomingVoiceMessageViewHolder;
import org.dorravio.core.chat.messages.CustomMessageInput;
import org.dorravio.core.chat.messages.MessageHolders;
import org.dorravio.core.chat.messages.MessagesList;
import org.dorravio.core.chat.messages.MessagesListAdapter;
import org.dorravio.core.net.upload.UploadClient;
import org.dorravio.core.utils.ImageUtils;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONException;
import org.json.JSONObject;

import app.presenter.BadgeUpdateCallback;
import app.presenter.ChatPresenter;
import app.presenter.DataListCallback;
import app.presenter.ImageUploadCallback2;

import app.camera.RxUtils;

import toast.ToastUtils;

import app.util2.DateUtils;
import app.util2.StringUtils;

/**
 * Acts as the view for ChatPresenter and as the adapter's content checker, so hasContentFor
 * decides which custom holder registered in initView draws each message.
 */
@SuppressLint("NonConstantResourceId")
public class ChatMessageActivity extends BaseActivity2 implements ChatMessageView, MessageHolders.ContentChecker {
    /**
     * Compared against the size of the local history list in initData to detect an empty table.
     */
    public static final int ZERO_VALUE = 0;

    /**
     * Other methods cast presenter to ChatPresenter, so this must keep returning that type or
     * those casts throw ClassCastException.
     */
    @Override
    public BasePresenter createPresenter() {
        return new ChatPresenter();
    }

    @BindView
    public MessagesList messagesList;
    @BindView
    public Toolbar mainToolbar;
    @BindView
    public AppCompatImageView   callService;
    @BindView
    public RTextView ToReport;
    @BindView
    public CustomMessageInput input;
    /**
     * Built in initView, so initListener and every loadHistoryPage call depend on initView having
     * run first.
     */
    public MessagesListAdapter<Message> messagesAdapter;
    /**
     * Set in beforeSetContentView and handed to the adapter in initView; if it is not set before
     * then, the adapter receives null.
     */
    public ImageLoader imageLoader;
    public User currentUser;
    /**
     * Fixed identity whose id is the sender in showChatMessage, and whose avatar and name are
     * stamped on every row that showChatMessages stores.
     */
    public User defaultUser = new User("001", "test", "", true);

    /**
     * Started in initData with connect and close callbacks; it is not used for sending.
     */
    public HubConnection primaryHub;
    /**
     * Built with its own handlers but not started here; sendToHub checks its state before every
     * send.
     */
    public HubConnection secondaryHub;

    public ChatHistoryDao  chatHistoryDao;
    /**
     * Next server history page that showChatHistory will accept; initData sets it to 1, or to 2
     * when local rows already fill page 1.
     */
    public int pageIndex;

    /**
     * Set in initView from the login state; its id is the peer argument for hub sends and for
     * history requests.
     */
    public ChatUserBean currentChatUser;
    public String extraString;
    public String targetUserId;

    /**
     * Sends the text with type code 1, which loadHistoryPage draws as an image. The immediate
     * reload shows the table as it is now; the new row only appears after the hub reply stores it
     * and reloads again.
     */
    @Override
    public void showChatMessage(String message) {
        sendToHub(defaultUser.getId(),  message, 1);
        loadHistoryPage(1);
    }



    /**
     * Copies each bean into a ChatHistory row, using defaultUser's avatar and name for every row,
     * and upserts them all in one transaction so repeated ids overwrite instead of failing. It
     * then redraws page 1 and asks the server for the history between targetUserId and the current
     * user, and BadgeUpdateCallback handles that reply. An empty list still triggers the redraw
     * and the request.
     */
    @Override
    public void showChatMessages(List<ChatMessageBean> chatMessageBeans) {
        List<ChatHistory> chatHistories = new ArrayList<>();
        for (ChatMessageBean messageBean : chatMessageBeans) {
            ChatHistory chatHistory = new ChatHistory(messageBean.getId(),
                    messageBean.getFrom(),
                    messageBean.getTo(),
                    messageBean.getContent(),
                    messageBean.getType(),
                    messageBean.getIsRead(),
                    messageBean.getSendTime(),
                    defaultUser.getAvatar(),
                    defaultUser.getName());
            chatHistories.add(chatHistory);
        }
        chatHistoryDao.insertOrReplaceInTx(chatHistories);
        this.loadHistoryPage(1);
        ChatPresenter chatPresenter = (ChatPresenter) presenter;
        ChatMessageService chatService = (ChatMessageService) chatPresenter.getService();
        Observable<BaseChatBean<List<ChatHistory>>> observable = chatService.getChatHistory(targetUserId, currentChatUser.getId());
        Observable<BaseChatBean<List<ChatHistory>>> observable1 = RxUtils.compose(chatPresenter.getView(), observable);
        observable1.subscribe(new BadgeUpdateCallback(chatPresenter, chatPresenter.getView()));
    }

    @Override
    public void showChatHistory(List<ChatHistory> chatHistoryList, int pageIndex1) {
        // A reply is only used when it is not for a page lower than the next one expected. A
        // repeated reply for a page already consumed is dropped. Rows already stored (a page that
        // shifted as new messages came) are replaced. Each accepted page moves pageIndex forward
        // by one.
        if (pageIndex <= pageIndex1) {
            // Upsert first so the page query below sees the new rows, then draw the page that was
            // expected before advancing the counter. Example: with pageIndex 2 and a reply for
            // page 2, page 2 is drawn and pageIndex becomes 3.
            chatHistoryDao.insertOrReplaceInTx(chatHistoryList);
            loadHistoryPage(pageIndex);
            pageIndex++;
        }
        hideLoadingDialog();
    }

    /**
     * A failed request also closes the loading dialog that a load-more opened.
     */
    @Override
    public void showError(String message) {
        // Runs before the base handler so the dialog is closed even if the base class ends the
        // screen or throws.
        hideLoadingDialog();
        super.showError(message);
    }

    /**
     * Turns the key/value list into a map and reads the two bounds and the display text of the
     * working-hours setting. When the current time falls in that range it prepares a dialog with
     * that text and a confirm action that dismisses it. A null list does nothing, and a missing
     * key gives null to the range check.
     */
    @Override
    public void showChatTimes(List<ChatTimeBean> chatTimeBeans) {
        System.out.println(chatTimeBeans + "chatTimeBean");
        if (chatTimeBeans != null) {
            Map<String, String> timeMap = new HashMap<>();
            for (ChatTimeBean chatTimeBean : chatTimeBeans) {
                timeMap.put(chatTimeBean.getKey(), chatTimeBean.getVal());
            }

            String workTime1 = timeMap.get("work_time_1");
            String workTime2 = timeMap.get("work_time_2");
            String workTimeStr = timeMap.get("work_time_str");

            if (AppUtils.isWithinTimeRange(workTime1, workTime2)) {
                MessageDialog imageDialog = new MessageDialog(getActivity());
                if (workTimeStr != null) {
                    // The regex matches a literal backslash followed by n in the stored text and
                    // turns each one into a real line break.
                    String formattedText = workTimeStr.replaceAll("\\\\n", "\n");
                    imageDialog.setMessage(formattedText);
                }
                imageDialog.confirmListener = DialogCallbacks.DISMISS_DIALOG;
            }
        }
    }


    /**
     * A call is joined only when state is 0 and isOpen is 1; any other pair, such as state 1,
     * shows a toast saying the video visit has ended.
     */
    @Override
    public void showChatLiveInfo(ChatLiveInfo chatLiveInfo) {
        if (chatLiveInfo.getState() ==0 && chatLiveInfo.getIsOpen()==1) {
            System.out.println(chatLiveInfo + "chatLiveInfo");
            App.instance2.openLiveRinging(getActivity(),chatLiveInfo.getChannelName(), chatLiveInfo.getChannelToken(),chatLiveInfo.getDocName());
        }else {
            ToastUtils.show("抱歉，该视频诊疗已经结束。");

        }
    }


    /**
     * The byte values match those registered in initView. 1 needs a voice URL. 4 and 10 need a
     * titled article of that same type. 3 takes titled articles of types 2, 3, 5, 6, 7, 8, 9 and
     * 13, which covers every other card type that loadHistoryPage builds. Example: a history row
     * of type 9 becomes an article of type 9, so only case 3 accepts it. Any other byte returns
     * false.
     */
    @Override
    public boolean hasContentFor(IMessage message, byte type) {
        Message messageObject = (Message) message;
        switch (type) {
            case 1:
                return messageObject.getVoice() != null && messageObject.getVoice().getUrl() != null && !messageObject.getVoice().getUrl().isEmpty();
            case 3:
                return messageObject.getArticle() != null && messageObject.getArticle().getTitle() != null && !messageObject.getArticle().getTitle().isEmpty() && (messageObject.getArticle().getType() == 3 || messageObject.getArticle().getType() == 2 || messageObject.getArticle().getType() == 5 || messageObject.getArticle().getType() == 6 || messageObject.getArticle().getType() ==7|| messageObject.getArticle().getType() ==8|| messageObject.getArticle().getType() ==9|| messageObject.getArticle().getType() ==13 );
            case 4:
                return messageObject.getArticle() != null && messageObject.getArticle().getTitle() != null && !messageObject.getArticle().getTitle().isEmpty() && messageObject.getArticle().getType() == 4;
            case 10:
                return messageObject.getArticle() != null && messageObject.getArticle().getTitle() != null && !messageObject.getArticle().getTitle().isEmpty() && messageObject.getArticle().getType() == 10;
            default:
                return false;
        }
    }

    @Override
    public void initData() {
        // The DAO must be taken before anything below queries or writes the table.
        chatHistoryDao = ((App) getApplication()).daoSession.chatHistoryDao;
        primaryHub = HubConnectionBuilder.create(ServerUrls.resolve("https://im.chatapp.example/chathub")).build();
        // Handlers are told apart by the event name, the handler's mode number and the argument
        // types listed after it; the server's event names must match these strings exactly.
        primaryHub.on("offline", new ChatInputCallbacks(this, 2), ChatUserBean.class);
        primaryHub.on("online", new ChatInputCallbacks(this, 4), ChatUserBean.class);
        primaryHub.on("recieve", new ChatMessageCallbacks(this, 4), ChatMessageBean.class, ChatUserBean.class);
        primaryHub.on("receive", new ChatInputCallbacks(this, 5), EmptyParcelable.class);
        primaryHub.on("get_user_id", MediaListener.CHAT, String.class);
        primaryHub.on("login", MultiActionListener.CHAT, String.class);

        // Built against the same endpoint as primaryHub but with different handlers; sendToHub
        // sends through this connection.
        secondaryHub = HubConnectionBuilder.create(ServerUrls.resolve("https://im.chatapp.example/chathub")).build();
        secondaryHub.on("offline", new ChatMessageCallbacks(this, 5), ChatUserBean.class);
        secondaryHub.on("online", new ChatInputCallbacks(this, 6), ChatUserBean.class);
        secondaryHub.on("recieve", new ChatMessageCallbacks(this, 6), ChatMessageBean.class, ChatUserBean.class);
        secondaryHub.on("receive", new ChatInputCallbacks(this, 7), EmptyParcelable.class);
        secondaryHub.on("get_user_id", new ChatMessageCallbacks(this, 3), String.class);
        secondaryHub.on("login", new ChatInputCallbacks(this, 3), String.class);

        // Connecting runs asynchronously, so nothing after this line can assume the hub is
        // connected.
        primaryHub.start().subscribe(new ChatConnectCallback(this));
        primaryHub.onClosed(new ChatCloseCallback(this));

        // Request the configured working hours
        ChatPresenter chatPresenter = (ChatPresenter) presenter;
        ChatMessageService chatService = (ChatMessageService) chatPresenter.getService();
        Observable<BaseChatBean<List<ChatTimeBean>>> observable = chatService.getChatTimes("work_time");
        Observable<BaseChatBean<List<ChatTimeBean>>> observable1 = RxUtils.compose(chatPresenter.getView(), observable);
        observable1.subscribe(new DataListCallback(chatPresenter, chatPresenter.getView()));

        // Page 1 is the first page expected from the server.
        pageIndex = 1;

        // Reads every stored row only to test whether the table is empty; the rows themselves are
        // not shown from this list.
        QueryBuilder<ChatHistory> queryBuilder = chatHistoryDao.queryBuilder();

        queryBuilder.orderAsc(ChatHistoryDao.Properties.SendTime);
        List<ChatHistory> listOfHistories = queryBuilder.build().list();
        // With no local rows, page 1 is fetched from the server and pageIndex stays 1, so
        // showChatHistory accepts that reply. This path needs currentChatUser, which initView
        // sets.
        if (listOfHistories.size() == ZERO_VALUE) {
            ((ChatPresenter) presenter).loadMessages(pageIndex, currentChatUser.getId());
            return;
        }
        // Local rows already fill page 1, so the next server page expected is 2 while the stored
        // page 1 is drawn at once.
        pageIndex++;
        loadHistoryPage(1);
    }

    /**
     * Sets the identity used for alignment and filtering. When logged in, the user id is the phone
     * number from App.instance2 with status 1. Otherwise id "0", an empty name, a default avatar
     * and status 0 are used. The adapter is given currentUser's id, so messages whose sender id
     * equals it are laid out as outgoing.
     */
    @Override
    public void initView() {
        setToolbar(mainToolbar, "消息详情", R.color.white);
        String uId, name, avatar;
        int status;
        if (App.instance2.isLoggedIn()) {
            uId = App.instance2.getTel();
            name = App.instance2.getUsername();
            avatar = App.instance2.getHeadImg();
            status = 1;
        } else {
            uId = "0";
            name = "";
            avatar = "http://cdn.chatapp.example/avatar.jpg";
            status = 0;
        }
        currentUser = new User(uId, name, avatar, true);
        currentChatUser = new ChatUserBean(uId, name, avatar, status, 0, "", "");

        // Text and image messages use plain layouts. Bytes 3, 1, 4 and 10 each add an incoming and
        // an outgoing holder pair, chosen through hasContentFor.
        MessageHolders holdersConfig = new MessageHolders()
                .setIncomingTextLayout(R.layout.item_chat_incoming_text_message)
                .setOutcomingTextLayout(R.layout.item_chat_outcoming_text_message)
                .setIncomingImageLayout(R.layout.item_chat_incoming_image_message)
                .setOutcomingImageLayout(R.layout.item_chat_outcoming_image_message)
                .registerContentType((byte) 3, IncomingArticleViewHolder.class, R.layout.item_chat_incoming_article_message, OutcomingArticleViewHolder.class, R.layout.item_chat_outcoming_article_message, this);

        holdersConfig.registerContentType((byte) 1, IncomingVoiceMessageViewHolder.class, R.layout.item_chat_incoming_voice_message, OutcomingVoiceMessageViewHolder.class, R.layout.item_chat_outcoming_voice_message, this);

        holdersConfig.registerContentType((byte) 4, IncomingDoctorViewHolder.class, R.layout.item_chat_incoming_doctor_message, OutcomingDoctorViewHolder.class, R.layout.item_chat_outcoming_doctor_message, this);

        holdersConfig.registerContentType((byte) 10, IncomingVideoViewHolder.class, R.layout.item_chat_incoming_video_message, OutcomingVideoViewHolder.class, R.layout.item_chat_outcoming_video_message, this);

        messagesAdapter = new MessagesListAdapter<>(currentUser.getId(), holdersConfig, imageLoader);
        messagesAdapter.setShowHeader(false);
        messagesList.setAdapter(messagesAdapter);

        // Created for its side effects on this activity; the reference is not kept.
        new KeyboardHelper(this);
    }



    /**
     * Sends user, the current chat user's id, the text and the type to the hub method send, on an
     * IO thread, and handles the reply on the main thread. When the hub is not CONNECTED the call
     * returns without sending and without any error or callback.
     */
    public final void sendToHub(String user, String message, int type) {
        if (secondaryHub.getConnectionState().equals(HubConnectionState.CONNECTED)) {

            secondaryHub.invoke(BaseChatResponse.class, "send", user, currentChatUser.getId(), message, type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSingleObserver() {
                        @Override
                        public void onValue(Object o) {
                            BaseChatResponse baseChatResponse = (BaseChatResponse) o;
                            // Only err equal to 1 stores the echoed message; any other value is
                            // ignored silently.
                            if (baseChatResponse.getErr() == 1) {
                                ChatHistory chatHistory = new ChatHistory(
                                        baseChatResponse.getData().getId(),
                                        baseChatResponse.getData().getFrom(),
                                        baseChatResponse.getData().getTo(),
                                        baseChatResponse.getData().getContent(),
                                        baseChatResponse.getData().getType(),
                                        baseChatResponse.getData().getIsRead(),
                                        baseChatResponse.getData().getSendTime(),
                                        currentUser.getAvatar(),
                                        currentUser.getName()
                                );

                                // Plain insert, unlike the upserts elsewhere, so the row stored
                                // here is stamped with currentUser's avatar and name; the page-1
                                // reload then shows it.
                                chatHistoryDao.insert(chatHistory);
                                ChatMessageActivity.this.loadHistoryPage(1);
                            }
                        }
                    });
        }
    }

    /**
     * Each row's type code selects how it is drawn. 0 is text, 1 is an image whose URL is the
     * content, and 2 to 10 and 13 become article cards with fixed titles and descriptions, keeping
     * the raw content as the card's payload. Rows with any other type, such as 11 or 12, are
     * skipped.
     */
    public final void loadHistoryPage(int pageIndex1) {
        // Pages are 50 rows each and 1-based, so page 3 skips 100 rows and reads rows 101 to 150,
        // newest first by SendTime, as the adapter takes them.
        int offset = (pageIndex1 - 1) * 50;
        QueryBuilder<ChatHistory> queryBuilder = chatHistoryDao.queryBuilder();

        // Messages sent or received by the current user
        queryBuilder.whereOr(ChatHistoryDao.Properties.From.eq(App.instance2.getTel()),
                ChatHistoryDao.Properties.To.eq(App.instance2.getTel()));

        queryBuilder.orderDesc(ChatHistoryDao.Properties.SendTime);
        queryBuilder.offset(offset).limit(50);
        Query<ChatHistory> listQuery = queryBuilder.build();

        List<Message> messages = new ArrayList<>();
        for ( ChatHistory history : listQuery.list()) {
            Log.e(TAG, "历史消息" + history);
            // Send times are stored as strings and parsed for each row.
            Date date = DateUtils.parseDateTime(history.getSendTime());
            Message message = null;
            switch (history.getType()) {
                case 0:
                    message = new Message(
                            history.getId(),
                            buildSender(history),
                            history.getContent(),
                            date
                    );
                    break;
                case 1:
                    message = new Message(
                            history.getId(),
                            buildSender(history),
                            null,
                            date
                    );
                    message.setImage(new Message.Image(history.getContent()));
                    break;
                case 2:
                    message = new Message(
                            history.getId(),
                            buildSender(history),
                            null,
                            date
                    );
                    Message.Article article = new Message.Article(
                            2,
                            "医生问诊单",
                            "您好，为了让匹配的好医生详细了解您的病情信息，给出准确治疗方案，请点击此对话框，详细填写医生问诊单。",
                            history.getContent()
                    );
                    message.setArticle(article);
                    break;
                case 3:
                    message = new Message(
                            history.getId(),
                            buildSender(history),
                            null,
                            date
                    );
                    article = new Message.Article(
                            3,
                            "寻医报名表",
                            "您好，为了便于更好的帮您寻找擅长治疗您疾病的好医生，请点击此对话框，详细填写报名表。",
                            history.getContent()
                    );
                    message.setArticle(article);
                    break;
                case 4:
                    message = new Message(
                            history.getId(),
                            buildSender(history),
                            null,
                            date
                    );
                    article = new Message.Article(
                            4,
                            "精准匹配",
                            "",
                            history.getContent()
                    );
                    message.setArticle(article);
                    break;
                case 5:
                    message = new Message(
                            history.getId(),
                            buildSender(history),
                            null,
                            date
                    );
                    article = new Message.Article(
                            5,
                            "寻医问诊表",
                            "您好，为了便于帮您精准匹配好医生，请点击此对话框，详细填写寻医问诊表。",
                            history.getContent(),
                            2
                    );
                    message.setArticle(article);
                    break;
                case 6:
                    message = new Message(
                            history.getId(),
                            buildSender(history),
                            null,
                            date
                    );
                    String content = history.getContent();
                    String str = "";
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        String objName = jsonObject.getString("name");
                        // The card title uses the second space-separated word of the JSON name.
                        // For a name "A B" the title is built around "B"; a one-word name, a
                        // missing key or unparseable JSON leaves str empty and picks the fallback
                        // title.
                        String[] temp = objName.split(" ");
                        str = temp.length > 1 ? temp[1] : str;

                    } catch (JSONException e3) {
                        e3.printStackTrace();
                    }
                    if (!StringUtils.isEmpty(str)) {
                        str = "问诊单(" + str + "医生)";
                    }else {
                        str = "待完善";
                    }

                    article = new Message.Article(
                            6,
                            str,

                            "您好，为了让匹配的好医生详细了解您的病情信息，给出准确治疗方案，请点击此对话框，详细填写医生问诊单。",
                            history.getContent(),
                            1
                    );
                    message.setArticle(article);
                    break;
                case 7:
                    message = new Message(
                            history.getId(),
                            buildSender(history),
                            null,
                            date
                    );
                    article = new Message.Article(
                            7,
                            "在线视频问诊",
                            "您好，家医助理给您发来了视频问诊请求，点击开始接入。",
                            history.getContent(),
                            3
                    );
                    message.setArticle(article);
                    break;
                case 8:
                    message = new Message(
                            history.getId(),
                            buildSender(history),
                            null,
                            date
                    );
                    article = new Message.Article(
                            8,
                            "支付问诊费用",
                            "您好，家医助理给您发来了支付问诊费用请求，点击开始支付。",
                            history.getContent(),
                            4
                    );
                    message.setArticle(article);
                    break;
                case 9:
                    message = new Message(
                            history.getId(),
                            buildSender(history),
                            null,
                            date
                    );
                    article = new Message.Article(
                            9,
                            "支付药品订单",
                            "您好，家医助理给您发来了支付药品订单请求，点击开始支付。",
                            history.getContent(),
                            4
                    );
                    message.setArticle(article);
                    break;
                case 10:
                    message = new Message(
                            history.getId(),
                            buildSender(history),
                            null,
                            date
                    );
                    article = new Message.Article(
                            10,
                            "好转病例",
                            "",
                            history.getContent()
                    );
                    message.setArticle(article);
                    break;
                case 13:
                    message = new Message(
                            history.getId(),
                            buildSender(history),
                            null,
                            date
                    );
                    article = new Message.Article(
                            13,
                            "反馈信息表",
                            "您好，请您详细填写反馈表。",
                            history.getContent(),
                            5
                    );
                    message.setArticle(article);
                    break;
                default:
                    break;
            }
            if (message != null) {
                messages.add(message);
            }
        }

        // Page 1 replaces everything shown, so a reload after a send or upsert does not duplicate
        // rows; higher pages are appended.
        if (pageIndex1 == 1) {
            this.messagesAdapter.clear();
            this.messagesAdapter.addToEnd(messages, false, true);
        } else {
            this.messagesAdapter.addToEnd(messages, false, false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1 && requestCode == 188) {
         List<LocalMedia>    selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectList) {
                // Uncompressed picks are skipped, so only compressed copies are uploaded.
                if (media.isCompressed()) {
                    Uri selectedImageUri = Uri.parse(media.getCompressPath());
                    String path = ImageUtils.getPathFromUri(this, selectedImageUri);
                    // Throws NullPointerException when the compressed file's URI cannot be
                    // resolved to a path, which ends the loop for any remaining picks.
                    Objects.requireNonNull(path);
                    String filePath = path;
                    File file = new File(filePath);
                    ChatPresenter chatPresenter = (ChatPresenter) presenter;
                    Objects.requireNonNull(chatPresenter);
                    UploadClient uploadClient = UploadClient.getInstance("https://wxapp.chatapp.example/index.php/");
                    String url = "https://wxapp.chatapp.example/qiniu/examples/upload_simple_file2.php";
                    // The upload result goes to the presenter through this callback rather than
                    // back to this activity.
                    ImageUploadCallback2 imageUploadCallback = new ImageUploadCallback2(chatPresenter);
                    uploadClient.upload(url, file, imageUploadCallback);
                }
            }
        }
    }


    /**
     * Returns the shared currentUser object when the sender id matches, keeping own messages tied
     * to the id the adapter treats as outgoing. Any other sender gets a new User with the stored
     * name and avatar. An empty avatar or the literal text "null" is replaced by a default image
     * URL.
     */
    public final User buildSender(ChatHistory chatHistory) {
        return chatHistory.getFrom().equals(currentUser.getId())
                ? currentUser
                :
                new User(
                        chatHistory.getFrom(),
                        chatHistory.getName(),
                        StringUtils.isEmpty(chatHistory.getHeadImg()) || chatHistory.getHeadImg().equals("null") ? "http://cdn.chatapp.example/images/2020/12/23/031217127970.jpg" : chatHistory.getHeadImg(),
                        true
                );
    }

    @Override
    public void beforeSetContentView() {
        super.beforeSetContentView();
        // Set before layout inflation so the adapter built in initView gets a loader.
        this.imageLoader = MixedListener.CHAT_IMAGE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_chat_message;
    }

    /**
     * Wires the adapter and input, so it needs messagesAdapter from initView. Each callback object
     * gets a mode number that selects its action.
     */
    @Override
    public void initListener() {
        ToReport.setOnClickListener(new DispatchClickListener(this));

        messagesAdapter.setLoadMoreListener(new ChatMessageCallbacks(this, 0));
        messagesAdapter.setOnMessageLongClickListener(new ChatInputCallbacks(this, 0));
        messagesAdapter.setOnMessageClickListener(new ChatMessageCallbacks(this, 1));
        input.setInputListener(new ChatInputCallbacks(this, 1));
        input.setAttachmentsListener(new ChatMessageCallbacks(this, 2));

    }


    /**
     * Each hub is closed in its own try block, so a failure closing one still lets the other
     * close. The null checks cover the case where initData never built them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (secondaryHub != null) {
            try {
                secondaryHub.close();
            } catch (Exception e) {
                Log.e(TAG, "onDestroy: ", e);
            }
        }
        if (primaryHub != null) {
            try {
                primaryHub.close();
            } catch (Exception e) {
                Log.e(TAG, "onDestroy: ", e);
            }
        }
    }


    @Override
    public void onReturn() {
        // Posts event code 2012 before finishing, so listeners get it while this screen is still
        // alive.
        EventPoster.getInstance().post(2012);
        finish();
    }

    @Override
    public boolean useEventBus() {
        // Returning false keeps this activity out of the event bus registration; the hub and
        // presenter callbacks deliver its updates instead.
        return false;
    }

    /**
     * Placeholder argument type for the receive handlers; it carries no fields, and writeToParcel
     * writes a single null string.
     */
    public static class EmptyParcelable implements Parcelable {
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(null);
        }
    }

}
