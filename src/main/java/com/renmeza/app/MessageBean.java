package com.renmeza.app;

/**
 * A pushed message, as /getJpushMessageList.do's data gives it (filled by fastjson) and as the
 * MESSAGE_BEAN table keeps it.
 */
public class MessageBean {

	private String id;
	private String title;
	private String message;
	private String type;
	private String logicMessage;
	private Long createdTime;
	private String createdTimeFormat;

	/** Key: the server's message id. */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/** "url", "stopRecord", "policy", "promo" or "carRun". */
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/** JSON text with the values the message carries. */
	public String getLogicMessage() {
		return logicMessage;
	}

	public void setLogicMessage(String logicMessage) {
		this.logicMessage = logicMessage;
	}

	/** Epoch milliseconds; the message list is sorted by it. */
	public Long getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Long createdTime) {
		this.createdTime = createdTime;
	}

	/** The time as shown. */
	public String getCreatedTimeFormat() {
		return createdTimeFormat;
	}

	public void setCreatedTimeFormat(String createdTimeFormat) {
		this.createdTimeFormat = createdTimeFormat;
	}
}
