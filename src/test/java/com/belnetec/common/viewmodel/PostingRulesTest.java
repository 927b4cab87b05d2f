package com.belnetec.common.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belnetec.baselibrary.entity.AddDynamicBean;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.UserManager;
import com.belnetec.db.DatabaseRule;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/**
 * The rules publishing rests on, through Week8ViewModel and DynamicServerManager against the backend stand-in:
 * certification first, the daily quota answered from the store (over it the VIP prompt, privilege 6), and a post
 * published with pictures that the feed then lists with its pictures and its author.
 */
@RunWith(RobolectricTestRunner.class)
public class PostingRulesTest {

    @Rule
    public final DatabaseRule database = new DatabaseRule(MyRoomDatabase.class);

    private BackendServer backend;
    private Week8ViewModel viewModel;
    private final List<DataWrap> checks = new ArrayList<>();
    private final List<DataWrap> results = new ArrayList<>();
    private final List<DataWrap> vipPrompts = new ArrayList<>();
    private final AtomicBoolean certificationAsked = new AtomicBoolean();

    @Before
    public void start() {
        backend = BackendServer.start(0);
        System.setProperty("week8.baseUrl", backend.baseUrl());
        RetrofitClient.init(RuntimeEnvironment.getApplication(), chain -> chain.proceed(chain.request().newBuilder()
                .header("Access-Token", AppConfigure.getLoginToken()).build()));
        viewModel = new Week8ViewModel(RuntimeEnvironment.getApplication());
        viewModel.verificationDynamicTimes.observeForever(checks::add);
        viewModel.dataWarpLiveData.observeForever(results::add);
        viewModel.showVipDialogData.observeForever(vipPrompts::add);
        viewModel.needCertification.observeForever(v -> certificationAsked.set(true));
    }

    @After
    public void stop() {
        UserManager.getInstance().clean();
        backend.stop();
    }

    /** The seed user signed in, as the login leaves it: its session token and its stored profile. */
    private void signIn(String userId) {
        String token = backend.store().openSession(backend.store().users.get(userId));
        AppConfigure.setLoginToken(token);
        UserDetailInfo user = GsonUtils.gsonToBean(backend.store().users.get(userId), UserDetailInfo.class);
        user.setToken(token);
        user.setLoginTime(System.currentTimeMillis());
        UserManager.getInstance().insertOrReplace(true, user);
    }

    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private DataWrap lastResult(String tag) {
        for (int i = results.size() - 1; i >= 0; i--) {
            if (tag.equals(results.get(i).getTag())) {
                return results.get(i);
            }
        }
        return null;
    }

    @Test
    public void anUncertifiedWomanIsSentToCertificationBeforeAnyRequest() throws Exception {
        signIn("10004");

        viewModel.checkEnableDynamic();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(certificationAsked.get());
        assertTrue(checks.isEmpty());
        assertTrue(vipPrompts.isEmpty());
    }

    @Test
    public void overTheDailyQuotaTheVipPromptOpens() throws Exception {
        signIn("10001");

        viewModel.checkEnableDynamic();
        idleUntil(() -> !checks.isEmpty());
        assertTrue(checks.get(0).isSuccess());

        AddDynamicBean post = new AddDynamicBean();
        post.setTitle("今天去了西湖");
        viewModel.addDynamic(post);
        idleUntil(() -> lastResult("api/addDynamic") != null);
        assertTrue(lastResult("api/addDynamic").isSuccess());

        viewModel.checkEnableDynamic();
        idleUntil(() -> checks.size() == 2);
        assertFalse(checks.get(1).isSuccess());
        assertEquals(1, checks.get(1).getException().getCode());
        assertEquals(1, vipPrompts.size());
        assertEquals(6, vipPrompts.get(0).getExaData());

        // Publishing anyway is refused the same way.
        viewModel.addDynamic(post);
        idleUntil(() -> results.stream().filter(r -> "api/addDynamic".equals(r.getTag())).count() == 2);
        assertEquals(1, lastResult("api/addDynamic").getException().getCode());
    }

    @Test
    public void aPostPublishedWithPicturesIsInTheFeedWithThemAndItsAuthor() throws Exception {
        signIn("10001");
        File dir = Files.createTempDirectory("post").toFile();
        File one = new File(dir, "one.png");
        File two = new File(dir, "two.png");
        Files.write(one.toPath(), backend.store().files.get("p1.png"));
        Files.write(two.toPath(), backend.store().files.get("p2.png"));

        AddDynamicBean post = new AddDynamicBean();
        post.setTitle("两张照片");
        post.setCity("杭州");
        post.setPics(new String[]{one.getPath(), two.getPath()});
        viewModel.addDynamic(post);
        idleUntil(() -> lastResult("api/addDynamic") != null);
        assertTrue(lastResult("api/addDynamic").isSuccess());

        List<PageData<DynamicBean>> pages = new ArrayList<>();
        viewModel.dynaMicPageData.observeForever(pages::add);
        // As the community tab asks: type 0, page 1 of 20, any gender, no user, the filter switch, no city.
        viewModel.getDynamicList(0, 1, 20, -1, null, "0", "");
        idleUntil(() -> !pages.isEmpty());

        assertNotNull(pages.get(0));
        DynamicBean newest = pages.get(0).getList().get(0);
        assertEquals("两张照片", newest.getDynamicTitle());
        assertEquals(2, newest.getPhotoList().size());
        String url = newest.getPhotoList().get(0).getImgUrl();
        assertTrue(url.startsWith(backend.baseUrl()));
        assertEquals(backend.store().files.get("p1.png").length,
                backend.store().files.get(url.substring(url.lastIndexOf('/') + 1)).length);
        assertEquals("10001", newest.getUserInfo().getUserId());
        assertEquals("林远", newest.getUserInfo().getNickName());
    }
}
