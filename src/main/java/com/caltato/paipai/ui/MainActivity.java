/*
 * Runs the app's main screen: three tabs (home, auction, my) whose pages are held in a ViewPager
 * and driven by a bottom navigation bar. On start it reads the stored cookie and login flag,
 * starts an asynchronous version check, and builds the tabs and pages in matching order. Each page
 * selection refreshes that page's fragment, or opens LoginActivity for tabs 1 and 2 when the
 * cached cookie is empty or the login flag is not "1". The version reply picks one of three
 * outcomes: download the APK at once, ask with a dialog, or do nothing. The back key sends the
 * task to the background instead of closing the screen.
 */
package com.caltato.paipai.ui;

import com.caltato.paipai.url.Url;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltato.paipai.R;
import com.caltato.paipai.adapter.MyViewPagerAdapter;
import com.caltato.paipai.bean.homepage.GetAppSysVerPre;
import com.caltato.paipai.fragment.AuctionFragment;
import com.caltato.paipai.fragment.HomePageFragment;
import com.caltato.paipai.fragment.MyFragment;
import com.caltato.paipai.model.homepage.GetAppSysVerPreImpl;
import com.caltato.paipai.model.homepage.OnGetAppSysVerPreListener;
import com.caltato.paipai.util.DownloadUtils;
import com.caltato.paipai.util.SPUtils;
import com.caltato.paipai.util.ToastUtil;
import com.caltato.paipai.util.Utils;
import com.synofen.xlib.base.BaseActivity;

import java.util.ArrayList;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;

/**
 * Receives the version check results through getAppSysVerPreSuccess and faile.
 */
public class MainActivity extends BaseActivity implements OnGetAppSysVerPreListener{
    /**
     * Read from SPUtils only in initOthers. An empty Cookie means no session; isLogin must equal
     * "1" for the auction and my tabs to load.
     */
    String Cookie,isLogin;
    private DownloadUtils downloadUtils;
    /**
     * Set by getAppSysVerPreSuccess. The dialog's confirm button downloads androidDownloadUrl, so
     * it is set before showDialog is reached.
     */
    String androidDownloadUrl,androidNewVersion,androidPromotionType,androidShareUrl;
    /**
     * Compared with the installed version code to choose between a direct download and a prompt.
     */
    int androidNewVersionCode;
    GetAppSysVerPreImpl getAppSysVerPre=new GetAppSysVerPreImpl();
    @Override
    public int setLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Page index taken from the "position" extra in the starting intent.
     */
    int position;

    @Override
    public void initOthers() {
        Cookie= String.valueOf(SPUtils.get(MainActivity.this,"Cookie",""));
        isLogin=String.valueOf(SPUtils.get(MainActivity.this,"isLogin",""));
        // The reply arrives later in getAppSysVerPreSuccess, or in faile on error, so the tabs
        // below are built without waiting for it.
        getAppSysVerPre.getAppSysVerPre(Url.Http+Url.getAppSysVerPre,this);//获取版本信息
        // Each start of this screen writes "firstIn" as "1" to preferences.
        SPUtils.put(MainActivity.this,"firstIn","1");
        PageNavigationView tab = (PageNavigationView) findViewById(R.id.tab);
        // Tabs are added in this order, giving indexes 0, 1 and 2. The fragments in mList must
        // follow the same order, because onPageSelected casts by index.
        NavigationController navigationController = tab.custom()
                .addItem(newItem(R.drawable.shouye_black,R.drawable.shouye_red, getString(R.string.mainpage)))
                .addItem(newItem(R.drawable.paimai_black,R.drawable.paimai_red, getString(R.string.auction)))
                .addItem(newItem(R.drawable.my_black,R.drawable.my_red, getString(R.string.me)))
                .build();
        ViewPager viewPager = (ViewPager) this.findViewById(R.id.viewPager);
        // Declared final so the page listener can reach it. Index 0 holds HomePageFragment, 1
        // AuctionFragment, 2 MyFragment.
        final ArrayList<Fragment> mList = new ArrayList<>();
        mList.add(new HomePageFragment());
        mList.add(new AuctionFragment());
        mList.add(new MyFragment());
        MyViewPagerAdapter myViewPagerAdapter=new MyViewPagerAdapter(getSupportFragmentManager(),mList);
        viewPager.setAdapter(myViewPagerAdapter);
        // With three pages and a limit of 3, every page stays alive, so the fragments in mList are
        // not recreated when the user switches tabs.
        viewPager.setOffscreenPageLimit(3);
        // Links the two ways: tapping a tab moves the pager, and swiping the pager checks the tab.
        navigationController.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override
            public void onPageSelected(int position) {
                switch (position){
                    case 0:
                        ((HomePageFragment) mList.get(position)).AuctionsPreUrl();//刷新首页布局
                        ((HomePageFragment) mList.get(position)).CountUserMessagePreUrl();//未读条数
                        break;
                    case 1:
                            // An empty cookie opens login with no extras. A cookie with isLogin
                            // not "1" opens login with "position" 1 and a toast. Only a cookie
                            // plus "1" loads the auction list.
                            if(TextUtils.isEmpty(Cookie)){
                            Intent intent=new Intent(MainActivity.this,LoginActivity.class);
                            startActivity(intent);
                        }else{
                            if(isLogin.equals("1")){
                                ((AuctionFragment) mList.get(position)).MyAuctionsPreUrl(0);
                            }else {
                                Intent intent=new Intent(MainActivity.this,LoginActivity.class);
                                Bundle b=new Bundle();
                                // Puts the tab index under the same "position" key that this
                                // activity reads when it starts.
                                b.putInt("position", 1);
                                intent.putExtras(b);
                                startActivity(intent);
                                ToastUtil.show(R.string.toast8);
                            }
                        }
                        break;
                    case 2:
                        // Same three-way check as the auction tab, but a logged-in user gets both
                        // the account data and the unread count refreshed.
                        if(TextUtils.isEmpty(Cookie)){
                            Intent intent=new Intent(MainActivity.this,LoginActivity.class);
                            startActivity(intent);
                        }else{
                            if(isLogin.equals("1")){
                                ((MyFragment) mList.get(position)).AccountHomeUrl();
                                ((MyFragment) mList.get(position)).CountUserMessagePreUrl();
                            }else {
                                Intent intent=new Intent(MainActivity.this,LoginActivity.class);
                                Bundle b=new Bundle();
                                b.putInt("position", 2);
                                intent.putExtras(b);
                                startActivity(intent);
                                ToastUtil.show(R.string.toast8);
                            }
                        }
                        break;
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //获取传入的页面位置
        Bundle bundle = this.getIntent().getExtras();
        // Bundle.getInt returns 0 when the key is absent, so missing or bad extras leave the home
        // page selected. The page listener is registered above, so a value of 1 or 2 goes through
        // the same login checks.
        if (bundle!=null){
            position=bundle.getInt("position");
            viewPager.setCurrentItem(position);
        }
    }

    /**
     * Builds one tab from its unselected and selected icons. The label colour switches between
     * colorTabBlack and colorTabRed.
     */
    private BaseTabItem newItem(int drawable,int checkedDrawable, String text) {
        NormalItemView normalItemView = new NormalItemView(this);
        normalItemView.initialize(drawable,checkedDrawable, text);
        normalItemView.setTextDefaultColor(getResources().getColor(R.color.colorTabBlack));
        normalItemView.setTextCheckedColor(getResources().getColor(R.color.colorTabRed));
        return normalItemView;
    }
    @Override
    public void faile(String msg) {
        ToastUtil.show(R.string.netError);
    }
    /**
     * Shows a confirmation dialog. Cancel only dismisses it; confirm downloads the current
     * androidDownloadUrl to a fixed file name, then dismisses.
     */
    private void showDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
        final AlertDialog dialog = new AlertDialog.Builder(this,R.style.mdialog).setView(view)
                .create();
        TextView tet_tips = (TextView) view.findViewById(R.id.tet_tips);
        LinearLayout lin_sure = (LinearLayout) view.findViewById(R.id.lin_sure);
        LinearLayout lin_diss = (LinearLayout) view.findViewById(R.id.lin_diss);
        lin_diss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        lin_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new DownloadUtils is created for each confirmed download.
                downloadUtils=new DownloadUtils(MainActivity.this);
                downloadUtils.downloadAPK(androidDownloadUrl,"paigechuizi.apk");
                dialog.dismiss();
            }
        });
        tet_tips.setText("您确定要进行更新吗");
        dialog.show();
    }
    //返回键将应用退到后台
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // moveTaskToBack(true) keeps the activity and its pages alive. Returning true consumes the
        // key, so the default finish never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getAppSysVerPreSuccess(GetAppSysVerPre getAppSysVerPre) {
        // Any code of 0 or above counts as success. A negative code shows the server's msg and
        // changes nothing.
        if(getAppSysVerPre.getCode()>-1){
            androidDownloadUrl=getAppSysVerPre.getObj().getAndroidDownloadUrl();
            androidNewVersion=getAppSysVerPre.getObj().getAndroidNewVersion();
            androidPromotionType=getAppSysVerPre.getObj().getAndroidPromotionType();
            androidNewVersionCode=getAppSysVerPre.getObj().getAndroidNewVersionCode();
            androidShareUrl=getAppSysVerPre.getObj().getAndroidShareUrl();
            // The share link is saved to preferences under "androidShareUrl" whenever the reply
            // succeeds, whatever the update decision.
            SPUtils.put(MainActivity.this,"androidShareUrl",androidShareUrl);
            String verName = Utils.getVerName(getApplicationContext());
            int verCode = Utils.getVerCode(getApplicationContext());
            // Type "1": an equal version name does nothing, a higher server code downloads without
            // asking, and otherwise the dialog opens. For example, server "2.0"/5 against local
            // "1.9"/4 downloads at once, while local "1.9"/5 prompts. Type "2" prompts only when
            // the names differ. Any other type does nothing.
            if(androidPromotionType.equals("1")){
                if(verName.equals(androidNewVersion)){//不下载了
                }else {
                    if(androidNewVersionCode>verCode){//直接下载安装
                        downloadUtils=new DownloadUtils(MainActivity.this);
                        downloadUtils.downloadAPK(androidDownloadUrl,"paigechuizi.apk");
                    }else {//提示更新
                        showDialog();
                    }
                }
            }else if(androidPromotionType.equals("2")&&!verName.equals(androidNewVersion)){//提示下载
                showDialog();
            }
        }else {
            ToastUtil.show(getAppSysVerPre.getMsg());
        }
    }
}
