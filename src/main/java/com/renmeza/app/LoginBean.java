package com.renmeza.app;

/**
 * The logged-in user, as /login.do's data gives it (filled by fastjson) and as the LOGIN_BEAN
 * table keeps it (one row).
 */
public class LoginBean {

	private String userId;
	private String userName;
	private String name;
	private String sex;
	private String birthday;
	private String idNumber;
	private String premium;
	private String promoCode;
	private String nonUserCash;
	private String uncheckStopEarning;
	private String carStatus;
	private String stopTime;
	private String isFinishInput;
	private String isUploadPolicy;

	/** Key: the one stored login row. */
	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/** The phone number the user logs in with. */
	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/** "1" or "2". */
	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getIdNumber() {
		return idNumber;
	}

	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}

	public String getPremium() {
		return premium;
	}

	public void setPremium(String premium) {
		this.premium = premium;
	}

	public String getPromoCode() {
		return promoCode;
	}

	public void setPromoCode(String promoCode) {
		this.promoCode = promoCode;
	}

	public String getNonUserCash() {
		return nonUserCash;
	}

	public void setNonUserCash(String nonUserCash) {
		this.nonUserCash = nonUserCash;
	}

	public String getUncheckStopEarning() {
		return uncheckStopEarning;
	}

	public void setUncheckStopEarning(String uncheckStopEarning) {
		this.uncheckStopEarning = uncheckStopEarning;
	}

	/** "0" driving, "1" stopped. */
	public String getCarStatus() {
		return carStatus;
	}

	public void setCarStatus(String carStatus) {
		this.carStatus = carStatus;
	}

	/** Time stopped so far, "dd天HH:mm:ss". */
	public String getStopTime() {
		return stopTime;
	}

	public void setStopTime(String stopTime) {
		this.stopTime = stopTime;
	}

	/** "1" once a policy passed review. */
	public String getIsFinishInput() {
		return isFinishInput;
	}

	public void setIsFinishInput(String isFinishInput) {
		this.isFinishInput = isFinishInput;
	}

	/** "1" once a policy is uploaded. */
	public String getIsUploadPolicy() {
		return isUploadPolicy;
	}

	public void setIsUploadPolicy(String isUploadPolicy) {
		this.isUploadPolicy = isUploadPolicy;
	}
}
