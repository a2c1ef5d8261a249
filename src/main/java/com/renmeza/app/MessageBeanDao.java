/*
 * Maps MessageBean to the MESSAGE_BEAN table for greenDAO. It follows the same pattern as the
 * login DAO: Properties, create and drop, bindValues for parameters 1 to 7, and readEntity for
 * offsets 0 to 6, all in one column order. The key is the server-given String id. CREATED_TIME is
 * the only non-text column: it is bound with bindLong and read with getLong.
 */
package com.renmeza.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table MESSAGE_BEAN (entity MessageBean), written in greenDAO's generated form.
 */
public class MessageBeanDao extends AbstractDao<MessageBean, String> {

	public static final String TABLENAME = "MESSAGE_BEAN";

	/** Properties of entity MessageBean; they name the columns in queries. */
	public static class Properties {
		/**
		 * The ordinal equals the cursor offset and is one less than the bind index. true marks ID
		 * as the primary key.
		 */
		public final static Property Id = new Property(0, String.class, "id", true, "ID");
		public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
		public final static Property Message = new Property(2, String.class, "message", false, "MESSAGE");
		public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
		public final static Property LogicMessage = new Property(4, String.class, "logicMessage", false, "LOGIC_MESSAGE");
		/**
		 * This is declared as Long.class to match the INTEGER column, so queries on it compare
		 * numbers rather than text.
		 */
		public final static Property CreatedTime = new Property(5, Long.class, "createdTime", false, "CREATED_TIME");
		public final static Property CreatedTimeFormat = new Property(6, String.class, "createdTimeFormat", false, "CREATED_TIME_FORMAT");
	}

	public MessageBeanDao(DaoConfig config) {
		super(config);
	}

	public MessageBeanDao(DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
	}

	/** Creates the underlying database table. */
	public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
		String constraint = ifNotExists ? "IF NOT EXISTS " : "";
		// The ID primary key keeps one row per server message id. CREATED_TIME is INTEGER, so an
		// ordering on it follows the epoch-millisecond values.
		db.execSQL("CREATE TABLE " + constraint + "'MESSAGE_BEAN' (" + //
				"'ID' TEXT PRIMARY KEY," + //
				"'TITLE' TEXT," + //
				"'MESSAGE' TEXT," + //
				"'TYPE' TEXT," + //
				"'LOGIC_MESSAGE' TEXT," + //
				"'CREATED_TIME' INTEGER," + //
				"'CREATED_TIME_FORMAT' TEXT);");
	}

	/** Drops the underlying database table. */
	public static void dropTable(SQLiteDatabase db, boolean ifExists) {
		db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MESSAGE_BEAN'");
	}

	@Override
	protected void bindValues(SQLiteStatement stmt, MessageBean entity) {
		// The statement may be reused, and null fields are skipped below. Clearing first makes
		// those indexes NULL instead of keeping the last entity's values.
		stmt.clearBindings();

		String id = entity.getId();
		if (id != null) {
			stmt.bindString(1, id);
		}

		String title = entity.getTitle();
		if (title != null) {
			stmt.bindString(2, title);
		}

		String message = entity.getMessage();
		if (message != null) {
			stmt.bindString(3, message);
		}

		String type = entity.getType();
		if (type != null) {
			stmt.bindString(4, type);
		}

		String logicMessage = entity.getLogicMessage();
		if (logicMessage != null) {
			stmt.bindString(5, logicMessage);
		}

		Long createdTime = entity.getCreatedTime();
		if (createdTime != null) {
			// A null createdTime is not bound, so after clearBindings it is stored as NULL rather
			// than 0.
			stmt.bindLong(6, createdTime);
		}

		String createdTimeFormat = entity.getCreatedTimeFormat();
		if (createdTimeFormat != null) {
			stmt.bindString(7, createdTimeFormat);
		}
	}

	@Override
	protected String readKey(Cursor cursor, int offset) {
		return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
	}

	@Override
	protected MessageBean readEntity(Cursor cursor, int offset) {
		MessageBean entity = new MessageBean();
		readEntity(cursor, entity, offset);
		return entity;
	}

	@Override
	protected void readEntity(Cursor cursor, MessageBean entity, int offset) {
		entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
		entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
		entity.setMessage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
		entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
		entity.setLogicMessage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
		// A NULL column becomes a null Long, so the field keeps its null instead of becoming 0.
		entity.setCreatedTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
		entity.setCreatedTimeFormat(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
	}

	@Override
	protected String updateKeyAfterInsert(MessageBean entity, long rowId) {
		// rowId is ignored because the key is the id the entity already carries.
		return entity.getId();
	}

	@Override
	protected String getKey(MessageBean entity) {
		// A null entity gives a null key instead of throwing.
		return entity != null ? entity.getId() : null;
	}

	@Override
	protected boolean isEntityUpdateable() {
		return true;
	}
}
