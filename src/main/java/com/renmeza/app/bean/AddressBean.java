/*
 * Holds one delivery address as plain strings, with a getter and setter per field, so it can be
 * filled by property name. Because it is Serializable, it can be passed between activities as an
 * Intent extra.
 */
package com.renmeza.app.bean;

import java.io.Serializable;

/**
 * A delivery address (收货地址), as /lastLocation.do and /allCommonLocation.do send it.
 */
public class AddressBean implements Serializable {
	/**
	 * Each field is a String with no checks, and any of them may stay null if the response leaves
	 * it out.
	 */
	private String addressId;
	private String name;
	private String telephone;
	private String province;
	private String city;
	private String area;
	private String address;

	public String getAddressId() {
		return addressId;
	}

	public void setAddressId(String addressId) {
		this.addressId = addressId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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
