/*
 * Maps ChatHistory objects to rows of the T_Chat SQLite table through greenDAO's AbstractDao,
 * keyed by the entity's own String id. createTable and dropTable issue the DDL, the two bindValues
 * overloads write the fields to statement parameters 1 to 9, and the readEntity methods read
 * cursor columns offset+0 to offset+8. Column order is the shared contract: the Property ordinals,
 * the CREATE TABLE column list, the bind indices (ordinal + 1) and the cursor offsets must all
 * agree. Because the entity supplies its key rather than SQLite, updateKeyAfterInsert returns the
 * existing id.
 */
package com.lanrafen.gwo.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanrafen.gwo.bean.ChatHistory;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "T_Chat".
 */
public class ChatHistoryDao extends AbstractDao<ChatHistory, String> {

    /**
     * The same name is also written literally inside createTable and dropTable, so a rename has to
     * touch all three.
     */
    public static final String TABLENAME = "T_Chat";

    /**
     * Properties of entity ChatHistory.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal. It equals the cursor offset used in readEntity
         * and is one less than the bind index, so Id is read at offset+0 and bound at 1. Only Id
         * is flagged as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property From = new Property(1, String.class, "from", false, "FROM");
        public final static Property To = new Property(2, String.class, "to", false, "TO");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        /**
         * Type and IsRead are primitive ints, which is why their columns are INTEGER NOT NULL and
         * why they are bound and read without null checks.
         */
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
        public final static Property IsRead = new Property(5, int.class, "isRead", false, "IS_READ");
        public final static Property SendTime = new Property(6, String.class, "sendTime", false, "SEND_TIME");
        public final static Property HeadImg = new Property(7, String.class, "headImg", false, "HEAD_IMG");
        public final static Property Name = new Property(8, String.class, "name", false, "NAME");
    }

    public ChatHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // failing with an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"T_Chat\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"FROM\" TEXT," + // 1: from
                "\"TO\" TEXT," + // 2: to
                "\"CONTENT\" TEXT," + // 3: content
                "\"TYPE\" INTEGER NOT NULL ," + // 4: type
                "\"IS_READ\" INTEGER NOT NULL ," + // 5: isRead
                "\"SEND_TIME\" TEXT," + // 6: sendTime
                "\"HEAD_IMG\" TEXT," + // 7: headImg
                "\"NAME\" TEXT);"); // 8: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table fails with an SQL error.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"T_Chat\"");
    }

    @Override
    public void bindValues(SQLiteStatement stmt, ChatHistory entity) {
        // Null fields are skipped rather than bound, so clearing first is what leaves them NULL.
        // Without it, a reused statement would keep the previous entity's value at that index.
        stmt.clearBindings();
 
        String id = entity.getId();
        // A null id leaves parameter 1 NULL, which the ID column's PRIMARY KEY NOT NULL constraint
        // rejects on insert.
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
        // The int fields are widened to long for binding and are always bound, so these two
        // parameters never stay NULL.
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
     * Same binding as above, but through greenDAO's DatabaseStatement. The indices must match the
     * other binder exactly.
     */
    @Override
    public void bindValues(DatabaseStatement stmt, ChatHistory entity) {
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

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The offset lets this entity's columns start partway through a wider row. For example,
        // with offset 3 the id is read from column 3 and name from column 11.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public ChatHistory readEntity(Cursor cursor, int offset) {
        // Each nullable TEXT column is checked with isNull so SQL NULL becomes Java null. The
        // arguments follow column order, id through name.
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

    @Override
    public void readEntity(Cursor cursor, ChatHistory entity, int offset) {
        // Refills an existing object in place using the same column mapping as the constructor
        // form, so any column change must be made in both methods.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFrom(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setIsRead(cursor.getInt(offset + 5));
        entity.setSendTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHeadImg(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    /** The key is the entity's own string id, so the row id is not used. */
    @Override
    public String updateKeyAfterInsert(ChatHistory entity, long rowId) {
        // rowId is ignored. An entity inserted with a null id therefore gets no key from this
        // method.
        return entity.getId();
    }

    @Override
    public String getKey(ChatHistory entity) {
        // A null entity yields null instead of throwing, whereas hasKey below dereferences its
        // argument directly.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ChatHistory entity) {
        // Only a null id counts as having no key. An empty string still counts as a key.
        return entity.getId() != null;
    }

    @Override
    public boolean isEntityUpdateable() {
        return true;
    }

}
