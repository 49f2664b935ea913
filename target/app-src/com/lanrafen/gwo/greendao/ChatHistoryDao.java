package com.lanrafen.gwo.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanrafen.gwo.bean.ChatHistory;

import n1.t_2;

import nh.a_2;

import w4.c_2;

/**
 * DAO for table "T_Chat".
 */
public class ChatHistoryDao extends a_2 {

    /**
     * Entities of this DAO are stored in this table.
     */
    public static final String TABLENAME = "T_Chat";

    /**
     * Properties of entity ChatHistory.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal. The binders use ordinal + 1 as the bind index
         * and the reader uses offset + ordinal, so all three must follow this order.
         */
        public final static nh.c_2 Id = new nh.c_2(0, String.class, "id", true, "ID");
        public final static nh.c_2 From = new nh.c_2(1, String.class, "from", false, "FROM");
        public final static nh.c_2 To = new nh.c_2(2, String.class, "to", false, "TO");
        public final static nh.c_2 Content = new nh.c_2(3, String.class, "content", false, "CONTENT");
        public final static nh.c_2 Type = new nh.c_2(4, int.class, "type", false, "TYPE");
        public final static nh.c_2 IsRead = new nh.c_2(5, int.class, "isRead", false, "IS_READ");
        public final static nh.c_2 SendTime = new nh.c_2(6, String.class, "sendTime", false, "SEND_TIME");
        public final static nh.c_2 HeadImg = new nh.c_2(7, String.class, "headImg", false, "HEAD_IMG");
        public final static nh.c_2 Name = new nh.c_2(8, String.class, "name", false, "NAME");
    }

    public ChatHistoryDao(qh.a_2 config, c_2 daoSession) {
        super(config, daoSession);
    }

    /**
     * Binds an entity to the statement in Properties order, indices 1 to 9. Null strings are not
     * bound, so they stay NULL after the clear below.
     */
    @Override
    public void a(SQLiteStatement stmt, Object o) {
        ChatHistory entity = (ChatHistory) o;
        // Without this, a null field would keep the value bound for the previous entity.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(2, from);
        }
 
        String to = entity.getTo();
        if (to != null) {
            stmt.bindString(3, to);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        // type and isRead are primitive ints, so they are always bound.
        stmt.bindLong(5, entity.getType());
        stmt.bindLong(6, entity.getIsRead());
 
        String sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindString(7, sendTime);
        }
 
        String headImg = entity.getHeadImg();
        if (headImg != null) {
            stmt.bindString(8, headImg);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(9, name);
        }
    }

    /**
     * Same binding as above, but through the t_2 wrapper. The indices must match the other binder
     * exactly.
     */
    @Override
    public void b(t_2 stmt, Object o) {
        ChatHistory entity = (ChatHistory) o;
        // the wrapper holds the underlying SQLiteStatement in its field a
        ((SQLiteStatement) stmt.a).clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.e(1, id);
        }
 
        String from = entity.getFrom();
        if (from != null) {
            stmt.e(2, from);
        }
 
        String to = entity.getTo();
        if (to != null) {
            stmt.e(3, to);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.e(4, content);
        }
        ((SQLiteStatement) stmt.a).bindLong(5, entity.getType());
        ((SQLiteStatement) stmt.a).bindLong(6, entity.getIsRead());
 
        String sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.e(7, sendTime);
        }
 
        String headImg = entity.getHeadImg();
        if (headImg != null) {
            stmt.e(8, headImg);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.e(9, name);
        }
    }

    /** @inheritdoc */
    @Override
    public Object i(Cursor cursor, int offset) {
        // Builds one entity from the row, starting at column offset. NULL string columns become
        // null. type and isRead are read without a null check.
        ChatHistory entity = new ChatHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // from
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // to
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
            cursor.getInt(offset + 4), // type
            cursor.getInt(offset + 5), // isRead
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // sendTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // headImg
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // name
        );
        return entity;
    }

}
