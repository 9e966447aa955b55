/*
 * Callbacks for a stepwise address picker. There is a start call for each level from province to
 * street, given the index chosen at the level above. onEnsure overloads report the final selection
 * for one to four levels together with an id.
 */
package com.caltato.paipai.model;

public interface OnAddressPickerListener {

    void onCityStart(int provinceIndex);

    void onDistrictStart(int cityIndex);

    void onProvinceStart();

    void onStreetStart(int districtIndex);

    void onEnsure(int id,String selectedProvince);

    void onEnsure(int id,String selectedProvince, String selectedCity) ;

    void  onEnsure(int id,String selectedProvince, String selectedCity, String selectedCounty);

    void onEnsure(int id,String selectedProvince, String selectedCity, String selectedCounty, String
            selectedTown);
}
