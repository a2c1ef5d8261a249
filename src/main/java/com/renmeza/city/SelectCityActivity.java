/*
 * Drives a three-level picker for province, city and district, loaded from the asset file
 * province_data.xml. onCreate parses the asset into the provinces array and three lookup maps,
 * then shows the province list. Each list click moves one level deeper and swaps in a new adapter,
 * while back or the close helper moves one level up. A district click returns the three chosen
 * names to the caller. Pause and resume report the page to two analytics services.
 */
package com.renmeza.city;

import android.app.ListActivity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.renmeza.app.R;
import com.tencent.stat.StatService;
import com.umeng.analytics.MobclickAgent;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import unnamed.CloseClickListener;
import unnamed.CityModel;
import unnamed.DistrictModel;
import unnamed.ProvinceModel;
import unnamed.ProvinceXmlParserHandler;

public class SelectCityActivity extends ListActivity
{
    /**
     * Province names in parse order; this is the level-1 list and the key set of cityMap.
     */
    protected String[] provinces;

	protected Map<String, String[]> cityMap = new HashMap<String, String[]>();

	/**
	 * Keys join province and city names with no separator, so province "A" plus city "B" gives key
	 * "AB".
	 */
	protected Map<String, String[]> districtMap = new HashMap<String, String[]>();

	/**
	 * Filled here but keyed only by district name, so a later district with the same name replaces
	 * the earlier zipcode.
	 */
	protected Map<String, String> zipcodeMap = new HashMap<String, String>();
	
	private TextView titleView;
	
	private Button closeButton;

	// 1: 省份, 2: 城市, 3: 区县
	private int level = 1;

	private String selectedProvince;

	private String selectedCity;

	private String selectedArea;
	
	
	/**
	 * Lets code outside the class run the same one-level step back as the back key.
	 */
	public static void backFrom(SelectCityActivity activity){
		activity.navigateBack();
	}
	
	
	/**
	 * Level 1 finishes without setting a result. Levels 2 and 3 rebuild the previous list from the
	 * maps, using the names kept from earlier clicks.
	 */
	private void navigateBack() {
		if (level == 1){
			this.finish();
		} else if (level == 2) {
			level = 1;
			titleView.setText("请选择");
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, 
					R.layout.select_city_item, R.id.txtcity, provinces);
			this.setListAdapter(adapter);
		} else if (level == 3) {
			// selectedCity is left as is here and is replaced on the next city click.
			level = 2;
			titleView.setText(selectedProvince);
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					R.layout.select_city_item, R.id.txtcity,
					cityMap.get(selectedProvince));
			this.setListAdapter(adapter);
		}
	}
	
	/**
	 * 载入省市区县
	 */
	protected void loadProvinces() {
		// Any parse or IO failure is printed and swallowed, leaving whatever arrays and maps were
		// filled before it.
		AssetManager am = this.getAssets();
		try {
			InputStream is = am.open("province_data.xml");

			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser sp;

			sp = spf.newSAXParser();

			ProvinceXmlParserHandler provinceHandler = new ProvinceXmlParserHandler();
			sp.parse(is, provinceHandler);
			is.close();

			List<ProvinceModel> provinceList = provinceHandler.getDataList();

			// Sized from the parsed list so index i lines up with provinceList.get(i).
			provinces = new String[provinceList.size()];

			for (int i = 0; i < provinceList.size(); i++) {
				provinces[i] = provinceList.get(i).getName();
				// 将省份对应的市级数据保存起来
				List<CityModel> cities = provinceList.get(i).getCityList();
				// Each city's district names are stored under the combined key below, not under
				// the city alone.
				String[] cityNames = new String[cities.size()];

				for (int j = 0; j < cities.size(); j++) {
					cityNames[j] = cities.get(j).getName();
					List<DistrictModel> districtList = cities.get(j)
							.getDistrictList();
					String[] distrinctNameArray = new String[districtList
							.size()];
					DistrictModel[] distrinctArray = new DistrictModel[districtList
							.size()];

					for (int k = 0; k < districtList.size(); k++) {
						// 为循环区县对象
						DistrictModel districtModel = new DistrictModel(
								districtList.get(k).getName(),
								districtList.get(k).getZipcode());
						// 把区县名称及所对应的邮编保存
						zipcodeMap.put(districtList.get(k)
								.getName(), districtList.get(k)
								.getZipcode());

						distrinctArray[k] = districtModel;
						// 初始化区县数组
						distrinctNameArray[k] = districtModel.getName();
					}

					// Keyed by province and city name, so same-named cities keep their own districts.
					districtMap.put(provinceList.get(i).getName() + cityNames[j], distrinctNameArray);
				}
				// 省份对应市级数据的cityMap
				cityMap.put(provinceList.get(i).getName(), cityNames);
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
    
	@Override
	public void onBackPressed() {
		navigateBack();
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);
        this.titleView = (TextView)this.findViewById(R.id.titleview);
        this.closeButton = (Button)this.findViewById(R.id.btn_close);
        //载入省市区县
        loadProvinces();
        
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, 
        		R.layout.select_city_item, R.id.txtcity, provinces);
        
        setListAdapter(adapter);
        closeButton.setOnClickListener(new CloseClickListener(this));
    }
    

  @Override
  protected void onListItemClick(ListView l, View v, int position, long id) {
	  // level decides what a click means: 1 picks a province, 2 a city, anything else a district.
	  if (level == 1) {
		  level = 2;
		  selectedProvince = (String) l.getItemAtPosition(position);
		  titleView.setText(selectedProvince);
		  
		  ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, 
	        		R.layout.select_city_item, R.id.txtcity, 
	        		cityMap.get(selectedProvince));
	        
	        setListAdapter(adapter);
		  
	  } else if (level == 2) {
		  level = 3;
		  
		  selectedCity = (String) l.getItemAtPosition(position);
		  // The title uses the same concatenation as the districtMap key; for province "X" and
		  // city "Y" both are "XY".
		  titleView.setText(selectedProvince + selectedCity);
		  ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, 
	        		R.layout.select_city_item, R.id.txtcity, 
	        		districtMap.get(selectedProvince + selectedCity));
	        
	        setListAdapter(adapter);
	  } else {
		  // A district click does not change level, because the screen closes right after.
		  selectedArea = (String) l.getItemAtPosition(position);
		  titleView.setText(selectedProvince + selectedCity + selectedArea);
		  
		  Bundle bundle = new Bundle();
		  bundle.putString("province", selectedProvince);
		  bundle.putString("city", selectedCity);
		  bundle.putString("area", selectedArea);
		  Intent i = new Intent();
		  i.putExtras(bundle);
		  // The caller receives result code 200 with "province", "city" and "area" string extras.
		  setResult(200, i);
		  finish();
	  }
  } 
  
  @Override
	public void onPause() {
		super.onPause();
		// Page end is reported before the session pause, mirroring onResume, which starts the page
		// after resuming the session.
		MobclickAgent.onPageEnd("SelectCityActivity");
		MobclickAgent.onPause(this);
		StatService.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("SelectCityActivity");
		MobclickAgent.onResume(this);
		StatService.onResume(this);
	}
}
