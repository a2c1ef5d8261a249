// Part of the stand-in for the app's server (not to be had): the goods catalogue, the data file of
// GoodsPaths (kept as Java text, since stubs/server is a source root and Maven copies no other files
// from it). goodsType "1" is car insurance (bought through the coverage screens); other goods are
// accident insurance bought from their detail. A goods' price is the itemComment of its "pay"
// detail; its "time" detail is the start date the app fills in. "color" is the colour of the
// pictures the server makes for the list (insureImgUrl) and the detail banner (innerImageUrl).
package stubserver;

final class GoodsCatalogue {

	private GoodsCatalogue() {
	}

	static final String GOODS = """
			[
			{"id":"1","goodsName":"车险","goodsType":"1","insureTopic":"交强险+商业险，停驶还有收益",
			 "insureCompanyName":"中国人保财险","minPrice":"1000.00起","color":"2F7FD8"},
			{"id":"2","goodsName":"人身意外险","goodsType":"2","insureTopic":"出行意外、意外医疗一年保障",
			 "insureTip":"18-60周岁，一年一保","insureCompanyName":"平安人寿","minPrice":"50.00","color":"E8541E",
			 "clauseUrl":"/goodsClause.do?goodsId=2","protectionUrl":"/goodsProtection.do?goodsId=2",
			 "arrayProtection":["意外身故、伤残 100000元","意外医疗 10000元","住院津贴 50元/天"],
			 "goodsDetails":[
			  {"id":"21","goodsId":"2","orderNo":"1","name":"保障期限","type":"text","itemComment":"1年","isSelect":"0"},
			  {"id":"22","goodsId":"2","orderNo":"2","name":"起保日期","type":"time","itemComment":"","isSelect":"1"},
			  {"id":"23","goodsId":"2","orderNo":"3","name":"保费","type":"pay","itemComment":"50.00","isSelect":"0"}]},
			{"id":"3","goodsName":"老人意外险","goodsType":"2","insureTopic":"意外骨折、意外医疗专项保障",
			 "insureTip":"50-80周岁，一年一保","insureCompanyName":"太平洋人寿","minPrice":"120.00","color":"3CB371",
			 "clauseUrl":"/goodsClause.do?goodsId=3","protectionUrl":"/goodsProtection.do?goodsId=3",
			 "arrayProtection":["意外骨折 20000元","意外医疗 5000元"],
			 "goodsDetails":[
			  {"id":"31","goodsId":"3","orderNo":"1","name":"保障期限","type":"text","itemComment":"1年","isSelect":"0"},
			  {"id":"32","goodsId":"3","orderNo":"2","name":"起保日期","type":"time","itemComment":"","isSelect":"1"},
			  {"id":"33","goodsId":"3","orderNo":"3","name":"保费","type":"pay","itemComment":"120.00","isSelect":"0"}]}
			]
			""";
}
