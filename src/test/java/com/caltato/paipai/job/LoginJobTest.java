/*
 * Drives the login, registration and logout screens end to end under Robolectric against the
 * server from the AppTest base. Results are read from toasts, started intents and the stored
 * "Cookie" preference. Each test builds its screens, types into fields and clicks, then polls with
 * waitUntil until the asynchronous reply arrives. tapFails and netError are also called from the
 * money and orders tests. loginScreen blanks the stored cookie before building a screen, so its
 * wait sees only that screen's own session.
 */
package com.caltato.paipai.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.caltato.paipai.AppTest;
import com.caltato.paipai.R;
import com.caltato.paipai.bean.my.AccountHomePre;
import com.caltato.paipai.model.my.AccountHomePreImpl;
import com.caltato.paipai.model.my.OnAccountHomePreListener;
import com.caltato.paipai.ui.AgreementActivity;
import com.caltato.paipai.ui.LoginActivity;
import com.caltato.paipai.ui.MainActivity;
import com.caltato.paipai.ui.RegitsterActivity;
import com.caltato.paipai.ui.SetActivity;
import com.caltato.paipai.url.Url;
import com.caltato.paipai.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** Log in (with the captcha a failed login brings), register (and its agreement), log out. */
public class LoginJobTest extends AppTest {

    @Test
    public void wrongPasswordShowsTheServersMessageThenLoginWithCaptchaReturnsToTheCallingTab() {
        // The "position" extra of 2 names the tab to return to; the last assertions check that
        // MainActivity's pager lands on item 2.
        LoginActivity login = loginScreen(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("position", 2));
        // The captcha row starts hidden; only a failed login makes it appear, which is checked
        // after the first attempt.
        assertEquals(View.GONE, login.findViewById(R.id.rl_code).getVisibility());

        type(login, R.id.edt_phone, "13800000001");
        type(login, R.id.edt_pwd, "000000");
        click(login, R.id.include_btn);
        // A wrong password first brings the server's message as a toast and then a captcha image.
        // Both are waited for separately because they arrive as separate replies.
        waitUntil("the server's answer", () -> "手机号或密码错误".equals(toast()));
        waitUntil("the captcha", () -> loaded((ImageView) login.findViewById(R.id.img_code)) != null);
        assertEquals(View.VISIBLE, login.findViewById(R.id.rl_code).getVisibility());

        // The second attempt needs the right password and the code the server issued for this
        // screen's captcha uuid, read through captcha().
        type(login, R.id.edt_pwd, "123456");
        type(login, R.id.edt_imgcode, captcha(login));
        click(login, R.id.include_btn);
        // Success shows as a started activity rather than a toast, so the started intent is polled
        // for.
        waitUntil("the login", () -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = next(login, MainActivity.class);
        assertEquals(2, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        // The Me tab fills in asynchronously, so the account name is polled for.
        waitUntil("the account on the Me tab", () -> texts(main.findViewById(R.id.tet_name)).contains("paipai_zhang"));
    }

    @Test
    public void registeredAccountLogsIn() {
        LoginActivity login = loginScreen(null);
        click(login, R.id.tet_register);
        RegitsterActivity register = next(login, RegitsterActivity.class);
        // The code is read before leaving for the agreement screen; captcha() waits on the
        // register screen's private uuid field.
        String code = captcha(register);

        click(register, R.id.tet_agreement);
        AgreementActivity agreement = next(register, AgreementActivity.class);
        assertEquals("用户注册协议", ((TextView) agreement.findViewById(R.id.in_title)).getText().toString());
        // The agreement WebView must have loaded the server's base URL plus the agreement path.
        assertEquals(server.baseUrl() + Url.AgreementPre, shadowOf((WebView) agreement.findViewById(R.id.webView)).getLastLoadedUrl());

        type(register, R.id.edt_phone, "13700000003");
        type(register, R.id.edt_imgcode, code);
        click(register, R.id.lin_messagecode);
        waitUntil("the SMS code sent", () -> "验证码已发送".equals(toast()));
        // The SMS code is read from the server by phone number and the "ur_" prefix.
        type(register, R.id.edt_messagecode, server.lastSmsCode("13700000003", "ur_"));
        type(register, R.id.edt_loginpwd, "abcdef");
        // The confirmation differs by one letter, so the submit is refused at once with a toast;
        // the assertion needs no wait.
        type(register, R.id.edt_surepwd, "abcdeg");
        click(register, R.id.cb_agreement);
        click(register, R.id.include_btn);
        assertEquals("两次输入的密码不一致", toast());

        type(register, R.id.edt_surepwd, "abcdef");
        click(register, R.id.include_btn);
        // Registration success finishes the screen. A plain login with the new credentials then
        // shows the account exists.
        waitUntil("the registration", register::isFinishing);
        assertEquals("注册成功", toast());
        login("13700000003", "abcdef");
    }

    @Test
    public void logoutEndsTheSessionAndTheTabsAskForLoginAgain() {
        SetActivity set = settings();
        // The session cookie is kept before logout so it can be replayed afterwards against the
        // server.
        String cookie = String.valueOf(SPUtils.get(set, "Cookie", ""));
        click(set, R.id.include_btn);
        waitUntil("the logout", () -> shadowOf(set).peekNextStartedActivity() != null);
        assertEquals("已退出登录", toast());
        MainActivity main = next(set, MainActivity.class);
        ViewPager pager = main.findViewById(R.id.viewPager);
        // After logout MainActivity opens on tab 0, and tabs 1 and 2 each start the login screen
        // again.
        assertEquals(0, pager.getCurrentItem());
        pager.setCurrentItem(1);
        next(main, LoginActivity.class);
        pager.setCurrentItem(2);
        next(main, LoginActivity.class);

        AtomicReference<AccountHomePre> reply = new AtomicReference<>();
        // Calls the app's own account model with the old cookie. Only the success callback records
        // a reply, so a failure leaves the wait below to time out.
        new AccountHomePreImpl().getAccountHome(Url.Http + Url.AccountHomePre, cookie, new OnAccountHomePreListener() {
            @Override
            public void accountHomePreSuccess(AccountHomePre pre) {
                reply.set(pre);
            }

            @Override
            public void faile(String msg) {
            }
        });
        waitUntil("the account with the old session", () -> reply.get() != null);
        // The old session gets code -2000 with the logged-out toast, and the reply starts no new
        // screen from main.
        assertEquals(-2000, reply.get().getCode());
        assertEquals("已退出登录", toast());
        assertNull(shadowOf(main).peekNextStartedActivity());
    }

    @Test
    public void aLoginOrRegistrationWithoutNetworkClosesItsDialogAndSaysSo() {
        LoginActivity login = loginScreen(null);
        click(login, R.id.tet_register);
        RegitsterActivity register = next(login, RegitsterActivity.class);
        // Both screens are built while online so their own startup requests go through; only the
        // button taps meet the dead network.
        offline();
        type(login, R.id.edt_phone, "13800000001");
        type(login, R.id.edt_pwd, "123456");
        tapFails(login, R.id.include_btn);

        type(register, R.id.edt_phone, "13700000003");
        type(register, R.id.edt_imgcode, "1234");
        type(register, R.id.edt_messagecode, "123456");
        type(register, R.id.edt_loginpwd, "abcdef");
        type(register, R.id.edt_surepwd, "abcdef");
        click(register, R.id.cb_agreement);
        tapFails(register, R.id.include_btn);
    }

    /** Taps a button that opens the loading dialog: the failed request closes it and says so. */
    static void tapFails(Activity screen, int id) {
        // The latest dialog must be the loading dialog, recognised by its tipTextView.
        click(screen, id);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(loading.findViewById(R.id.tipTextView));
        // Passes once the dialog has closed and the network-error text is the latest toast.
        netError("the dialog closed", () -> !loading.isShowing());
    }

    /** Waits until the condition holds and the network error is the latest toast. */
    static void netError(String what, BooleanSupplier condition) {
        // The expected text comes from the app's string resource, so the check follows that
        // resource.
        String error = RuntimeEnvironment.getApplication().getString(R.string.netError);
        // Both parts are checked in one poll: an error toast already showing does not pass while
        // the condition is still false.
        waitUntil(what, () -> condition.getAsBoolean() && error.equals(toast()));
    }

    /** A fresh login screen once it holds its session (the stored one of an earlier screen is cleared first). */
    static LoginActivity loginScreen(Intent intent) {
        // Outstanding replies are drained first so a late reply to an earlier screen cannot store
        // a cookie after it is blanked and satisfy the wait below.
        waitForReplies();
        // With a blank cookie, the session wait passes only once this new screen has stored its
        // own.
        SPUtils.put(RuntimeEnvironment.getApplication(), "Cookie", "");
        // Callers pass null when the screen needs no extras.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        waitUntil("a session", () -> !String.valueOf(SPUtils.get(login, "Cookie", "")).isEmpty());
        return login;
    }

    /** Logs in as the first seeded user and opens the settings from the Me tab. */
    static SetActivity settings() {
        // login() from AppTest hands back the login screen; the MainActivity it started is picked
        // up next.
        LoginActivity login = login("13800000001", "123456");
        MainActivity main = next(login, MainActivity.class);
        click(main, R.id.imgbtn_set);
        return next(main, SetActivity.class);
    }

    /** The code of the captcha the screen shows, once it has one. */
    static String captcha(Activity screen) {
        // uuid is the screen's private captcha key. It stays null until the captcha request
        // answers, so it is polled for.
        waitUntil("a captcha", () -> field(screen, "uuid") != null);
        // The server maps the key to the code it issued; null means it knows no such captcha.
        String code = server.captchaCode(field(screen, "uuid"));
        assertNotNull(code);
        return code;
    }

    /**
     * Reads a private String field by reflection, looking only in the object's own class, since
     * getDeclaredField does not search superclasses. A reflection failure becomes an
     * AssertionError so the test fails plainly.
     */
    static String field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (String) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The picture Glide has loaded into the view from the server, or null while it shows none. */
    static Bitmap loaded(ImageView view) {
        // getCurrent unwraps container drawables, such as a transition, to the one drawn now.
        Drawable shown = view.getDrawable() == null ? null : view.getDrawable().getCurrent();
        // Anything that is not a GlideBitmapDrawable, such as a placeholder, counts as no picture
        // loaded.
        return shown instanceof GlideBitmapDrawable ? ((GlideBitmapDrawable) shown).getBitmap() : null;
    }

    /** Clicks a view, then lets the main looper run (a bound click is taken once per looper turn). */
    static void click(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static String toast() {
        // Null when no toast has been shown since the last reset, so callers keep the literal on
        // the left of equals.
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }
}
