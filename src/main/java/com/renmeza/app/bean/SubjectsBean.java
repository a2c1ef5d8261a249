package com.renmeza.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * How a coverage is chosen: type "1" is a yes/no toggle, "2" a choice among valueList.
 */
public class SubjectsBean implements Serializable {
	private String type;
	private List<String> valueList;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public List<String> getValueList() {
		return valueList;
	}

	public void setValueList(List<String> valueList) {
		this.valueList = valueList;
	}
}
