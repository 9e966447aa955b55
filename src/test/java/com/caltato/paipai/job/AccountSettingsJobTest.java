/*
 * Drives the settings screens as a user would, against the test server. Each test opens a screen
 * from SetActivity and changes a value. It then checks the result by reopening the screen, by
 * reading the toast or by asking the server directly. Shared steps such as settings, click, type
 * and toast come from LoginJobTest. personalData and bankCard wait for a screen's loaded data
 * before returning, so later reads never see an empty form.
 */
package com.caltato.paipai.job;

import static com.caltato.paipai.job.LoginJobTest.captcha;
import static com.caltato.paipai.job.LoginJobTest.click;
import static com.caltato.paipai.job.LoginJobTest.loaded;
import static com.caltato.paipai.job.LoginJobTest.settings;
import static com.caltato.paipai.job.LoginJobTest.tapFails;
import static com.caltato.paipai.job.LoginJobTest.toast;
import static com.caltato.paipai.job.LoginJobTest.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.caltato.paipai.AppTest;
import com.caltato.paipai.R;
import com.caltato.paipai.bean.my.MyInfoPre;
import com.caltato.paipai.model.my.MyInfoPreImpl;
import com.caltato.paipai.model.my.OnMyInfoPreListener;
import com.caltato.paipai.ui.AboutActivity;
import com.caltato.paipai.ui.BindAlipayActivity;
import com.caltato.paipai.ui.BindBankCarActivity;
import com.caltato.paipai.ui.BindPhoneActivity;
import com.caltato.paipai.ui.PersonalDataActivity;
import com.caltato.paipai.ui.SetActivity;
import com.caltato.paipai.url.Url;
import com.caltato.paipai.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

/** The settings screens: personal data and avatar, bound phone, bank card and Alipay, about. */
public class AccountSettingsJobTest extends AppTest {

    @Test
    public void personalDataShowsSavesAndTakesAPickedAvatar() throws Exception {
        SetActivity set = settings();
        PersonalDataActivity data = personalData(set);
        // The form shows the logged-in account's data as loaded from the server, including the
        // checked gender button.
        assertEquals("paipai_zhang", text(data, R.id.edt_name));
        assertEquals("张三", text(data, R.id.edt_realname));
        assertTrue(((CompoundButton) data.findViewById(R.id.rb_man)).isChecked());
        waitUntil("the avatar", () -> picture(data) != null);

        // Name and gender are changed and saved. The screen is then opened again, so the checks
        // read what the server returns and not the edited form.
        type(data, R.id.edt_name, "zhang_new");
        click(data, R.id.rb_woman);
        click(data, R.id.include_btn);
        waitUntil("the save", () -> "保存成功".equals(toast()));
        PersonalDataActivity again = personalData(set);
        assertEquals("zhang_new", text(again, R.id.edt_name));
        assertTrue(((CompoundButton) again.findViewById(R.id.rb_woman)).isChecked());

        // Tapping the photo row starts an activity for a result. Its intent is kept so that two
        // different results can be delivered to it below.
        click(again, R.id.rl_photo);
        Intent pick = shadowOf(again).getNextStartedActivityForResult().intent;
        // A result pointing at a file that does not exist must end in the photoUnreadable toast
        // rather than an upload.
        shadowOf(again).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/no/such.png"))));
        assertEquals(again.getString(R.string.photoUnreadable), toast());

        File png = new File(again.getCacheDir(), "picked.png");
        // A real 8×8 PNG is written into the cache directory so the picked URI points at a
        // readable image.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        // The current avatar is waited for before it is kept, so the later check compares against
        // a loaded bitmap and not null.
        waitUntil("the avatar", () -> picture(again) != null);
        Bitmap before = picture(again);
        shadowOf(again).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitUntil("the upload", () -> "头像已更新".equals(toast()));
        // This compares identity: after the upload the view must hold a different bitmap object
        // from the one loaded before.
        waitUntil("a new avatar", () -> picture(again) != null && picture(again) != before);

        // The user's data is fetched through the app's own model with the stored session. The
        // photo URL it returns must serve exactly the uploaded PNG's bytes.
        AtomicReference<MyInfoPre> info = new AtomicReference<>();
        new MyInfoPreImpl().getMyInfoPre(Url.Http + Url.MyInfoPre, String.valueOf(SPUtils.get(again, "Cookie", "")), new OnMyInfoPreListener() {
            @Override
            public void myInfoPreSuccess(MyInfoPre pre) {
                info.set(pre);
            }

            @Override
            public void faile(String msg) {
            }
        });
        waitUntil("the user's data", () -> info.get() != null);
        try (InputStream in = new URL(info.get().getPhoto()).openStream()) {
            assertArrayEquals(Files.readAllBytes(png.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void boundPhoneLogsIn() {
        PersonalDataActivity data = personalData(settings());
        click(data, R.id.rl_phone);
        // The bind screen opens prefilled with the currently bound number.
        BindPhoneActivity bind = next(data, BindPhoneActivity.class);
        assertEquals("13800000001", text(bind, R.id.edt_phone));
        type(bind, R.id.edt_phone, "13700000009");
        // Asking for the SMS code without the image code is refused with a toast. The toast is
        // read at once, without waiting for any reply.
        click(bind, R.id.lin_messagecode);
        assertEquals("请输入图形验证码", toast());

        type(bind, R.id.edt_imgcode, captcha(bind));
        click(bind, R.id.lin_messagecode);
        waitUntil("the SMS code sent", () -> "验证码已发送".equals(toast()));
        // The SMS code is taken from what the server recorded for that number; the second argument
        // is passed as it stands.
        type(bind, R.id.edt_messagecode, server.lastSmsCode("13700000009", "ub_"));
        click(bind, R.id.include_btn);
        waitUntil("the binding", () -> "手机号绑定成功".equals(toast()));
        // Logging in with the new number proves that the binding moved the account to it.
        login("13700000009", "123456");
    }

    @Test
    public void bankCardAndAlipayAreSavedAndShownPrefilled() {
        SetActivity set = settings();
        BindBankCarActivity card = bankCard(set);
        // The card screen opens prefilled with the bound card number.
        assertEquals("6222000011112222", text(card, R.id.edt_bankcarnum));
        // An empty bank name is sent, and the server's refusal toast is waited for; after a
        // refusal the screen must stay open.
        type(card, R.id.edt_bankcarname, "");
        click(card, R.id.include_btn);
        waitUntil("the server's answer", () -> "请填写完整的银行卡信息".equals(toast()));
        assertFalse(card.isFinishing());

        type(card, R.id.edt_bankcarname, "建设银行");
        type(card, R.id.edt_bankcarnum, "6217000000000001");
        click(card, R.id.include_btn);
        // A saved card closes the screen, and reopening it must show both new values.
        waitUntil("the card saved", card::isFinishing);
        card = bankCard(set);
        assertEquals("6217000000000001", text(card, R.id.edt_bankcarnum));
        assertEquals("建设银行", text(card, R.id.edt_bankcarname));

        click(set, R.id.rl4);
        BindAlipayActivity alipay = next(set, BindAlipayActivity.class);
        type(alipay, R.id.edt_alipayname, "zhang@alipay.example");
        // The confirmation differs from the account by one letter, so the mismatch toast appears
        // and nothing is saved.
        type(alipay, R.id.edt_surealipayname, "zhang@alipay.exampl");
        click(alipay, R.id.btn_next);
        assertEquals("两次输入的支付宝账号不一致", toast());
        type(alipay, R.id.edt_surealipayname, "zhang@alipay.example");
        click(alipay, R.id.btn_next);
        waitUntil("the Alipay account saved", alipay::isFinishing);
        click(set, R.id.rl4);
        BindAlipayActivity again = next(set, BindAlipayActivity.class);
        // The saved account arrives from the server after the screen opens, so it is waited for
        // rather than read at once.
        waitUntil("the prefilled account", () -> "zhang@alipay.example".equals(text(again, R.id.edt_alipayname)));
    }

    @Test
    public void aCardOrPersonalDataSavedWithoutNetworkClosesItsDialogAndSaysSo() {
        // The server is stopped first, so both screens are built directly and tapFails is given
        // each save button with no server to answer.
        offline();
        tapFails(Robolectric.buildActivity(BindBankCarActivity.class).setup().get(), R.id.include_btn);
        tapFails(Robolectric.buildActivity(PersonalDataActivity.class).setup().get(), R.id.include_btn);
    }

    @Test
    public void aboutLoadsTheServersAboutPage() throws Exception {
        SetActivity set = settings();
        click(set, R.id.rl5);
        AboutActivity about = next(set, AboutActivity.class);
        assertEquals("关于我们", text(about, R.id.in_title));
        // The WebView's last loaded URL must be the server's help page with columnKey=about_us and
        // an empty infoId.
        String url = shadowOf((WebView) about.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(server.baseUrl() + Url.HelpPre + "?columnKey=about_us&infoId=", url);
        // Fetching that URL directly checks that the server really serves the about page's HTML.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h3>关于我们</h3>"));
        }
    }

    /**
     * Opens personal data from the settings row and returns once the phone text is filled, which
     * shows that the user's data has arrived.
     */
    private static PersonalDataActivity personalData(SetActivity set) {
        click(set, R.id.rl1);
        PersonalDataActivity data = next(set, PersonalDataActivity.class);
        waitUntil("the personal data", () -> !text(data, R.id.tet_phone).isEmpty());
        return data;
    }

    /**
     * Opens the bank card screen and returns once the card number has been filled from the server.
     */
    private static BindBankCarActivity bankCard(SetActivity set) {
        click(set, R.id.rl3);
        BindBankCarActivity card = next(set, BindBankCarActivity.class);
        waitUntil("the bound card", () -> !text(card, R.id.edt_bankcarnum).isEmpty());
        return card;
    }

    /**
     * The bitmap loaded into the avatar view, through LoginJobTest's loaded; the waits above treat
     * null as not yet loaded.
     */
    private static Bitmap picture(PersonalDataActivity data) {
        return loaded((ImageView) data.findViewById(R.id.img_photo));
    }
}
