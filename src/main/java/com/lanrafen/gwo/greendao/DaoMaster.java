/*
 * Builds the greenDAO master for the chat database at schema version 1: the constructor registers
 * ChatHistoryDao's config, newSession hands those configs to a DaoSession, and the open helpers
 * create the table on first open and, in the dev helper, drop and recreate it when the stored
 * version is older.
 */
package com.lanrafen.gwo.greendao;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ChatHistoryDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The Session identity scope makes a row loaded twice through one session come back as the
        // same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls createTable for all DAOs when the database is first created.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            ChatHistoryDao.createTable(db, false);
        }
    }

    /** WARNING: Drops all tables on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // ifExists true keeps the drop from failing when the table was never created.
            ChatHistoryDao.dropTable(db, true);
            onCreate(db);
        }
    }
}
