package com.belnetec.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * SMS login against the backend stand-in, sent as the app's Retrofit interfaces send it (JSON
 * bodies, Access-Token header). Move it to ApiManager.sendVCode / mobileLogin / getSelfInfo once
 * those are in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendServerTest {
    private final BackendServer backend = BackendServer.start(0);
    private final OkHttpClient http = new OkHttpClient();

    @After
    public void stop() {
        backend.stop();
    }

    private JsonObject call(String path, String json, String token) throws Exception {
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + path);
        if (json != null) {
            request.post(RequestBody.create(json, MediaType.get("application/json; charset=UTF-8")));
        }
        if (token != null) {
            request.header("Access-Token", token);
        }
        return JsonParser.parseString(http.newCall(request.build()).execute().body().string()).getAsJsonObject();
    }

    @Test
    public void smsLoginAcceptsOnlyTheSentCodeAndTheTokenItIssues() throws Exception {
        String mobile = "13911112222";
        assertEquals(200, call("api/sendMessageCode", "{\"mobile\":\"" + mobile + "\"}", null).get("code").getAsInt());
        String code = backend.store().lastCode(mobile);

        JsonObject refused = call("api/mobileLogin", "{\"mobile\":\"" + mobile + "\",\"code\":\"x" + code + "\"}", null);
        assertFalse(refused.get("code").getAsInt() == 200);

        JsonObject login = call("api/mobileLogin", "{\"mobile\":\"" + mobile + "\",\"code\":\"" + code + "\"}", null);
        assertEquals(200, login.get("code").getAsInt());
        String token = login.getAsJsonObject("data").get("token").getAsString();

        JsonObject self = call("api/getUserInfo", null, token);
        assertEquals(mobile, self.getAsJsonObject("data").get("mobile").getAsString());
        assertEquals(0, self.getAsJsonObject("data").get("regCompleteStatus").getAsInt());
        assertEquals(1000, call("api/getUserInfo", null, null).get("code").getAsInt());
        assertEquals(1000, call("api/getUserInfo", null, token + "0").get("code").getAsInt());
    }
}
