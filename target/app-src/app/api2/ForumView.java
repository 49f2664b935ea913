package app.api2;

import com.lanrafen.gwo.bean.PostBean;
import com.lanrafen.gwo.event.ForumEvent;
import com.lanrafen.gwo.event.ForumHomeEvent;

import java.util.List;

import mvp.BaseView;

/**
 * Posts arrive with a page; refresh and load notifications arrive as event objects.
 */
public interface ForumView extends BaseView {
    void showForumPosts(List<PostBean> result, int page);

    void onForumHomeRefresh(ForumHomeEvent forumHomeEvent);

    void onForumEvent(ForumEvent event);

    void onForumHomeLoaded(ForumHomeEvent event);
}
