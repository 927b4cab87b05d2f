package com.belnetec.common.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.callback.ValueCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The signed-in user as the app keeps it: stored at login, found again after a restart, gone after
 * the logout's clean-up.
 */
@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    /** What a new process starts with: no user in memory, the token read again from storage. */
    private static void restart() throws Exception {
        UserManager.getInstance().clean();
        Field token = AppConfigure.class.getDeclaredField("loginToken");
        token.setAccessible(true);
        token.set(null, null);
    }

    @Test
    public void loginUserSurvivesARestartAndTheLogoutClearsIt() throws Exception {
        // What ApiManager's login does with the answer: keep the token, store the user with its
        // login time.
        AppConfigure.setLoginToken("token-1");
        UserDetailInfo user = new UserDetailInfo("u-1");
        user.setToken("token-1");
        user.setNickName("Ann");
        user.setLoginTime(1_700_000_000_000L);
        UserManager.getInstance().insertOrReplace(true, user);

        restart();
        UserDetailInfo again = UserManager.getInstance().getLoginUser();
        assertNotNull(again);
        assertEquals("u-1", again.getUserId());
        assertEquals("Ann", again.getNickName());
        assertEquals("u-1", ProfileManager.getInstance().getUserId());

        // The logout's clean-up, as the Setting screen runs it once the logout has answered.
        AtomicBoolean done = new AtomicBoolean();
        ProfileManager.getInstance().clean(new ValueCallback<UserDetailInfo>() {
            @Override
            public void onSuccess(UserDetailInfo result) {
                done.set(true);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                done.set(true);
            }
        });
        for (int i = 0; i < 200 && !done.get(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.get());
        assertNull(UserManager.getInstance().getLoginUser());

        restart();
        assertNull(UserManager.getInstance().getLoginUser());
        assertEquals("", AppConfigure.getLoginToken());
        assertNull(MyRoomDatabase.getInstance(null).getUserDao().getUserDetailInfo("u-1").getToken());
    }
}
