package com.belnetec.app.logic.certification;

import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.SignedInBackend.session;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.certification.viewmodel.CertificationViewModel;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.UserManager;
import com.belnetec.db.entity.certification.CertificationInfo;
import com.belnetec.db.entity.certification.ScanFaceResult;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.server.Store;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.Predicate;

/**
 * Rules of the certification steps that the screens rest on (their paths through the screens are
 * the tests beside the screens): a man's certification goes to review after his face scan alone,
 * and only a woman with the real-person certification may apply for the goddess one.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    @Rule
    public final SignedInBackend signedIn = new SignedInBackend();

    /** The seed's user, signed in as the login leaves it: session token, stored profile. */
    private static UserDetailInfo signIn(String userId) {
        JsonObject account = backend.store().users.get(userId);
        UserDetailInfo user = session(userId);
        user.setNickName(Store.text(account, "nickName"));
        user.setAvatar(Store.text(account, "avatar"));
        user.setGender(account.get("gender").getAsInt());
        user.setUserType(account.get("userType").getAsInt());
        UserManager.getInstance().insertOrReplace(true, user);
        return user;
    }

    /** Does the action, then waits until the live data is set to a value that passes, and answers it. */
    private static <T> T after(LiveData<T> data, Runnable action, Predicate<T> test) throws InterruptedException {
        List<T> seen = new ArrayList<>();
        Observer<T> observer = seen::add;
        data.observeForever(observer);
        seen.clear();
        action.run();
        try {
            long end = System.currentTimeMillis() + 30_000;
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                for (T value : seen) {
                    if (value != null && test.test(value)) {
                        return value;
                    }
                }
                assertTrue("timed out", System.currentTimeMillis() < end);
                Thread.sleep(20);
            }
        } finally {
            data.removeObserver(observer);
        }
    }

    /** The answer of the request the action makes, by its path. */
    private static DataWrap<?> answer(CertificationViewModel vm, String tag, Runnable action) throws InterruptedException {
        return after(vm.dataWarpLiveData, action, w -> w.equalsTag(tag));
    }

    /** The certification as the centre reads it (getUserAuditInfo). */
    private static CertificationInfo audit(CertificationViewModel vm) throws InterruptedException {
        DataWrap<CertificationInfo> wrap = after(vm.certificationData, vm::getUserAuditInfo, w -> true);
        assertTrue(wrap.isSuccess());
        return wrap.getData();
    }

    @Test
    public void manIsReviewedAfterHisFaceScanAlone() throws Exception {
        signIn("10001");
        CertificationViewModel vm = new CertificationViewModel(RuntimeEnvironment.getApplication());
        DataWrap<?> early = answer(vm, "api/auditManRealAudit", () -> vm.menCompleteCert(false));
        assertEquals("请先完成人脸识别", early.getException().getMessage());

        // Someone else's face scores below the pass mark against his avatar.
        String face = Base64.getEncoder().encodeToString(backend.store().files.get("u10004.png"));
        DataWrap<?> scan = answer(vm, "api/auditUserRealCert", () -> vm.realPersonScanFaceAuth(face));
        assertTrue(((ScanFaceResult) scan.getData()).getFaceScore() <= 75);
        assertTrue(answer(vm, "api/auditManRealAudit", () -> vm.menCompleteCert(false)).isSuccess());
        assertEquals(4, audit(vm).getRealCertType());

        backend.store().reviewCertForTest("10001", true, true, "");
        assertEquals(2, audit(vm).getRealCertType());
    }

    @Test
    public void onlyAWomanWithTheRealPersonCertificationMayApplyForTheGoddessOne() throws Exception {
        signIn("10004");
        CertificationViewModel vm = new CertificationViewModel(RuntimeEnvironment.getApplication());
        assertEquals("0", audit(vm).getWomanCertQualStatus());
        DataWrap<?> refused = answer(vm, "api/auditWomanCert", () -> vm.goddessCertPhoto(backend.baseUrl() + "files/u10004.png"));
        assertEquals("通过真人认证后才能申请女神认证", refused.getException().getMessage());
        assertEquals(1, backend.store().certs.get("10004").get("womanCertType").getAsInt());
    }
}
