/*
 * Calls the app's model classes directly against the fake server and captures what their listeners
 * receive. Each call fills an AtomicReference from its callback, and the test waits until the
 * reference is set, so the result is seen whichever thread delivers it. session and logIn are
 * chained: the sessionId from the pre-login reply becomes the JSESSIONID cookie that the login and
 * later record queries send. The last test turns the network off and expects both a plain request
 * and a file upload to reach faile.
 */
package com.caltato.paipai.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.caltato.paipai.AppTest;
import com.caltato.paipai.bean.main.Login;
import com.caltato.paipai.bean.main.ToLoginPre;
import com.caltato.paipai.bean.my.DealDetailsPre;
import com.caltato.paipai.model.main.LoginImpl;
import com.caltato.paipai.model.main.OnLoginListener;
import com.caltato.paipai.model.main.OnToLoginPreListener;
import com.caltato.paipai.model.main.ToLoginPreImpl;
import com.caltato.paipai.bean.my.UpdatePhoto;
import com.caltato.paipai.model.my.DealDetailsPreImpl;
import com.caltato.paipai.model.my.OnDealDetailsPreListener;
import com.caltato.paipai.model.my.OnUpdatePhotoListener;
import com.caltato.paipai.model.my.UpdatePhotoImpl;
import com.caltato.paipai.url.Url;

import org.junit.Test;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Server replies parsed through the models into what their listeners get: a DateBaseResponse&lt;T&gt;
 * envelope (the listener gets its obj) and a wrapper bean (the listener gets code, msg and obj);
 * the transaction records model no screen calls (jobs.md J45); and a request that fails, told to
 * the listener.
 */
public class ModelRepliesTest extends AppTest {

    private static ToLoginPre session() {
        // The failure callback is empty, so this helper only returns a value after a successful
        // reply.
        AtomicReference<ToLoginPre> got = new AtomicReference<>();
        new ToLoginPreImpl().getToLoginPre(Url.Http + Url.ToLoginPre, "", new OnToLoginPreListener() {
            public void toLoginPreSuccess(ToLoginPre pre) { got.set(pre); }
            public void faile(String error) { }
        });
        waitUntil("toLoginPre", () -> got.get() != null);
        return got.get();
    }

    private static Login logIn(String cookie, String password) {
        AtomicReference<Login> got = new AtomicReference<>();
        // A wrong password still arrives through loginSuccess, carrying a message and a null obj,
        // as the next test shows.
        new LoginImpl().getLogin(Url.Http + Url.Login, cookie, "13800000001", password, "", null, "2",
                new OnLoginListener() {
                    public void loginSuccess(Login pre) { got.set(pre); }
                    public void faile(String error) { }
                });
        waitUntil("login", () -> got.get() != null);
        return got.get();
    }

    @Test
    public void envelopeGivesItsObjAndWrapperBeanComesWhole() {
        ToLoginPre pre = session();
        assertTrue(pre.getSessionId().length() > 0);
        // A fresh session has a non-empty id and an empty randomId.
        assertEquals("", pre.getRandomId());

        Login right = logIn("JSESSIONID=" + pre.getSessionId(), "123456");
        assertNotNull(right.getObj());
        assertEquals("登录成功", right.getMsg());
        // The wrong password is sent under a new session, so the earlier successful login cannot
        // affect it.
        Login wrong = logIn("JSESSIONID=" + session().getSessionId(), "000000");
        assertNull(wrong.getObj());
        assertEquals("手机号或密码错误", wrong.getMsg());
    }

    @Test
    public void dealDetailsGivesTheUsersRecords() {
        String cookie = "JSESSIONID=" + session().getSessionId();
        logIn(cookie, "123456");
        server.endAuction("PP1001");   // the user's bid wins: a deal of -120

        AtomicReference<DealDetailsPre> got = new AtomicReference<>();
        // Page "0" with size "10" asks for the first ten records under the logged-in cookie; the
        // first record is the deal from the ended auction.
        new DealDetailsPreImpl().getDealDetailsPre(Url.Http + Url.DealDetailsPre, cookie, "0", "10",
                new OnDealDetailsPreListener() {
                    public void dealDetailsPreSuccess(DealDetailsPre pre) { got.set(pre); }
                    public void faile(String str) { }
                });
        waitUntil("dealDetailsPre", () -> got.get() != null);
        assertEquals("拍卖成交", got.get().getListDealDetails().getPage().get(0).getTitle());
        // The amount is compared as a double within 0.001.
        assertEquals(-120, got.get().getListDealDetails().getPage().get(0).getAmount(), 0.001);
    }

    @Test
    public void aRequestThatFailsReachesTheListenersFaile() throws Exception {
        offline();
        AtomicReference<String> failed = new AtomicReference<>();
        new ToLoginPreImpl().getToLoginPre(Url.Http + Url.ToLoginPre, "", new OnToLoginPreListener() {
            public void toLoginPreSuccess(ToLoginPre pre) { }
            public void faile(String error) { failed.set(error); }
        });
        waitUntil("toLoginPre's failure", () -> failed.get() != null);

        // Resetting the reference makes the second wait depend only on the upload's own failure.
        failed.set(null);
        // The upload is given an existing, empty temporary file.
        File photo = File.createTempFile("head", ".jpg");
        new UpdatePhotoImpl().getUpdatePhoto(Url.Http + Url.UpdatePhoto, "", photo, new OnUpdatePhotoListener() {
            public void updatePhotoSuccess(UpdatePhoto photo) { }
            public void faile(String error) { failed.set(error); }
        });
        waitUntil("the upload's failure", () -> failed.get() != null);
    }
}
