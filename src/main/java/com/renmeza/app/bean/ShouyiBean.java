/*
 * Holds five String values, type, cash, cashDate, stopDays and remark, with plain getters and
 * setters and no conversion, so cash and days stay text.
 */
package com.renmeza.app.bean;

import java.io.Serializable;

public class ShouyiBean implements Serializable {
	private String type;
	private String cashDate;
	private String remark;
	private String stopDays;
	/**
	 * Kept as text; no number parsing or rounding happens in this class.
	 */
	private String cash;
	public String getCash() {
		return cash;
	}
	public String getCashDate() {
		return cashDate;
	}
	public String getRemark() {
		return remark;
	}
	public String getStopDays() {
		return stopDays;
	}
	public String getType() {
		return type;
	}
	public void setCash(String cash) {
		this.cash = cash;
	}
	public void setCashDate(String cashDate) {
		this.cashDate = cashDate;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setStopDays(String stopDays) {
		this.stopDays = stopDays;
	}
	public void setType(String type) {
		this.type = type;
	}

}
