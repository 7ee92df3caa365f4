/*
 * Stands in for the store's passport service (the newer layer's /passport/... calls, and the older
 * layer's sign-in: generateToken, loginNew, getUserById): sign-in, registration by phone, the
 * picture captcha, the SMS captcha, and the contract and phone binding that a sign-in may ask for.
 * It also keeps the store's users for the whole stand-in: those of store.json's "users" and those
 * registered here. StoreServer.signedInUser(call) gives the user of any call from the user token in
 * its "ut" header.
 *
 * The sign-in can't read who signs in: the app encrypts the account and the password with the
 * server's public key (RequestParams.encryptCredentials, CipherUtil), and the private half can't be
 * had. So this stand-in makes no key and checks no password: it signs in whoever is sent, as the
 * first of the users (the account this stand-in stands for), and hands out a user token ("ut") that
 * the later calls carry and an auto-login token ("aut"). It refuses a sign-in, a registration or a
 * phone binding only when a test's own call (refuseNext) tells it to, with the code the test names,
 * so that the app's wrong-password, captcha, contract and phone-binding paths can be tested. The
 * sign-in screen's picture captcha is a plain picture with nothing to read, so a typed captcha is
 * not checked; the captcha that a refusal asks for is the validation server's (CaptchaCalls), whose
 * picture reads its code and which checks it.
 *
 * The SMS gateway can't be had either: the code it "sends" to a phone is store.json's
 * passport.smsCode. A phone checked with that code counts as verified for the device (the trader's
 * deviceCode) that checked it; registering and binding, whose phone number comes encrypted, take
 * that phone.
 *
 * The partners' union login pages (/m3/<partner>/login.do on the passport host) sign the first user
 * in and hand the app's page bridge its tokens.
 */
package com.mivilor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mivilor.stubserver.StoreServer.Answer;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class LoginCalls {

    /** Codes of a refused sign-in whose answer carries an "sck" (contract or phone binding). */
    private static final List<String> SCK_CODES = Arrays.asList(
            "011001000012", "011009000012", "011008000012", "011008000006", "011009000007");
    /** The code of an answer that asks the app for a captcha (its data is the captcha). */
    private static final String CAPTCHA_CODE = "yzm805002101";

    private static final Map<StoreServer, LoginCalls> STATES =
            Collections.synchronizedMap(new WeakHashMap<StoreServer, LoginCalls>());

    private final StoreServer server;
    private final List<JsonObject> users = new CopyOnWriteArrayList<JsonObject>();
    private final Map<String, JsonObject> byToken = new ConcurrentHashMap<String, JsonObject>();
    /** The user waiting on a contract or a phone binding, by the sck its refused sign-in handed out. */
    private final Map<String, JsonObject> bySck = new ConcurrentHashMap<String, JsonObject>();
    private final Set<String> smsSentTo = ConcurrentHashMap.newKeySet();
    /** The phone each device has verified with its SMS code, for registering or binding. */
    private final Map<String, String> verifiedPhones = new ConcurrentHashMap<String, String>();
    /** What a test told this stand-in to refuse: by call path, the code and message of the next one. */
    private final Map<String, String[]> refusals = new ConcurrentHashMap<String, String[]>();
    private final AtomicLong captchaKeys = new AtomicLong();

    private LoginCalls(StoreServer server) {
        this.server = server;
        for (JsonElement e : server.seedArray("users")) {
            users.add(e.getAsJsonObject().deepCopy());
        }
    }

    static void register(StoreServer s) {
        LoginCalls calls = new LoginCalls(s);
        STATES.put(s, calls);
        s.newCalls.put("/passport/login", calls::login);
        s.newCalls.put("/passport/getCaptchaUrl", calls::captchaUrl);
        s.newCalls.put("/passport/sendSmsCaptcha", calls::sendSms);
        s.newCalls.put("/passport/checkSmsCaptcha", calls::checkSms);
        s.newCalls.put("/passport/registerByPhone", calls::registerByPhone);
        s.newCalls.put("/passport/checkAccountAdapter", call -> Answer.ok(new JsonPrimitive(true)));
        s.newCalls.put("/passport/bindMobileAndAgreeContractAdapter", calls::bindPhone);
        s.newCalls.put("/passport/updContractForLogin", calls::signContract);
        s.oldCalls.put("generateToken", calls::olderTempToken);
        s.oldCalls.put("loginNew", calls::olderLogin);
        s.oldCalls.put("getUserById", calls::olderUserKind);
        TlsFront.start();
        for (String partner : new String[] {"alipay", "sina", "qq"}) {
            s.pageCalls.put("/m3/" + partner + "/login.do", call -> calls.unionLoginPage(partner));
        }
    }

    /**
     * The union login page of a partner (支付宝, 微博, QQ): the partner's account is the first user's,
     * so the page signs that user in and hands the app's page bridge (yhd.unionloginback) the user
     * token, the partner's code and the auto-login token, as the app's page handling reads them.
     */
    private Object[] unionLoginPage(String partner) {
        JsonObject signedIn = signIn(users.get(0)).data.getAsJsonObject();
        JsonObject result = new JsonObject();
        result.addProperty("token", StoreServer.str(signedIn, "ut"));
        result.addProperty("coCode", partner);
        result.add("aut", signedIn.get("aut"));
        String html = "<html><head><meta charset=\"utf-8\"><title>联合登录</title></head><body>"
                + StoreServer.str(users.get(0), "nickName") + "</body><script>yhd.unionloginback('"
                + result.toString().replace("'", "\\'") + "');</script></html>";
        return new Object[] {200, "text/html;charset=UTF-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8)};
    }

    /**
     * A test's own call: the next call of the path (for example "/passport/login") is refused with
     * the code and message (a code that needs data gets it: an sck, or the captcha to show).
     */
    public static void refuseNext(StoreServer server, String path, String code, String message) {
        STATES.get(server).refusals.put(path, new String[] {code, message});
    }

    /** The signed-in user of a call (by its "ut" header), or null for a visitor or an unknown token. */
    static JsonObject userFor(StoreServer server, StoreServer.Call call) {
        LoginCalls calls = STATES.get(server);
        String token = call.headers.get("ut");
        return calls == null || token == null ? null : calls.byToken.get(token);
    }

    /** Forgets the user token of a call (the user signed out); later calls with it are a visitor's. */
    static void signOut(StoreServer server, StoreServer.Call call) {
        LoginCalls calls = STATES.get(server);
        String token = call.headers.get("ut");
        if (calls != null && token != null) {
            calls.byToken.remove(token);
        }
    }

    /** The signed-in user of a user token that a call carries as an argument (the older layer's), or null. */
    static JsonObject userByToken(StoreServer server, String token) {
        LoginCalls calls = STATES.get(server);
        return calls == null || token == null ? null : calls.byToken.get(token);
    }

    // ------------------------------------------------------------------ calls

    private Answer login(StoreServer.Call call) {
        Answer refused = refusal(call);
        return refused != null ? refused : signIn(users.get(0));
    }

    /**
     * generateToken, older layer (mystore/UserLand and the older registration): a temporary token
     * for the sign-in that follows, as a ResultVO.
     */
    private JsonElement olderTempToken(StoreServer.Call call, JsonArray args) {
        return Answer.ok(new JsonPrimitive("temp-" + UUID.randomUUID().toString().replace("-", ""))).older();
    }

    /**
     * loginNew, older layer: signs in as the app's own sign-in does (the first user, whoever is
     * sent), as a ResultVO of LoginResult: the user token Base64-coded, as the older screens read it
     * (CryptoHelper), and the user's id.
     */
    private JsonElement olderLogin(StoreServer.Call call, JsonArray args) {
        JsonObject signedIn = signIn(users.get(0)).data.getAsJsonObject();
        JsonObject result = new JsonObject();
        result.addProperty("token", java.util.Base64.getEncoder().encodeToString(
                StoreServer.str(signedIn, "ut").getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        result.addProperty("userid", String.valueOf(StoreServer.num(users.get(0), "userId", 0)));
        return Answer.ok(result).older();
    }

    /**
     * getUserById(userToken), older layer: the kind of the signed-in user's account after a union
     * login, 2 for a store account (each of this stand-in's users is one), as a ResultVO; an
     * unknown token gets no data.
     */
    private JsonElement olderUserKind(StoreServer.Call call, JsonArray args) {
        JsonObject user = byToken.get(field(call, "userToken"));
        return (user == null ? new Answer("001", "用户未登录", JsonNull.INSTANCE) : Answer.ok(new JsonPrimitive(2))).older();
    }

    /** A new picture captcha: its key, and the address of its picture (which takes the key). */
    private Answer captchaUrl(StoreServer.Call call) {
        return Answer.ok(captcha(call, "/img/captcha?clientCode="));
    }

    private Answer sendSms(StoreServer.Call call) {
        String phone = field(call, "cellPhone");
        if (!phone.matches("1\\d{10}")) {
            return new Answer("011004000003", "手机号码格式不正确", JsonNull.INSTANCE);
        }
        if (userByPhone(phone) != null) {
            return new Answer("011004000002", "手机号码已被注册", JsonNull.INSTANCE);
        }
        smsSentTo.add(phone);
        return Answer.ok(new JsonPrimitive(true));
    }

    private Answer checkSms(StoreServer.Call call) {
        String phone = field(call, "cellPhone");
        String code = StoreServer.str(server.seedObject("passport"), "smsCode");
        if (!smsSentTo.contains(phone) || !code.equals(field(call, "smsCaptcha"))) {
            return new Answer("011004000005", "短信验证码错误", JsonNull.INSTANCE);
        }
        verifiedPhones.put(call.traderValue("deviceCode"), phone);
        return Answer.ok(new JsonPrimitive(true));
    }

    /** A new user with the phone the device verified (the number itself comes encrypted), signed in. */
    private Answer registerByPhone(StoreServer.Call call) {
        Answer refused = refusal(call);
        if (refused != null) {
            return refused;
        }
        String phone = verifiedPhones.remove(call.traderValue("deviceCode"));
        if (phone == null) {
            return new Answer("011004000006", "请先验证手机号码", JsonNull.INSTANCE);
        }
        if (userByPhone(phone) != null) {
            return new Answer("011004000002", "手机号码已被注册", JsonNull.INSTANCE);
        }
        long id = 0;
        for (JsonObject u : users) {
            id = Math.max(id, StoreServer.num(u, "userId", 0));
        }
        JsonObject user = new JsonObject();
        user.addProperty("userId", id + 1);
        user.addProperty("userName", phone);
        user.addProperty("nickName", phone.substring(0, 3) + "****" + phone.substring(7));
        user.addProperty("phone", phone);
        user.addProperty("email", "");
        user.addProperty("picture", "");
        users.add(user);
        return signIn(user);
    }

    /** Binds the phone the device verified to the user waiting on the sck, and signs them in. */
    private Answer bindPhone(StoreServer.Call call) {
        Answer refused = refusal(call);
        if (refused != null) {
            return refused;
        }
        JsonObject user = bySck.get(field(call, "sck"));
        if (user == null) {
            return new Answer("011008000007", "登录已失效，请重新登录", JsonNull.INSTANCE);
        }
        String phone = verifiedPhones.remove(call.traderValue("deviceCode"));
        if (phone == null) {
            return new Answer("011004000006", "请先验证手机号码", JsonNull.INSTANCE);
        }
        JsonObject owner = userByPhone(phone);
        if (owner != null && owner != user) {
            return new Answer("011004000002", "手机号码已被绑定", JsonNull.INSTANCE);
        }
        bySck.remove(field(call, "sck"));
        user.addProperty("phone", phone);
        return signIn(user);
    }

    /** The user waiting on the sck agrees to the contract and is signed in. */
    private Answer signContract(StoreServer.Call call) {
        JsonObject user = bySck.remove(field(call, "sck"));
        if (user == null) {
            return new Answer("011008000007", "登录已失效，请重新登录", JsonNull.INSTANCE);
        }
        user.addProperty("contractSigned", true);
        return signIn(user);
    }

    // ------------------------------------------------------------------ helpers

    private Answer signIn(JsonObject user) {
        String ut = "ut-" + UUID.randomUUID().toString().replace("-", "");
        byToken.put(ut, user);
        JsonObject data = new JsonObject();
        data.addProperty("ut", ut);
        data.addProperty("aut", "aut-" + UUID.randomUUID().toString().replace("-", ""));
        return Answer.ok(data);
    }

    /** The refusal a test set for this call's path, once, with the data its code needs. */
    private Answer refusal(StoreServer.Call call) {
        String[] refusal = refusals.remove(call.path);
        if (refusal == null) {
            return null;
        }
        JsonElement data = new JsonObject();
        if (SCK_CODES.contains(refusal[0])) {
            String sck = "sck-" + UUID.randomUUID().toString().replace("-", "");
            bySck.put(sck, users.get(0));
            ((JsonObject) data).addProperty("sck", sck);
        } else if (CAPTCHA_CODE.equals(refusal[0])) {
            data = captcha(call, CaptchaCalls.PICTURE);
        }
        return new Answer(refusal[0], refusal[1], data);
    }

    private JsonObject captcha(StoreServer.Call call, String picture) {
        JsonObject data = new JsonObject();
        data.addProperty("captchaClientKey", "cap-" + captchaKeys.incrementAndGet());
        data.addProperty("captchaUrl", call.url(picture));
        return data;
    }

    private JsonObject userByPhone(String phone) {
        for (JsonObject u : users) {
            if (phone.equals(StoreServer.str(u, "phone"))) {
                return u;
            }
        }
        return null;
    }

    private static String field(StoreServer.Call call, String name) {
        String value = call.field(name);
        return value == null ? "" : value.trim();
    }
}
