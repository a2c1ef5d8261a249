package com.renmeza.app;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of the app's greenDAO schema (version 1): the LOGIN_BEAN and MESSAGE_BEAN tables.
 */
public class DaoMaster extends AbstractDaoMaster {
	public static final int SCHEMA_VERSION = 1;

	/** Creates the underlying database tables. */
	public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
		LoginBeanDao.createTable(db, ifNotExists);
		MessageBeanDao.createTable(db, ifNotExists);
	}

	/** Drops the underlying database tables. */
	public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
		LoginBeanDao.dropTable(db, ifExists);
		MessageBeanDao.dropTable(db, ifExists);
	}

	/** Creates the tables on a new database; an older schema is dropped and created again. */
	public static class OpenHelper extends SQLiteOpenHelper {

		public OpenHelper(Context context, String name, CursorFactory factory) {
			super(context, name, factory, SCHEMA_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			createAllTables(db, false);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			dropAllTables(db, true);
			onCreate(db);
		}
	}

	public DaoMaster(SQLiteDatabase db) {
		super(db, SCHEMA_VERSION);
		registerDaoClass(LoginBeanDao.class);
		registerDaoClass(MessageBeanDao.class);
	}

	@Override
	public DaoSession newSession() {
		return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
	}

	@Override
	public DaoSession newSession(IdentityScopeType type) {
		return new DaoSession(db, type, daoConfigMap);
	}
}
