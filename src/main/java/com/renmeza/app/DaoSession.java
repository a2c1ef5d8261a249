/*
 * Builds one greenDAO session over an open database. The constructor copies each entity's
 * DaoConfig from the map and gives the copy an identity scope of the requested type. It builds the
 * login and message DAOs on those copies and registers each under its entity class. The getters
 * then return those same two DAO instances for the life of the session.
 */
package com.renmeza.app;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * One session on the app's database, holding the DAO of each entity.
 */
public class DaoSession extends AbstractDaoSession {

	private final DaoConfig loginBeanDaoConfig;
	private final DaoConfig messageBeanDaoConfig;

	private final LoginBeanDao loginBeanDao;
	private final MessageBeanDao messageBeanDao;

	public DaoSession(SQLiteDatabase db, IdentityScopeType type,
			Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
		super(db);

		// The identity scope is set on a clone, so it belongs to this session and the config in
		// the shared map stays unchanged. If the map has no entry for LoginBeanDao.class, get
		// returns null and this line throws a NullPointerException.
		loginBeanDaoConfig = daoConfigMap.get(LoginBeanDao.class).clone();
		loginBeanDaoConfig.initIdentityScope(type);

		messageBeanDaoConfig = daoConfigMap.get(MessageBeanDao.class).clone();
		messageBeanDaoConfig.initIdentityScope(type);

		loginBeanDao = new LoginBeanDao(loginBeanDaoConfig, this);
		messageBeanDao = new MessageBeanDao(messageBeanDaoConfig, this);

		// Registering maps the entity class to its DAO, so the session's generic methods that take
		// an entity or class reach the right DAO.
		registerDao(LoginBean.class, loginBeanDao);
		registerDao(MessageBean.class, messageBeanDao);
	}

	public LoginBeanDao getLoginBeanDao() {
		return loginBeanDao;
	}

	public MessageBeanDao getMessageBeanDao() {
		return messageBeanDao;
	}
}
