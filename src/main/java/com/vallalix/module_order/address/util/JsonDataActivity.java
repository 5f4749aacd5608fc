/*
 * Turns a list of provinces, each holding its cities and their area names, into three parallel
 * option lists. It then shows a three-level picker preselected at the names it is given.
 * initJsonData must run first, because showPickerView reads options2Items and options3Items by
 * province index and throws on empty lists. The picker reports the chosen names through the
 * ProvinceSelected callback passed in, mapping the three positions back to strings.
 */
package com.vallalix.module_order.address.util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.vallalix.lib_net.bean.RegionBean;
import com.vallalix.module_order.address.AddressEditActivity;

import java.util.ArrayList;
import java.util.List;

public class JsonDataActivity implements View.OnClickListener {

    private OnOptionsSelectListener onOptionsSelectListener;
    private Context activity;
    /**
     * Index i of options2Items holds the city names of province i, and options3Items.get(i).get(j)
     * holds the area names of city j in that province; all three lists share the province order.
     */
    private List<RegionBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private String province;
    private String city;
    private String area;

    public JsonDataActivity(Context activity) {
        this.activity = activity;
    }

    /**
     * The callback runs at once with the three stored names and is not kept for later.
     */
    public void setOptionSelectListener(EventCallback eventCallback) {
        eventCallback.processEvent(this.province, this.city, this.area);
    }

    class EventCallback implements Event {
        @Override
        public void processEvent(String province, String city, String area) {

        }
    }

    /**
     * 弹出省市区三级联动选择器，并按传入的名称定位默认选项
     *
     * @param provinceSelected 选择结果回调
     * @param province         默认选中的省、市、区名称
     */
    public void showPickerView(AddressEditActivity.ProvinceSelected provinceSelected, String... province) {// 弹出条件选择器
        // 默认选项
        int currPosition1 = 0;
        int currPosition2 = 0;
        int currPosition3 = 0;

        // A province name not found in the list leaves position 0, so the first province is
        // preselected.
        for (int i = 0; i < options1Items.size(); i++) {
            if (options1Items.get(i).getName().equals(province[0])) {
                currPosition1 = i;
                break;
            }
        }
        // province must hold at least three names. An unknown city falls back to the first city
        // (index 0).
        currPosition2 = Math.max(0, options2Items.get(currPosition1).indexOf(province[1]));
        currPosition3 = options3Items.get(currPosition1).get(currPosition2).indexOf(province[2]);

        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                // Each level falls back to "" when its list is empty. The outer check uses
                // options2Items for the third level too, because initJsonData adds to both lists
                // once per province and keeps their sizes equal.
                String opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "";

                String opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3) : "";

                provinceSelected.onSelected(opt1tx, opt2tx, opt3tx);
            }
        }).setTitleText("城市选择").setSubmitText("确定").setCancelText("取消").setSelectOptions(currPosition1, currPosition2, currPosition3)
                .setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();

        // The picker shows the lists held by this object, so its rows match the indexes looked up
        // above and in the select handler.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器

        pvOptions.show();
    }

    public void initJsonData(ArrayList<RegionBean> list) {//解析数据
        // The passed list is kept by reference, not copied, so later changes to it also change the
        // first picker column.
        options1Items = list;
        for (int i = 0; i < list.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int j = 0; j < list.get(i).getCity().size(); j++) {//遍历该省份的所有城市
                String CityName = list.get(i).getCity().get(j).getName();
                cityList.add(CityName);//添加城市

                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                // Area names are copied into a new list for each city, so later changes to the
                // bean's area list do not alter the picker's third level.
                city_AreaList.addAll(list.get(i).getCity().get(j).getArea());

                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }
    }

    @Override
    public void onClick(View v) {
    }

    public interface Event {
        void processEvent(String province, String city, String area);
    }
}
