/*
 * Holds one insured person as plain strings, with a getter and setter per field. Because it is
 * Serializable, SelectPersonActivity can pass it to AddPersonActivity as "bun" and hand it back as
 * "addressBean".
 */
package com.renmeza.app.bean;

import java.io.Serializable;

/**
 * An insured person (被保险人) with an address, as the person list sends it.
 */
public class InsurePersonBean implements Serializable {
	/**
	 * SelectPersonActivity compares this id with the previously chosen id to mark and return that
	 * person, and sends it in the delete request.
	 */
	private String id;
	private String name;
	private String idCardNo;
	private String telephone;
	private String province;
	private String city;
	private String area;
	private String address;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIdCardNo() {
		return idCardNo;
	}

	public void setIdCardNo(String idCardNo) {
		this.idCardNo = idCardNo;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
