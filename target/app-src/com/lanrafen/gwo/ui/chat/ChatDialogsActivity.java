package com.lanrafen.gwo.ui.chat;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.lanrafen.gwo.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.dorravio.core.chat.BaseDialogsActivity;
import org.dorravio.core.chat.bean.Dialog;
import org.dorravio.core.chat.bean.Message;
import org.dorravio.core.chat.bean.User;
import org.dorravio.core.chat.commons.models.IDialog;
import org.dorravio.core.chat.dialogs.DialogsList;
import org.dorravio.core.chat.dialogs.DialogsListAdapter;

/**
 * Dialog list screen filled with fixed sample data. initData hands items to the adapter that
 * initView creates, so initView must run first or the adapter is still unset.
 */
@SuppressLint("NonConstantResourceId")
public class ChatDialogsActivity extends BaseDialogsActivity {
    @BindView
    public Toolbar mainToolbar;
    @BindView
    public DialogsList dialogsList;

    public User currentUser;
    public ArrayList<User> supportUsers = new ArrayList<>();

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        currentUser = new User("1", "张三",
                "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=3947572783,1476163811&fm=26&gp=0.jpg", true);
        supportUsers.add(new User("1", "客服1",
                "https://pic4.zhimg.com/80/v2-ccfc127b3a68559e192af9ac4db6ed96_720w.jpg", true));
        supportUsers.add(new User("2", "客服2",
                "https://pic2.zhimg.com/80/v2-2f2b1b3822100db711cc0af8d13e1fbf_720w.jpg", true));
        supportUsers.add(new User("3", "客服3",
                "https://pic2.zhimg.com/80/v2-a522a86bba3c0e3cbc9dcc8a38f5bfac_720w.jpg", true));
        supportUsers.add(new User("4", "客服4",
                "https://pic4.zhimg.com/80/v2-bb04d65dd48a08e122b0e5cd6803042b_720w.jpg", true));
        supportUsers.add(new User("5", "客服5",
                "https://pic4.zhimg.com/80/v2-26aae647784afb309fb1cec8740f5986_720w.jpg", true));
        // Every dialog lists the first two support users, so supportUsers must hold at least two
        // entries or get(1) throws.
        ArrayList<Dialog> dialogs = new ArrayList<>();
        dialogs.add(new Dialog("1", "求医问药1",
                "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2723562106,2438307337&fm=26&gp=0.jpg",
                Arrays.asList(supportUsers.get(0), supportUsers.get(1)),
                new Message("1", currentUser, "为什么呢，怎么办"), 3));
        dialogs.add(new Dialog("2", "求医问药2",
                "http://img.lanrentuku.com/img/allimg/1812/15461667875087.jpg",
                Arrays.asList(supportUsers.get(0), supportUsers.get(1)),
                new Message("1", currentUser, "为什么呢，怎么办"), 2));
        dialogs.add(new Dialog("3", "求医问药3",
                "http://ku.90sjimg.com/element_origin_min_pic/17/06/15/7c5c037134d33deae27f8408f86f2610.jpg",
                Arrays.asList(supportUsers.get(0), supportUsers.get(1)),
                new Message("1", currentUser, "为什么呢，怎么办"), 0));
        dialogs.add(new Dialog("4", "一般问题",
                "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2723562106,2438307337&fm=26&gp=0.jpg",
                Arrays.asList(supportUsers.get(0), supportUsers.get(1)),
                new Message("1", currentUser, "为什么呢，怎么办"), 0));
        // All four dialogs go to the adapter in one call; changing the sample data only means
        // editing the list above.
        dialogsAdapter.setItems(dialogs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_chat_dialog;
    }

    @Override
    public void initView() {
        setToolbar(mainToolbar, "消息列表", R.color.white);

        // The adapter shares the inherited imageLoader and uses this activity for both click and
        // long-click callbacks.
        dialogsAdapter = new DialogsListAdapter<Dialog>(R.layout.item_chat_dialog, imageLoader);
        dialogsAdapter.setOnDialogClickListener(this);
        dialogsAdapter.setOnDialogLongClickListener(this);
        dialogsList.setAdapter(dialogsAdapter);
    }

    @Override
    public void onDialogClick(IDialog dialog) {
        // The adapter is typed to Dialog, so this cast holds for every item it delivers.
        Dialog chatListBean = (Dialog) dialog;
    }
}
