// Part of the stand-in for the app's server (not to be had): the car-insurance catalogue, the data
// file of CarInsurePaths (kept as Java text, since stubs/server is a source root and Maven copies no
// other files from it). Yes/no coverages (subject type "1") cost "premium"; amount coverages (type
// "2") cost the chosen amount times "rate". Additions (type "0") belong to the main coverages in
// belongToCoverage; isSelected and money are the choice a user starts with.
package stubserver;

final class CarInsureCatalogue {

	private CarInsureCatalogue() {
	}

	static final String COVERAGES = """
			[
			{"coverageId":"1","coverageCode":"A","coverageName":"车辆损失险","comments":"碰撞、倾覆等造成本车的损失",
			 "type":"1","subjects":[{"type":"1"}],"premium":"1800.00","selectableAdditionCoverage":["MA","F"],"isSelected":"1"},
			{"coverageId":"2","coverageCode":"B","coverageName":"第三者责任险","comments":"对他人人身、财产损害的赔偿",
			 "type":"1","subjects":[{"type":"2","valueList":["50000","100000","200000","500000","1000000"]}],"rate":"0.008",
			 "selectableAdditionCoverage":["MB"],"isSelected":"1","money":"100000"},
			{"coverageId":"3","coverageCode":"G1","coverageName":"全车盗抢险","comments":"全车被盗窃、抢劫、抢夺的损失",
			 "type":"1","subjects":[{"type":"1"}],"premium":"600.00","isSelected":"0"},
			{"coverageId":"4","coverageCode":"MA","coverageName":"不计免赔险（车损）","comments":"须先投保车辆损失险",
			 "type":"0","subjects":[{"type":"1"}],"premium":"270.00","belongToCoverage":["A"],"isSelected":"1"},
			{"coverageId":"5","coverageCode":"MB","coverageName":"不计免赔险（三者）","comments":"须先投保第三者责任险",
			 "type":"0","subjects":[{"type":"1"}],"premium":"120.00","belongToCoverage":["B"],"isSelected":"0"},
			{"coverageId":"6","coverageCode":"F","coverageName":"玻璃单独破碎险","comments":"须先投保车辆损失险",
			 "type":"0","subjects":[{"type":"1"}],"premium":"150.00","belongToCoverage":["A"],"isSelected":"0"}
			]
			""";

	/** 车船税, added to every quote. */
	static final String VEHICLE_TAX = "300.00";

	/** The insurers; the first is a user's until /aTransferToD.do names another. discountRate: 平台立减 on the premium. */
	static final String INSURERS = """
			[
			{"code":"PICC","name":"中国人保财险","isAvailable":"1","discountRate":"0.05"},
			{"code":"PAIC","name":"平安产险","isAvailable":"1","discountRate":"0.03"},
			{"code":"CPIC","name":"太平洋产险","isAvailable":"0","discountRate":"0"}
			]
			""";
}
