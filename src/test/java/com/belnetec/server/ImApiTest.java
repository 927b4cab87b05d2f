package com.belnetec.server;

import static org.junit.Assert.assertEquals;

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
 * The IM cloud of the backend stand-in, called as the IM SDK stand-in calls it (JSON bodies, the user sig as
 * Access-Token). The job tests through the app's chat come with the imlib and imui classes.
 */
@RunWith(RobolectricTestRunner.class)
public class ImApiTest {
    private final BackendServer backend = BackendServer.start(0);
    private final OkHttpClient http = new OkHttpClient();
    private final String sigA = Store.text(backend.store().users.get("10001"), "imToken");
    private final String sigB = Store.text(backend.store().users.get("10002"), "imToken");

    @After
    public void stop() {
        backend.stop();
    }

    private JsonObject call(String path, String json, String sig) throws Exception {
        Request request = new Request.Builder().url(backend.baseUrl() + path).header("Access-Token", sig)
                .post(RequestBody.create(json, MediaType.get("application/json; charset=UTF-8"))).build();
        JsonObject answer = JsonParser.parseString(http.newCall(request).execute().body().string()).getAsJsonObject();
        assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
        return answer.getAsJsonObject("data");
    }

    @Test
    public void aMessageReachesItsReceiverOnceWithAnUnreadCountThatReadingClears() throws Exception {
        call("im/send", "{\"userID\":\"10002\",\"message\":{\"msgID\":\"m1\",\"elemType\":1,\"textElem\":{\"text\":\"你好\"}}}", sigA);

        JsonObject news = call("im/sync", "{}", sigB);
        assertEquals("你好", news.getAsJsonArray("messages").get(0).getAsJsonObject().getAsJsonObject("textElem").get("text").getAsString());
        assertEquals(1, news.get("totalUnread").getAsInt());
        JsonObject conversation = news.getAsJsonArray("conversations").get(0).getAsJsonObject();
        assertEquals("c2c_10001", conversation.get("conversationID").getAsString());
        assertEquals(1, conversation.get("unreadCount").getAsInt());
        assertEquals(0, call("im/sync", "{}", sigB).getAsJsonArray("messages").size());

        call("im/read", "{\"conversationID\":\"c2c_10001\"}", sigB);
        assertEquals("10002", call("im/sync", "{}", sigA).getAsJsonArray("receipts").get(0).getAsJsonObject().get("userID").getAsString());
        JsonObject page = call("im/conversations", "{\"nextSeq\":0,\"count\":20}", sigB);
        assertEquals(0, page.getAsJsonArray("conversationList").get(0).getAsJsonObject().get("unreadCount").getAsInt());
        assertEquals(0, call("im/sync", "{}", sigB).get("totalUnread").getAsInt());
    }
}
