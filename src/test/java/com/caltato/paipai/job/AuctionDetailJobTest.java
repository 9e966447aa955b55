/*
 * Exercises an auction item's detail screen. open finds the item by name in the home grid and
 * follows the tap to ShopDetailActivity. The tests then check prices, the countdown and the three
 * tabs' fragments, and bid through the confirmation dialog. Bidding tests call login first,
 * because a visitor's offer only leads to LoginActivity. Countdown checks sleep in real time and
 * then idle the main looper, so both the app's clock and Robolectric's scheduler move on. ranking
 * and confirmation look their views up on every call, so they can be polled from waitUntil.
 */
package com.caltato.paipai.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.caltato.paipai.AppTest;
import com.caltato.paipai.R;
import com.caltato.paipai.fragment.BidDingRulesFragment;
import com.caltato.paipai.fragment.BidRanKingFragment;
import com.caltato.paipai.fragment.IntroductionFragment;
import com.caltato.paipai.fragment.MyFragment;
import com.caltato.paipai.ui.LoginActivity;
import com.caltato.paipai.ui.MainActivity;
import com.caltato.paipai.ui.RechargeActivity;
import com.caltato.paipai.ui.ShopDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** An auction item's screen (J23) and bidding on it (J24). */
public class AuctionDetailJobTest extends AppTest {

    /** Opens the item of that name from the home page's auction grid. */
    static ShopDetailActivity open(String name) {
        // Rows are matched on name plus "\n", so a name that merely begins another item's name
        // does not match; each candidate row must be laid out for row to read it.
        MainActivity main = HomeJobTest.home();
        RecyclerView auctions = main.findViewById(R.id.recycleView);
        for (int i = 0; i < auctions.getAdapter().getItemCount(); i++) {
            if (HomeJobTest.row(auctions, i).startsWith(name + "\n")) {
                HomeJobTest.tap(auctions, i);
                ShopDetailActivity detail = next(main, ShopDetailActivity.class);
                waitUntil("the item", () -> text(detail, R.id.tet_name).equals(name));
                return detail;
            }
        }
        // Reached only when no grid row starts with the name.
        throw new AssertionError("no " + name + " on the home page");
    }

    static RecyclerView ranking(ShopDetailActivity detail) {
        // Looks the fragment and its list up on each call, so a polling condition sees whatever
        // the fragment shows at that moment.
        return fragment(detail, BidRanKingFragment.class).getView().findViewById(R.id.recycleView);
    }

    /** The bid's confirmation dialog, once shown. */
    static View confirmation() {
        // Requiring tet_tips means another showing dialog without that view is not taken for the
        // confirmation.
        waitUntil("the confirmation", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tet_tips) != null);
        // Returns the decor view so text() can search the whole dialog.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void detailShowsTheItemItsCountdownAndItsTabs() throws Exception {
        ShopDetailActivity detail = open("智能手机 128G");
        assertEquals("¥120.0", text(detail, R.id.tet_current_auction_price));
        assertEquals("¥3999.0", text(detail, R.id.tet_reference_price));
        assertEquals("¥100.0", text(detail, R.id.tet_starting_price));
        assertEquals("¥10.0", text(detail, R.id.tet_increase_price));
        assertEquals("当前出价人：13***0001", text(detail, R.id.tet_dqcjr));
        ViewPager images = (ViewPager) ((ViewGroup) detail.findViewById(R.id.xbanner)).getChildAt(0);
        assertEquals(3, images.getAdapter().getCount());

        // about 45 minutes left (Robolectric's clock, which the stand-in reads too, may run a
        // little apart from the real one that the app's new Date() reads), counting down each second
        assertEquals("距结束：00时", text(detail, R.id.tet_shi));
        // Accepts 43, 44 or 45 minutes to allow for the clock difference described above.
        assertTrue(text(detail, R.id.tet_minter).matches("4[345]分"));
        String second = text(detail, R.id.tet_second);
        // The sleep moves the real clock that the app reads, and idling the looper runs the tick
        // scheduled for that second; with only one of the two, the seconds field would not change.
        Thread.sleep(1100);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotEquals(second, text(detail, R.id.tet_second));

        TabLayout tabs = detail.findViewById(R.id.mTabLayout);
        assertEquals("商品介绍", tabs.getTabAt(0).getText());
        assertTrue(shadowOf((WebView) fragment(detail, IntroductionFragment.class).getView().findViewById(R.id.webView))
                .getLastLoadedUrl().endsWith("/app/auction/AuctionCtrl/detailContentPre?auctionCode=PP1001&type=1"));
        tabs.getTabAt(1).select();
        waitUntil("the ranking", () -> ranking(detail).getAdapter().getItemCount() == 2);
        assertEquals("出价排行", tabs.getTabAt(1).getText());
        // Each ranking row shows the masked phone, the bid and the failure reward; the runner-up's
        // 1.1 is 1% of 110.
        assertEquals("13***0001\n¥120.0\n¥0.0\n", texts(ranking(detail).findViewHolderForAdapterPosition(0).itemView));
        assertEquals("13***0002\n¥110.0\n¥1.1\n", texts(ranking(detail).findViewHolderForAdapterPosition(1).itemView));
        tabs.getTabAt(2).select();
        assertEquals("竞拍规则", tabs.getTabAt(2).getText());
        assertTrue(shadowOf((WebView) fragment(detail, BidDingRulesFragment.class).getView().findViewById(R.id.webView))
                .getLastLoadedUrl().endsWith("detailContentPre?auctionCode=PP1001&type=2"));

        // a visitor's bid asks for a login first
        detail.findViewById(R.id.lin_offer).performClick();
        // next fails unless the tap started LoginActivity.
        next(detail, LoginActivity.class);
    }

    @Test
    public void aConfirmedBidRaisesThePriceAndRankingAndFreezesItsAmount() {
        login("13800000001", "123456");
        // user 2 leads at 90; the next bid is 90 + 10
        ShopDetailActivity detail = open("空气净化器");
        assertEquals("当前出价人：13***0002", text(detail, R.id.tet_dqcjr));
        detail.findViewById(R.id.lin_offer).performClick();
        View dialog = confirmation();
        // The confirmation shows the leading 90 plus the step of 10, that is 100.0.
        assertEquals("您确定出价100.0元", text(dialog, R.id.tet_tips));
        dialog.findViewById(R.id.lin_sure).performClick();
        waitUntil("the new price", () -> text(detail, R.id.tet_current_auction_price).equals("¥100.0"));
        assertEquals("当前出价人：13***0001", text(detail, R.id.tet_dqcjr));
        ((TabLayout) detail.findViewById(R.id.mTabLayout)).getTabAt(1).select();
        waitUntil("the new ranking", () -> ranking(detail).getAdapter().getItemCount() == 2);
        // the leading bid earns no failure reward, the outbid one 1%
        assertEquals("13***0001\n¥100.0\n¥0.0\n", texts(ranking(detail).findViewHolderForAdapterPosition(0).itemView));
        // The outbid 90 now earns 0.9, which is 1% of 90.
        assertEquals("13***0002\n¥90.0\n¥0.9\n", texts(ranking(detail).findViewHolderForAdapterPosition(1).itemView));

        // the bid's amount moves from the balance (5000) to the frozen sum (175 already)
        MainActivity main = HomeJobTest.home();
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(2);
        View me = HomeJobTest.tab(main, MyFragment.class);
        // The balance falls by the 100 bid, from 5000 to 4900, and the frozen sum rises by the
        // same amount, from 175 to 275.
        waitUntil("the balance", () -> text(me, R.id.tet_balance).equals("4900.0元"));
        assertEquals("275.0元", text(me, R.id.tet_freeze));
    }

    @Test
    public void aBidTheBalanceCannotCoverOpensRechargeWithTheServersMessage() {
        login("13900000002", "654321");
        // balance 80; the next bid is 120 + 10
        ShopDetailActivity detail = open("智能手机 128G");
        detail.findViewById(R.id.lin_offer).performClick();
        View dialog = confirmation();
        // 120 plus the step of 10 gives 130, which is more than this user's balance of 80.
        assertEquals("您确定出价130.0元", text(dialog, R.id.tet_tips));
        dialog.findViewById(R.id.lin_sure).performClick();
        // Waits until the refusal has started an activity before next checks which one it is.
        waitUntil("the answer", () -> shadowOf(detail).peekNextStartedActivity() != null);
        next(detail, RechargeActivity.class);
        assertEquals("余额不足，出价需 130.0 元，请先充值", ShadowToast.getTextOfLatestToast());
        // The failed bid leaves the shown price unchanged.
        assertEquals("¥120.0", text(detail, R.id.tet_current_auction_price));
    }

    @Test
    public void theLeadersTapSendsNoUnconfirmedBidAndTheCountdownEndsWithTheScreen() throws Exception {
        login("13800000001", "123456");
        // Built straight from an intent carrying the auction code, not through the home grid, so
        // the activity controller can be destroyed later.
        Intent item = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class).putExtra("auctionCode", "PP1001");
        ActivityController<ShopDetailActivity> screen = Robolectric.buildActivity(ShopDetailActivity.class, item).setup();
        ShopDetailActivity detail = screen.get();
        waitUntil("the item", () -> text(detail, R.id.tet_dqcjr).equals("当前出价人：13***0001"));
        // the user leads: the server refuses the offer's preview, and nothing is bid unconfirmed
        int toasts = ShadowToast.shownToastCount();
        tap(detail.findViewById(R.id.lin_offer));
        waitForReplies();
        ShadowLooper.idleMainLooper();
        assertEquals("您已是当前最高出价人", ShadowToast.getTextOfLatestToast());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());

        // After destroy, one real second plus one idled looper second must leave the seconds field
        // unchanged, which shows the countdown stopped with the screen.
        screen.pause().stop().destroy();
        String second = text(detail, R.id.tet_second);
        Thread.sleep(1100);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(second, text(detail, R.id.tet_second));
    }
}
