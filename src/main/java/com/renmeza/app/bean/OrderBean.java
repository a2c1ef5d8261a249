/*
 * Holds one order: ids, goods and insurer names, dates, amounts, audit and order states, the
 * per-coverage InsureBean list and a user address. Every value is stored and returned unchanged,
 * so amounts and dates stay Strings and nothing here derives one value from another.
 */
package com.renmeza.app.bean;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable {
	private String orderId;
	private String orderAmount;
	private String goodsName;
	private String insuerId;
	private String insuerName;
	private String orderDate;
	private String orderDiscount;
	private String platformDiscount;//平台优惠
	/**
	 * finalAmount is set on its own. This class does not subtract orderDiscount or
	 * platformDiscount from orderAmount, so the caller must keep the three consistent.
	 */
	private String finalAmount;//最终支付金额
	/**
	 * startDate and endDate are text, and no check here makes the start come before the end.
	 */
	private String startDate;
	private String endDate;
	/**
	 * Each state comes as a pair, a code field and a Name field. Both have plain setters with no
	 * lookup, so updating one leaves the other as it was.
	 */
	private String auditStatus;
	private String auditStatusName;
	private String orderState;
	private String orderStateName;
	/**
	 * Stores the caller's list by reference; it is null until set.
	 */
	private List<InsureBean> coverageJsonRspList;
	private AddressBean userAddress;

	public AddressBean getUserAddress() {
		return userAddress;
	}
	/**
	 * The address object is kept as given, so changes made to it later through another reference
	 * show here.
	 */
	public void setUserAddress(AddressBean userAddress) {
		this.userAddress = userAddress;
	}
	public String getAuditStatus() {
		return auditStatus;
	}
	public String getAuditStatusName() {
		return auditStatusName;
	}
	public List<InsureBean> getCoverageJsonRspList() {
		return coverageJsonRspList;
	}
	public String getEndDate() {
		return endDate;
	}
	public String getFinalAmount() {
		return finalAmount;
	}
	public String getGoodsName() {
		return goodsName;
	}
	public String getInsuerId() {
		return insuerId;
	}
	public String getInsuerName() {
		return insuerName;
	}
	public String getOrderAmount() {
		return orderAmount;
	}
	public String getOrderDate() {
		return orderDate;
	}
	public String getOrderDiscount() {
		return orderDiscount;
	}
	public String getOrderId() {
		return orderId;
	}
	public String getOrderState() {
		return orderState;
	}
	public String getOrderStateName() {
		return orderStateName;
	}
	public String getPlatformDiscount() {
		return platformDiscount;
	}
	public String getStartDate() {
		return startDate;
	}
	public void setAuditStatus(String auditStatus) {
		this.auditStatus = auditStatus;
	}
	public void setAuditStatusName(String auditStatusName) {
		this.auditStatusName = auditStatusName;
	}
	public void setCoverageJsonRspList(List<InsureBean> coverageJsonRspList) {
		this.coverageJsonRspList = coverageJsonRspList;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public void setFinalAmount(String finalAmount) {
		this.finalAmount = finalAmount;
	}
	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}
	public void setInsuerId(String insuerId) {
		this.insuerId = insuerId;
	}
	public void setInsuerName(String insuerName) {
		this.insuerName = insuerName;
	}
	public void setOrderAmount(String orderAmount) {
		this.orderAmount = orderAmount;
	}
	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}
	public void setOrderDiscount(String orderDiscount) {
		this.orderDiscount = orderDiscount;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public void setOrderState(String orderState) {
		this.orderState = orderState;
	}
	public void setOrderStateName(String orderStateName) {
		this.orderStateName = orderStateName;
	}
	public void setPlatformDiscount(String platformDiscount) {
		this.platformDiscount = platformDiscount;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

}
