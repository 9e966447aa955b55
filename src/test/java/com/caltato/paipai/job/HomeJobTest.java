/*
 * Covers the main screen's home tab and the screens it leads to, and holds helpers other job tests
 * use. home waits until both the auction grid and the category grid have items. row and tap
 * address list rows by adapter position, and tab and badge reach a fragment's view. spinning,
 * refreshFails and pullUp drive the pull-to-refresh layout. Tests take data from the server or set
 * it directly into adapters as Gson-built beans, then move Robolectric's clock and looper forward
 * to watch the countdowns and the notice ticker. row and tap need the row laid out, because
 * findViewHolderForAdapterPosition returns null for a position that has no view.
 */
package com.caltato.paipai.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.caltato.paipai.AppTest;
import com.caltato.paipai.R;
import com.caltato.paipai.adapter.AuctionsPrePageAdapter;
import com.caltato.paipai.adapter.HomePrePageAdapter;
import com.caltato.paipai.bean.homepage.AuctionsPage;
import com.caltato.paipai.bean.homepage.HomePreListTypeBean;
import com.caltato.paipai.fragment.HomePageFragment;
import com.caltato.paipai.fragment.MyFragment;
import com.caltato.paipai.ui.JggzActivity;
import com.caltato.paipai.ui.LoginActivity;
import com.caltato.paipai.ui.MainActivity;
import com.caltato.paipai.ui.MyNewsActivity;
import com.caltato.paipai.ui.NoticeActivity;
import com.caltato.paipai.ui.SearchActivity;
import com.caltato.paipai.ui.ShopDetailActivity;
import com.caltato.paipai.ui.ShopSortActivity;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/** The home page (J18), a notice (J19), the unread badge (J20), search (J21) and categories (J22). */
public class HomeJobTest extends AppTest {

    static MainActivity home() {
        // setup runs create, start and resume, so the fragments exist before waiting.
        return home(Robolectric.buildActivity(MainActivity.class).setup());
    }

    static MainActivity home(ActivityController<MainActivity> screen) {
        MainActivity main = screen.get();
        // The two grids load from separate requests, so the page only counts as shown once both
        // adapters have items.
        waitUntil("the home page", () -> list(main, R.id.recycleView).getAdapter().getItemCount() > 0
                && list(main, R.id.recycleView1).getAdapter().getItemCount() > 0);
        return main;
    }

    static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    /** Taps the row at position, as a finger on it would. */
    static void tap(RecyclerView list, int position) {
        // A NullPointerException here means the row at that position is not laid out.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static String row(RecyclerView list, int position) {
        return texts(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void homeShowsTheServersContentAndEachTapOpensItsTarget() {
        MainActivity main = home();
        RecyclerView types = list(main, R.id.recycleView1), auctions = list(main, R.id.recycleView);
        // six categories: four, then the "more" cell; the sixth is dropped
        assertEquals(5, types.getAdapter().getItemCount());
        assertEquals("数码\n", row(types, 0));
        assertEquals("更多\n", row(types, 4));
        // running auctions, the soonest ending first, each with prices and its own countdown
        assertEquals(12, auctions.getAdapter().getItemCount());
        // (?s) lets .* span the lines between the prices and the countdown; the soonest auction
        // has 3 to 5 minutes left.
        assertTrue(row(auctions, 0), row(auctions, 0).matches("(?s)蓝牙耳机\n¥55.0\n¥899.0\n.*00时\n0[345]分\n\\d\\d秒\n"));
        assertTrue(row(auctions, 1).contains("白酒 500ml\n¥300.0\n¥2699.0\n"));
        TextView notice = (TextView) ((TextSwitcher) main.findViewById(R.id.tv_notice)).getCurrentView();
        assertEquals("发货时间说明", notice.getText().toString());

        tap(auctions, 0);
        // The first grid row is PP1003, the auction that ends soonest.
        assertEquals("竞拍编号: PP1003", ((TextView) next(main, ShopDetailActivity.class).findViewById(R.id.tet_code)).getText().toString());
        tap(types, 1);
        ShopSortActivity sort = next(main, ShopSortActivity.class);
        assertEquals("2", sort.getIntent().getStringExtra("typeId"));
        tap(types, 4);
        // The "more" cell and the rl_more button both open category 1.
        assertEquals("1", next(main, ShopSortActivity.class).getIntent().getStringExtra("typeId"));
        main.findViewById(R.id.rl_more).performClick();
        assertEquals("1", next(main, ShopSortActivity.class).getIntent().getStringExtra("typeId"));
        main.findViewById(R.id.lin_search).performClick();
        next(main, SearchActivity.class);

        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.xbanner)).getChildAt(0);
        assertEquals(3, banner.getAdapter().getCount());
        // Jumps to the second page without smooth scrolling; shownPage then finds the page at the
        // pager's scroll position.
        banner.setCurrentItem(1, false);
        waitUntil("the second banner", () -> shownPage(banner) != null);
        shownPage(banner).performClick();
        next(main, JggzActivity.class);

        // not logged in, the messages button asks for a login instead
        tab(main, HomePageFragment.class).findViewById(R.id.imgbtn_info).performClick();
        next(main, LoginActivity.class);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeStopsItsNoticeTickerAndCountdownsWhenClosed() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home(screen);
        TextSwitcher notice = main.findViewById(R.id.tv_notice);
        View row = list(main, R.id.recycleView).getChildAt(0);
        waitUntil("a notice", () -> ((TextView) notice.getCurrentView()).length() > 0);
        // After destroy, four seconds of looper time must change neither the notice text nor the
        // first row's countdown.
        screen.pause().stop().destroy();
        String shown = ((TextView) notice.getCurrentView()).getText() + texts(row);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(shown, ((TextView) notice.getCurrentView()).getText() + texts(row));
    }

    /** Longer lists than the server's: a countdown past a day, then categories cut to four. */
    @Test
    public void homeGridsCountDaysIntoHoursAndShowAShorterListWhole() {
        MainActivity main = home();
        RecyclerView types = list(main, R.id.recycleView1), auctions = list(main, R.id.recycleView);
        SimpleDateFormat at = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        long now = System.currentTimeMillis();
        StringBuilder ends = new StringBuilder();
        // End times 61, 62 and 63 seconds ahead, and two days plus 62 seconds, which is 172862
        // seconds, hence the row name a172862.
        for (long s : new long[] {61, 62, 63, 2 * 86400 + 62}) {
            // Each entry reads like {name:'a61',endTime:'yyyy/MM/dd HH:mm:ss'}; substring(1) below
            // drops the leading comma before the list is wrapped in brackets.
            ends.append(",{name:'a").append(s).append("',endTime:'").append(at.format(new Date(now + s * 1000))).append("'}");
        }
        ((AuctionsPrePageAdapter) auctions.getAdapter()).setDatas(Arrays.asList(new Gson().fromJson("[" + ends.substring(1) + "]", AuctionsPage[].class)));
        waitUntil("the new rows", () -> texts(auctions).contains("a172862"));
        // each a little over a second later: one of the first three is just under a whole minute
        ShadowSystemClock.advanceBy(Duration.ofMillis(1300));
        ShadowLooper.idleMainLooper();
        assertTrue(texts(auctions), !texts(auctions).contains("60秒") && texts(auctions).contains("48时\n01分\n"));

        HomePrePageAdapter typesAdapter = (HomePrePageAdapter) types.getAdapter();
        // Eight categories are expected to give seven cells; the four below are expected to show
        // all four with no "more" cell.
        typesAdapter.setDatas(Arrays.asList(new Gson().fromJson("[{name:A},{name:B},{name:C},{name:D},{name:E},{name:F},{name:G},{name:H}]", HomePreListTypeBean[].class)));
        waitUntil("seven cells", () -> types.getChildCount() == 7);
        typesAdapter.setDatas(Arrays.asList(new Gson().fromJson("[{name:A},{name:B},{name:C},{name:D}]", HomePreListTypeBean[].class)));
        waitUntil("four cells", () -> types.getChildCount() == 4);
        assertEquals("A\nB\nC\nD\n", texts(types));
    }

    static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // A page with a width whose left edge equals the pager's scroll offset is the one on
            // screen; until layout gives it a width, the method returns null.
            if (page.getWidth() > 0 && page.getLeft() == pager.getScrollX()) return page;
        }
        return null;
    }

    @Test
    public void tappingTheNoticeTickerShowsThatNotice() {
        MainActivity main = home();
        waitUntil("a notice", () -> ((TextView) ((TextSwitcher) main.findViewById(R.id.tv_notice)).getCurrentView()).length() > 0);
        main.findViewById(R.id.tv_notice).performClick();
        NoticeActivity notice = next(main, NoticeActivity.class);
        assertEquals("发货时间说明", ((TextView) notice.findViewById(R.id.in_title)).getText().toString());
        assertEquals("拍中商品将在成交后尽快安排发货。", ((TextView) notice.findViewById(R.id.tet_notice)).getText().toString().trim());
    }

    @Test
    public void unreadBadgeCountsMessagesOnHomeAndMeAndHidesWhenNoneOrLoggedOut() {
        MainActivity main = home();
        // A visitor gets no badge, so tet_number stays hidden.
        waitUntil("no badge for a visitor", () -> badge(main, HomePageFragment.class).getVisibility() == View.GONE);

        // user 2 has one unread message
        MainActivity mine = next(login("13900000002", "654321"), MainActivity.class);
        waitUntil("the home badge", () -> "1".equals(badge(mine, HomePageFragment.class).getText().toString()));
        assertEquals(View.VISIBLE, badge(mine, HomePageFragment.class).getVisibility());
        ((ViewPager) mine.findViewById(R.id.viewPager)).setCurrentItem(2);
        waitUntil("the Me badge", () -> "1".equals(badge(mine, MyFragment.class).getText().toString()));

        // reading it from the home page's messages button leaves none
        ((ViewPager) mine.findViewById(R.id.viewPager)).setCurrentItem(0);
        tab(mine, HomePageFragment.class).findViewById(R.id.imgbtn_info).performClick();
        MyNewsActivity news = next(mine, MyNewsActivity.class);
        RecyclerView messages = list(news, R.id.recycleView);
        waitUntil("the message", () -> messages.getAdapter().getItemCount() == 1);
        tap(messages, 0);
        waitUntil("the message read", () -> row(messages, 0).contains("已读"));
        news.findViewById(R.id.in_back).performClick();
        // Leaving the messages screen starts a MainActivity that is new to the test, so the badge
        // is read from that one.
        MainActivity back = next(news, MainActivity.class);
        waitUntil("the badge hidden", () -> badge(back, HomePageFragment.class).getVisibility() == View.GONE);
    }

    static TextView badge(MainActivity main, Class<? extends Fragment> tab) {
        // Both the home and Me fragments hold their unread count in a view with the id tet_number.
        return tab(main, tab).findViewById(R.id.tet_number);
    }

    static View tab(MainActivity main, Class<? extends Fragment> tab) {
        return fragment(main, tab).getView();
    }

    @Test
    public void searchListsMatchesPagesByPullingAndSaysWhenNoneMatch() {
        MainActivity main = home();
        main.findViewById(R.id.edt_keyword).performClick();
        SearchActivity search = next(main, SearchActivity.class);
        RecyclerView results = list(search, R.id.recycleView);
        ((EditText) search.findViewById(R.id.edt_search)).setText("耳");
        search.findViewById(R.id.tet_serch).performClick();
        waitUntil("the matches", () -> results.getAdapter().getItemCount() == 2);
        // the button asks twice (a refresh and a request): a late answer would overwrite the next search
        waitForReplies();
        assertEquals("蓝牙耳机\n当前价 \n¥55.0\n市场价 \n¥899.0\n珍珠耳环\n当前价 \n¥60.0\n市场价 \n¥699.0\n", texts(results));

        // no keyword: all twelve running auctions, ten a page
        ((EditText) search.findViewById(R.id.edt_search)).setText("");
        search.findViewById(R.id.tet_serch).performClick();
        // With twelve running auctions and ten to a page, the first page holds ten and the pulled
        // second page two; the adapter then holds only the second page.
        waitUntil("the first page", () -> results.getAdapter().getItemCount() == 10);
        waitForReplies();
        pullUp(search.findViewById(R.id.pullayout), results);
        waitUntil("the second page", () -> results.getAdapter().getItemCount() == 2);
        assertTrue(texts(results), texts(results).startsWith("精华液 50ml\n"));

        ((EditText) search.findViewById(R.id.edt_search)).setText("钢琴");
        search.findViewById(R.id.tet_serch).performClick();
        waitUntil("the answer", () -> "没有相关物品".equals(ShadowToast.getTextOfLatestToast()));
        waitForReplies();
        assertEquals(0, results.getAdapter().getItemCount());
    }

    @Test
    public void aSearchWithoutNetworkEndsItsSpinnerAndSaysSo() {
        offline();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.edt_search)).setText("耳");
        search.findViewById(R.id.tet_serch).performClick();
        ViewGroup pull = search.findViewById(R.id.pullayout);
        // The spinner must show right after the tap, before the failed reply ends it.
        assertTrue(spinning(pull));
        LoginJobTest.netError("the spinner to stop", () -> !spinning(pull));
    }

    /** Whether the pull layout shows its refresh or load-more spinner. */
    static boolean spinning(ViewGroup pull) {
        // Only the layout's direct children are checked for a visible ProgressBar.
        for (int i = 0; i < pull.getChildCount(); i++) {
            if (pull.getChildAt(i) instanceof ProgressBar && pull.getChildAt(i).getVisibility() == View.VISIBLE) return true;
        }
        return false;
    }

    /** Refreshes the screen's list as a pull down would: the failed request ends the spinner and says so. */
    static void refreshFails(Activity screen) {
        PullToRefreshLayout pull = screen.findViewById(R.id.pullayout);
        // autoRefresh starts the refresh without a touch gesture.
        pull.autoRefresh();
        assertTrue(spinning(pull));
        LoginJobTest.netError("the spinner to stop", () -> !spinning(pull));
    }

    /** Drags a finger upward over the list's end, as a pull for the next page. */
    static void pullUp(View layout, RecyclerView list) {
        // Scrolls to the last item and waits until the list cannot scroll further down, so the
        // drag is read as a pull past the end.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil("the list's end", () -> !list.canScrollVertically(1));
        long t = SystemClock.uptimeMillis();
        // The finger starts at mid-width, 10 px above the bottom; five moves of 80 px, 20 ms
        // apart, lift it 400 px within 120 ms.
        int x = layout.getWidth() / 2, bottom = layout.getHeight() - 10;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bottom, 0));
        for (int i = 1; i <= 5; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, bottom - i * 80, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, bottom - 400, 0));
    }

    @Test
    public void aChosenCategoryIsMarkedAndListsItsItems() {
        MainActivity main = home();
        tap(list(main, R.id.recycleView1), 1);
        ShopSortActivity sort = next(main, ShopSortActivity.class);
        RecyclerView types = list(sort, R.id.recycleView_title), goods = list(sort, R.id.recycleView_goods);
        waitUntil("the types and goods", () -> types.getAdapter().getItemCount() == 6 && goods.getAdapter().getItemCount() == 2);
        // The chosen type's name is drawn in 0xFFE4393C and the others in 0xFF333333.
        assertEquals(0xFFE4393C, name(types, 1).getCurrentTextColor());
        assertEquals(0xFF333333, name(types, 0).getCurrentTextColor());
        assertTrue(row(goods, 0), row(goods, 0).matches("扫地机器人\n市场价：¥1999.0元\n竞购价：¥150.0元\n(?s).*"));
        assertTrue(row(goods, 1).startsWith("空气净化器\n"));

        tap(types, 2);
        waitUntil("the jewellery", () -> texts(goods).contains("黄金项链") && texts(goods).contains("珍珠耳环"));
        assertEquals(0xFFE4393C, name(types, 2).getCurrentTextColor());
        assertEquals(0xFF333333, name(types, 1).getCurrentTextColor());
        tap(goods, 0);
        next(sort, ShopDetailActivity.class);

        // a type with nothing on auction shows the empty picture
        server.endAuction("PP1006");
        server.endAuction("PP1007");
        tap(types, 2);
        waitUntil("the empty picture", () -> sort.findViewById(R.id.img).getVisibility() == View.VISIBLE);
        assertEquals(0, goods.getAdapter().getItemCount());
    }

    static TextView name(RecyclerView list, int position) {
        // Every row in these grids keeps its name in a view with the id tet_name.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tet_name);
    }
}
