/*
 * Tests the collect star on an item's screen and the My collection list under the Me tab.
 * myCollection opens a new MyCollectionActivity each time, so the list is loaded again from the
 * server. collect adds items through the app's DoCollectionImpl with the cookie saved by login,
 * without using the item screen. toast checks every toast shown so far for the text, not only the
 * latest one.
 */
package com.caltato.paipai.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.caltato.paipai.AppTest;
import com.caltato.paipai.R;
import com.caltato.paipai.bean.homepage.DoCollection;
import com.caltato.paipai.fragment.MyFragment;
import com.caltato.paipai.model.homepage.DoCollectionImpl;
import com.caltato.paipai.model.homepage.OnDoCollectionListener;
import com.caltato.paipai.ui.MainActivity;
import com.caltato.paipai.ui.MyCollectionActivity;
import com.caltato.paipai.ui.ShopDetailActivity;
import com.caltato.paipai.url.Url;
import com.caltato.paipai.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Collecting an item from its screen (J25) and the collection under Me (J26). */
public class CollectionJobTest extends AppTest {

    /** Opens My collection from the Me tab's tile. */
    static MyCollectionActivity myCollection() {
        MainActivity main = HomeJobTest.home();
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(2);
        HomeJobTest.tab(main, MyFragment.class).findViewById(R.id.rl_mycollection).performClick();
        return next(main, MyCollectionActivity.class);
    }

    static void toast(String text) {
        waitUntil("the toast " + text, () -> ShadowToast.showedToast(text));
    }

    @Test
    public void theStarCollectsTheItemAndRemovesItAgain() {
        // a visitor's star collects nothing
        ShopDetailActivity visit = AuctionDetailJobTest.open("平板电脑 10英寸");
        visit.findViewById(R.id.lin_collect).performClick();
        // Waits one second of wall time so a reply has time to arrive, then checks that no toast
        // was shown at all.
        long end = System.currentTimeMillis() + 1000;
        waitUntil("the reply", () -> System.currentTimeMillis() > end);
        assertNull(ShadowToast.getTextOfLatestToast());

        login("13800000001", "123456");
        ShopDetailActivity detail = AuctionDetailJobTest.open("平板电脑 10英寸");
        detail.findViewById(R.id.lin_collect).performClick();
        toast("收藏成功");
        MyCollectionActivity mine = myCollection();
        RecyclerView rows = mine.findViewById(R.id.recycleView);
        waitUntil("the collected item", () -> rows.getAdapter().getItemCount() == 1);
        assertTrue(texts(rows).startsWith("平板电脑 10英寸\n"));

        // A second tap on the same screen's star removes the item again.
        detail.findViewById(R.id.lin_collect).performClick();
        toast("已取消收藏");
        MyCollectionActivity after = myCollection();
        // The img view is the empty-collection picture.
        waitUntil("an empty collection", () -> after.findViewById(R.id.img).getVisibility() == View.VISIBLE);
    }

    @Test
    public void myCollectionListsTheItemsOpensOneAndDeletesOne() {
        login("13800000001", "123456");
        // PP1008 is collected last, so it is expected first in the list.
        collect("PP1004");
        collect("PP1008");
        MyCollectionActivity mine = myCollection();
        RecyclerView rows = mine.findViewById(R.id.recycleView);
        waitUntil("the collection", () -> rows.getAdapter().getItemCount() == 2);
        // the latest first
        assertEquals("双肩背包\n当前价 \n¥40.0\n市场价 \n¥599.0\n取消收藏\n", HomeJobTest.row(rows, 0));
        assertTrue(HomeJobTest.row(rows, 1).startsWith("扫地机器人\n"));

        HomeJobTest.tap(rows, 0);
        ShopDetailActivity detail = next(mine, ShopDetailActivity.class);
        waitUntil("the item", () -> text(detail, R.id.tet_name).equals("双肩背包"));

        // Deletes the second row, the robot vacuum, from its own delete button.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tet_delete).performClick();
        toast("已取消收藏");
        waitUntil("one left", () -> rows.getAdapter().getItemCount() == 1);
        assertTrue(texts(rows).startsWith("双肩背包\n"));
    }

    @Test
    public void aCollectionRefreshWithoutNetworkEndsItsSpinnerAndSaysSo() {
        offline();
        HomeJobTest.refreshFails(Robolectric.buildActivity(MyCollectionActivity.class).setup().get());
    }

    /** Collects the item through the app's own model, as the star does. */
    static void collect(String code) {
        // The listener adds to this list when the request succeeds; a failure leaves it empty, so
        // the waitUntil below times out.
        final List<String> signs = new ArrayList<>();
        // Reads the cookie that login stored, defaulting to an empty string when none is saved.
        String cookie = String.valueOf(SPUtils.get(RuntimeEnvironment.getApplication(), "Cookie", ""));
        new DoCollectionImpl().getDoCollection(Url.Http + Url.DoCollection, cookie, code, new OnDoCollectionListener() {
            @Override
            public void doCollectionSuccess(DoCollection pre) {
                signs.add(pre.getCollectionSign());
            }

            @Override
            public void faile(String error) {
            }
        });
        waitUntil("the collection of " + code, () -> !signs.isEmpty());
    }
}
