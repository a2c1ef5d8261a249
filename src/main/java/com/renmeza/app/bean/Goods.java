/*
 * Carries one goods record: identifiers, names, image ids and URLs, price and duration text,
 * clause and protection links, and a list of GoodsDetail rows. Every value is stored and returned
 * exactly as set, with no parsing, defaults or checks, so price and duration stay Strings that
 * callers must convert. Protection data can be held twice: once as text in protectionArray and
 * once as a fastjson JSONArray in arrayProtection.
 */
package com.renmeza.app.bean;

import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;
import java.util.List;

public class Goods implements Serializable {

	private String id;
	private String goodsName;
	private String goodsType;
	private String priceType;
	private String innerImageId;
	private String innerImageUrl;
	private String insuerId;
	private String insureCompanyName;
	private String insureTopic;
	private String insureTip;
	private String insureImgId;
	private String insureImgUrl;
	/**
	 * minPrice and fixedPrice are separate Strings; nothing here chooses between them or relates
	 * them to priceType.
	 */
	private String minPrice;
	private String fixedPrice;
	private String duration;

	/**
	 * Nothing in this class parses this text into arrayProtection or turns the array back into
	 * text. Setting one leaves the other unchanged, so a caller that needs both must set both.
	 */
	private String protectionArray;
	private String clauseUrl;
	private String protectionUrl;
	private String orderBeanName;
	/**
	 * Holds the caller's list reference; it is null until setGoodsDetails is called, and an empty
	 * list stays empty.
	 */
	private List<GoodsDetail> goodsDetails;
	private JSONArray arrayProtection;
	public JSONArray getArrayProtection() {
		return arrayProtection;
	}

	public String getClauseUrl() {
		return clauseUrl;
	}

	public String getDuration() {
		return duration;
	}

	public String getFixedPrice() {
		return fixedPrice;
	}

	public List<GoodsDetail> getGoodsDetails() {
		return goodsDetails;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public String getGoodsType() {
		return goodsType;
	}

	public String getId() {
		return id;
	}

	public String getInnerImageId() {
		return innerImageId;
	}

	public String getInnerImageUrl() {
		return innerImageUrl;
	}

	public String getInsuerId() {
		return insuerId;
	}

	public String getInsureCompanyName() {
		return insureCompanyName;
	}

	public String getInsureImgId() {
		return insureImgId;
	}

	public String getInsureImgUrl() {
		return insureImgUrl;
	}

	public String getInsureTip() {
		return insureTip;
	}

	public String getInsureTopic() {
		return insureTopic;
	}

	public String getMinPrice() {
		return minPrice;
	}

	public String getOrderBeanName() {
		return orderBeanName;
	}

	public String getPriceType() {
		return priceType;
	}

	public String getProtectionArray() {
		return protectionArray;
	}

	public String getProtectionUrl() {
		return protectionUrl;
	}

	/**
	 * Stored without copying, so later changes to the same JSONArray object are visible through
	 * getArrayProtection.
	 */
	public void setArrayProtection(JSONArray arrayProtection) {
		this.arrayProtection = arrayProtection;
	}

	public void setClauseUrl(String clauseUrl) {
		this.clauseUrl = clauseUrl;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public void setFixedPrice(String fixedPrice) {
		this.fixedPrice = fixedPrice;
	}

	/**
	 * The list is kept by reference, so GoodsDetail rows added to it afterwards change what
	 * getGoodsDetails returns.
	 */
	public void setGoodsDetails(List<GoodsDetail> goodsDetails) {
		this.goodsDetails = goodsDetails;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public void setGoodsType(String goodsType) {
		this.goodsType = goodsType;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setInnerImageId(String innerImageId) {
		this.innerImageId = innerImageId;
	}

	public void setInnerImageUrl(String innerImageUrl) {
		this.innerImageUrl = innerImageUrl;
	}

	public void setInsuerId(String insuerId) {
		this.insuerId = insuerId;
	}

	public void setInsureCompanyName(String insureCompanyName) {
		this.insureCompanyName = insureCompanyName;
	}

	public void setInsureImgId(String insureImgId) {
		this.insureImgId = insureImgId;
	}

	public void setInsureImgUrl(String insureImgUrl) {
		this.insureImgUrl = insureImgUrl;
	}

	public void setInsureTip(String insureTip) {
		this.insureTip = insureTip;
	}

	public void setInsureTopic(String insureTopic) {
		this.insureTopic = insureTopic;
	}

	public void setMinPrice(String minPrice) {
		this.minPrice = minPrice;
	}

	public void setOrderBeanName(String orderBeanName) {
		this.orderBeanName = orderBeanName;
	}

	public void setPriceType(String priceType) {
		this.priceType = priceType;
	}

	public void setProtectionArray(String protectionArray) {
		this.protectionArray = protectionArray;
	}

	public void setProtectionUrl(String protectionUrl) {
		this.protectionUrl = protectionUrl;
	}

}
