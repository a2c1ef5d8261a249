/*
 * Pairs a coverage code and name with an insured amount and a premium, all as Strings with plain
 * accessors; OrderBean holds a list of these in coverageJsonRspList.
 */
package com.renmeza.app.bean;

import java.io.Serializable;

public class InsureBean implements Serializable {
	private String coverageCode;
	private String coverageName;
	/**
	 * Amounts are text, so no rounding or arithmetic happens here.
	 */
	private String insureAmount;
	private String premium;

	public String getCoverageCode() {
		return coverageCode;
	}
	public String getCoverageName() {
		return coverageName;
	}
	public String getInsureAmount() {
		return insureAmount;
	}
	public String getPremium() {
		return premium;
	}
	public void setCoverageCode(String coverageCode) {
		this.coverageCode = coverageCode;
	}
	public void setCoverageName(String coverageName) {
		this.coverageName = coverageName;
	}
	public void setInsureAmount(String insureAmount) {
		this.insureAmount = insureAmount;
	}
	public void setPremium(String premium) {
		this.premium = premium;
	}



}
