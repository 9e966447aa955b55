/*
 * Lists common questions fetched from the server and opens the chosen one in InfoActivity.
 * initOthers sends the request with the stored cookie and Url.InfosProblem, then attaches an empty
 * CjwtAdapter to the list. infosPreSuccess later hands the adapter the page of items. Only the
 * adapter's (infoId, title, position) click callback acts; it passes both values to InfoActivity
 * as extras.
 */
package com.caltato.paipai.ui;

import com.caltato.paipai.url.Url;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.caltato.paipai.R;
import com.caltato.paipai.adapter.CjwtAdapter;
import com.caltato.paipai.bean.my.InfosPre;
import com.caltato.paipai.model.OnClickListener;
import com.caltato.paipai.model.my.InfosPreImpl;
import com.caltato.paipai.model.my.OnInfosPreListener;
import com.caltato.paipai.util.SPUtils;
import com.caltato.paipai.util.ToastUtil;
import com.synofen.xlib.base.BaseActivity;

/**
 * 常见问题
 */
public class CjwtActivity extends BaseActivity implements OnInfosPreListener{
    @BindView(R.id.in_title)
    TextView in_title;
    @BindView(R.id.in_back)
    LinearLayout in_back;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.pullayout)
    PullToRefreshLayout pullayout;
    InfosPreImpl infosPre=new InfosPreImpl();
    String Cookie;
    CjwtAdapter cjwtAdapter;
    @Override
    public int setLayoutId() {
        return R.layout.activity_cjwt;
    }

    @Override
    public void initOthers() {
        in_title.setText(R.string.help);
        //获取Cookie
        Cookie = String.valueOf(SPUtils.get(this, "Cookie", ""));
        // Results come back through infosPreSuccess, which fills cjwtAdapter, or faile.
        infosPre.getInfosPre(Url.Http+Url.InfosPre,Cookie,Url.InfosProblem,this);
        cjwtAdapter=new CjwtAdapter(this);
        //点击列表
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(cjwtAdapter);
        // OnClickListener has four callbacks. Only the (infoId, title, position) one is used here;
        // the others do nothing.
        cjwtAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onItemClick(String title, int position) {

            }

            @Override
            public void onClick(String bid, int position) {

            }

            @Override
            public void onItemClick(String url, String title, int position) {

            }

            @Override
            public void onClick(String infoId, String title, int position) {
                // InfoActivity receives the chosen item through the "title" and "infoId" extras.
                Intent info=new Intent(CjwtActivity.this, InfoActivity.class);
                Bundle extras=new Bundle();
                extras.putString("title",title);
                extras.putString("infoId",infoId);
                info.putExtras(extras);
                startActivity(info);
            }
        });
    }
    @OnClick({R.id.in_back})
    public void onClick(View v){
        switch (v.getId()){
            //返回
            case R.id.in_back:
                finish();
                break;
        }
    }

    @Override
    public void infosPreSuccess(InfosPre bean) {
        // A response without list information leaves the list as it was; otherwise its page is
        // handed to the adapter.
        if(bean.getListInformation()!=null){
            cjwtAdapter.setDatas(bean.getListInformation().getPage());
        }
    }

    @Override
    public void faile(String msg) {
        // Shows only a generic error toast; the list keeps whatever it already showed.
        ToastUtil.show(R.string.netError);
    }
}
