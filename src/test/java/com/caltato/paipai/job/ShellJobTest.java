/*
 * Exercises the app's outer shell against the fake server. It covers the first-run guide pager,
 * the main tabs with and without a login, the version check that downloads or asks, and an opened
 * push notification. It also follows the push alias across login, the settings switch and logout,
 * and covers sharing an auction to WeChat and the WeChat answer screen. Tests tap views, read the
 * next started activity from Robolectric shadows, and read what the app stored through SPUtils.
 * The share test wraps the screen's SDK object in a recording proxy, and wxEntry builds the intent
 * that carries WeChat's reply back to the app.
 */
package com.caltato.paipai.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import cn.jpush.android.api.JPushInterface;

import com.caltato.paipai.AppTest;
import com.caltato.paipai.R;
import com.caltato.paipai.fragment.AuctionFragment;
import com.caltato.paipai.ui.BootPageActivity;
import com.caltato.paipai.ui.LoginActivity;
import com.caltato.paipai.ui.MainActivity;
import com.caltato.paipai.ui.SetActivity;
import com.caltato.paipai.ui.ShopDetailActivity;
import com.caltato.paipai.util.SPUtils;
import com.caltato.paipai.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** The app's shell: first-run guide, main tabs, update check, push, WeChat share (jobs.md J01-J06). */
public class ShellJobTest extends AppTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }


    @Test
    public void guideMovesItsDotAndOpensMainOnlyUntilMainHasBeenSeen() {
        BootPageActivity guide = Robolectric.buildActivity(BootPageActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ViewGroup dots = guide.findViewById(R.id.in_ll);
        View light = guide.findViewById(R.id.iv_light_dots);
        // The guide has two pages; on page 0 the light dot sits at left margin 0 and the start
        // button is hidden.
        assertEquals(2, ((ViewPager) guide.findViewById(R.id.in_viewpager)).getAdapter().getCount());
        assertEquals(0, ((RelativeLayout.LayoutParams) light.getLayoutParams()).leftMargin);
        assertEquals(View.GONE, guide.findViewById(R.id.bt_next).getVisibility());

        // Tapping the second dot moves the light dot by exactly the gap between the two dots' left
        // edges and shows the start button.
        tap(dots.getChildAt(1));
        int distance = dots.getChildAt(1).getLeft() - dots.getChildAt(0).getLeft();
        assertTrue(distance > 0);
        assertEquals(distance, ((RelativeLayout.LayoutParams) light.getLayoutParams()).leftMargin);
        View start = guide.findViewById(R.id.bt_next);
        assertEquals(View.VISIBLE, start.getVisibility());
        tap(start);
        next(guide, MainActivity.class);

        // Once the main screen has been opened from the guide, a new guide starts MainActivity as
        // soon as it is set up.
        BootPageActivity again = Robolectric.buildActivity(BootPageActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsAskForALoginThenLoadTheUsersAuctionsAndAccount() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tapping tab index 2 with no session opens the login screen, with no position extra.
        tap(((ViewGroup) main.findViewById(R.id.tab)).getChildAt(2));
        LoginActivity login = next(main, LoginActivity.class);
        assertFalse(login.getIntent().hasExtra("position"));

        // A session that is not logged in: the tab says so and asks for a login that returns to it.
        waitUntil("a session", () -> !String.valueOf(SPUtils.get(login, "Cookie", "")).isEmpty());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(((ViewGroup) main.findViewById(R.id.tab)).getChildAt(1));
        assertEquals(main.getString(R.string.toast8), ShadowToast.getTextOfLatestToast());
        // loginFrom logs in from this main screen and returns the main screen it comes back to,
        // which must show tab 1 again.
        MainActivity back = MoneyJobTest.loginFrom(main, "13800000001", "123456");
        ViewPager pager = back.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        RecyclerView auctions = fragment(back, AuctionFragment.class).getView().findViewById(R.id.recycleView);
        // The auction list fills only after the server's reply for the logged-in user arrives.
        waitUntil("the user's auctions", () -> auctions.getAdapter().getItemCount() > 0);

        tap(((ViewGroup) back.findViewById(R.id.tab)).getChildAt(2));
        assertEquals(2, pager.getCurrentItem());
        // The account tab shows the text 5000 once its data has loaded.
        waitUntil("the account", () -> texts(back.getWindow().getDecorView()).contains("5000"));
        tap(((ViewGroup) back.findViewById(R.id.tab)).getChildAt(0));
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void updateCheckDoesNothingDownloadsOrAsksAsTheServerSays() {
        // The shadow of the download manager counts enqueued requests across all three runs below.
        DownloadManager downloads = (DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE);
        // With the server's default version there is neither a dialog nor a download.
        startMainAndWaitForTheVersion();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, shadowOf(downloads).getRequestCount());

        // The third setAppVersion argument chooses the outcome: "1" downloads at once with no
        // dialog, and "2" asks in a dialog first.
        server.setAppVersion("1.1", 2, "1");
        startMainAndWaitForTheVersion();
        waitUntil("the download", () -> shadowOf(downloads).getRequestCount() == 1);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        server.setAppVersion("1.1", 2, "2");
        startMainAndWaitForTheVersion();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.findViewById(R.id.lin_sure));
        assertFalse(dialog.isShowing());
        assertEquals(2, shadowOf(downloads).getRequestCount());
        // Confirming the dialog enqueues the second request, id 1, whose URI is the server's apk
        // path.
        DownloadManager.Request request = shadowOf(downloads).getRequest(1);   // ids count from 0
        assertEquals(server.baseUrl() + "/download/paipai.apk", shadowOf(request).getUri().toString());
    }

    private static void startMainAndWaitForTheVersion() {
        // Clearing the stored share link first means the wait below only ends once this main
        // screen's version reply has stored a new one, so the helper can be called again and
        // again.
        SPUtils.put(app(), "androidShareUrl", "");
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil("the version", () -> !String.valueOf(SPUtils.get(app(), "androidShareUrl", "")).isEmpty());
    }

    @Test
    public void openedNotificationOpensItsAuction() {
        // A notification with urlType "2" starts nothing; one with urlType "1" starts the auction
        // detail named by its auctionCode.
        app().sendBroadcast(opened("2"));
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app()).getNextStartedActivity());

        app().sendBroadcast(opened("1"));
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), started.getComponent().getClassName());
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class, started).setup().get();
        waitUntil("the auction", () -> texts(detail.getWindow().getDecorView()).contains("智能手机 128G"));
    }

    private static Intent opened(String urlType) {
        // Mimics the JPush opened broadcast: its EXTRA is a JSON object whose jsonData is itself a
        // JSON string, hence the doubled escaping.
        return new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app().getPackageName())
                .putExtra("cn.jpush.android.EXTRA",
                        "{\"jsonData\":\"{\\\"urlType\\\":\\\"" + urlType + "\\\",\\\"auctionCode\\\":\\\"PP1001\\\"}\"}");
    }

    @Test
    public void pushAliasFollowsLoginSwitchAndLogout() {
        LoginActivity login = login("13800000001", "123456");
        // After login the push alias equals the session value stored under Cookie1.
        String session = String.valueOf(SPUtils.get(login, "Cookie1", ""));
        assertEquals(session, JPushInterface.getAlias(login));

        MainActivity main = next(login, MainActivity.class);
        tap(main.findViewById(R.id.imgbtn_set));
        SetActivity set = next(main, SetActivity.class);
        CheckBox notice = set.findViewById(R.id.cb_notice);
        assertTrue(notice.isChecked());
        // Unchecking the notice box clears the alias, and checking it again restores the same
        // session value.
        tap(notice);
        assertNull(JPushInterface.getAlias(set));
        tap(notice);
        assertEquals(session, JPushInterface.getAlias(set));

        // include_btn on the settings screen logs out; once isLogin is stored as empty, the alias
        // must be cleared.
        tap(set.findViewById(R.id.include_btn));
        waitUntil("the logout", () -> "".equals(SPUtils.get(set, "isLogin", "")));
        assertNull(JPushInterface.getAlias(set));
    }

    @Test
    public void shareHandsTheStoredLinkToWeChatInBothScenes() throws Exception {
        startMainAndWaitForTheVersion();
        // The share link stored by the version check is the one both shares must carry.
        String link = String.valueOf(SPUtils.get(app(), "androidShareUrl", ""));
        Intent intent = new Intent(app(), ShopDetailActivity.class).putExtra("auctionCode", "PP1001");
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class, intent).setup().get();
        List<SendMessageToWX.Req> sent = new ArrayList<>();
        List<Object> answers = new ArrayList<>();
        // The screen's private wxApi field is swapped for a proxy that forwards every call to the
        // real SDK object and records each sendReq request with its return value.
        Field field = ShopDetailActivity.class.getDeclaredField("wxApi");
        field.setAccessible(true);
        IWXAPI sdk = (IWXAPI) field.get(detail);
        field.set(detail, Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    Object answer = method.invoke(sdk, args);
                    if (method.getName().equals("sendReq")) {
                        sent.add((SendMessageToWX.Req) args[0]);
                        answers.add(answer);
                    }
                    return answer;
                }));

        // Each round opens the share popup, taps one target and expects the popup closed; the
        // first target is chat and the second the timeline.
        for (int choice : new int[]{R.id.lin_wechat, R.id.lin_wechatfriend}) {
            tap(detail.findViewById(R.id.share));
            PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
            assertTrue(pop.isShowing());
            tap(pop.getContentView().findViewById(choice));
            assertFalse(pop.isShowing());
        }
        assertEquals(2, sent.size());
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent.get(0).scene);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sent.get(1).scene);
        for (SendMessageToWX.Req req : sent) {
            // checkArgs validates each request with the SDK's own checks.
            assertTrue(req.checkArgs());
            assertEquals(link, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        }
        assertEquals(false, answers.get(0));   // no WeChat app here to take it
    }

    @Test
    public void weChatEntryClosesOnASuccessfulResponseOnly() {
        // A cancelled response leaves the entry screen open; an ERR_OK response finishes it.
        assertFalse(wxEntry(BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing());
        assertTrue(wxEntry(BaseResp.ErrCode.ERR_OK).isFinishing());
    }

    /** The entry screen started as WeChat starts it with the answer to a share. */
    private static WXEntryActivity wxEntry(int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        // toBundle writes the response into extras so the entry screen can read it back from the
        // intent.
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        int sdkVersion = 0x28000000;
        String wechat = "com.tencent.mm";
        // Besides the response, the intent carries a token, content, SDK version, sending package
        // and checksum, so the entry screen treats it as a reply from the WeChat app.
        Intent intent = new Intent(app(), WXEntryActivity.class).putExtras(extras)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.CONTENT, content)
                .putExtra(ConstantsAPI.SDK_VERSION, sdkVersion)
                .putExtra(ConstantsAPI.APP_PACKAGE, wechat)
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, wechat));
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }
}
