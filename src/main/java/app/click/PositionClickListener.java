package app.click;

import android.view.View;

import com.lanrafen.gwo.adapter.ReplyCommentListAdapter;
import com.lanrafen.gwo.adapter.StatusListAdapter;
import com.lanrafen.gwo.adapter.UserTagListAdapter;
import com.lanrafen.gwo.adapter.VideoDiseaseIconAdapter;
import com.lanrafen.gwo.adapter.VideoListAdapter;
import com.lanrafen.gwo.adapter.VideoLiveListAdapter;
import com.lanrafen.gwo.bean.ChatLive;
import com.lanrafen.gwo.bean.CommentBean;
import com.lanrafen.gwo.bean.DepartmentBean;
import com.lanrafen.gwo.bean.StatusListBean;
import com.lanrafen.gwo.bean.TagBean;
import com.lanrafen.gwo.bean.VideoBean;

/**
 * A row click that carries the row's position and bean to its adapter's callback. The constructor
 * fixes `kind`, and `kind` decides how `owner` and `item` are cast. The disease icon list, the
 * video list and the home live strip declare a callback method; the other adapters' callback
 * interfaces declare none, so a click there reaches nothing.
 */
public final class PositionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final int position;
    public final Object item;

    public PositionClickListener(StatusListAdapter adapter, int position, StatusListBean bean) {
        this.kind = 0;
        this.owner = adapter;
        this.position = position;
        this.item = bean;
    }

    public PositionClickListener(VideoListAdapter adapter, int position, VideoBean bean) {
        this.kind = 1;
        this.owner = adapter;
        this.position = position;
        this.item = bean;
    }

    public PositionClickListener(UserTagListAdapter adapter, int position, TagBean bean) {
        this.kind = 2;
        this.owner = adapter;
        this.position = position;
        this.item = bean;
    }

    public PositionClickListener(VideoLiveListAdapter adapter, int position, ChatLive bean) {
        this.kind = 3;
        this.owner = adapter;
        this.position = position;
        this.item = bean;
    }

    public PositionClickListener(VideoDiseaseIconAdapter adapter, int position, DepartmentBean bean) {
        this.kind = 4;
        this.owner = adapter;
        this.position = position;
        this.item = bean;
    }

    public PositionClickListener(ReplyCommentListAdapter adapter, int position, CommentBean.replyList bean) {
        this.kind = 5;
        this.owner = adapter;
        this.position = position;
        this.item = bean;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                VideoDiseaseIconAdapter adapter = (VideoDiseaseIconAdapter) owner;
                VideoDiseaseIconAdapter.OnItemClickListener listener = adapter.onItemClickListener;
                if (listener != null) {
                    listener.onItemClick(position, (DepartmentBean) item);
                }
                return;
            }
            case 1: {
                VideoListAdapter adapter = (VideoListAdapter) owner;
                if (adapter.onItemClickListener != null) {
                    adapter.onItemClickListener.onItemClick(position, (VideoBean) item);
                }
                return;
            }
            case 3: {
                VideoLiveListAdapter adapter = (VideoLiveListAdapter) owner;
                if (adapter.onItemClickListener != null) {
                    adapter.onItemClickListener.onItemClick(position, (ChatLive) item);
                }
                return;
            }
            default:
                // Kinds 0, 2 and 5: the adapter's callback interface has no method to call.
                return;
        }
    }
}
