/*
 * Shows a list of novice-guide entries and opens one in InfoActivity when it is tapped. initOthers
 * reads the stored Cookie, requests the information list with it and Url.InfosNovice_guide, and
 * sets up the adapter. The response reaches infosPreSuccess, which fills the adapter; failures
 * reach faile.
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
import com.caltato.paipai.adapter.XsznAdapter;
import com.caltato.paipai.bean.my.InfosPre;
import com.caltato.paipai.model.OnClickListener;
import com.caltato.paipai.model.my.InfosPreImpl;
import com.caltato.paipai.model.my.OnInfosPreListener;
import com.caltato.paipai.util.SPUtils;
import com.caltato.paipai.util.ToastUtil;
import com.synofen.xlib.base.BaseActivity;

public class XsznActivity extends BaseActivity implements OnInfosPreListener {
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.in_title)
    TextView in_title;
    @BindView(R.id.in_back)
    LinearLayout in_back;
    @BindView(R.id.pullayout)
    PullToRefreshLayout pullayout;
    InfosPreImpl infosPre=new InfosPreImpl();
    XsznAdapter xsznAdapter;
    
    /**
     * Session cookie read through SPUtils on start. String.valueOf turns whatever was stored into
     * text, and a missing entry yields the default passed to SPUtils.get.
     */
    String Cookie;
    @Override
    public int setLayoutId() {
        return R.layout.activity_xszn;
    }

    @Override
    public void initOthers() {
        in_title.setText(R.string.noviceGuide);
        Cookie=String.valueOf(SPUtils.get(this,"Cookie",""));
        infosPre.getInfosPre(Url.Http+Url.InfosPre,Cookie,Url.InfosNovice_guide,XsznActivity.this);
        xsznAdapter=new XsznAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(xsznAdapter);
        xsznAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onItemClick(String infoId, int position) {
            }

            @Override
            public void onItemClick(String infoId, String title, int position) {

            }

            @Override
            public void onClick(String infoId, int position) {
            }

            // The only callback with an effect, because the other three are empty. It puts title
            // and infoId into the extras under those keys and starts InfoActivity.
            @Override
            public void onClick(String infoId, String title, int position) {
                Intent intent=new Intent(XsznActivity.this, InfoActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("title",title);
                bundle.putString("infoId",infoId);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
    /**
     * Bound only to in_back, which closes the screen.
     */
    @OnClick({R.id.in_back})
    public void onClick(View v){
        if(v.getId()==R.id.in_back){
            finish();
        }
    }

    /**
     * A failed load shows the network error and leaves the list as it was.
     */
    @Override
    public void faile(String s) {
        ToastUtil.show(R.string.netError);
    }

    @Override
    public void infosPreSuccess(InfosPre infosPre) {
        // A response without list information is ignored and the list stays as it was; otherwise
        // its page is handed to the adapter.
        if (infosPre.getListInformation()!=null){
            xsznAdapter.setDatas(infosPre.getListInformation().getPage());
        }
    }
}
