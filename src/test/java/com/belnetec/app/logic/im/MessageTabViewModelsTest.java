/*
 * Calls the message tab's view models directly, with a fresh signed-in backend for each test
 * through the SignedInBackend rule. The local signIn stores a user as a login would, so the view
 * models' requests carry that user's session. Every request goes through await: it counts the
 * results the observed LiveData has posted, runs the request, idles until the count grows, and
 * returns the newest result. The phrase test chains add, list, sort and delete on one view model.
 * The service test asks for the service account twice and checks that both answers carry the same
 * user id.
 */
package com.belnetec.app.logic.im;

import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.SignedInBackend.idleNowUntil;
import static com.belnetec.app.SignedInBackend.session;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Observer;

import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.im.viewmodel.ShortcutPhraseViewModel;
import com.belnetec.baselibrary.entity.ShortcutPhrase;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.server.Store;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The message tab's rules through their view models, as the screens call them, against the backend stand-in: the
 * quick phrases' order and deletion (adding and editing: ShortcutPhraseTest) and the customer service's
 * account or web page (the chat with it: MessageTabTest).
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTabViewModelsTest {
    @Rule
    public final SignedInBackend signedIn = new SignedInBackend();

    /** What ApiManager's login leaves behind: the session token kept and the user stored with it. */
    private static void signIn(String userId) {
        // The account comes from the backend's user table. Its gender and nickname are copied into
        // the local user, so the app's stored profile matches the server's record.
        JsonObject account = backend.store().users.get(userId);
        UserDetailInfo user = session(userId);
        user.setGender(account.get("gender").getAsInt());
        user.setNickName(Store.text(account, "nickName"));
        user.setLoginTime(System.currentTimeMillis());
        UserManager.getInstance().insertOrReplace(true, user);
    }

    /** Runs a request and waits for the result the view model posts. */
    private static <T> T await(List<T> results, Runnable request) {
        // The count is taken before the request runs, so a result posted during run() still
        // counts. For example, with 2 results before the call, the wait ends once a third arrives,
        // and that third is returned.
        int before = results.size();
        request.run();
        idleNowUntil(() -> results.size() > before);
        return results.get(results.size() - 1);
    }

    @SuppressWarnings("unchecked")
    private static List<String> phrases(DataWrap wrap) {
        List<String> list = new ArrayList<>();
        // The cast holds only for results of the phrase-list request, whose data is a list of
        // ShortcutPhrase.
        for (ShortcutPhrase phrase : (List<ShortcutPhrase>) wrap.getData()) {
            list.add(phrase.getPhraseContent());
        }
        return list;
    }

    @Test
    public void quickPhrasesAreSortedAndDeleted() {
        signIn("10001");
        ShortcutPhraseViewModel vm = new ShortcutPhraseViewModel(RuntimeEnvironment.getApplication());
        List<DataWrap> results = new ArrayList<>();
        Observer<DataWrap> observer = results::add;
        // observeForever needs no lifecycle owner. The observer is removed again at the end of the
        // test.
        vm.dataWarpLiveData.observeForever(observer);

        assertTrue(await(results, () -> vm.addShortcutPhrase("早上好")).isSuccess());
        assertTrue(await(results, () -> vm.addShortcutPhrase("晚安")).isSuccess());
        DataWrap list = await(results, vm::getShortcutPhrase);
        // All of the view model's requests post to one LiveData, so the tag tells which request
        // produced this result.
        assertEquals("api/getQuickPhrase", list.getTag());
        assertEquals(List.of("早上好", "晚安"), phrases(list));
        List<ShortcutPhrase> rows = (List<ShortcutPhrase>) list.getData();

        // dragged into the other order, as the phrase list sends it
        Map<String, Object> sort = new HashMap<>();
        // The ids are sent in the new order, second row first, in the shape the phrase list uses
        // for a drag.
        sort.put("quick_phrase_ids", List.of(rows.get(1).getId(), rows.get(0).getId()));
        assertTrue(await(results, () -> vm.sortShortcutPhrase(sort, false)).isSuccess());
        // Listing again after the sort returns the phrases in the order that was sent.
        assertEquals(List.of("晚安", "早上好"), phrases(await(results, vm::getShortcutPhrase)));

        DataWrap deleted = await(results, () -> vm.deleteShortcutPhrase(String.valueOf(rows.get(1).getId()), false));
        assertTrue(deleted.isSuccess());
        // The deleted row's id comes back as extra data alongside the success result.
        assertEquals(String.valueOf(rows.get(1).getId()), deleted.getExaData());
        assertEquals(List.of("早上好"), phrases(await(results, vm::getShortcutPhrase)));
        vm.dataWarpLiveData.removeObserver(observer);
    }

    @Test
    public void customerServiceIsAnAccountToChatWithOrAWebPage() {
        signIn("10001");
        Week8ViewModel vm = new Week8ViewModel(RuntimeEnvironment.getApplication());
        List<DataWrap<UserInfoData>> service = new ArrayList<>();
        vm.customerServiceData.observeForever(service::add);
        DataWrap<UserInfoData> kf = await(service, vm::getKfUserInfo);
        assertTrue(kf.isSuccess());
        // user type 4: the message list files its conversation under the service entry
        assertEquals(4, kf.getData().getUser().getUserType());
        // A second request returns the same service account, so the conversation stays keyed to
        // one user id.
        assertEquals(kf.getData().getUserId(), await(service, vm::getKfUserInfo).getData().getUserId());

        List<String> web = new ArrayList<>();
        vm.webCustomerServiceData.observeForever(web::add);
        // The web customer service is a page on the backend, so its URL starts with the backend's
        // base URL.
        assertTrue(await(web, vm::getWebKfInfo).startsWith(backend.baseUrl()));
    }
}
