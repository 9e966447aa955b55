/*
 * Exercises the auction tab, the three my-auctions pages and the four order pages by state, using
 * user 1's seeded orders on the server. Each test logs in with MoneyJobTest.meTab and opens a page
 * from a Me tab tile. It then waits through rows until the list adapter holds the expected count
 * and rows are laid out, and checks their texts or the item a row opens. openedItem reads the
 * auction code from the next started ShopDetailActivity intent. The offline test gathers every
 * page first, then cuts the network and makes each pull-to-refresh fail in turn.
 */
package com.caltato.paipai.job;

import static com.caltato.paipai.job.MoneyJobTest.meTab;
import static com.caltato.paipai.job.MoneyJobTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.caltato.paipai.AppTest;
import com.caltato.paipai.R;
import com.caltato.paipai.fragment.AfterSaleFragment;
import com.caltato.paipai.fragment.AuctionFragment;
import com.caltato.paipai.fragment.AuctionIngFragment;
import com.caltato.paipai.fragment.HasAuctionedFragment;
import com.caltato.paipai.fragment.ReceivedGoodsFragment;
import com.caltato.paipai.fragment.ToBeShippedFragment;
import com.caltato.paipai.fragment.UnAuctionedFragment;
import com.caltato.paipai.fragment.WaitReceivedFragment;
import com.caltato.paipai.ui.KfzxActivity;
import com.caltato.paipai.ui.MainActivity;
import com.caltato.paipai.ui.MyAuctionActivity;
import com.caltato.paipai.ui.MyOrderActivity;
import com.caltato.paipai.ui.ShopDetailActivity;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * My auctions (the auction tab and the three pages of my auctions) and my orders by state:
 * shipping, logistics, confirming receipt and after-sale.
 */
public class OrdersJobTest extends AppTest {

    /** User 1 leads PP1001 and PP1003, won PP2001-PP2004 and was outbid on PP2005. */
    @Test
    public void auctionTabListsMyBidsAndOpensTheItem() {
        MainActivity main = meTab("13800000001", "123456");
        tab(main, 1);
        // Seven rows: the two led, four won and one outbid items; the first row is PP1001 at
        // 120.0.
        RecyclerView list = rows(fragment(main, AuctionFragment.class), 7);
        assertTrue(texts(list), texts(list).startsWith("智能手机 128G\n最新出价 \n¥120.0"));
        tap(list.getChildAt(0));
        assertEquals("PP1001", openedItem(main));
    }

    @Test
    public void myAuctionsShowInProgressWonAndNotWonEachOpeningTheItem() {
        MainActivity main = meTab("13800000001", "123456");
        tap(main.findViewById(R.id.rl_myauction));
        MyAuctionActivity mine = next(main, MyAuctionActivity.class);

        RecyclerView running = rows(fragment(mine, AuctionIngFragment.class), 2);
        // Rows are opened one after another; each openedItem call takes its started intent off the
        // queue, so the next call reads the next one.
        assertEquals("[PP1001, PP1003]", "[" + openedItem(mine, running, 0) + ", " + openedItem(mine, running, 1) + "]");
        RecyclerView won = rows(fragment(mine, HasAuctionedFragment.class), 4);
        assertTrue(texts(won), texts(won).contains("智能手表"));
        assertEquals("PP2001", openedItem(mine, won, 0));
        RecyclerView lost = rows(fragment(mine, UnAuctionedFragment.class), 1);
        assertTrue(texts(lost), texts(lost).contains("保湿面霜"));
        assertEquals("PP2005", openedItem(mine, lost, 0));
    }

    /** The tiles open their page; an order the stand-in ships moves to awaiting receipt, with its logistics. */
    @Test
    public void shippedOrderAwaitsReceiptWithItsLogistics() {
        MainActivity main = meTab("13800000001", "123456");
        tap(main.findViewById(R.id.lin_to_be_shipped));
        MyOrderActivity orders = next(main, MyOrderActivity.class);
        // Each tile opens the order pages at its own pager index: 0 to be shipped, 1 awaiting
        // receipt, 2 received and 3 after-sale.
        assertEquals(0, ((ViewPager) orders.findViewById(R.id.mViewPager)).getCurrentItem());
        assertTrue(texts(rows(fragment(orders, ToBeShippedFragment.class), 1)).contains("智能手表"));

        // The server ships order 13 and returns true when it moved. The awaiting-receipt list then
        // shows it first, beside the order already there.
        assertTrue(server.shipOrder(13)); // PP2001
        tap(main.findViewById(R.id.lin_wait_received));
        orders = next(main, MyOrderActivity.class);
        assertEquals(1, ((ViewPager) orders.findViewById(R.id.mViewPager)).getCurrentItem());
        RecyclerView waiting = rows(fragment(orders, WaitReceivedFragment.class), 2);
        assertTrue(texts(waiting), texts(waiting).startsWith("智能手表") && texts(waiting).contains("电饭煲"));
        // The info button asks for the logistics and shows them in an AlertDialog when the reply
        // comes.
        tap(waiting.getChildAt(0).findViewById(R.id.imgbtn_info));
        waitUntil("the logistics", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String shown = texts(dialog.getWindow().getDecorView());
        // The tracking number is checked by its SF prefix and a line ending in 013.
        assertTrue(shown, shown.contains("物流公司：顺丰速运\n物流单号：SF") && shown.contains("013\n"));
    }

    /** Confirming twice: the second is refused, as the order is no longer awaiting receipt. */
    @Test
    public void confirmedReceiptMovesTheOrderToReceived() {
        MainActivity main = meTab("13800000001", "123456");
        tap(main.findViewById(R.id.lin_wait_received));
        MyOrderActivity orders = next(main, MyOrderActivity.class);
        Fragment page = fragment(orders, WaitReceivedFragment.class);
        View take = rows(page, 1).getChildAt(0).findViewById(R.id.imgbtn_take);
        // Both clicks go out before any reply, so both requests reach the server for the same
        // order.
        take.performClick();
        take.performClick();
        // showedToast matches any toast shown so far, so the order of the two answers does not
        // matter.
        waitUntil("both answers", () -> ShadowToast.showedToast("已确认收货") && ShadowToast.showedToast("该订单不在待收货状态"));
        // The page's empty image becomes visible once its only order has left the list.
        waitUntil("the emptied list", () -> page.getView().findViewById(R.id.img).getVisibility() == View.VISIBLE);

        tap(main.findViewById(R.id.lin_received_goods));
        orders = next(main, MyOrderActivity.class);
        assertEquals(2, ((ViewPager) orders.findViewById(R.id.mViewPager)).getCurrentItem());
        RecyclerView received = rows(fragment(orders, ReceivedGoodsFragment.class), 2);
        // The received list now holds the confirmed order beside the one already received.
        assertTrue(texts(received), texts(received).contains("电饭煲") && texts(received).contains("银手镯"));
    }

    @Test
    public void afterSaleOrderLeadsToCustomerService() {
        MainActivity main = meTab("13800000001", "123456");
        tap(main.findViewById(R.id.lin_after_sale));
        MyOrderActivity orders = next(main, MyOrderActivity.class);
        assertEquals(3, ((ViewPager) orders.findViewById(R.id.mViewPager)).getCurrentItem());
        RecyclerView list = rows(fragment(orders, AfterSaleFragment.class), 1);
        assertTrue(texts(list), texts(list).contains("旅行箱 24寸"));
        tap(list.getChildAt(0).findViewById(R.id.btn_aftersale));
        // The after-sale button must start the customer-service screen.
        next(orders, KfzxActivity.class);
    }

    /** Without the server every list says so and ends its pull; so does a receipt confirmation. */
    @Test
    public void listsThatCannotReachTheServerSaySoAndEndTheirPull() {
        MainActivity main = meTab("13800000001", "123456");
        tab(main, 1);
        tap(main.findViewById(R.id.rl_myauction));
        MyAuctionActivity mine = next(main, MyAuctionActivity.class);
        tap(main.findViewById(R.id.lin_wait_received));
        MyOrderActivity orders = next(main, MyOrderActivity.class);
        // All eight pages are gathered while online, so each has loaded once.
        Fragment[] pages = {fragment(main, AuctionFragment.class), fragment(mine, AuctionIngFragment.class),
                fragment(mine, HasAuctionedFragment.class), fragment(mine, UnAuctionedFragment.class),
                fragment(orders, ToBeShippedFragment.class), fragment(orders, WaitReceivedFragment.class),
                fragment(orders, ReceivedGoodsFragment.class), fragment(orders, AfterSaleFragment.class)};
        // The confirm button is taken while its row is still shown, before going offline.
        View take = rows(pages[5], 1).getChildAt(0).findViewById(R.id.imgbtn_take);
        // Outstanding replies are drained so no late success arrives after the network is cut.
        waitForReplies();
        offline();
        for (Fragment page : pages) {
            PullToRefreshLayout pull = page.getView().findViewById(R.id.pullayout);
            pull.autoRefresh();
            // Pulls run one at a time, and each must stop spinning and show the network-error
            // toast before the next starts.
            LoginJobTest.netError(page.getClass().getSimpleName() + " to give up", () -> !HomeJobTest.spinning(pull));
        }
        // The reset stops the receipt check from passing on the last page's error toast.
        ShadowToast.reset();
        take.performClick();
        // The condition is always true, so the wait is only for a fresh network-error toast.
        LoginJobTest.netError("the confirmation to fail", () -> true);
    }

    /** The page's list once it holds count rows (those that fit are shown). */
    static RecyclerView rows(Fragment page, int count) {
        RecyclerView list = page.getView().findViewById(R.id.recycleView);
        waitUntil(count + " rows of " + page.getClass().getSimpleName(),
                () -> list.getAdapter().getItemCount() == count && list.getChildCount() > 0);
        return list;
    }

    static String openedItem(Activity from, RecyclerView list, int row) {
        // row indexes laid-out children, so it must be one of the rows shown.
        tap(list.getChildAt(row));
        return openedItem(from);
    }

    /** The auction code of the item screen just opened from this screen. */
    static String openedItem(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each call reads a new start; it
        // must target ShopDetailActivity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("auctionCode");
    }
}
