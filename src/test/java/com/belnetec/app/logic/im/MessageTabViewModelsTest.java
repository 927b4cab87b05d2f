package com.belnetec.app.logic.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Observer;

import com.belnetec.app.logic.im.viewmodel.ShortcutPhraseViewModel;
import com.belnetec.baselibrary.entity.ShortcutPhrase;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.DatabaseRule;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.server.BackendServer;
import com.belnetec.server.Store;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The message tab's rules through their view models, as the screens call them, against the backend stand-in: the
 * quick phrases' order and deletion (job 32; adding and editing: ShortcutPhraseTest) and the customer service's
 * account or web page (job 33; the chat with it: MessageTabTest).
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTabViewModelsTest {
    @Rule
    public final DatabaseRule database = new DatabaseRule(MyRoomDatabase.class);

    private BackendServer backend;

    @Before
    public void start() {
        backend = BackendServer.start(0);
        System.setProperty("week8.baseUrl", backend.baseUrl());
        // The session token travels as the Access-Token header, as the app's header interceptor sends it.
        RetrofitClient.init(RuntimeEnvironment.getApplication(), chain -> chain.proceed(chain.request().newBuilder()
                .header("Access-Token", AppConfigure.getLoginToken()).build()));
    }

    @After
    public void stop() {
        UserManager.getInstance().clean();
        backend.stop();
    }

    /** What ApiManager's login leaves behind: the session token kept and the user stored with it. */
    private void signIn(String userId) {
        JsonObject account = backend.store().users.get(userId);
        String token = backend.store().openSession(account);
        AppConfigure.setLoginToken(token);
        UserDetailInfo user = new UserDetailInfo(userId);
        user.setToken(token);
        user.setGender(account.get("gender").getAsInt());
        user.setNickName(Store.text(account, "nickName"));
        user.setLoginTime(System.currentTimeMillis());
        UserManager.getInstance().insertOrReplace(true, user);
    }

    private static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs a request and waits for the result the view model posts. */
    private static <T> T await(List<T> results, Runnable request) {
        int before = results.size();
        request.run();
        idleUntil(() -> results.size() > before);
        return results.get(results.size() - 1);
    }

    @SuppressWarnings("unchecked")
    private static List<String> phrases(DataWrap wrap) {
        List<String> list = new ArrayList<>();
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
        vm.dataWarpLiveData.observeForever(observer);

        assertTrue(await(results, () -> vm.addShortcutPhrase("早上好")).isSuccess());
        assertTrue(await(results, () -> vm.addShortcutPhrase("晚安")).isSuccess());
        DataWrap list = await(results, vm::getShortcutPhrase);
        assertEquals("api/getQuickPhrase", list.getTag());
        assertEquals(List.of("早上好", "晚安"), phrases(list));
        List<ShortcutPhrase> rows = (List<ShortcutPhrase>) list.getData();

        // dragged into the other order, as the phrase list sends it
        Map<String, Object> sort = new HashMap<>();
        sort.put("quick_phrase_ids", List.of(rows.get(1).getId(), rows.get(0).getId()));
        assertTrue(await(results, () -> vm.sortShortcutPhrase(sort, false)).isSuccess());
        assertEquals(List.of("晚安", "早上好"), phrases(await(results, vm::getShortcutPhrase)));

        DataWrap deleted = await(results, () -> vm.deleteShortcutPhrase(String.valueOf(rows.get(1).getId()), false));
        assertTrue(deleted.isSuccess());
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
        assertEquals(kf.getData().getUserId(), await(service, vm::getKfUserInfo).getData().getUserId());

        List<String> web = new ArrayList<>();
        vm.webCustomerServiceData.observeForever(web::add);
        assertTrue(await(web, vm::getWebKfInfo).startsWith(backend.baseUrl()));
    }
}
