package com.belnetec.app.logic.im.message;

import static com.belnetec.app.SignedInBackend.idleUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belnetec.app.SignedInBackend;
import com.belnetec.common.manager.UserManager;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.imlib.IMManager;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Test helper of the IM part, beside SignedInBackend (the backend started before the application): a seed user
 * signed in as the login leaves it with the IM logged in too, the screens the code starts, the buttons' throttle.
 */
public final class ImSession {

    private ImSession() {
    }

    /** Signs userId in as the login does: session token, the server's profile stored, the IM login. */
    public static void signIn(String userId) {
        if (IMManager.getInstance().getLoginStatus() == 1) {
            signOutIm();
        }
        loginIm(SignedInBackend.signIn(userId));
    }

    /** The IM logged in for the signed-in user, as the login does it. */
    public static void loginIm(UserDetailInfo self) {
        List<String> done = new ArrayList<>();
        UserManager.loginIm(self.getImUserId(), self.getImToken(), o -> o, new io.reactivex.rxjava3.core.Observer<String>() {
            public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
            }

            public void onNext(String s) {
                done.add(s);
            }

            public void onError(Throwable e) {
                throw new AssertionError(e);
            }

            public void onComplete() {
            }
        });
        idleUntil(() -> !done.isEmpty());
    }

    private static void signOutIm() {
        List<String> done = new ArrayList<>();
        IMManager.getInstance().logout(new ValueCallback<String>() {
            @Override
            public void onSuccess(String result) {
                done.add(result);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                done.add(errMsg);
            }
        });
        idleUntil(() -> !done.isEmpty());
    }

    /** The screen the activity started last, built and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(intent.getComponent().getClassName(), type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits out a button's one-tap-a-second throttle. */
    public static void pause() {
        SignedInBackend.pause(1100);
    }
}
