package com.lanrafen.gwo.event;

import lombok.Data;

@Data
public class ForumEvent {
    private int count;
    private int todayCount;
    private int forumCommentCount;//评论数
    private String name;//论坛名称
    private String pic;//论坛头像

    public ForumEvent(int count, int todayCount, int forumCommentCount, String name, String pic) {
        this.count = count;
        this.todayCount = todayCount;
        this.forumCommentCount = forumCommentCount;
        this.name = name;
        this.pic = pic;
    }

}
