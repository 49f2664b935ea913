/*
 * Runs a one-to-one chat screen. initView reads the chat id, name and url from the intent, builds
 * the current user from login data or guest defaults, and creates a MessagesListAdapter whose
 * custom content types 3, 1 and 4 are gated by hasContentFor; initListener attaches listeners to
 * that adapter, so initView must come first. initData builds two SignalR hub connections with
 * matching event handlers, starts the primary one, requests work_time settings and loads history
 * page 1 using chatUser from initView. The ChatView overrides render history, run uploads, prepare
 * a work-time dialog and handle live-call info, while outgoing text and media URLs go through
 * sendMessage on the backup connection.
 */
package com.lanrafen.gwo.ui.chat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import toast.ToastUtils;

import butterknife.BindView;

import app.ui.callbacks.ChatDoctorConnectCallback;
import app.ui.callbacks.ChatDoctorInputListener;
import app.ui.callbacks.ChatDoctorListener;
import app.ui.callbacks.DoctorCloseCallback;
import app.ui.callbacks.MediaListener;
import app.ui.callbacks.MixedListener;
import app.ui.callbacks.MultiActionListener;
import app.ui.callbacks.PhoneClickListener;

import app.api2.ChatService;
import app.api2.ChatView;

import app.presenter.ChatListCallback;
import app.presenter.ImageUploadCallback;
import app.presenter.MessagePresenter;
import app.presenter.UploadCallback3;
import app.presenter.ResponseBodyCallback;

import app.camera.RxUtils;

import app.base.BaseActivity2;

import app.util2.DateUtils;
import app.util2.StringUtils;

import ui.widget.AppUtils;
import ui.widget.KeyboardHelper;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseChatBean;
import com.lanrafen.gwo.bean.ChatHistory;
import com.lanrafen.gwo.bean.ChatLiveInfo;
import com.lanrafen.gwo.bean.ChatMessageBean;
import com.lanrafen.gwo.bean.ChatTimeBean;
import com.lanrafen.gwo.bean.ChatUserBean;
import com.lanrafen.gwo.ui.chat.viewholder.IncomingArticleViewHolder;
import com.lanrafen.gwo.ui.chat.viewholder.IncomingDoctorViewHolder;
import com.lanrafen.gwo.ui.chat.viewholder.OutcomingArticleViewHolder;
import com.lanrafen.gwo.ui.chat.viewholder.OutcomingDoctorViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import network.ServerUrls;
import com.microsoft.signalr.HubConnectionState;

import zone.Zone;

import mvp.BasePresenter;
import mvp.BaseView;

import event.EventPoster;

import dialog.MessageDialog;

import upload.UploadConfiguration;
import upload.UploadManager;


import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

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
import org.dorravio.core.utils.FileSizeUtil;
import org.dorravio.core.utils.ImageUtils;

import io.reactivex.Observable;

@SuppressLint("NonConstantResourceId")
public class ChatDoctorMessageActivity extends BaseActivity2 implements
        ChatView, MessageHolders.ContentChecker {
    public static final int CHAT_TYPE_NONE = 0;
    @BindView
    public Toolbar mainToolbar;
    @BindView
    public MessagesList messagesList;
    @BindView
    public CustomMessageInput input;
    @BindView
    public AppCompatImageView callService;

    public User currentUser;
    /**
     * Fixed placeholder receiver; its id is what onChatSent and showChatTip send to.
     */
    public User recipient = new User("001", "test", "", true);
    public ImageLoader imageLoader;
    public MessagesListAdapter<Message> messagesAdapter;

    /**
     * Built in initView and read by initData and sendMessage, so it is null until initView has
     * run.
     */
    public ChatUserBean chatUser;
    /**
     * Stays null unless the user is logged in when initData runs; showChatError puts it at the
     * start of the upload key.
     */
    public String userId;
    public String contactName;
    /**
     * Next history page expected; showChatHistory accepts a page only if it is at least this value
     * and then advances it.
     */
    public int historyPage;
    /**
     * Taken from the "idInt" extra, where 0 also covers a missing extra.
     */
    public int chatId;

    public String pageUrl;
    public HubConnection hubConnection;
    /**
     * Built with the same address and events as hubConnection but its own listener instances;
     * sendMessage writes only through this one.
     */
    public HubConnection backupHubConnection;

    public String videoUrl;
    /**
     * Set by onActivityResult for an uncompressed pick and read by showChatError as the file to
     * upload.
     */
    public File mediaFile;

    public ArrayList<ChatUserBean> chatUserBeanList = new ArrayList<>();
    /**
     * Inclusive limit in megabytes: a file of exactly 25.0 MB is already refused in
     * onActivityResult.
     */
    public double maxFileSizeMb = 25;

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        return new MessagePresenter();
    }

    @Override
    public void beforeSetContentView() {
        super.beforeSetContentView();
        // Must be set before initView, which passes imageLoader to the MessagesListAdapter.
        imageLoader = MixedListener.CHAT_IMAGE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_chat_message;
    }

    @Override
    public void initListener() {
        callService.setOnClickListener(PhoneClickListener.CALL_DOCTOR);
        // messagesAdapter is created in initView, so this needs initView to have run first or it
        // throws a NullPointerException.
        messagesAdapter.setLoadMoreListener(new ChatDoctorListener(this, 0));
        messagesAdapter.setOnMessageLongClickListener(new ChatDoctorInputListener(this, 0));
        messagesAdapter.setOnMessageClickListener(new ChatDoctorListener(this, 1));
        input.setInputListener(new ChatDoctorInputListener(this, 1));
        input.setAttachmentsListener(new ChatDoctorListener(this, 2));
    }

    @Override
    public void initData() {
        if (App.instance2.isLoggedIn()) {
            this.userId = String.valueOf(App.instance2.getLoginUserId());
        }
        //初始化
        this.hubConnection = HubConnectionBuilder
                .create(ServerUrls.resolve("https://im.medapp.example/dochub"))
                .build();
        // Each server event maps to a listener plus the types SignalR deserializes its arguments
        // into: one ChatUserBean for offline and online, a message and user pair for receive, and
        // a String for get_user_id and login.
        this.hubConnection.on("offline", new ChatDoctorInputListener(this, 2), ChatUserBean.class);
        this.hubConnection.on("online", new ChatDoctorInputListener(this, 3), ChatUserBean.class);
        this.hubConnection.on("receive", new ChatDoctorListener(this, 3), ChatMessageBean.class, ChatUserBean.class);
        this.hubConnection.on("get_user_id", MediaListener.DOCTOR_CHAT, String.class);
        this.hubConnection.on("login", MultiActionListener.DOCTOR_CHAT, String.class);


        this.backupHubConnection = HubConnectionBuilder
                .create(ServerUrls.resolve("https://im.medapp.example/dochub"))
                .build();
        this.backupHubConnection.on("offline", new ChatDoctorInputListener(this, 4), ChatUserBean.class);
        this.backupHubConnection.on("online", new ChatDoctorListener(this, 4), ChatUserBean.class);
        this.backupHubConnection.on("receive", new ChatDoctorInputListener(this, 5), ChatMessageBean.class, ChatUserBean.class);
        this.backupHubConnection.on("get_user_id", new ChatDoctorListener(this, 5), String.class);
        this.backupHubConnection.on("login", new ChatDoctorInputListener(this, 6), String.class);

        // Only the primary connection is started here; the start is asynchronous and
        // ChatDoctorConnectCallback receives its completion.
        this.hubConnection.start().subscribe(new ChatDoctorConnectCallback(this));
        this.hubConnection.onClosed(new DoctorCloseCallback(this));
        //获取服务时间
        MessagePresenter messagePresenter = (MessagePresenter) this.presenter;
        Observable<BaseChatBean<List<ChatTimeBean>>> chatTimes = ((ChatService) messagePresenter.getModel()).getChatTimes("work_time");
        RxUtils.bind(messagePresenter.getLifecycle(), chatTimes)
                .subscribe(new ChatListCallback(messagePresenter, messagePresenter.getView()));

        // Resets paging to 1 before the first load so showChatHistory accepts page 1; chatUser
        // must already exist here, which requires initView before initData.
        this.historyPage = 1;
        ((MessagePresenter) this.presenter).loadMessages(this.historyPage, this.chatUser.getId());
    }

    @Override
    public void initView() {
        this.chatId = getIntent().getIntExtra("idInt", 0);

        if (this.chatId == 0) {
            ToastUtils.showDefault();
            getActivity().finish();
        }

        this.contactName = getIntent().getStringExtra("name");
        this.pageUrl = getIntent().getStringExtra("url");

        setToolbar(mainToolbar, "消息详情", R.color.white);

        // Guest defaults are id "0", empty name, a fixed avatar and isLogin 0; a logged-in user
        // replaces them with the phone number from getTel as id, the username and the head image.
        String id = "0";
        String username = "";
        String headImg = "http://cdn.medapp.example/avatar.jpg";
        int isLogin = 0;
        if (App.instance2.isLoggedIn()) {
            id = App.instance2.getTel();
            username = App.instance2.getUsername();
            headImg = App.instance2.getHeadImg();
            isLogin = 1;
        }

        // A history entry counts as the user's own in createSenderUser only when its from field
        // equals this id, the phone number or "0" for a guest.
        currentUser = new User(id, username, headImg, true);

        chatUser = new ChatUserBean(id, username, headImg, isLogin, 0, "", "");
        // Each registered content type pairs incoming and outgoing holders with layouts and passes
        // this as checker, so hasContentFor decides per message which custom row applies: 3
        // article, 1 voice, 4 doctor.
        MessageHolders holders = new MessageHolders()
                .setIncomingTextLayout(R.layout.item_chat_incoming_text_message)
                .setOutcomingTextLayout(R.layout.item_chat_outcoming_text_message)
                .setIncomingImageLayout(R.layout.item_chat_incoming_image_message)
                .setOutcomingImageLayout(R.layout.item_chat_outcoming_image_message)
                .registerContentType(
                        (byte) 3,
                        IncomingArticleViewHolder.class, R.layout.item_chat_incoming_article_message,
                        OutcomingArticleViewHolder.class, R.layout.item_chat_outcoming_article_message,
                        this)
                .registerContentType(
                        (byte) 1,
                        IncomingVoiceMessageViewHolder.class, R.layout.item_chat_incoming_voice_message,
                        OutcomingVoiceMessageViewHolder.class, R.layout.item_chat_outcoming_voice_message,
                        this)
                .registerContentType(
                        (byte) 4,
                        IncomingDoctorViewHolder.class, R.layout.item_chat_incoming_doctor_message,
                        OutcomingDoctorViewHolder.class, R.layout.item_chat_outcoming_doctor_message,
                        this);
        messagesAdapter = new MessagesListAdapter<>(currentUser.getId(), holders, imageLoader);
        messagesAdapter.setShowHeader(false);
        messagesList.setAdapter(messagesAdapter);
        new KeyboardHelper(this);
    }

    /**
     * Type 1 needs a voice with a non-empty URL; type 3 needs an article with a non-empty title
     * and its own type 7, as showChatHistory builds for history type 7; any other type, including
     * the registered 4, returns false. The cast assumes the adapter holds only Message objects.
     */
    @Override
    public boolean hasContentFor(IMessage message, byte type) {
        Message mMessage = (Message) message;
        switch (type) {
            case 1:
                return mMessage.getVoice() != null
                        && mMessage.getVoice().getUrl() != null
                        && !mMessage.getVoice().getUrl().isEmpty();
            case 3:
                return mMessage.getArticle() != null
                        && mMessage.getArticle().getTitle() != null
                        && !mMessage.getArticle().getTitle().isEmpty()
                        && mMessage.getArticle().getType() == 7;
        }
        return false;
    }

    /**
     * Returns the existing currentUser instance when the entry came from the current user's id;
     * otherwise builds a new User from the entry, using a fallback avatar when the head image is
     * empty or the literal text "null".
     */
    public final User createSenderUser(ChatHistory chatHistory) {
        if (chatHistory.getFrom().equals(currentUser.getId())) {
            return currentUser;
        }
        String userHeadImg = chatHistory.getHeadImg();
        if (StringUtils.isEmpty(userHeadImg) || userHeadImg.equals("null")) {
            userHeadImg = "http://cdn.medapp.example/images/2020/12/23/031217127970.jpg";
        }
        User recipient = new User(chatHistory.getFrom(), chatHistory.getName(), userHeadImg, true);
        return recipient;
    }

    /**
     * Drops a response whose page is below historyPage, such as a late page 1 after page 2 was
     * taken; accepted pages are converted and appended, and the loading dialog is hidden either
     * way.
     */
    @Override
    public void showChatHistory(List<ChatHistory> historyList, int page) {
        if (this.historyPage <= page) {
            ArrayList<Message> messages = new ArrayList<>();
            for (ChatHistory chatHistory : historyList) {
                Date dateTime = DateUtils.parseDateTime(chatHistory.getSendTime());
                Message message = null;
                // History types map as 1 to an image whose URL is the content, 0 to text, and 7 to
                // an article with fixed text carrying the content; other types leave message null
                // and are skipped below.
                switch (chatHistory.getType()) {
                    case 1:
                        message = new Message(chatHistory.getId(), createSenderUser(chatHistory), null, dateTime);
                        message.setImage(new Message.Image(chatHistory.getContent()));
                        break;
                    case 0:
                        message = new Message(chatHistory.getId(), createSenderUser(chatHistory), chatHistory.getContent(), dateTime);
                        break;
                    case 7:
                        message = new Message(chatHistory.getId(), createSenderUser(chatHistory), null, dateTime);
                        message.setArticle(new Message.Article(7,
                                "在线视频问诊", "您好，家医助理给您发来了视频问诊请求，点击开始接入。",
                                (chatHistory.getContent()), 3));
                        break;
                }
                if (message != null) {
                    messages.add(message);
                }
            }
            Log.i(TAG, "showHistoryInfoSuccess: " + messages.size());
            messagesAdapter.addToEnd(messages, true);
            // Advances by one even when the page was empty or ahead of the expected one, so
            // historyPage 1 receiving page 3 becomes 2.
            this.historyPage++;
        }
        hideLoadingDialog();
    }

    /**
     * Uploads mediaFile under the key userId plus the current epoch milliseconds plus ".mp4", with
     * path as the third argument; e.g. userId "42" at 1000 ms gives "421000.mp4". The
     * configuration sets both timeouts to 120, HTTPS, a backup host, 3 retries and the default
     * zone, and UploadCallback3 gets the result.
     */
    @Override
    public void showChatError(String path) {
        String imageName = userId + (new Date().getTime()) + ".mp4";
        MessagePresenter messagePresenter = (MessagePresenter) this.presenter;
        File file = this.mediaFile;
        UploadConfiguration.Builder builder = new UploadConfiguration.Builder();
        builder.connectTimeout = 120;
        builder.useHttps = true;
        builder.allowBackupHost = true;
        builder.retryCount = 3;
        builder.responseTimeout = 120;
        builder.zone = Zone.DEFAULT_ZONE;
        UploadConfiguration configuration = builder.build();
        new UploadManager(configuration).put(file, imageName, path, new UploadCallback3(messagePresenter), null);
    }

    /**
     * Collects the key/value pairs into a map, where a repeated key keeps its last value, then
     * reads the two bounds and the text; when isWithinTimeRange accepts the bounds it prepares a
     * MessageDialog with that text and VIDEO_DETAILS as confirm listener.
     */
    @Override
    public void showChatTimes(List<ChatTimeBean> timeBean) {
        System.out.println(timeBean + "chatTimeBean");
        if (timeBean == null) {
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        for (ChatTimeBean bean : timeBean) {
            hashMap.put(bean.getKey(), bean.getVal());
        }
        String startTime = hashMap.get("work_time_1"),
                endTime = hashMap.get("work_time_2"),
                workTimeStr = hashMap.get("work_time_str");
        if (AppUtils.isWithinTimeRange(startTime, endTime)) {

            MessageDialog dialogHelper = new MessageDialog(getActivity());
            // The pattern matches a backslash followed by n, so a stored text "a\nb" with a
            // literal backslash becomes two lines.
            dialogHelper.setMessage(workTimeStr.replaceAll("\\\\n", "\n"));
            dialogHelper.confirmListener = MixedListener.VIDEO_DETAILS;
        }
    }

    /**
     * Acts only on request code 188 with RESULT_OK. A compressed image is resolved to a file and
     * uploaded at once through UploadClient to ImageUploadCallback; uncompressed media is
     * size-checked, a session is requested through ChatService, and the file is kept in mediaFile
     * for the later upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: picture selector request code
        if (resultCode == RESULT_OK && requestCode == 188) {
            // 图片、视频、音频选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // 例如 LocalMedia 里面返回两种path
            // 1.media.getPath(); 为原图path
            // 2.media.getCompressPath();为压缩后path，需判断media.isCompressed();以决定是否可用
            for (LocalMedia media : selectList) {
                if (media.isCompressed()) {
                    String abPath = ImageUtils.getPathFromUri(this, Uri.parse(media.getCompressPath()));
                    System.out.println(abPath + "realPathFromUri");
                    // requireNonNull throws if the URI cannot be resolved to a path, which stops
                    // the rest of the selection.
                    File mFile = new File(Objects.requireNonNull(abPath));
                    MessagePresenter messagePresenter = (MessagePresenter) this.presenter;
                    UploadClient.create("https://wxapp.medapp.example/index.php/")
                            .upload("https://wxapp.medapp.example/qiniu/examples/upload_simple_file2.php", mFile,
                                    new ImageUploadCallback(messagePresenter));
                    // 压缩
                } else {
                    String abPath = ImageUtils.getPathFromUri(this, Uri.parse(media.getPath()));
                    // 3: size in megabytes
                    double fileSize = FileSizeUtil.getFileSize(abPath, 3);
                    System.out.println(fileSize + "我是文件大小");
                    if (fileSize >= maxFileSizeMb) {
                        ToastUtils.show("文件不得超过25M！");
                        // Returning leaves the whole method, so items after an oversized one in
                        // selectList are not processed.
                        return;
                    }
                    MessagePresenter messagePresenter = (MessagePresenter) this.presenter;
                    Observable<ResponseBody> uploadToken = ((ChatService) messagePresenter.getModel()).getChatSession();
                    Observable observable = RxUtils.bind(messagePresenter.getLifecycle(), uploadToken);
                    BaseView view = messagePresenter.getView();
                    observable.subscribe(new ResponseBodyCallback(messagePresenter, view));
                    this.mediaFile = new File(Objects.requireNonNull(abPath));
                }
            }
        }
    }

    /**
     * Sends the text with type 1, then shows it at once at the start of the list as an image
     * message whose URL is the text and whose id is freshly generated, without waiting for the
     * server.
     */
    @Override
    public void onChatSent(String text) {
        System.out.println(text);

        sendMessage(this.recipient.getId(), text, 1);
        Message message = new Message(AppUtils.generateUniqueId(), this.currentUser, null);
        message.setImage(new Message.Image(text));
        messagesAdapter.addToStart(message, true);
    }

    /**
     * Invokes the hub's "send" method with the receiver, the chatUser id, the text and the type
     * only while the backup connection is CONNECTED; in any other state the call does nothing and
     * reports nothing.
     */
    public final void sendMessage(String receiverId, String text, int type) {
        if (this.backupHubConnection.getConnectionState().equals(HubConnectionState.CONNECTED)) {
            this.backupHubConnection.invoke("send", receiverId, this.chatUser.getId(), text, type);
        }
    }

    /**
     * Each connection is closed in its own try block, so an exception while closing the backup is
     * logged and the primary is still closed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (this.backupHubConnection != null) {
                this.backupHubConnection.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "onDestroy: ", e);
        }
        try {
            if (this.hubConnection != null) {
                this.hubConnection.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "onDestroy: ", e);
        }

    }

    @Override
    public void onReturn() {
        EventPoster.getDefault().post(2012);
        finish();
    }

    /**
     * Prefixes a fixed base address to the given string to form videoUrl, then sends and shows it
     * as onChatSent does: type 1 and an image message at the start of the list.
     */
    @Override
    public void showChatTip(String toJSONString) {
        this.videoUrl = "http://cdn.medapp.example/" + toJSONString;
        System.out.println(videoUrl + "videoUrl");
        sendMessage(recipient.getId(), videoUrl, 1);
        final Message message = new Message(AppUtils.generateUniqueId(), currentUser, null);
        message.setImage(new Message.Image(videoUrl));
        messagesAdapter.addToStart(message, true);
    }

    /**
     * Opens the live ringing screen only when state is 0 and isOpen is 1; any other pair, such as
     * state 0 with isOpen 0, shows a toast instead.
     */
    @Override
    public void showChatLiveInfo(ChatLiveInfo chatLiveInfo) {
        if (chatLiveInfo.getState() == 0 && chatLiveInfo.getIsOpen() == 1) {
            App.instance2.openLiveRinging(getActivity(), chatLiveInfo.getChannelName(), chatLiveInfo.getChannelToken(), chatLiveInfo.getDocName());
        } else {
            ToastUtils.show("抱歉，该视频诊疗已经结束。");
        }
    }
}
