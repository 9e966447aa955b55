/*
 * Shows auction goods by category: a vertical list of category titles and a two-column grid of the
 * goods for the selected one. On start it reads typeId and position from the launching intent,
 * requests the home data that supplies the titles and the auctions for typeId, and wires both
 * adapters. Picking a title moves the highlight and requests auctions for that title's id. Each
 * response fills the grid, or swaps it for a placeholder image when nothing is returned. Tapping a
 * goods item opens ShopDetailActivity with its code under auctionCode.
 */
package com.caltato.paipai.ui;

import com.caltato.paipai.url.Url;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltato.paipai.R;
import com.caltato.paipai.adapter.ShopSortGoodsAdapter;
import com.caltato.paipai.adapter.ShopSortTitleAdapter;
import com.caltato.paipai.bean.homepage.AuctionsPre;
import com.caltato.paipai.bean.homepage.HomePre;
import com.caltato.paipai.model.OnClickListener;
import com.caltato.paipai.model.homepage.AuctionsPreImpl;
import com.caltato.paipai.model.homepage.HomePreImpl;
import com.caltato.paipai.model.homepage.OnAuctionsPreListener;
import com.caltato.paipai.model.homepage.OnHomePreListener;
import com.caltato.paipai.util.ToastUtil;
import com.caltato.paipai.view.GridSpacingItemDecoration;
import com.synofen.xlib.base.BaseActivity;

public class ShopSortActivity extends BaseActivity implements OnHomePreListener, OnAuctionsPreListener {
    @BindView(R.id.recycleView_title)
    RecyclerView recycleView_title;
    @BindView(R.id.recycleView_goods)
    RecyclerView recycleView_goods;
    @BindView(R.id.in_title)
    TextView in_title;
    @BindView(R.id.in_back)
    LinearLayout in_back;
    @BindView(R.id.img)
    ImageView img;
    ShopSortTitleAdapter shopSortTitleAdapter;
    ShopSortGoodsAdapter shopSortGoodsAdapter;
    /**
     * Both presenters report back through the listener methods below, with this activity passed as
     * the listener on every request.
     */
    HomePreImpl homePre=new HomePreImpl();
    AuctionsPreImpl auctionsPre=new AuctionsPreImpl();
    /**
     * Category id from the launching intent, used only for the first auction request; later
     * requests use the id of the tapped title.
     */
    String typeId;
    /**
     * Index of the title highlighted at start: it comes from the intent, with 4 turned into 0.
     */
    int mPosition;
    //设置GirdView参数，横向间距和、纵向间距
    int spanCount = 2; // 2列
    /**
     * Gap in px between neighbouring cells of the grid.
     */
    int spacing = 14;
    /**
     * Passed, together with spanCount and spacing, to GridSpacingItemDecoration.
     */
    boolean includeEdge = false;
    @Override
    public int setLayoutId() {
        return R.layout.activity_shopsort;
    }

    @Override
    public void initOthers() {
        // The launching intent must carry extras; getInt yields 0 if position is absent, which
        // highlights the first title.
        Bundle bundle=getIntent().getExtras();
        typeId=bundle.getString("typeId");
        mPosition=bundle.getInt("position");
        // For example, a position of 4 highlights the first title, the same as 0; other values
        // pass through unchanged.
        if(mPosition==4){
            mPosition=0;
        }
        in_title.setText(R.string.shopSort);

        // The home request fills the title list. The auction request passes three empty strings
        // followed by typeId, in the same argument slot that Url later fills with a title's id.
        homePre.getHomePre(Url.Http+Url.HomePre,ShopSortActivity.this);
        auctionsPre.getAuctionsPre(Url.Http+Url.AutionsRre,"","","",typeId,ShopSortActivity.this);
        shopSortTitleAdapter=new ShopSortTitleAdapter(this);
        shopSortGoodsAdapter=new ShopSortGoodsAdapter(this);
        // The highlight index is set now, before homePreSuccess supplies any titles.
        shopSortTitleAdapter.setSelection(mPosition);
        recycleView_title.setLayoutManager(new LinearLayoutManager(this));
        // The layout manager and the spacing decoration get the same spanCount, so both work with
        // two columns.
        recycleView_goods.setLayoutManager(new GridLayoutManager(this,spanCount));
        recycleView_goods.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        recycleView_title.setAdapter(shopSortTitleAdapter);
        recycleView_goods.setAdapter(shopSortGoodsAdapter);
        // Both two-argument callbacks open the same detail screen with infoId as auctionCode; the
        // three-argument variants do nothing here.
        shopSortGoodsAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onItemClick(String infoId, int position) {
                Intent intent=new Intent(ShopSortActivity.this, ShopDetailActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("auctionCode",infoId);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onItemClick(String infoId, String title, int position) {

            }

            @Override
            public void onClick(String infoId, int position) {
                Intent intent=new Intent(ShopSortActivity.this, ShopDetailActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("auctionCode",infoId);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onClick(String infoId, String title, int position) {

            }
        });
        // Only a plain item click on a title reacts. It moves the highlight to that position and
        // reloads the goods for that title's id.
        shopSortTitleAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onItemClick(String infoId, int position) {
                shopSortTitleAdapter.setSelection(position);
                Url(infoId);
            }

            @Override
            public void onItemClick(String infoId, String title, int position) {

            }

            @Override
            public void onClick(String infoId, int position) {

            }

            @Override
            public void onClick(String infoId, String title, int position) {

            }
        });
    }
    /**
     * Reissues the auction request with infoId in place of the initial typeId; the response comes
     * back through auctionsPreSuccess, like the first one.
     */
    public void Url(String infoId){
        auctionsPre.getAuctionsPre(Url.Http+Url.AutionsRre,"","","",infoId,ShopSortActivity.this);
    }
    /**
     * Bound only to the back area, which closes the screen.
     */
    @OnClick({R.id.in_back})
    public void onClick(View v){
        if(v.getId()==R.id.in_back){
            finish();
        }
    }
    /**
     * A failure shows the network error; the grid and the placeholder keep whatever state they had.
     */
    @Override
    public void faile(String s) {
        ToastUtil.show(R.string.netError);
    }

    @Override
    public void homePreSuccess(HomePre homePre) {
        // Hands the type list from the home response to the title adapter.
        shopSortTitleAdapter.setDatas(homePre.getListType());
    }

    @Override
    public void auctionsPreSuccess(AuctionsPre auctionsPre) {
        // totalCount decides what is shown. A positive count shows the grid with the returned page
        // and hides the placeholder img. Zero or less hides the grid, shows img, and calls setData
        // with no arguments instead of passing a page.
        if(auctionsPre.getListAuction().getTotalCount()>0){
            recycleView_goods.setVisibility(View.VISIBLE);
            img.setVisibility(View.GONE);
            shopSortGoodsAdapter.setDatas(auctionsPre.getListAuction().getPage());
        }else{
            recycleView_goods.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);
            shopSortGoodsAdapter.setData();
        }

    }
}
