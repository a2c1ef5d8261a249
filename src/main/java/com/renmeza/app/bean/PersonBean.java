/*
 * A name/value pair with an editable flag; the constructor sets all three values and each setter
 * can replace one later.
 */
package com.renmeza.app.bean;

import java.io.Serializable;

public class PersonBean implements Serializable {
	private String name;
	private String value;
	private boolean isEdite;

	/**
	 * Declaring this constructor removes the implicit no-argument one, so every instance is
	 * created with all three values.
	 */
	public PersonBean(String name, String value, boolean isEdite) {
		this.name = name;
		this.value = value;
		this.isEdite = isEdite;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public boolean isEdite() {
		return isEdite;
	}

	public void setEdite(boolean isEdite) {
		this.isEdite = isEdite;
	}

	public void setName(String name) {
		this.name = name;
	}


	public void setValue(String value) {
		this.value = value;
	}

}
