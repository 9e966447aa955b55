package com.caltato.paipai.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.caltato.paipai.bean.my.ProvincesPreList;
import com.caltato.paipai.model.OnAddressPickerListener;

import java.util.ArrayList;

/**
 * Picks province, city and area one after another in a dialog. Each level's list is asked for
 * through the listener (onProvinceStart, onCityStart, onDistrictStart) and handed back through
 * provinceSuccess, citySuccess and districtSuccess. Choosing an area, or choosing a province or
 * city whose list comes back empty, ends the picking with the matching onEnsure and closes the
 * dialog.
 */
public class AddressPicker {

    private static final int STEP_PROVINCE = 0;
    private static final int STEP_CITY = 1;
    private static final int STEP_DISTRICT = 2;

    private Dialog dialog;
    private TextView tet_title;
    private ArrayAdapter<String> adapter;
    private OnAddressPickerListener listener;
    /**
     * The level whose list is shown, or asked for while the list is empty.
     */
    private int step;
    private int provinceIndex;
    private int cityIndex;
    private String province;
    private String city;

    public AddressPicker(Activity activity) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFFFFFFFF);

        tet_title = new TextView(activity);
        tet_title.setTextColor(0xFF333333);
        tet_title.setTextSize(16);
        tet_title.setGravity(Gravity.CENTER);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        tet_title.setPadding(padding, padding, padding, padding);
        layout.addView(tet_title, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView tet_loading = new TextView(activity);
        tet_loading.setText("加载中...");
        tet_loading.setTextColor(0xFF999999);
        tet_loading.setGravity(Gravity.CENTER);
        tet_loading.setPadding(padding, padding, padding, padding);
        layout.addView(tet_loading, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ListView listView = new ListView(activity);
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        // The loading text stands in for the list while a level is being fetched.
        listView.setEmptyView(tet_loading);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose(position);
            }
        });
        layout.addView(listView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(activity);
        dialog.setContentView(layout);
    }

    public void setOnAddressPickerListener(OnAddressPickerListener listener) {
        this.listener = listener;
    }

    /**
     * Opens the dialog at the province level and asks for the provinces.
     */
    public void show() {
        step = STEP_PROVINCE;
        province = null;
        city = null;
        setNames(null);
        dialog.show();
        if (listener != null) {
            listener.onProvinceStart();
        }
    }

    public void provinceSuccess(ArrayList<ProvincesPreList> list) {
        if (!dialog.isShowing() || step != STEP_PROVINCE) {
            return;
        }
        setNames(list);
    }

    /**
     * An empty list means the chosen province has no cities: it is the whole address.
     */
    public void citySuccess(ArrayList<ProvincesPreList> list) {
        if (!dialog.isShowing() || step != STEP_CITY) {
            return;
        }
        if (list == null || list.isEmpty()) {
            dialog.dismiss();
            if (listener != null) {
                listener.onEnsure(provinceIndex, province);
            }
            return;
        }
        setNames(list);
    }

    /**
     * An empty list means the chosen city has no areas: province and city are the address.
     */
    public void districtSuccess(ArrayList<ProvincesPreList> list) {
        if (!dialog.isShowing() || step != STEP_DISTRICT) {
            return;
        }
        if (list == null || list.isEmpty()) {
            dialog.dismiss();
            if (listener != null) {
                listener.onEnsure(cityIndex, province, city);
            }
            return;
        }
        setNames(list);
    }

    private void choose(int position) {
        String name = adapter.getItem(position);
        switch (step) {
            case STEP_PROVINCE:
                provinceIndex = position;
                province = name;
                step = STEP_CITY;
                setNames(null);
                if (listener != null) {
                    listener.onCityStart(position);
                }
                break;
            case STEP_CITY:
                cityIndex = position;
                city = name;
                step = STEP_DISTRICT;
                setNames(null);
                if (listener != null) {
                    listener.onDistrictStart(position);
                }
                break;
            case STEP_DISTRICT:
                dialog.dismiss();
                if (listener != null) {
                    listener.onEnsure(position, province, city, name);
                }
                break;
        }
    }

    /**
     * Shows the names of list, or an empty list (the loading text) for null, under a title that
     * tells the level and what has been chosen so far.
     */
    private void setNames(ArrayList<ProvincesPreList> list) {
        adapter.clear();
        if (list != null) {
            for (ProvincesPreList item : list) {
                adapter.add(item.getName());
            }
        }
        adapter.notifyDataSetChanged();
        if (step == STEP_PROVINCE) {
            tet_title.setText("请选择省份");
        } else if (step == STEP_CITY) {
            tet_title.setText(province + " - 请选择城市");
        } else {
            tet_title.setText(province + city + " - 请选择区县");
        }
    }
}
