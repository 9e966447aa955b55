/*
 * Tests OkManager's request builders against a local HTTP server that echoes each request's
 * method, raw query and Cookie header back as JSON. Each test enqueues a request with a
 * JsonCallback that stores the response, and the thread it ran on, into fields. awaitCallback then
 * polls those fields while idling the Robolectric main looper, so that callbacks posted there can
 * run. A new server on a free port is started before each test and stopped after it.
 */
package com.synofen.xlib.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.request.GetRequest;
import com.synofen.xlib.network.response.OKResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OkManagerTest {

    /**
     * Its field names match the three keys that the /echo handler writes.
     */
    static class Echo {
        String method;
        String query;
        String cookie;
    }

    private HttpServer server;
    private String base;
    /**
     * These are set by the callback and polled by awaitCallback, so a test resets them to null
     * before it sends another request.
     */
    private OKResponse<Echo> success;
    private OKResponse<Echo> error;
    private Thread callbackThread;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", exchange -> {
            // The raw query stays percent-encoded, so tests decode it themselves. With no Cookie
            // header, getFirst gives null and the JSON holds the text "null".
            String json = "{\"method\":\"" + exchange.getRequestMethod() + "\",\"query\":\""
                    + exchange.getRequestURI().getRawQuery() + "\",\"cookie\":\""
                    + exchange.getRequestHeaders().getFirst("Cookie") + "\"}";
            byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private JsonCallback<Echo> callback() {
        return new JsonCallback<Echo>() {
            @Override
            public void onSuccess(OKResponse<Echo> response) {
                super.onSuccess(response);
                callbackThread = Thread.currentThread();
                success = response;
            }

            @Override
            public void onError(OKResponse<Echo> response) {
                super.onError(response);
                callbackThread = Thread.currentThread();
                error = response;
            }
        };
    }

    private void awaitCallback() throws InterruptedException {
        // This waits at most 200 rounds of 25 ms, about 5 seconds, and stops early once either
        // field is set. Each round idles the main looper so that callbacks posted there run on
        // this thread.
        for (int i = 0; i < 200 && success == null && error == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void getAndPostReachTheServerAndAnswerOnTheMainThread() throws Exception {
        // The keyWord value holds a non-ASCII character, a space and the characters &, #, +, = and
        // %. It comes through intact only if all of them are percent-encoded.
        OkManager.get(base + "/echo").addHeader("Cookie", "JSESSIONID=s1")
                .addUrlParam("currPage", "2").addUrlParam("keyWord", "表 a&b#c+d=%").tag(this).enqueue(callback());
        awaitCallback();
        assertNotNull(success);
        assertEquals("GET", success.body().method);
        String[] query = success.body().query.split("&");
        // Exactly two parts shows that the & inside keyWord was encoded and did not split the
        // query.
        assertEquals(2, query.length);
        assertEquals("currPage=2", query[0]);
        assertEquals("keyWord=表 a&b#c+d=%", URLDecoder.decode(query[1], StandardCharsets.UTF_8));
        assertEquals("JSESSIONID=s1", success.body().cookie);
        assertSame(Looper.getMainLooper().getThread(), callbackThread);

        // Clearing success makes the next wait block until the POST answers.
        success = null;
        OkManager.post(base + "/echo").addUrlParam("sign", "a1").enqueue(callback());
        awaitCallback();
        assertEquals("POST", success.body().method);
        // The POST still carries its url params in the query string.
        assertEquals("sign=a1", success.body().query);
    }

    @Test
    public void paramsKeepTheirFirstPlaceAndJoinAQueryTheUrlHasAlready() {
        // The url "x" is never fetched, because generateRequestUrl is given its base explicitly.
        // The repeated key "a" takes the later value 3 but keeps its first position, so the result
        // is a=3&b=2.
        GetRequest request = OkManager.get("x").addUrlParam("a", "1").addUrlParam("b", "2").addUrlParam("a", "3");
        assertEquals("http://h/p?a=3&b=2", request.generateRequestUrl("http://h/p"));
        // When the base already has a query, the params are appended after it with & rather than a
        // second ?.
        assertEquals("http://h/p?type=1&a=3&b=2", request.generateRequestUrl("http://h/p?type=1"));
    }

    @Test
    public void unreachableServerAndUnreadableReplyReachOnError() throws Exception {
        // Stopping the server first makes the connection fail, so onError gets an exception.
        server.stop(0);
        OkManager.get(base + "/echo").enqueue(callback());
        awaitCallback();
        assertNotNull(error);
        assertNotNull(error.getException());
        assertSame(Looper.getMainLooper().getThread(), callbackThread);

        // This replaces server and base with a fresh server on a new port.
        startServer();
        server.createContext("/page", exchange -> {
            // Five bytes of HTML cannot be parsed as Echo JSON, so the request must end in
            // onError.
            exchange.sendResponseHeaders(200, 5);
            exchange.getResponseBody().write("<html".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        error = null;
        OkManager.get(base + "/page").enqueue(callback());
        awaitCallback();
        assertNotNull(error);
    }
}
