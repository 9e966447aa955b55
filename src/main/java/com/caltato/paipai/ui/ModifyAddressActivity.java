/*
 * Edits a contact address: on start it requests the province list and the current address, then
 * fills the text fields and the stored region ids. Picking a region is a cascade. AddressPicker
 * callbacks record the chosen province or city id and request its cities or areas, and each reply
 * refills list, list2 or list3 and hands it back to the picker. provinceId, cityId and areaId are
 * shared by the prefill, the picker callbacks and the save request. Leaving, by key or by button,
 * starts AddressActicity instead of finishing this screen.
 */
package com.caltato.paipai.ui;

import com.caltato.paipai.url.Url;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltato.paipai.R;
import com.caltato.paipai.bean.my.AddressPre;
import com.caltato.paipai.bean.my.EditAddress;
import com.caltato.paipai.bean.my.ProvincesPre;
import com.caltato.paipai.bean.my.ProvincesPreList;
import com.caltato.paipai.model.OnAddressPickerListener;
import com.caltato.paipai.model.my.AddressPreImpl;
import com.caltato.paipai.model.my.AreasPreImpl;
import com.caltato.paipai.model.my.CitiesPreImpl;
import com.caltato.paipai.model.my.EditAddressImpl;
import com.caltato.paipai.model.my.OnAddressPreListener;
import com.caltato.paipai.model.my.OnAreasPreListener;
import com.caltato.paipai.model.my.OnCitiesPreListener;
import com.caltato.paipai.model.my.OnEditAddressListenr;
import com.caltato.paipai.model.my.OnProvincesPreListener;
import com.caltato.paipai.model.my.ProvincesPreImpl;
import com.caltato.paipai.util.DialogUtils;
import com.caltato.paipai.util.SPUtils;
import com.caltato.paipai.util.ToastUtil;
import com.caltato.paipai.view.AddressPicker;
import com.synofen.xlib.base.BaseActivity;

import java.util.ArrayList;

/**
 * Each asynchronous request reports to its matching success method. The single faile method serves
 * all five requests.
 */
public class ModifyAddressActivity extends BaseActivity implements OnProvincesPreListener,OnCitiesPreListener
        ,OnAreasPreListener,OnEditAddressListenr,OnAddressPreListener {

    @BindView(R.id.in_back)
    LinearLayout in_back;
    @BindView(R.id.in_title)
    TextView in_title;
    @BindView(R.id.include_btn)
    Button include_btn;
    @BindView(R.id.tet_selectaddress)
    TextView tet_selectaddress;
    @BindView(R.id.edt_linkman)
    EditText edt_linkman;
    @BindView(R.id.edt_mobile)
    EditText edt_mobile;
    @BindView(R.id.edt_address)
    EditText edt_address;
    private AddressPicker addressPicker;
    ProvincesPreImpl provincesPre=new ProvincesPreImpl();
    CitiesPreImpl citiesPre=new CitiesPreImpl();
    AreasPreImpl areasPre=new AreasPreImpl();
    EditAddressImpl editAddress=new EditAddressImpl();
    AddressPreImpl addressPre=new AddressPreImpl();
    /**
     * Provinces, the cities of the chosen province, and the areas of the chosen city, in that
     * order. Picker indexes point into these lists, so each list must match the one last handed to
     * the picker.
     */
    private ArrayList<ProvincesPreList> list=new ArrayList<>();
    private ArrayList<ProvincesPreList> list2=new ArrayList<>();
    private ArrayList<ProvincesPreList> list3=new ArrayList<>();
    String Cookie,Linkman,Mobile,Address;
    /**
     * The ids sent on save. They are prefilled from the stored address, set by the picker, and
     * reset to 0 when the user confirms fewer levels.
     */
    int provinceId,cityId,areaId;
    /**
     * Loading dialog shown during a save. Both editAddressSuccess and faile close it.
     */
    private Dialog LoginDialog;
    @Override
    public int setLayoutId() {
        return R.layout.activity_modifyaddress;
    }

    @Override
    public void initOthers() {
        in_title.setText(R.string.modifyAddress);
        include_btn.setText(R.string.sure);
        addressPicker = new AddressPicker(this);
        // Read once with an empty-string default and passed with every request below.
        Cookie= String.valueOf(SPUtils.get(ModifyAddressActivity.this,"Cookie",""));
        // Both requests run at the same time, so the province list and the prefill can arrive in
        // either order.
        provincesPre.getProvincesPre(Url.Http+Url.ProvincesPre,Cookie,this);
        addressPre.getAddressPre(Url.Http+Url.AddressPre,Cookie,this);
    }
    @Override
    public void faile(String msg) {
        DialogUtils.closeDialog(LoginDialog);
        ToastUtil.show(R.string.netError);
    }
    @OnClick({R.id.in_back,R.id.include_btn,R.id.tet_selectaddress})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.in_back:
                // Opens the address list screen rather than calling finish, so this activity stays
                // on the back stack.
                startActivity(new Intent(ModifyAddressActivity.this,AddressActicity.class));
                break;
            case R.id.include_btn://保存修改
                // The dialog is shown before the fields are read and stays up until a reply
                // arrives.
                LoginDialog=DialogUtils.createLoadingDialog(ModifyAddressActivity.this, "加载中...");
                Linkman=edt_linkman.getText().toString();
                Mobile=edt_mobile.getText().toString();
                Address=edt_address.getText().toString();
                // Ids are sent as decimal strings. A level that was never set, whether by prefill
                // or by the picker, is sent as "0".
                editAddress.getEditAddress(Url.Http+Url.EditAddress,Cookie,Linkman,Mobile,Address,String.valueOf(provinceId),
                        String.valueOf(cityId),String.valueOf(areaId),this);
                break;
            case R.id.tet_selectaddress:
                // The listener is replaced on every tap. Each picker stage calls back here, and
                // the matching reply method later feeds the next list to the picker.
                addressPicker.setOnAddressPickerListener(new OnAddressPickerListener() {
                    @Override
                    public void onProvinceStart() {
                        // Requests the provinces again only when none are held. That reply also
                        // calls provinceSuccess itself.
                        if(list.isEmpty()){//省份未到或获取失败时重新获取
                            provincesPre.getProvincesPre(Url.Http+Url.ProvincesPre,Cookie,ModifyAddressActivity.this);
                        }
                        // After one second the picker gets whatever list holds at that moment. If
                        // the fetch is still pending, provincesPreSuccess delivers the list again
                        // when it arrives.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                addressPicker.provinceSuccess(list);
                            }
                        },1000);
                    }
                    @Override
                    public void onCityStart(int idx) {
                        // idx indexes list. The province id is stored before its cities are
                        // requested, so a save after this step sends the new province.
                        provinceId=list.get(idx).getId();
                        citiesPre.getCitiesPre(Url.Http+Url.CitiesPre,Cookie,String.valueOf(list.get(idx).getId()),ModifyAddressActivity.this);
                    }
                    @Override
                    public void onDistrictStart(int idx) {
                        // idx indexes list2, the cities loaded for the province chosen last.
                        cityId=list2.get(idx).getId();
                        areasPre.getAreasPre(Url.Http+Url.AreasPre,Cookie,String.valueOf(list2.get(idx).getId()),ModifyAddressActivity.this);
                    }
                    @Override
                    public void onStreetStart(int idx) {
                    }
                    @Override
                    public void onEnsure(int idx,String province,String city,String district) {
                        // A full three-level choice takes the area id from list3 at the picked
                        // index.
                        areaId=list3.get(idx).getId();
                        tet_selectaddress.setText(province+city+district);
                    }
                    @Override
                    public void onEnsure(int idx,String province,String city) {
                        // Two-level choice: areaId is cleared so an area from an earlier choice or
                        // the prefill is not sent.
                        areaId=0;
                        tet_selectaddress.setText(province+city);
                    }
                    @Override
                    public void onEnsure(int idx,String province) {
                        // Province-only choice clears both lower ids, so the save sends "0" for
                        // city and area.
                        cityId=0;
                        areaId=0;
                        tet_selectaddress.setText(province);
                    }

                    @Override
                    public void onEnsure(int idx,String province,String city,String district,String street) {

                    }
                });
                addressPicker.show();
                break;
        }
    }
    @Override
    public void provincesPreSuccess(ProvincesPre provincesPre) {
        // The list is cleared and refilled in place rather than replaced, so the ArrayList
        // instance already handed to the picker stays the same object.
        list.clear();
        for (int i = 0; i <provincesPre.getList().size() ; i++) {
            list.add(provincesPre.getList().get(i));
        }
        addressPicker.provinceSuccess(list);
    }

    @Override
    public void citiesPreSuccess(ProvincesPre provincesPre) {
        // Replaces the cities in place and passes them to the picker's city stage.
        list2.clear();
        for (int i = 0; i <provincesPre.getList().size() ; i++) {
            list2.add(provincesPre.getList().get(i));
        }
        addressPicker.citySuccess(list2);
    }

    @Override
    public void areasPreSuccess(ProvincesPre provincesPre) {
        // Replaces the areas in place and passes them to the picker's district stage.
        list3.clear();
        for (int i = 0; i <provincesPre.getList().size() ; i++) {
            list3.add(provincesPre.getList().get(i));
        }
        addressPicker.districtSuccess(list3);
    }

    @Override
    public void editAddressSuccess(EditAddress editAddress) {
        // Only code 1 returns to the address list. Any other code keeps the user on this screen
        // with the server message, and both branches close the loading dialog.
        if(editAddress.getCode() == 1 ){
            DialogUtils.closeDialog(LoginDialog);
            startActivity(new Intent(ModifyAddressActivity.this,AddressActicity.class));
            ToastUtil.show(editAddress.getMsg());
        }else {
            DialogUtils.closeDialog(LoginDialog);
            ToastUtil.show(editAddress.getMsg());
        }
    }

    @Override
    public void addressPreSuccess(AddressPre addressPre) {
        // A non-negative code with a null info leaves every field empty and the ids at 0.
        if(addressPre.getCode()>-1){
            if(addressPre.getObj().getInfo()!=null){
                String city=addressPre.getObj().getInfo().getCity();
                String area=addressPre.getObj().getInfo().getArea();
                // The label shows only the levels present. For example, province "A", city "B" and
                // a null area give "AB"; a null city and null area give just "A".
                if(city==null&&area==null){
                    tet_selectaddress.setText(addressPre.getObj().getInfo().getProvince());
                }else if(area==null){
                    tet_selectaddress.setText(addressPre.getObj().getInfo().getProvince()+
                            addressPre.getObj().getInfo().getCity());
                }else {
                    tet_selectaddress.setText(addressPre.getObj().getInfo().getProvince()+
                            addressPre.getObj().getInfo().getCity()+ addressPre.getObj().getInfo().getArea());
                }
                edt_linkman.setText(addressPre.getObj().getInfo().getLinkman());
                edt_mobile.setText(addressPre.getObj().getInfo().getMobile());
                edt_address.setText(addressPre.getObj().getInfo().getAddress());
                // Prefilling the ids means saving without opening the picker resends the stored
                // region.
                provinceId=addressPre.getObj().getInfo().getProvince_id();
                cityId=addressPre.getObj().getInfo().getCity_id();
                areaId=addressPre.getObj().getInfo().getArea_id();
            }
        }else if(addressPre.getCode()==-2000){//未登录
            startActivity(new Intent(ModifyAddressActivity.this,LoginActivity.class));
            SPUtils.put(ModifyAddressActivity.this,"Cookie","");
            SPUtils.put(ModifyAddressActivity.this,"getUrl","");
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key does the same as the in_back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(ModifyAddressActivity.this,AddressActicity.class));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
