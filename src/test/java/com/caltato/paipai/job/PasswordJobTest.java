/*
 * Drives the password screens end to end against the test server: a reset from the login screen
 * through the forgot-password form and the reset form, a change from the settings, and both forms
 * with the network off. Each test moves between screens by clicking a view and taking the next
 * started activity. It types into fields, then checks a toast or that the screen finishes. The
 * final logins show which password the server now accepts, and the reset step reads its SMS code
 * back from the fake server held in the server field.
 */
package com.caltato.paipai.job;

import static com.caltato.paipai.job.LoginJobTest.captcha;
import static com.caltato.paipai.job.LoginJobTest.click;
import static com.caltato.paipai.job.LoginJobTest.loginScreen;
import static com.caltato.paipai.job.LoginJobTest.settings;
import static com.caltato.paipai.job.LoginJobTest.tapFails;
import static com.caltato.paipai.job.LoginJobTest.toast;
import static com.caltato.paipai.job.LoginJobTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.caltato.paipai.AppTest;
import com.caltato.paipai.R;
import com.caltato.paipai.ui.ChangePasswordActivity;
import com.caltato.paipai.ui.ForgetPassWordActivity;
import com.caltato.paipai.ui.LoginActivity;
import com.caltato.paipai.ui.ResetPasswordActivity;
import com.caltato.paipai.ui.SetActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A forgotten password reset in two steps, and a password change from the settings. */
public class PasswordJobTest extends AppTest {

    @Test
    public void resetPasswordLogsInAndTheOldOneNoLonger() {
        // The reset starts from the login screen's forgot-password link, so the next started
        // activity must be ForgetPassWordActivity.
        LoginActivity login = loginScreen(null);
        click(login, R.id.tet_forgetpwd);
        ForgetPassWordActivity forget = next(login, ForgetPassWordActivity.class);
        type(forget, R.id.edt_phone, "13800000001");
        type(forget, R.id.edt_imgcode, captcha(forget));
        click(forget, R.id.include_btn);
        // With phone and image captcha filled but no SMS code, the submit is refused with the
        // incomplete-information toast, which is read at once with no wait.
        assertEquals("请填写完整信息", toast());

        click(forget, R.id.lin_messagecode);
        waitUntil("the SMS code sent", () -> "验证码已发送".equals(toast()));
        // The SMS code is read back from the fake server by phone number and the "uf_" key, so the
        // test never needs a real message.
        type(forget, R.id.edt_messagecode, server.lastSmsCode("13800000001", "uf_"));
        click(forget, R.id.include_btn);
        // The first step only leaves the form once the server accepts the code, so the test waits
        // for a started activity before taking it.
        waitUntil("the first step", () -> shadowOf(forget).peekNextStartedActivity() != null);
        ResetPasswordActivity reset = next(forget, ResetPasswordActivity.class);
        type(reset, R.id.edt_loginpwd, "777777");
        type(reset, R.id.edt_surepwd, "777777");
        click(reset, R.id.include_btn);
        waitUntil("the reset", () -> shadowOf(reset).peekNextStartedActivity() != null);
        next(reset, LoginActivity.class);
        // A finished reset returns to the login screen with a toast asking the user to log in.
        assertEquals("密码已重置，请登录", toast());

        // The new password 777777 must log in, and the old 123456 must then be rejected by the
        // server with the wrong phone-or-password toast.
        login("13800000001", "777777");
        LoginActivity again = loginScreen(null);
        type(again, R.id.edt_phone, "13800000001");
        type(again, R.id.edt_pwd, "123456");
        click(again, R.id.include_btn);
        waitUntil("the server's answer", () -> "手机号或密码错误".equals(toast()));
    }

    @Test
    public void changedPasswordLogsIn() {
        SetActivity set = settings();
        click(set, R.id.rl2);
        ChangePasswordActivity change = next(set, ChangePasswordActivity.class);
        type(change, R.id.edt_oldpwd, "123456");
        type(change, R.id.edt_newpwd, "123456");
        type(change, R.id.edt_repassword, "123456");
        click(change, R.id.include_btn);
        // An unchanged password is refused at once: the toast shows without waiting and the screen
        // stays open.
        assertEquals("新密码不能与原密码相同", toast());
        assertFalse(change.isFinishing());

        type(change, R.id.edt_newpwd, "888888");
        type(change, R.id.edt_repassword, "888888");
        click(change, R.id.include_btn);
        // A successful change finishes the screen, after which 888888 is the password that logs
        // in.
        waitUntil("the change", change::isFinishing);
        login("13800000001", "888888");
    }

    @Test
    public void aPasswordChangeOrResetWithoutNetworkClosesItsDialogAndSaysSo() {
        // With the network off, each form is started directly with no starter extras and its
        // submit is expected to fail through tapFails.
        offline();
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(change, R.id.edt_oldpwd, "123456");
        type(change, R.id.edt_newpwd, "888888");
        type(change, R.id.edt_repassword, "888888");
        tapFails(change, R.id.include_btn);

        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        type(reset, R.id.edt_loginpwd, "777777");
        type(reset, R.id.edt_surepwd, "777777");
        tapFails(reset, R.id.include_btn);
    }
}
