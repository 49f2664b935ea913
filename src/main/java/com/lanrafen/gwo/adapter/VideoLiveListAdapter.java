/*
 * Lists live sessions, one row per ChatLive, through the base adapter's layout, holder and bind
 * hooks. bindItem loads the cover, then compares the session's end time with the current time to
 * choose between an ended label and a formatted start time. It also fills the title with a
 * fallback and attaches a PositionClickListener with the position and bean to the row.
 */
package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.ChatLive;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.click.PositionClickListener;
import app.util2.DensityUtils;
import app.util2.ImageLoader2;
import app.util2.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import ui.widget.AppUtils;

public class VideoLiveListAdapter extends BaseRecyclerAdapter {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_video_live_list;
    }

    @Override
    public BaseViewHolder createHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindItem(BaseViewHolder vh, Object item, int position) {
        ViewHolder viewHolder = (ViewHolder) vh;
        ChatLive chatLive = (ChatLive) item;

        //加载图片
        ImageLoader2.getInstance().loadVideoThumbnail(chatLive.getThumb(), viewHolder.cover, DensityUtils.dpToPx(5.0F));


        //开始时间   结束时间
        final String endTimeStr = chatLive.getEndTime();
        final Date curDate = new Date();//获取当前时间

        Date endTime = null;
        // The end time must match this pattern to be read. A parse failure is only printed, which
        // leaves endTime null.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            if (endTimeStr != null) {
                endTime = sdf.parse(endTimeStr);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A missing or unreadable end time gives diff 0, which counts as not ended. Only an end
        // time strictly before now counts as ended; for example, an end one minute ago gives about
        // -60000 ms.
        long diff = endTime == null ? 0 : endTime.getTime() - curDate.getTime();
        Boolean flag = diff < 0 ? true : false;
        if (flag) {
            viewHolder.startTime.setText("已结束");
        } else {
            // The start time is cut from its first space onward to six characters. For the pattern
            // above, indexOf(" ") is 10, which leaves " HH:mm:ss" and then " HH:mm", leading space
            // included. The start time must contain a space followed by at least five more
            // characters, or substring throws.
            AppUtils.setFormattedText(viewHolder.startTime, R.string.home_video_live_text, new Object[]{chatLive.getStartTime().substring(chatLive.getStartTime().indexOf(" ")).substring(0, 6)});
        }

        // An empty title falls back to the "none for now" placeholder label.
        if(StringUtils.isEmpty(chatLive.getTitle())){
            viewHolder.name.setText("暂无");
        }else{
            viewHolder.name.setText(chatLive.getTitle());
        }

        // A new listener on each bind keeps a recycled row reporting its current position and
        // bean.
        viewHolder.mainRelativeLayout.setOnClickListener(new PositionClickListener(this,position,chatLive));
    }

    public OnItemClickListener onItemClickListener;

    public VideoLiveListAdapter(List data, Context context) {
        super(data, context);
    }

    @SuppressLint({"NonConstantResourceId"})
    public static class ViewHolder extends BaseViewHolder {
        @BindView
        public RelativeLayout mainRelativeLayout;
        @BindView
        public AppCompatImageView cover;
        @BindView
        public AppCompatTextView name;
        @BindView
        public AppCompatTextView startTime;

        public ViewHolder(View v) {
            super(v);
        }
    }

    /**
     * 点击周期回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position, ChatLive bean);
    }

}
