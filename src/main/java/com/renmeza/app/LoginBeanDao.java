/*
 * Maps LoginBean to the LOGIN_BEAN table for greenDAO. Properties gives each field's ordinal and
 * column name. createTable and dropTable manage the schema. bindValues writes fields into
 * statement parameters 1 to 14, and readEntity reads them back from cursor offsets 0 to 13. These
 * three must keep the same column order. The key is the String userId held by the entity, not a
 * SQLite rowid.
 */
package com.renmeza.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table LOGIN_BEAN (entity LoginBean), written in greenDAO's generated form.
 */
public class LoginBeanDao extends AbstractDao<LoginBean, String> {

	public static final String TABLENAME = "LOGIN_BEAN";

	/** Properties of entity LoginBean; they name the columns in queries. */
	public static class Properties {
		/**
		 * The first argument is the column ordinal: it equals the cursor offset in readEntity and
		 * is one less than the bind index. true marks the primary key, and the last argument is
		 * the column name used in SQL.
		 */
		public final static Property UserId = new Property(0, String.class, "userId", true, "USER_ID");
		public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
		public final static Property Name = new Property(2, String.class, "name", false, "NAME");
		public final static Property Sex = new Property(3, String.class, "sex", false, "SEX");
		public final static Property Birthday = new Property(4, String.class, "birthday", false, "BIRTHDAY");
		public final static Property IdNumber = new Property(5, String.class, "idNumber", false, "ID_NUMBER");
		public final static Property Premium = new Property(6, String.class, "premium", false, "PREMIUM");
		public final static Property PromoCode = new Property(7, String.class, "promoCode", false, "PROMO_CODE");
		public final static Property NonUserCash = new Property(8, String.class, "nonUserCash", false, "NON_USER_CASH");
		public final static Property UncheckStopEarning = new Property(9, String.class, "uncheckStopEarning", false, "UNCHECK_STOP_EARNING");
		public final static Property CarStatus = new Property(10, String.class, "carStatus", false, "CAR_STATUS");
		public final static Property StopTime = new Property(11, String.class, "stopTime", false, "STOP_TIME");
		public final static Property IsFinishInput = new Property(12, String.class, "isFinishInput", false, "IS_FINISH_INPUT");
		public final static Property IsUploadPolicy = new Property(13, String.class, "isUploadPolicy", false, "IS_UPLOAD_POLICY");
	}

	/**
	 * This form takes no session, so the DAO works without a DaoSession.
	 */
	public LoginBeanDao(DaoConfig config) {
		super(config);
	}

	public LoginBeanDao(DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
	}

	/** Creates the underlying database table. */
	public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
		// With ifNotExists true, the statement succeeds when the table already exists, so it can
		// run on every open.
		String constraint = ifNotExists ? "IF NOT EXISTS " : "";
		// Every column is TEXT, and USER_ID is the primary key. A second row with the same userId
		// therefore breaks the key's uniqueness: a plain insert fails, and an insert-or-replace
		// overwrites the row.
		db.execSQL("CREATE TABLE " + constraint + "'LOGIN_BEAN' (" + //
				"'USER_ID' TEXT PRIMARY KEY," + //
				"'USER_NAME' TEXT," + //
				"'NAME' TEXT," + //
				"'SEX' TEXT," + //
				"'BIRTHDAY' TEXT," + //
				"'ID_NUMBER' TEXT," + //
				"'PREMIUM' TEXT," + //
				"'PROMO_CODE' TEXT," + //
				"'NON_USER_CASH' TEXT," + //
				"'UNCHECK_STOP_EARNING' TEXT," + //
				"'CAR_STATUS' TEXT," + //
				"'STOP_TIME' TEXT," + //
				"'IS_FINISH_INPUT' TEXT," + //
				"'IS_UPLOAD_POLICY' TEXT);");
	}

	/** Drops the underlying database table. */
	public static void dropTable(SQLiteDatabase db, boolean ifExists) {
		// With ifExists false, dropping a missing table throws an SQLException.
		db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LOGIN_BEAN'");
	}

	@Override
	protected void bindValues(SQLiteStatement stmt, LoginBean entity) {
		// greenDAO may reuse this statement, and a null field below skips its bind. Clearing first
		// makes a skipped index bind NULL instead of keeping the previous entity's value.
		stmt.clearBindings();

		String userId = entity.getUserId();
		if (userId != null) {
			// The bind index is the Property ordinal plus one. For example, userName has ordinal 1
			// and binds at index 2.
			stmt.bindString(1, userId);
		}

		String userName = entity.getUserName();
		if (userName != null) {
			stmt.bindString(2, userName);
		}

		String name = entity.getName();
		if (name != null) {
			stmt.bindString(3, name);
		}

		String sex = entity.getSex();
		if (sex != null) {
			stmt.bindString(4, sex);
		}

		String birthday = entity.getBirthday();
		if (birthday != null) {
			stmt.bindString(5, birthday);
		}

		String idNumber = entity.getIdNumber();
		if (idNumber != null) {
			stmt.bindString(6, idNumber);
		}

		String premium = entity.getPremium();
		if (premium != null) {
			stmt.bindString(7, premium);
		}

		String promoCode = entity.getPromoCode();
		if (promoCode != null) {
			stmt.bindString(8, promoCode);
		}

		String nonUserCash = entity.getNonUserCash();
		if (nonUserCash != null) {
			stmt.bindString(9, nonUserCash);
		}

		String uncheckStopEarning = entity.getUncheckStopEarning();
		if (uncheckStopEarning != null) {
			stmt.bindString(10, uncheckStopEarning);
		}

		String carStatus = entity.getCarStatus();
		if (carStatus != null) {
			stmt.bindString(11, carStatus);
		}

		String stopTime = entity.getStopTime();
		if (stopTime != null) {
			stmt.bindString(12, stopTime);
		}

		String isFinishInput = entity.getIsFinishInput();
		if (isFinishInput != null) {
			stmt.bindString(13, isFinishInput);
		}

		String isUploadPolicy = entity.getIsUploadPolicy();
		if (isUploadPolicy != null) {
			stmt.bindString(14, isUploadPolicy);
		}
	}

	@Override
	protected String readKey(Cursor cursor, int offset) {
		// offset is where this entity's columns begin in the cursor, so the key is read from the
		// first of them.
		return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
	}

	@Override
	protected LoginBean readEntity(Cursor cursor, int offset) {
		LoginBean entity = new LoginBean();
		// This delegates to the three-argument form, so both read paths share one column mapping.
		readEntity(cursor, entity, offset);
		return entity;
	}

	@Override
	protected void readEntity(Cursor cursor, LoginBean entity, int offset) {
		// A NULL column becomes a null field.
		entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
		entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
		entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
		entity.setSex(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
		entity.setBirthday(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
		entity.setIdNumber(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
		entity.setPremium(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
		entity.setPromoCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
		entity.setNonUserCash(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
		entity.setUncheckStopEarning(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
		entity.setCarStatus(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
		entity.setStopTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
		entity.setIsFinishInput(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
		entity.setIsUploadPolicy(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
	}

	@Override
	protected String updateKeyAfterInsert(LoginBean entity, long rowId) {
		// rowId is ignored because the key is the userId the entity already carries.
		return entity.getUserId();
	}

	@Override
	protected String getKey(LoginBean entity) {
		// A null entity gives a null key instead of throwing.
		return entity != null ? entity.getUserId() : null;
	}

	@Override
	protected boolean isEntityUpdateable() {
		// Returning true tells greenDAO that an existing LoginBean can be refilled in place
		// through readEntity(cursor, entity, offset).
		return true;
	}
}
