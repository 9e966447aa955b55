/*
 * Shows the user's saved address, or an add-address entry when none comes back, and leads to the
 * edit screen or back to the main screen. initOthers reads the stored Cookie through SPUtils and
 * asks AddressPreImpl to fetch the address, passing this activity as listener. The reply arrives
 * in addressPreSuccess, or in faile on error. Both the back view and the hardware back key start
 * MainActivity with position 2 and store "getUrl" as "1" without calling finish. A code of -2000
 * clears the stored Cookie and getUrl and opens the login screen.
 */
package com.caltato.paipai.ui;

import com.caltato.paipai.url.Url;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltato.paipai.R;
import com.caltato.paipai.bean.my.AddressPre;
import com.caltato.paipai.model.my.AddressPreImpl;
import com.caltato.paipai.model.my.OnAddressPreListener;
import com.caltato.paipai.util.SPUtils;
import com.caltato.paipai.util.ToastUtil;
import com.synofen.xlib.base.BaseActivity;

public class AddressActicity extends BaseActivity implements OnAddressPreListener {
    @BindView(R.id.in_title)
    TextView in_title;
    @BindView(R.id.in_back)
    LinearLayout in_back;
    @BindView(R.id.lin_addaddress)
    LinearLayout lin_addaddress;
    @BindView(R.id.lin_edit)
    LinearLayout lin_edit;
    @BindView(R.id.tet_linkman)
    TextView tet_linkman;
    @BindView(R.id.tet_mobile)
    TextView tet_mobile;
    @BindView(R.id.tet_address)
    TextView tet_address;
    @BindView(R.id.rl_info)
    RelativeLayout rl_info;
    /**
     * Session cookie read once in initOthers and reused for the request; it is the empty string
     * when nothing is stored.
     */
    String Cookie;
    /**
     * One instance per activity; the call passes this activity as the listener that receives the
     * reply.
     */
    AddressPreImpl addressPre=new AddressPreImpl();
    @Override
    public int setLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    public void initOthers() {
        in_title.setText(R.string.titleAddress);
        // String.valueOf turns the stored object into text, and with nothing stored the "" default
        // is used, so the request then carries an empty cookie.
        Cookie = String.valueOf(SPUtils.get(this, "Cookie", ""));
        addressPre.getAddressPre(Url.Http+Url.AddressPre,Cookie,this);
    }

    @OnClick({R.id.in_back, R.id.lin_addaddress, R.id.lin_edit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.in_back:
                // Back starts MainActivity with "position" 2 in its extras instead of finishing
                // this screen.
                Intent back = new Intent(this, MainActivity.class);
                Bundle backdata = new Bundle();
                backdata.putInt("position", 2);
                back.putExtras(backdata);
                startActivity(back);
                // The same key is set to "" on session expiry in addressPreSuccess, so the two
                // paths leave different markers.
                SPUtils.put(this, "getUrl","1");
                break;
            case R.id.lin_addaddress:
                // The add and edit entries both open ModifyAddressActivity with no extras, so that
                // screen is not told which entry was tapped.
                Intent addaddress = new Intent(this, ModifyAddressActivity.class);
                startActivity(addaddress);
                break;
            case R.id.lin_edit:
                Intent edit = new Intent(this, ModifyAddressActivity.class);
                startActivity(edit);
                break;
        }
    }

    @Override
    public void faile(String bean) {
        ToastUtil.show(R.string.netError);
    }

    @Override
    public void addressPreSuccess(AddressPre bean) {
        // Any code of zero or above counts as success; negative codes other than -2000 fall
        // through and leave the views as they are.
        if(bean.getCode()>-1){
            // A null info shows the add-address entry, and a present one hides it and shows the
            // info panel instead.
            if (bean.getObj().getInfo()!=null){
                lin_addaddress.setVisibility(View.GONE);
                rl_info.setVisibility(View.VISIBLE);
                String province= bean.getObj().getInfo().getProvince();
                String city=bean.getObj().getInfo().getCity();
                String area=bean.getObj().getInfo().getArea();
                String address=bean.getObj().getInfo().getAddress();
                // A null city and area are left out of the joined text; e.g. province "A", address
                // "B" and both null give "地址：AB", while city "C" with area null gives "地址：ACB".
                if (city==null && area==null){
                    tet_address.setText("地址："+province+address);
                }else if(area==null){
                    tet_address.setText("地址："+province+city+address);
                }else {
                    tet_address.setText("地址："+province+city+area+address);
                }
                tet_linkman.setText(bean.getObj().getInfo().getLinkman());
                tet_mobile.setText(bean.getObj().getInfo().getMobile());

            }else {
                lin_addaddress.setVisibility(View.VISIBLE);
                rl_info.setVisibility(View.GONE);
            }
        }else if(bean.getCode()==-2000){
            Intent login = new Intent(AddressActicity.this, LoginActivity.class);
            startActivity(login);
            SPUtils.put(this,"Cookie","");
            SPUtils.put(this, "getUrl","");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key repeats the in-screen back path, and returning true consumes the
        // key so the default back handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent back = new Intent(this, MainActivity.class);
            Bundle backdata = new Bundle();
            backdata.putInt("position", 2);
            back.putExtras(backdata);
            startActivity(back);
            SPUtils.put(this, "getUrl","1");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
