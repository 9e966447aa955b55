/*
 * Checks the Me tab's money figures and the balance, recharge and cash-out screens against the
 * server's seeded accounts. Each test logs in, opens a screen from the Me tab, acts on it, then
 * polls until the UI or a toast shows the reply. meTab, tab, loginFrom and accountHome are the
 * shared steps; the orders tests also call meTab and tab. accountHome reads the account through
 * the app's model with the stored cookie, so it must run after a login has stored one.
 */
package com.caltato.paipai.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.caltato.paipai.AppTest;
import com.caltato.paipai.R;
import com.caltato.paipai.bean.my.AccountHomePre;
import com.caltato.paipai.fragment.MyFragment;
import com.caltato.paipai.model.my.AccountHomePreImpl;
import com.caltato.paipai.model.my.OnAccountHomePreListener;
import com.caltato.paipai.ui.BalanceActivity;
import com.caltato.paipai.ui.CashOutActivity;
import com.caltato.paipai.ui.LoginActivity;
import com.caltato.paipai.ui.MainActivity;
import com.caltato.paipai.ui.RechargeActivity;
import com.caltato.paipai.url.Url;
import com.caltato.paipai.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The Me tab's money jobs: the account overview, the balance, a recharge and a withdrawal.
 */
public class MoneyJobTest extends AppTest {

    @Test
    public void meTabShowsTheAccountRightAfterLoggingInFromIt() {
        // Built with no intent and no login, so tapping the Me tab (index 2) starts the login
        // screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main, 2);
        // not logged in: the login screen, left by its back arrow
        LoginActivity login = next(main, LoginActivity.class);
        waitUntil("a session", () -> !String.valueOf(SPUtils.get(login, "Cookie", "")).isEmpty());
        tap(login.findViewById(R.id.in_back));
        main = next(login, MainActivity.class);
        tab(main, 2);
        // Tapping Me again while logged out shows this toast and starts another login screen,
        // which loginFrom picks up.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        main = loginFrom(main, "13800000001", "123456");

        View me = fragment(main, MyFragment.class).getView();
        waitUntil("the account", () -> texts(me).contains("ID：paipai_zhang"));
        // texts joins the view's texts with a newline after each, so the expected block reads
        // balance, frozen and total in order: 5000 plus 175 makes 5175.
        String shown = texts(me);
        // 175 frozen by the two auctions the user leads
        assertTrue(shown, shown.contains("5000.0元\n余额\n175.0元\n冻结金额\n5175.0元\n总金额"));
        ImageView avatar = main.findViewById(R.id.effshapeview);
        // The avatar loads separately from the texts, so it has its own wait.
        waitUntil("the avatar", () -> avatar.getDrawable() != null);
    }

    @Test
    public void balanceShowsTheMeTabsBalance() {
        MainActivity main = meTab("13900000002", "654321");
        tap(main.findViewById(R.id.lin_balance));
        BalanceActivity balance = next(main, BalanceActivity.class);
        assertEquals("余额", ((TextView) balance.findViewById(R.id.in_title)).getText().toString());
        // The second seeded user's balance is shown with one decimal, the same format as the Me
        // tab.
        assertEquals("80.0元", ((TextView) balance.findViewById(R.id.tet_balance)).getText().toString());
    }

    @Test
    public void rechargeIsRecordedUnpaidWithTheChosenMethod() {
        MainActivity main = meTab("13800000001", "123456");
        tap(main.findViewById(R.id.lin_recharge));
        RechargeActivity recharge = next(main, RechargeActivity.class);
        RadioGroup modes = recharge.findViewById(R.id.rg_mode);
        // The payment methods come from the server as radio buttons, so the group stays empty
        // until the reply.
        waitUntil("the methods", () -> modes.getChildCount() > 0);
        assertEquals("支付宝\n微信支付\n", texts(modes));

        // With no amount the submit is refused at once by a toast, so the check needs no wait.
        tap(recharge.findViewById(R.id.include_btn));
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());

        ((EditText) recharge.findViewById(R.id.edt_amount)).setText("200");
        // Child 1 is the second method in the order asserted above.
        tap(modes.getChildAt(1));
        tap(recharge.findViewById(R.id.include_btn));
        waitUntil("the order", () -> "充值订单已创建，等待支付".equals(ShadowToast.getTextOfLatestToast()));
        // The recharge only creates an unpaid order, so the balance read afresh from the server
        // stays at 5000.
        assertEquals(5000.0, accountHome(recharge).getObj().getInfo().getBalance(), 0.001);
    }

    @Test
    public void withdrawalShowsTheFeeAndLowersTheBalance() {
        MainActivity main = meTab("13800000001", "123456");
        tap(main.findViewById(R.id.lin_cashout));
        CashOutActivity cashOut = next(main, CashOutActivity.class);
        TextView available = cashOut.findViewById(R.id.tet_balance);
        // The available balance is shown with two decimals, unlike the one-decimal Me tab figures.
        waitUntil("the available balance", () -> available.getText().toString().equals("可取余额：5000.00元"));

        tap(cashOut.findViewById(R.id.include_btn));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());

        // a lone "." (the start of ".5") shows the fee of an empty field
        EditText amount = cashOut.findViewById(R.id.edt_cashout);
        TextView fee = cashOut.findViewById(R.id.tet_servicecharge);
        amount.setText(".");
        // An input that parses as nothing gives an unformatted "0", unlike the two-decimal fee for
        // real amounts.
        assertEquals("手续费：0元", fee.getText().toString());
        // 2 up to 100, then 1 % of the rest; at most 5 % of the amount
        amount.setText("300");
        // For 300 the fee is 2 for the first 100 plus 1 % of the other 200, which is 4; the 5 %
        // cap would be 15, so it does not apply.
        assertEquals("手续费：4.00元", fee.getText().toString());
        tap(cashOut.findViewById(R.id.include_btn));
        waitUntil("the withdrawal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("提现申请已提交"));

        // After the request the screen starts MainActivity, whose balance is polled until it shows
        // 5000 less the 300 asked for.
        MainActivity back = next(cashOut, MainActivity.class);
        TextView balance = back.findViewById(R.id.tet_balance);
        waitUntil("the lower balance", () -> balance.getText().toString().equals("4700.0元"));
    }

    @Test
    public void aWithdrawalWithoutNetworkClosesItsDialogAndSaysSo() {
        offline();
        // Built directly, with no login before it; the failure comes from being offline.
        CashOutActivity cashOut = Robolectric.buildActivity(CashOutActivity.class).setup().get();
        ((EditText) cashOut.findViewById(R.id.edt_cashout)).setText("300");
        LoginJobTest.tapFails(cashOut, R.id.include_btn);
    }

    /** Logs in and shows the Me tab with the account loaded. */
    static MainActivity meTab(String phone, String password) {
        // login() hands back the login screen; the MainActivity it started is taken from it.
        MainActivity main = next(login(phone, password), MainActivity.class);
        tab(main, 2);
        View me = fragment(main, MyFragment.class).getView();
        // Only the ID prefix is waited for, which appears once any account has loaded.
        waitUntil("the account", () -> texts(me).contains("ID："));
        return main;
    }

    /** Taps a tab of the main screen's bottom bar. */
    static void tab(MainActivity main, int index) {
        // The index is the child position in the bottom bar; the tests use 1 for the auction tab
        // and 2 for Me.
        tap(((ViewGroup) main.findViewById(R.id.tab)).getChildAt(index));
    }

    /** Logs in on the login screen that from has just opened; returns the screen login leads to. */
    static MainActivity loginFrom(Activity from, String phone, String password) {
        // an earlier login screen's stored session is cleared, once its replies are in, so the wait
        // is for this screen's own
        waitForReplies();
        // Blanking the cookie before the screen is picked up means the session wait passes only
        // for this screen's new session.
        SPUtils.put(from, "Cookie", "");
        LoginActivity login = next(from, LoginActivity.class);
        waitUntil("a session", () -> !String.valueOf(SPUtils.get(login, "Cookie", "")).isEmpty());
        ((EditText) login.findViewById(R.id.edt_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.edt_pwd)).setText(password);
        tap(login.findViewById(R.id.include_btn));
        // Login success shows through the isLogin preference becoming "1", not through a toast.
        waitUntil("the login", () -> "1".equals(SPUtils.get(login, "isLogin", "")));
        return next(login, MainActivity.class);
    }

    /** The account as the app's own model reads it from the server now. */
    static AccountHomePre accountHome(Activity any) {
        // A one-element array lets the anonymous listener store the result, since captured locals
        // must be effectively final.
        final AccountHomePre[] home = new AccountHomePre[1];
        new AccountHomePreImpl().getAccountHome(Url.Http + Url.AccountHomePre,
                String.valueOf(SPUtils.get(any, "Cookie", "")), new OnAccountHomePreListener() {
                    @Override
                    public void accountHomePreSuccess(AccountHomePre accountHomePre) {
                        home[0] = accountHomePre;
                    }

                    @Override
                    public void faile(String str) {
                    }
                });
        waitUntil("the account", () -> home[0] != null);
        // The reply must carry an obj, because callers go on to read the balance from it.
        assertNotNull(home[0].getObj());
        return home[0];
    }
}
