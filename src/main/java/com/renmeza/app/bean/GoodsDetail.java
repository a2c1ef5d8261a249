/*
 * Holds one goods detail row as eight String fields with plain accessors. isSelect, orderNo and
 * valueArray are text too, so any flag, ordering or array meaning has to be read from the strings
 * by whoever uses them.
 */
package com.renmeza.app.bean;

import java.io.Serializable;

public class GoodsDetail implements Serializable {
	private String goodsId;
	private String id;
	private String isSelect;
	private String itemComment;
	private String name;
	private String orderNo;
	private String type;
	/**
	 * Kept as unparsed text; nothing here splits it into values.
	 */
	private String valueArray;
	public String getGoodsId() {
		return goodsId;
	}
	public String getId() {
		return id;
	}
	public String getIsSelect() {
		return isSelect;
	}
	public String getItemComment() {
		return itemComment;
	}
	public String getName() {
		return name;
	}
	public String getOrderNo() {
		return orderNo;
	}
	public String getType() {
		return type;
	}
	public String getValueArray() {
		return valueArray;
	}
	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIsSelect(String isSelect) {
		this.isSelect = isSelect;
	}
	public void setItemComment(String itemComment) {
		this.itemComment = itemComment;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setValueArray(String valueArray) {
		this.valueArray = valueArray;
	}
}
