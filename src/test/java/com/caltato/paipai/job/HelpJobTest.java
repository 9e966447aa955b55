/*
 * Drives the help centre, opened from the help tile on MainActivity, and each of its screens. ROWS
 * and SCREENS are parallel arrays that pair each row id with the activity its tap must start. open
 * reaches a screen through a new help centre each time. checkList and checkPage read the URL each
 * WebView last loaded, then fetch that page with java.net.URL to check the server sends the
 * expected article. The back-arrow test checks that ActivityStackHelper no longer holds a
 * destroyed screen.
 */
package com.caltato.paipai.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.caltato.paipai.AppTest;
import com.caltato.paipai.R;
import com.caltato.paipai.ui.CjwtActivity;
import com.caltato.paipai.ui.CzfsActivity;
import com.caltato.paipai.ui.HelpActivity;
import com.caltato.paipai.ui.InfoActivity;
import com.caltato.paipai.ui.JggzActivity;
import com.caltato.paipai.ui.KfzxActivity;
import com.caltato.paipai.ui.MainActivity;
import com.caltato.paipai.ui.ShfwActivity;
import com.caltato.paipai.ui.WlysActivity;
import com.caltato.paipai.ui.XsznActivity;
import com.caltato.paipai.url.Url;
import com.synofen.xlib.base.ActivityStackHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The help centre and its screens (jobs.md J41-J44). */
public class HelpJobTest extends AppTest {

    /**
     * ROWS[i] must start SCREENS[i], so both arrays need the same length and order.
     */
    private static final int[] ROWS = {R.id.rl_cjwt, R.id.rl_xszn, R.id.rl_jggz, R.id.rl_czfs,
            R.id.rl_wlys, R.id.rl_shfw, R.id.rl_kfzx};
    private static final Class<?>[] SCREENS = {CjwtActivity.class, XsznActivity.class, JggzActivity.class,
            CzfsActivity.class, WlysActivity.class, ShfwActivity.class, KfzxActivity.class};


    /** The help centre as the Me tab's tile opens it. */
    private static HelpActivity helpCentre() {
        // Builds a new MainActivity on every call, so each help centre starts from a fresh screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rl_help));
        return next(main, HelpActivity.class);
    }

    private static <T extends Activity> T open(int row, Class<T> screen) {
        HelpActivity help = helpCentre();
        tap(help.findViewById(row));
        return next(help, screen);
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.in_title)).getText().toString();
    }

    /** The page the server gives for a URL, as a WebView would get it. */
    private static String page(String url) throws Exception {
        // readAllBytes needs Java 9 or later; the text is decoded as UTF-8, and try-with-resources
        // closes the stream even if reading fails.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void helpCentreOpensEachHelpScreen() {
        HelpActivity help = helpCentre();
        assertEquals(help.getString(R.string.helpCenter), title(help));
        for (int i = 0; i < ROWS.length; i++) {
            tap(help.findViewById(ROWS[i]));
            // getNextStartedActivity removes the intent it returns, so each pass sees the intent
            // from its own tap.
            Intent started = shadowOf(help).getNextStartedActivity();
            assertEquals(SCREENS[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void aScreenLeftByItsBackArrowLeavesTheStackSoAPopFinishesTheShownOne() {
        HelpActivity help = helpCentre();
        // The rules screen is built on its own, not from the help centre, so only the help centre
        // should remain to be popped after rules is destroyed.
        ActivityController<JggzActivity> rules = Robolectric.buildActivity(JggzActivity.class).setup();
        tap(rules.get().findViewById(R.id.in_back));
        rules.pause().stop().destroy();
        // If the destroyed JggzActivity were still on the stack, this pop would reach it instead
        // and the help centre would not be finishing.
        ActivityStackHelper.popActivityStack();
        assertTrue(help.isFinishing());
    }

    @Test
    public void faqAndNoviceGuideListTheirArticlesAndOpenTheTappedOne() throws Exception {
        checkList(open(R.id.rl_cjwt, CjwtActivity.class), "如何出价？", "6");
        checkList(open(R.id.rl_xszn, XsznActivity.class), "注册与登录", "8");
    }

    private static void checkList(Activity list, String firstTitle, String firstId) throws Exception {
        RecyclerView rows = list.findViewById(R.id.recycleView);
        waitUntil("the articles", () -> rows.getAdapter().getItemCount() == 2);
        // Idling the looper lays the rows out before their texts and view holders are read.
        ShadowLooper.idleMainLooper();
        assertTrue(texts(rows).startsWith(firstTitle + "\n"));
        tap(rows.findViewHolderForAdapterPosition(0).itemView);
        InfoActivity info = next(list, InfoActivity.class);
        assertEquals(firstTitle, title(info));
        String url = shadowOf((WebView) info.findViewById(R.id.webView)).getLastLoadedUrl();
        // Article pages carry the tapped article's id with an empty columnKey.
        assertEquals(Url.Http + Url.HelpPre + "?columnKey=&infoId=" + firstId, url);
        assertTrue(page(url).contains(firstTitle));
    }

    @Test
    public void helpPagesLoadTheirColumnsArticle() throws Exception {
        checkPage(open(R.id.rl_jggz, JggzActivity.class), "auction_rule", "拍卖规则");
        checkPage(open(R.id.rl_czfs, CzfsActivity.class), "recharge", "充值方式");
        checkPage(open(R.id.rl_wlys, WlysActivity.class), "logistics", "物流方式");
        checkPage(open(R.id.rl_shfw, ShfwActivity.class), "after_server", "售后服务");
    }

    private static void checkPage(Activity screen, String column, String article) throws Exception {
        assertTrue(title(screen).length() > 0);
        String url = shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl();
        // Column pages are the other way round: columnKey is set and infoId is empty.
        assertEquals(Url.Http + Url.HelpPre + "?columnKey=" + column + "&infoId=", url);
        assertTrue(page(url).contains(article));
    }

    @Test
    public void customerServiceShowsTheCompanyAndDialsItsPhone() {
        KfzxActivity service = open(R.id.rl_kfzx, KfzxActivity.class);
        TextView phone = service.findViewById(R.id.tet_companyTel);
        // The company details arrive from the server, so the phone text is polled.
        waitUntil("the company", () -> phone.getText().toString().equals("010-12345678"));
        assertEquals("北京市海淀区中关村大街1号",
                ((TextView) service.findViewById(R.id.tet_companyAddress)).getText().toString());
        tap(phone);
        Intent dial = shadowOf(service).getNextStartedActivity();
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in and does not
        // place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-12345678", dial.getDataString());
    }
}
