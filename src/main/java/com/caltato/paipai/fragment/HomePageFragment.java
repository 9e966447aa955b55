package com.caltato.paipai.fragment;

import com.caltato.paipai.url.Url;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.caltato.paipai.R;
import com.caltato.paipai.adapter.AuctionsPrePageAdapter;
import com.caltato.paipai.adapter.HomePrePageAdapter;
import com.caltato.paipai.bean.CustomViewsInfo;
import com.caltato.paipai.bean.homepage.AuctionsPre;
import com.caltato.paipai.bean.homepage.HomePre;
import com.caltato.paipai.bean.homepage.HomePreListInfoBean;
import com.caltato.paipai.bean.main.CountUserMessagePre;
import com.caltato.paipai.model.OnClickListener;
import com.caltato.paipai.model.homepage.AuctionsPreImpl;
import com.caltato.paipai.model.homepage.HomePreImpl;
import com.caltato.paipai.model.homepage.OnAuctionsPreListener;
import com.caltato.paipai.model.homepage.OnHomePreListener;
import com.caltato.paipai.model.main.CountUserMessagePreImpl;
import com.caltato.paipai.model.main.OnCountUserMessagePreListener;
import com.caltato.paipai.ui.LoginActivity;
import com.caltato.paipai.ui.MyNewsActivity;
import com.caltato.paipai.ui.NoticeActivity;
import com.caltato.paipai.ui.SearchActivity;
import com.caltato.paipai.ui.ShopDetailActivity;
import com.caltato.paipai.ui.ShopSortActivity;
import com.caltato.paipai.util.SPUtils;
import com.caltato.paipai.util.ToastUtil;
import com.caltato.paipai.view.GridSpacingItemDecoration;
import com.stx.xhb.xbanner.XBanner;
import com.synofen.xlib.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab. It fires three loads (auction list, home content, unread message count), and each
 * result comes back to one of the callbacks below. Failures from all three go to faile.
 */
public class HomePageFragment extends BaseFragment implements OnAuctionsPreListener,OnHomePreListener,OnCountUserMessagePreListener {

    @BindView(R.id.xbanner)
    XBanner mXBanner;
    @BindView(R.id.tv_notice)
    TextSwitcher tv_notice;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.recycleView1)
    RecyclerView recyclerView1;
    @BindView(R.id.lin_search)
    LinearLayout lin_search;
    @BindView(R.id.edt_keyword)
    EditText edt_keyword;
    @BindView(R.id.img_news)
    ImageView img_news;
    @BindView(R.id.imgbtn_info)
    ImageButton imgbtn_info;
    @BindView(R.id.rl_more)
    RelativeLayout rl_more;
    @BindView(R.id.img_top)
    ImageView img_top;
    @BindView(R.id.tet_number)
    TextView tet_number;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.rl_main)
    RelativeLayout rl_main;
    String Cookie;
    String isLogin;
    String typeId;
    List<HomePreListInfoBean> list;
    AuctionsPrePageAdapter mAppAdapter;
    HomePrePageAdapter mHppAdapter;
    AuctionsPreImpl auctionsPre=new AuctionsPreImpl();
    HomePreImpl homePre=new HomePreImpl();
    CountUserMessagePreImpl countUserMessagePre=new CountUserMessagePreImpl();
    /**
     * This counter only grows, and the notice shown is mSwitcherCount % mAdvertisements.length.
     * With 3 titles, a count of 7 shows index 1.
     */
    private int mSwitcherCount = 0;
    private final int HOME_AD_RESULT = 1;
    private Handler mHandler;
    private HomePreListInfoBean[] mAdvertisements;
    int TotalCount;
    int totalPageCount;
    int spanCount = 2;
    int spacing = 14;
    boolean includeEdge = false;
    int spanCountHome;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_homepage;
    }

    public HomePageFragment() {
        // Drives the notice rotation. Each HOME_AD_RESULT message advances one title and queues
        // the next one 3000 ms later, so a single message starts a repeating loop. The loop ends
        // when the titles array is null or empty at delivery, or when the view is destroyed.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.what == HOME_AD_RESULT && mAdvertisements != null && mAdvertisements.length > 0) {
                    mSwitcherCount++;
                    tv_notice.setText(mAdvertisements[mSwitcherCount % mAdvertisements.length].getTitle());
                    mHandler.sendEmptyMessageDelayed(HOME_AD_RESULT, 3000);
                }
            }
        };
    }
    /**
     * Every failed request lands here: the user is told, and the views keep whatever they showed
     * before.
     */
    @Override
    public void faile(String msg) {
        ToastUtil.show(R.string.netError);
    }

    // The notice loop and the grid's countdowns end with the view; a rebuilt view starts them anew.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeMessages(HOME_AD_RESULT);
        recyclerView.setAdapter(null);
    }

    @Override
    public void initOthers() {
        // Both values are read once here. onClick and CountUserMessagePreUrl use these copies, not
        // the stored ones.
        Cookie=String.valueOf(SPUtils.get(getActivity(),"Cookie",""));
        isLogin=String.valueOf(SPUtils.get(getActivity(),"isLogin",""));
        // The adapters these callbacks fill are created further down, so the callbacks must not
        // arrive synchronously.
        auctionsPre.getAuctionsPre(Url.Http+Url.AutionsRre,"","1000","","",this);
        homePre.getHomePre(Url.Http+Url.HomePre,this);
        countUserMessagePre.getCountUserMessagePre(Url.Http+Url.CountUserMessagePre,Cookie,this);
        // The factory must be set before the first setText, because TextSwitcher builds its two
        // child TextViews from it.
        tv_notice.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView t = new TextView(getContext());
                t.setTextColor(getResources().getColor(R.color.colorNotice));
                return t;
            }
        });
        // 设置文本切换动画
        tv_notice.setInAnimation(getContext(), R.anim.enter_bottom);
        tv_notice.setOutAnimation(getContext(), R.anim.leave_top);
        tv_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same index formula as the handler, so the click opens the title
                // currently on screen.
                if (mAdvertisements != null && mAdvertisements.length > 0) {
                    String content = mAdvertisements[mSwitcherCount % mAdvertisements.length].getContent();
                    String title = mAdvertisements[mSwitcherCount % mAdvertisements.length].getTitle();
                    Intent intent = new Intent(getActivity(), NoticeActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("content", content);
                    bundle.putString("title", title);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        // 为recyclerView设置布局管理器
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), spanCount) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // 为recyclerView添加自定义分割线
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        // 为recyclerView1设置布局管理器
        recyclerView1.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mAppAdapter = new AuctionsPrePageAdapter(getContext());
        mHppAdapter = new HomePrePageAdapter(getContext());
        // 为recyclerView和recyclerView1设置adapter
        recyclerView.setAdapter(mAppAdapter);
        recyclerView1.setAdapter(mHppAdapter);
        mAppAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(String state, int id) {

            }

            @Override
            public void onClick(String sta, String a, int positon) {

            }

            @Override
            public void onItemClick(String auctionCode, int positon) {
                Intent intent = new Intent(getActivity(), ShopDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("auctionCode", auctionCode);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onItemClick(String sta, String a, int positon) {

            }
        });
        mHppAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(String state, int id) {

            }

            @Override
            public void onClick(String sta, String a, int positon) {

            }

            @Override
            public void onItemClick(String typeId, int positon) {
                // Position 4 always opens with typeId "1", the same value rl_more sends, whatever
                // typeId the item carries.
                if (positon == 4) {
                    HomePageFragment.this.typeId = "1";
                }
                else{
                    HomePageFragment.this.typeId=typeId;
                }
                Intent intent = new Intent(getActivity(), ShopSortActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("typeId", HomePageFragment.this.typeId);
                bundle.putInt("position", positon);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onItemClick(String sta, String a, int positon) {

            }
        });
    }

    @OnClick({R.id.lin_search,R.id.edt_keyword,R.id.imgbtn_info,R.id.rl_more})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.lin_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.edt_keyword:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.imgbtn_info:
                // Any value other than "1" opens login instead of the message page.
                if(isLogin.equals("1")){
                    Intent intent=new Intent(getActivity(), MyNewsActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putInt("position",0);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                else{
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    ToastUtil.show(R.string.toast8);
                }
                break;
            case R.id.rl_more:
                Intent intent=new Intent(getActivity(), ShopSortActivity.class);
                Bundle bundle=new Bundle();
                // Unlike the grid click, this sends no "position" extra.
                bundle.putString("typeId","1");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }
    //首页商品
    public void AuctionsPreUrl() {
        auctionsPre.getAuctionsPre(Url.Http+Url.AutionsRre,"","1000","","",this);
    }
    //用户消息数量
    public void CountUserMessagePreUrl(){
        countUserMessagePre.getCountUserMessagePre(Url.Http+Url.CountUserMessagePre,Cookie,this);
    }


    @Override
    public void auctionsPreSuccess(AuctionsPre auctionsPre) {
        TotalCount=auctionsPre.getListAuction().getTotalCount();
        totalPageCount=auctionsPre.getListAuction().getTotalPageCount();
        // With a total of 0 the list is hidden and the placeholder img shown. The adapter keeps
        // its previous data.
        if(auctionsPre.getListAuction().getTotalCount()>0){
            recyclerView.setVisibility(View.VISIBLE);
            img.setVisibility(View.GONE);
            mAppAdapter.setDatas(auctionsPre.getListAuction().getPage());
        }else{
            recyclerView.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void homePreSuccess(HomePre homePre) {
        spanCountHome=homePre.getListInfo().size();
        mHppAdapter.setDatas(homePre.getListType());
        List<CustomViewsInfo> list = new ArrayList<>();
        // One banner item per image, in the same order, so a banner position also indexes
        // getListImg.
        for (int i = 0; i < homePre.getListImg().size(); i++) {
            list.add(new CustomViewsInfo(homePre.getListImg().get(i).getImage_url()));
        }
        mXBanner.setBannerData(R.layout.banner, list);
        mXBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView iv_banner=view.findViewById(R.id.img_banner);
                Glide.with(getActivity()).load(((CustomViewsInfo) model).getXBannerUrl()).into(iv_banner);

            }
        });
        mXBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // The first banner does not open a page; it scrolls the page to y = 1000 px. post
                // delays the scroll until pending layout is done.
                if(position==0){
                    //默认滑动1000像素
                    scroll.post(new Runnable() {
                        @Override
                        public void run() {
                            scroll.scrollTo(0, 1000);
                        }
                    });
                }
                else {
                    // Other banners carry a class name, which is started as a component of package
                    // com.caltato.paipai. An empty string opens nothing.
                    String activity = homePre.getListImg().get(position).getAndroid_url();
                    if(!activity.equals("")){
                        Intent intent=new Intent();
                       ComponentName componentName= new ComponentName("com.caltato.paipai",activity);
                       intent.setComponent(componentName);
                       startActivity(intent);
                    }
                }

            }
        });
        // Titles are copied into an array; both the handler and the click listener read that
        // array.
        this.list = new ArrayList<HomePreListInfoBean>();
        for (int i = 0; i < homePre.getListInfo().size(); i++) {
            this.list.add(homePre.getListInfo().get(i));
        }
        mAdvertisements = this.list.toArray(new HomePreListInfoBean[this.list.size()]);
        // The handler increments before reading, so with 3 titles the first one shown is index 1,
        // then 2, then 0. A loop already running is replaced, not joined by a second one.
        mHandler.removeMessages(HOME_AD_RESULT);
        mHandler.sendEmptyMessage(HOME_AD_RESULT);
    }
    @Override
    public void countUserMessagePreSuccess(CountUserMessagePre countUserMessagePre) {
        // Only code 1 updates the badge. A zero count or a logged-out user hides it.
        if(countUserMessagePre.getCode()==1){
          if(countUserMessagePre!=null){
              if(countUserMessagePre.getObj().isUserTrueFalse()){
                  if(countUserMessagePre.getObj().getCountUserMessage()==0){
                      tet_number.setVisibility(View.GONE);
                  }
                  else{
                      tet_number.setVisibility(View.VISIBLE);
                      tet_number.setText(String.valueOf(countUserMessagePre.getObj().getCountUserMessage()));
                  }
              }
              else{
                  //用户未登录
                  tet_number.setVisibility(View.GONE);
              }
          }
        }
        else if(countUserMessagePre.getCode()==-2000){
            // On -2000 the stored Cookie and getUrl are cleared and the login screen opened.
            startActivity(new Intent(getActivity(), LoginActivity.class));
            SPUtils.put(getActivity(),"Cookie","");
            SPUtils.put(getActivity(), "getUrl", "");
        }
    }

}
