/*
 * Runs PayManager's pay and queryOrder flows end to end against a MockWebServer whose URLs are
 * written into Apis before each test. Every job reports through one callback that appends one
 * string per call to results, and await pumps the main looper until enough strings arrive, so
 * comparing the list checks both content and order. Responses are queued in the order requests are
 * expected. The helpers aes, rsaDecrypt, linkString and sha256 redo the encryption and signing
 * steps on the test side, so captured request bodies can be opened and checked. The PayTask result
 * status set in each test decides what the payment step answers.
 */
package com.zalvodex.bmwpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;
import com.squareup.okhttp.mockwebserver.RecordedRequest;
import com.zalvodex.bmwpay.bean.Order;
import com.zalvodex.bmwpay.business.PayManager;
import com.zalvodex.bmwpay.business.PayResultCallback;
import com.zalvodex.bmwpay.http.Apis;
import com.zalvodex.bmwpay.log.YLog;
import com.zalvodex.bmwpay.log.YLogConfig;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pay jobs against a local gateway (MockWebServer); Alipay and WeChat Pay are the stand-ins in stubs/. */
@RunWith(RobolectricTestRunner.class)
public class PayManagerTest {

    /** The private half of the key in RSAUtils. */
    private static final String GATEWAY_PRIVATE_KEY = "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQDU+Is7BnutGF1Ltsdcq+BYYyEstdT3cu7QITrHHr5LJKYefxg2NWXwJAqW/VgfZcPXPvqegwY0YFjho0sYJztiF8YsUPmpd5imRv388E6wJM/yd8DSRh9VBT+si5m371cSNnWULnGeLvoKtFIqgLY+e/NpU0A0eonZXLXueMd1lZaSTG473UReoA6HdDfz6gEvhyzEze7+XUqrLV9N2tduFMPk6KiJFbcUrlCXEb9O+s+GbB1a713vszAIelloFIEbebHNF1RJovEhaKD386/M5VVr/y7VguE60Ou4CZAwLB/W838ZNBvqDinu24sjlA2mGCZYhDDlPY7KC832RLbMBmNIZWOMueFLPZXV4lAkI06vFxrJffZHLd/MuBVO0/qD4zXmJAlyGD6m/lSXBg4n2hjM7mDWtYjT6Ez7Uy2HsM+U7S5oNCdt9ATUTBdJM7upfRT0dXeIaBonGX7OLaiKe14ZEUplXg6CL5sKaYP7/RD91DvPakxMF+8EECYqiYft5csM6EunNEPJALpWPK9QD1rKE3n3hl1/TFg7VSw4hbsDi9dMWpyGLTcQusxHgFUzrP91UKTO9hFwMXNSJY2W7udo+BSnqDhn2Pl8cvKGcQ7VAaDxQ2ZtSSXEXRlDnzn77aUUYLCk8hy13MnFJqDQmhPsWMAUSUSB061+7UoMOtblS0Z/p+SyvPSTrFC0g68NqP80GZQEdfToG3sSbJtlo8sOsliF6l653skqTyUjySFYV7N3SHq0tniPFE7/yTp3nf2ltDo5KX+v4ju7I12TEc23fSIy7MQqL5VHKPv1VTc5pjtKo3anHxMTHdeMvFlpq2nvFtLcT1j2D2NVUcicMuWYpDKBZGOjaLevbbKZrMFYeOlIaMyAU0Yx/1Dz2MpLiq2Yt/Eh0u8beeFVtvjC8HvHu2E17ZaSaQvo+FDrFEMPNivfhV1kxc+OY/e81d4ggfF5NDaVO1JG7svixaL4+buda3IJ8m/QC/AuwqkJh8Qzbwj8rhFnboDB9E+ceCNni/VZZkDIBfFL4s/v7EA9kcYOwGDVlTFoxMB0N4o7mVervB3qZhSst+wHsx8cGpRya2B02IfDXPIxCNhV7S6D7B0+ufzcD7C6tR9kvx7g/EOx1TL0d+I+eJY1prKzGBrFglTjoc+/cW0kaH8fpl2JTXgcTur8nl44P2Zs99flA5rIIgDUQh/3upHd4Oo7r4l4cxEJ/xLYxOIMhU3tm0iyp9fzXg+84VKcT7QdPtY7Y6BXr6sqvwktNgmai2U7D7UERCXzA6trzUKNd+2OOHZybZ+5DpXKpaCk2h1escdeIyO71RjlZ0Zu1nAO3AdYavQ57fsOLCZvGFqf3sKkDSvBkMU2NkFAT0l9ewDsWHtRWjeIBtVoQ/TAeLPKmEIT+gYdkDsBDRcjkgX7q3CF4/Cz1ttcMdpt+iyKGquF6ei/XM7gbTvVpZ696iwV1K6xrHRjpVtgBb4A8+UJgiRcs2vgCWSpdN+yCeZ70HeR/N+ZfkSmGfZQKZyBn0jEaFgW9KjqqSAtpnrgwkM7JtGqbGf77auuLWsvJXGFxJpY";

    /**
     * Gives YLog a fresh log directory for each test, deleted afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private MockWebServer server;
    private Activity activity;
    /**
     * Shared by the callback and await; entries read "success", "paying" or "error <code>
     * <message>".
     */
    private final List<String> results = new ArrayList<>();
    private final PayResultCallback callback = new PayResultCallback() {
        @Override
        public void onPaySuccess() {
            results.add("success");
        }

        @Override
        public void onPaying() {
            results.add("paying");
        }

        @Override
        public void onPayError(int errorCode, String extraMsg) {
            // extraMsg is joined as given, so an empty message leaves a trailing space, as in
            // "error 1001 ".
            results.add("error " + errorCode + " " + extraMsg);
        }
    };

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Apis fields are static, so each test points them at its own freshly started server
        // before any pay call.
        Apis.API_PAY_UNIFIEDORDER = server.url("/pay/unifiedorder").toString();
        Apis.API_PAY_ORDERQUERY = server.url("/pay/orderquery").toString();
        // Sends the logging done during the pay flow to the temporary folder.
        YLog.init(new YLogConfig.Builder().setLogPath(tmp.getRoot().getPath()).build());
        // Default for every test; a test that needs another payment answer overrides it before
        // calling pay.
        PayTask.setResultStatus("6001");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void payAnOrder_sendsTheEncryptedOrderAndReportsWhatAlipayAnswers() throws Exception {
        // rdata is a JSON string holding the Base64 AES ciphertext of the order info, hence the
        // added quotes.
        server.enqueue(gatewayAnswer(0, "\"" + aes(Cipher.ENCRYPT_MODE, "alipay order info") + "\""));

        PayManager.getInstance().pay(activity, order(1), callback);

        // With status 6001 the flow ends in a single error carrying that status and "not paid",
        // with no paying or success entry.
        assertEquals(Arrays.asList("error 6001 not paid"), await(1));
        RecordedRequest request = server.takeRequest();
        assertEquals("/pay/unifiedorder", request.getPath());
        JSONObject body = JSONObject.parseObject(request.getBody().readUtf8());
        // The request body carries sdata as AES ciphertext; decrypting it yields the order fields
        // as JSON.
        JSONObject sdata = JSONObject.parseObject(aes(Cipher.DECRYPT_MODE, body.getString("sdata")));
        assertEquals("T-1", sdata.getString("out_trade_no"));
        assertEquals("APP", sdata.getString("trade_type"));
        assertEquals("1", sdata.getString("pay_tool_type"));
        assertEquals("oem", body.getJSONObject("messageheader").getString("oemid"));
        // sign decrypts to JSON with mchid and sdigest, and sdigest must equal the SHA-256 hex of
        // sdata's fields sorted by key and joined as key=value pairs with "&".
        JSONObject sign = JSONObject.parseObject(rsaDecrypt(body.getString("sign")));
        assertEquals("mch", sign.getString("mchid"));
        assertEquals(sha256(linkString(sdata)), sign.getString("sdigest"));
    }

    @Test
    public void payAnOrder_paidInAlipay_reportsPayingThenTheQueriedStatus() throws Exception {
        // Status 9000 leads the flow on to an order query after the payment step.
        PayTask.setResultStatus("9000");
        server.enqueue(gatewayAnswer(0, "\"" + aes(Cipher.ENCRYPT_MODE, "alipay order info") + "\""));
        // Answers that order query; pay_status 1 is expected to end in success after paying.
        server.enqueue(gatewayAnswer(0, "{\"pay_status\":1}"));

        PayManager.getInstance().pay(activity, order(1), callback);

        assertEquals(Arrays.asList("paying", "success"), await(2));
        server.takeRequest();
        // The first request, the unified order, is skipped; the second must be the order query,
        // whose sdata is read as plain JSON, not ciphertext.
        RecordedRequest query = server.takeRequest();
        assertEquals("/pay/orderquery", query.getPath());
        JSONObject sdata = JSONObject.parseObject(query.getBody().readUtf8()).getJSONObject("sdata");
        assertEquals("T-1", sdata.getString("out_trade_no"));
        assertEquals(1, sdata.getIntValue("pay_tool_type"));
    }

    @Test
    public void payWithWeChat_withoutWeChatInstalled_reportsIt() throws Exception {
        // Pay tool type 2 takes the WeChat path; the decrypted order info here is a JSON object
        // with an appid.
        server.enqueue(gatewayAnswer(0, "\"" + aes(Cipher.ENCRYPT_MODE, "{\"appid\":\"wx\"}") + "\""));

        PayManager.getInstance().pay(activity, order(2), callback);

        assertEquals(Arrays.asList("error " + ErrorCode.WECHAT_NOT_INSTALL_ + " "), await(1));
    }

    @Test
    public void queryOrder_statusOneIsSuccess_anyOtherStatusOrErrorIsPaying() throws Exception {
        // One answer per query below: status 1, status 0, and result code -13 with null rdata.
        server.enqueue(gatewayAnswer(0, "{\"pay_status\":1}"));
        server.enqueue(gatewayAnswer(0, "{\"pay_status\":0}"));
        server.enqueue(gatewayAnswer(-13, "null"));

        // await(i) after each call keeps the queries one at a time, so each response pairs with
        // its call; i is also the count of results expected so far.
        for (int i = 1; i <= 3; i++) {
            PayManager.getInstance().queryOrder(activity, "oem", "mch", "T-1", 1, callback);
            await(i);
        }

        // Only pay_status 1 gives success; status 0 and the gateway error both give paying.
        assertEquals(Arrays.asList("success", "paying", "paying"), results);
        // takeRequest returns the first recorded request, whose header carries mchid and whose
        // sdata carries the trade number.
        JSONObject request = JSONObject.parseObject(server.takeRequest().getBody().readUtf8());
        assertEquals("mch", request.getJSONObject("messageheader").getString("mchid"));
        assertEquals("T-1", request.getJSONObject("sdata").getString("out_trade_no"));
    }

    @Test
    public void pay_incompleteOrder_isReportedAtTheFirstEmptyFieldAndNotSent() {
        Order noSubject = order(1);
        noSubject.setSubject("");
        Order noThirdSign = order(1);
        noThirdSign.setThrid_sign(null);

        // No await follows, so each rejection must reach the callback before pay returns.
        PayManager.getInstance().pay(activity, null, callback);
        PayManager.getInstance().pay(activity, noSubject, callback);
        PayManager.getInstance().pay(activity, noThirdSign, callback);

        // null order gives 1001, empty subject 1003, null third-party sign 1012; every other field
        // is filled by order, so each code marks the one field left empty.
        assertEquals(Arrays.asList("error 1001 ", "error 1003 ", "error 1012 "), results);
        // None of the rejected orders produced a request.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void pay_gatewayAnswers_areReportedAsTheCallbacks() throws Exception {
        // Five answers for five pay calls in order: rdata that fails decryption, result code -13
        // with a message, HTTP 500, a body that is not JSON, and a plain string for tool type 3.
        server.enqueue(gatewayAnswer(0, "\"not encrypted\""));
        // setBody replaces the body gatewayAnswer built, so this answer has no rdata and adds a
        // message, which the expected "error 1034 closed" repeats.
        server.enqueue(gatewayAnswer(-13, "null").setBody("{\"messageheader\":{\"resultcode\":-13,\"message\":\"closed\"}}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("not json"));
        server.enqueue(gatewayAnswer(0, "\"accepted\""));

        PayManager.getInstance().pay(activity, order(1), callback);
        // Awaiting after each call keeps one pay job in flight at a time, so each job takes the
        // next queued answer.
        await(1);
        PayManager.getInstance().pay(activity, order(1), callback);
        await(2);
        PayManager.getInstance().pay(activity, order(1), callback);
        await(3);
        PayManager.getInstance().pay(activity, order(1), callback);
        await(4);
        // Tool type 3 with unencrypted rdata is expected to end in success, unlike tool type 1 in
        // the first call.
        PayManager.getInstance().pay(activity, order(3), callback);

        assertEquals(Arrays.asList("error " + ErrorCode.DECRYPT_ERROR + " ", "error 1034 closed",
                "error 1017 服务器异常，请重试", "error 1018 数据异常，请重试", "success"), await(5));
    }

    @Test
    public void pay_unreachableGateway_isRetriedThenReportedAsNetworkError() throws Exception {
        // With the server shut down every connection fails, and the whole flow must end in a
        // single network error entry.
        server.shutdown();

        PayManager.getInstance().pay(activity, order(1), callback);

        assertEquals(Arrays.asList("error 1016 网络异常，请检查网络"), await(1));
    }

    /**
     * Fills every field the pay checks look at, so a test makes an order invalid by clearing one
     * field; payToolType picks the channel, 1 for Alipay and 2 for WeChat in these tests.
     */
    private static Order order(int payToolType) {
        Order order = new Order();
        order.setOut_trade_no("T-1");
        order.setSubject("subject");
        order.setBody("body");
        order.setSub_orders("[]");
        order.setTotal_amount("9.90");
        order.setTime_start("20260101000000");
        order.setTime_expire("20260101010000");
        order.setOem_id("oem");
        order.setMch_id("mch");
        order.setThrid_sign("third");
        order.setPay_tool_type(payToolType);
        return order;
    }

    /**
     * Splices rdataJson in raw after messageheader.resultcode, so it must already be valid JSON: a
     * quoted string, an object or null.
     */
    private static MockResponse gatewayAnswer(int resultcode, String rdataJson) {
        return new MockResponse().setBody("{\"messageheader\":{\"resultcode\":" + resultcode + "},\"rdata\":" + rdataJson + "}");
    }

    /** Runs the main looper until count results have come, or ten seconds have passed. */
    private List<String> await(int count) throws InterruptedException {
        // 500 rounds of 20 ms make the ten-second cap; idling each round runs callbacks that
        // background work posted to the main looper.
        for (int i = 0; i < 500 && results.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more idle flushes anything posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
        // More than count entries is accepted, and callers that compare the returned list compare
        // all of them.
        assertTrue("results: " + results, results.size() >= count);
        return results;
    }

    /**
     * AES in ECB mode with PKCS5 padding under a fixed key; encrypt returns Base64 without line
     * breaks and decrypt expects that same form.
     */
    private static String aes(int mode, String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec("AES_KEY_16_BYTES".getBytes(StandardCharsets.UTF_8), "AES"));
        if (mode == Cipher.ENCRYPT_MODE) {
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        }
        return new String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    /**
     * Builds the RSA private key from the PKCS#8 Base64 text in GATEWAY_PRIVATE_KEY and decrypts a
     * Base64 PKCS#1 ciphertext to UTF-8 text.
     */
    private static String rsaDecrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(GATEWAY_PRIVATE_KEY, Base64.NO_WRAP))));
        return new String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    private static String linkString(JSONObject params) {
        StringBuilder link = new StringBuilder();
        // TreeMap orders keys in natural String order and "&" goes only before the second and
        // later pairs, so {b:2, a:1} becomes "a=1&b=2".
        for (java.util.Map.Entry<String, Object> e : new TreeMap<>(params).entrySet()) {
            link.append(link.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
        }
        return link.toString();
    }

    private static String sha256(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        // Two lowercase hex digits per byte, so the 32-byte digest gives 64 characters.
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
