/*
 * Describes a coverage rule with a code, name, id and type as Strings, plus three fastjson
 * JSONArray fields for related coverages, all set and read through plain accessors.
 */
package com.renmeza.app.bean;

import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;

public class CoverageRule implements Serializable {
	/**
	 * Kept as a raw JSONArray, so its elements are untyped and a caller reading them must convert
	 * each one, unlike the List<String> fields of CommentBean.
	 */
	private JSONArray belongToCoverage;
	private String coverageCode;
	private String coverageName;
	private String id;
	private JSONArray necessaryAdditionCoverage;
	private JSONArray selectableAdditionCoverage;
	private String type;

	public JSONArray getBelongToCoverage() {
		return belongToCoverage;
	}
	public String getCoverageCode() {
		return coverageCode;
	}
	public String getCoverageName() {
		return coverageName;
	}
	public String getId() {
		return id;
	}
	public JSONArray getNecessaryAdditionCoverage() {
		return necessaryAdditionCoverage;
	}
	public JSONArray getSelectableAdditionCoverage() {
		return selectableAdditionCoverage;
	}
	public String getType() {
		return type;
	}
	public void setBelongToCoverage(JSONArray belongToCoverage) {
		this.belongToCoverage = belongToCoverage;
	}
	public void setCoverageCode(String coverageCode) {
		this.coverageCode = coverageCode;
	}
	public void setCoverageName(String coverageName) {
		this.coverageName = coverageName;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setNecessaryAdditionCoverage(JSONArray necessaryAdditionCoverage) {
		this.necessaryAdditionCoverage = necessaryAdditionCoverage;
	}
	/**
	 * Like the other setters, it stores the given array as it is, with no null check and no copy.
	 */
	public void setSelectableAdditionCoverage(
			JSONArray selectableAdditionCoverage) {
		this.selectableAdditionCoverage = selectableAdditionCoverage;
	}
	public void setType(String type) {
		this.type = type;
	}

}
