/*
 * Holds one stop record: ids, status and check fields, stop and resume dates, image URLs, an
 * address, day counts and an expected earning, all as Strings behind plain accessors. Raw and
 * formatted dates sit in separate fields. The day counts stopDays, jqxStopDays and syxStopDays are
 * stored independently, so nothing here keeps them in step.
 */
package com.renmeza.app.bean;

import java.io.Serializable;

public class StopRecord implements Serializable {
/**
 * Fixing serialVersionUID at 1L keeps earlier serialized forms readable after compatible field
 * changes. Without it, the JVM computes a value from the class shape, and most structural changes
 * would alter that value and make old data unreadable.
 */
private static final long serialVersionUID = 1L;
	private String id;
	private String abandonResume;
	private String checkDateFormat;
	private String checkStatus;
	/**
	 * expectedEarning is text, and nothing here calculates it from the day counts.
	 */
	private String expectedEarning;
	private String jqxStopDays;
	private String resumeDateFormat;
	private String resumeImageUrl;//恢复复驾图片地址
	private String stopAddress;
	/**
	 * stopDate and stopDateFormat are set separately and neither setter derives the other, so a
	 * caller that changes the date must also set the formatted text.
	 */
	private String stopDate;
	private String stopDateFormat;
	private String stopDays;
	/**
	 * These accessors read syxStopDays, which is declared further down. Java resolves fields
	 * regardless of declaration order, so the position has no effect on behaviour.
	 */
	public String getSyxStopDays() {
		return syxStopDays;
	}
	public void setSyxStopDays(String syxStopDays) {
		this.syxStopDays = syxStopDays;
	}
	private String syxStopDays;
	public String getStopDateFormat() {
		return stopDateFormat;
	}
	private String stopImageUrl;//停驶图片地址
	private String stopStatus;
	private String stopVehicleRecordId;//停车记录Id
	private String userId;
	public String getId() {
		return id;
	}

	public String getAbandonResume() {
		return abandonResume;
	}

	public String getCheckDateFormat() {
		return checkDateFormat;
	}

	public String getCheckStatus() {
		return checkStatus;
	}

	public String getExpectedEarning() {
		return expectedEarning;
	}

	public String getJqxStopDays() {
		return jqxStopDays;
	}

	public String getResumeDateFormat() {
		return resumeDateFormat;
	}

	public String getResumeImageUrl() {
		return resumeImageUrl;
	}

	public String getStopAddress() {
		return stopAddress;
	}

	public String getStopDate() {
		return stopDate;
	}

	public String getStopDays() {
		return stopDays;
	}

	public String getStopImageUrl() {
		return stopImageUrl;
	}

	public String getStopStatus() {
		return stopStatus;
	}

	public String getStopVehicleRecordId() {
		return stopVehicleRecordId;
	}

	public String getUserId() {
		return userId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setAbandonResume(String abandonResume) {
		this.abandonResume = abandonResume;
	}

	public void setCheckDateFormat(String checkDateFormat) {
		this.checkDateFormat = checkDateFormat;
	}

	public void setCheckStatus(String checkStatus) {
		this.checkStatus = checkStatus;
	}

	public void setExpectedEarning(String expectedEarning) {
		this.expectedEarning = expectedEarning;
	}

	public void setJqxStopDays(String jqxStopDays) {
		this.jqxStopDays = jqxStopDays;
	}

	public void setResumeDateFormat(String resumeDateFormat) {
		this.resumeDateFormat = resumeDateFormat;
	}

	public void setResumeImageUrl(String resumeImageUrl) {
		this.resumeImageUrl = resumeImageUrl;
	}

	public void setStopAddress(String stopAddress) {
		this.stopAddress = stopAddress;
	}

	public void setStopDate(String stopDate) {
		this.stopDate = stopDate;
	}

	public void setStopDateFormat(String stopDateFormat) {
		this.stopDateFormat = stopDateFormat;
	}

	public void setStopDays(String stopDays) {
		this.stopDays = stopDays;
	}

	public void setStopImageUrl(String stopImageUrl) {
		this.stopImageUrl = stopImageUrl;
	}

	public void setStopStatus(String stopStatus) {
		this.stopStatus = stopStatus;
	}

	public void setStopVehicleRecordId(String stopVehicleRecordId) {
		this.stopVehicleRecordId = stopVehicleRecordId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
