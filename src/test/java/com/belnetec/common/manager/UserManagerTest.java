package com.belnetec.common.manager;

import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.SignedInBackend.idleNowUntil;
import static com.belnetec.app.SignedInBackend.session;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.belnetec.app.SignedInBackend;
import com.belnetec.common.componentization.ServiceFactory;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.imlib.IMManager;
import com.belnetec.server.Store;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The signed-in user as the app keeps it: stored at login, found again after a restart, gone after
 * the logout the Setting screen runs (UserManager.logout, then the profile clean-up).
 */
@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    @Rule
    public final SignedInBackend signedIn = new SignedInBackend();

    @Before
    public void start() {
        IMManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), 1400000001, null);
    }

    /** What a new process starts with: no user in memory, the token read again from storage, the database reopened. */
    private static void restart() throws Exception {
        UserManager.getInstance().clean();
        Field token = AppConfigure.class.getDeclaredField("loginToken");
        token.setAccessible(true);
        token.set(null, null);
        Field instance = MyRoomDatabase.class.getDeclaredField("databaseInstance");
        instance.setAccessible(true);
        ((MyRoomDatabase) instance.get(null)).close();
        instance.set(null, null);
    }

    /** What ApiManager's login leaves behind: the session token kept, the user stored with it and its login time. */
    private static String signIn(String userId) {
        UserDetailInfo user = session(userId);
        user.setNickName(Store.text(backend.store().users.get(userId), "nickName"));
        user.setLoginTime(1_700_000_000_000L);
        UserManager.getInstance().insertOrReplace(true, user);
        return user.getToken();
    }

    @Test
    public void loginUserSurvivesARestart() throws Exception {
        signIn("10001");

        restart();
        UserDetailInfo again = UserManager.getInstance().getLoginUser();
        assertNotNull(again);
        assertEquals("10001", again.getUserId());
        assertEquals("林远", again.getNickName());
        assertEquals("10001", ProfileManager.getInstance().getUserId());
    }

    @Test
    public void logoutEndsTheSessionAndForgetsTheUser() throws Exception {
        String token = signIn("10001");
        ServiceFactory.getInstance().register("com.belnetec.common.manager.UserAccountService");

        // As the Setting screen does: log out, then clean the profile whatever the answer.
        AtomicBoolean done = new AtomicBoolean();
        ValueCallback<UserDetailInfo> cleaned = new ValueCallback<UserDetailInfo>() {
            @Override
            public void onSuccess(UserDetailInfo result) {
                done.set(true);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                done.set(true);
            }
        };
        UserManager.logout(new ValueCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ProfileManager.getInstance().clean(cleaned);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                ProfileManager.getInstance().clean(cleaned);
            }
        }, null);
        idleNowUntil(done::get);

        assertNull(backend.store().userByToken(token));
        assertNull(UserManager.getInstance().getLoginUser());
        restart();
        assertNull(UserManager.getInstance().getLoginUser());
        assertEquals("", AppConfigure.getLoginToken());
        assertNull(MyRoomDatabase.getInstance(null).getUserDao().getUserDetailInfo("10001").getToken());
    }
}
