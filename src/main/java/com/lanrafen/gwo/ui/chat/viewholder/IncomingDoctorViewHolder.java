/*
 * Binds incoming messages that carry a list of doctors. onBind shows the article title, parses the
 * article's data JSON into DoctorBean objects, and installs a new DoctorChatMessageListAdapter on
 * a vertical list with a divider. When the item's context is an Activity, the adapter's
 * clickListener is set to an ActivityRef built from this holder. onDoctorClicked opens the detail
 * screen for a doctor's ID.
 */
package com.lanrafen.gwo.ui.chat.viewholder;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.DoctorChatMessageListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.DoctorBean;

import java.util.ArrayList;
import java.util.List;

import org.dorravio.core.chat.bean.Message;
import org.dorravio.core.chat.messages.MessageHolders;

import app.camera.ActivityRef;
import app.util2.JsonUtils;

/**
 * Incoming text message view holder
 */
public class IncomingDoctorViewHolder extends MessageHolders.IncomingTextMessageViewHolder<Message> {

    private AppCompatTextView articleTitle;
    private RecyclerView doctorList;
    private ArrayList<DoctorBean> mArrayList;
    private DoctorChatMessageListAdapter mDoctorListAdapter;
    /**
     * Context of the item view. It decides whether clicks are wired up, and onDoctorClicked casts
     * it to Activity.
     */
    private Context mContext;

    public IncomingDoctorViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        this.articleTitle = itemView.findViewById(R.id.articleTitle);
        this.doctorList = itemView.findViewById(R.id.doctorList);
        mContext = itemView.getContext();
    }

    /**
     * 显示数据
     */

    @Override
    public void onBind(Message message) {
        super.onBind(message);
        this.articleTitle.setText(message.getArticle().getTitle());
        // 集合数据
        List<DoctorBean> doctors = JsonUtils.fromJsonList(message.getArticle().getData(), DoctorBean.class);
        // A new list and adapter are built on every bind, so a recycled holder never shows the
        // previous message's doctors.
        mArrayList = new ArrayList<>();
        mArrayList.addAll(doctors);
        mDoctorListAdapter = new DoctorChatMessageListAdapter(mArrayList);
        // The layout manager is also replaced on each bind.
        this.doctorList.setLayoutManager(new LinearLayoutManager(mContext));
        // Recycled holders are bound again; add the divider only once
        if (this.doctorList.getItemDecorationCount() == 0) {
            this.doctorList.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        }
        this.doctorList.setAdapter(mDoctorListAdapter);

        // Click handling is set up only for Activity contexts, which matches the cast in
        // onDoctorClicked.
        if (mContext instanceof Activity) {
            mDoctorListAdapter.clickListener = new ActivityRef(this);
        }
    }

    /**
     * Only doctor.getId() is passed on; mContext must be an Activity or the cast fails.
     */
    public void onDoctorClicked(int position, DoctorBean doctor) {
        // 跳转到医生详情
        App.instance2.openDoctorAttentionDetails((Activity) mContext, doctor.getId());
    }
}
