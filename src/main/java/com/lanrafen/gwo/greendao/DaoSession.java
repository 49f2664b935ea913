package com.lanrafen.gwo.greendao;

import com.lanrafen.gwo.bean.ChatHistory;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one ChatHistoryDao built from its own copy of the master's config, so each session keeps
 * its own identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    public final ChatHistoryDao chatHistoryDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        DaoConfig chatHistoryDaoConfig = daoConfigMap.get(ChatHistoryDao.class).clone();
        chatHistoryDaoConfig.initIdentityScope(type);
        chatHistoryDao = new ChatHistoryDao(chatHistoryDaoConfig, this);
        registerDao(ChatHistory.class, chatHistoryDao);
    }

    public ChatHistoryDao getChatHistoryDao() {
        return chatHistoryDao;
    }
}
