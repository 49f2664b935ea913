package com.lanrafen.gwo.event;

import lombok.Data;

/**
 * Holds the same three counts as ForumEvent, without a name or picture.
 */
@Data
public class ForumHomeEvent {
    private int count;
    private int todayCount;
    private int forumCommentCount;//评论数

    public ForumHomeEvent(int count, int todayCount, int forumCommentCount) {
        this.count = count;
        this.todayCount = todayCount;
        this.forumCommentCount = forumCommentCount;
    }
}
