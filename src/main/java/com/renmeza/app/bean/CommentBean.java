/*
 * Holds one coverage entry as a mutable bean of plain fields with matching getters and setters,
 * and no method computes, checks or converts anything. The amount, type and selected flag are kept
 * as Strings. The subjects list and three lists of coverage values are held as Lists, so an entry
 * can carry its links to other coverages next to its own values.
 */
package com.renmeza.app.bean;

import java.io.Serializable;
import java.util.List;

public class CommentBean implements Serializable {
	private String coverageCode;
	private String coverageId;
	private String coverageName;
	private String money;
	private String type;
	/**
	 * Bean introspection takes the property name enable from isEnable() and setEnable(), not
	 * isEnable, so tools that map fields by bean naming read and write it under that name.
	 */
	private boolean isEnable;
	private List<SubjectsBean> subjects;
	private List<String> belongToCoverage;
	private List<String> necessaryAdditionCoverage;
	private List<String> selectableAdditionCoverage;
	/**
	 * Unlike isEnable this is a String, so any text, including null, can be stored, and nothing
	 * here interprets it.
	 */
	private String isSelected;
	private String comments;

	public List<String> getBelongToCoverage() {
		return belongToCoverage;
	}

	public String getComments() {
		return comments;
	}

	public String getCoverageCode() {
		return coverageCode;
	}

	public String getCoverageId() {
		return coverageId;
	}

	public String getCoverageName() {
		return coverageName;
	}

	public String getIsSelected() {
		return isSelected;
	}

	public String getMoney() {
		return money;
	}

	public List<String> getNecessaryAdditionCoverage() {
		return necessaryAdditionCoverage;
	}
	public List<String> getSelectableAdditionCoverage() {
		return selectableAdditionCoverage;
	}
	public List<SubjectsBean> getSubjects() {
		return subjects;
	}
	public String getType() {
		return type;
	}
	public boolean isEnable() {
		return isEnable;
	}
	public void setBelongToCoverage(List<String> belongToCoverage) {
		// The list is stored by reference, not copied, so later changes the caller makes to it
		// show through this bean.
		this.belongToCoverage = belongToCoverage;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}
	public void setCoverageCode(String coverageCode) {
		this.coverageCode = coverageCode;
	}
	public void setCoverageId(String coverageId) {
		this.coverageId = coverageId;
	}
	public void setCoverageName(String coverageName) {
		this.coverageName = coverageName;
	}
	public void setEnable(boolean isEnable) {
		this.isEnable = isEnable;
	}

	public void setIsSelected(String isSelected) {
		this.isSelected = isSelected;
	}

	public void setMoney(String money) {
		this.money = money;
	}
	public void setNecessaryAdditionCoverage(List<String> necessaryAdditionCoverage) {
		this.necessaryAdditionCoverage = necessaryAdditionCoverage;
	}
	public void setSelectableAdditionCoverage(List<String> selectableAdditionCoverage) {
		this.selectableAdditionCoverage = selectableAdditionCoverage;
	}
	public void setSubjects(List<SubjectsBean> subjects) {
		this.subjects = subjects;
	}
	public void setType(String type) {
		this.type = type;
	}
}
