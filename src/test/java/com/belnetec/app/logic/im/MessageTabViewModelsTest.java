package com.belnetec.app.logic.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Observer;

import com.belnetec.app.logic.im.viewmodel.ShortcutPhraseViewModel;
import com.belnetec.app.logic.oneclickgreeting.viewmodel.OneClickGreetingListViewModel;
import com.belnetec.app.logic.oneclickgreeting.viewmodel.OneClickGreetingViewModel;
import com.belnetec.baselibrary.entity.ShortcutPhrase;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.server.BackendServer;
import com.belnetec.server.Store;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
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
 * The message tab's screens through their view models, as the screens call them, against the backend stand-in:
 * quick phrases (job 32) and the one-click greeting bought with diamonds (job 36).
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTabViewModelsTest {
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
        backend.stop();
    }

    private void signIn(String userId) {
        AppConfigure.setLoginToken(backend.store().openSession(backend.store().users.get(userId)));
    }

    private static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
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
    public void quickPhrasesAreAddedSortedEditedAndDeleted() {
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

        assertTrue(await(results, () -> vm.editShortcutPhrase(String.valueOf(rows.get(0).getId()), "早")).isSuccess());
        DataWrap deleted = await(results, () -> vm.deleteShortcutPhrase(String.valueOf(rows.get(1).getId()), false));
        assertTrue(deleted.isSuccess());
        assertEquals(String.valueOf(rows.get(1).getId()), deleted.getExaData());
        assertEquals(List.of("早"), phrases(await(results, vm::getShortcutPhrase)));
        vm.dataWarpLiveData.removeObserver(observer);
    }

    @Test
    public void theOneClickGreetingIsBoughtWithDiamondsRefusedOnAShortBalanceAndGreetsOnce() {
        signIn("10001");
        OneClickGreetingViewModel shop = new OneClickGreetingViewModel(RuntimeEnvironment.getApplication());
        List<DataWrap<Object>> bought = new ArrayList<>();
        shop.ebBuyResultData.observeForever(bought::add);

        // no diamonds: refused with code 2, on which the screen opens the recharge dialog
        DataWrap<Object> refused = await(bought, () -> shop.ebBuyMinusGoods("m2"));
        assertFalse(refused.isSuccess());
        assertEquals(2, refused.getException().getCode());
        JsonObject wallet = backend.store().wallet("10001");
        assertEquals(0, wallet.get("oneClickRemainingTimes").getAsInt());

        // test control: diamonds in the wallet, as a paid recharge leaves them
        wallet.addProperty("ebNum", "100");
        assertTrue(await(bought, () -> shop.ebBuyMinusGoods("m2")).isSuccess());
        assertEquals("70", Store.text(wallet, "ebNum"));
        assertEquals(1, wallet.get("oneClickRemainingTimes").getAsInt());

        OneClickGreetingListViewModel greet = new OneClickGreetingListViewModel(RuntimeEnvironment.getApplication());
        List<DataWrap<List<UserInfoData>>> users = new ArrayList<>();
        greet.onekeyListData.observeForever(users::add);
        DataWrap<List<UserInfoData>> list = await(users, greet::getOnekeyMsgUserList);
        assertTrue(list.isSuccess());
        List<String> ids = new ArrayList<>();
        for (UserInfoData user : list.getData()) {
            ids.add(user.getUserId());
            assertEquals(2, user.getUser().getGender());
        }
        assertFalse(ids.isEmpty());

        List<DataWrap<Object>> sent = new ArrayList<>();
        greet.oneclickSendData.observeForever(sent::add);
        assertTrue(await(sent, () -> greet.sendOnekeyMsg(ids.toArray(new String[0]), "你好呀", false, false)).isSuccess());
        assertEquals(0, wallet.get("oneClickRemainingTimes").getAsInt());
        // the one bought greeting is spent
        assertFalse(await(sent, () -> greet.sendOnekeyMsg(ids.toArray(new String[0]), "你好呀", false, false)).isSuccess());
    }
}
