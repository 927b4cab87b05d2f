package com.belnetec.app.logic.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.belnetec.app.logic.certification.viewmodel.CertificationViewModel;
import com.belnetec.baselibrary.entity.request.AuditPhotoRequest;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.DatabaseRule;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.certification.CertificationInfo;
import com.belnetec.db.entity.certification.ScanFaceResult;
import com.belnetec.db.entity.user.UserDetailInfo;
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

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

/**
 * Jobs 49-51 through the certification view model as the screens drive it, against the backend
 * stand-in: what a user submits waits for review, and the review's outcome reads back as the
 * centre shows it. Also the certification gate of Week8ViewModel.checkPermission.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    @Rule
    public final DatabaseRule database = new DatabaseRule(MyRoomDatabase.class);

    private BackendServer backend;

    @Before
    public void start() {
        backend = BackendServer.start(0);
        System.setProperty("week8.baseUrl", backend.baseUrl());
        RetrofitClient.init(RuntimeEnvironment.getApplication(), chain -> chain.proceed(chain.request().newBuilder()
                .header("Access-Token", AppConfigure.getLoginToken()).build()));
    }

    @After
    public void stop() {
        UserManager.getInstance().clean();
        backend.stop();
    }

    /** The seed's user, signed in as the login leaves it: session token, stored profile. */
    private UserDetailInfo signIn(String userId) {
        JsonObject account = backend.store().users.get(userId);
        String token = backend.store().openSession(account);
        AppConfigure.setLoginToken(token);
        UserDetailInfo user = new UserDetailInfo(userId);
        user.setToken(token);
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
            long end = System.currentTimeMillis() + 10_000;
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

    private static List<AuditPhotoRequest> photos(String... urls) {
        List<AuditPhotoRequest> list = new ArrayList<>();
        for (String url : urls) {
            AuditPhotoRequest photo = new AuditPhotoRequest();
            photo.setResourceType("1");
            photo.setImgUrl(url);
            photo.setBurnStatus("0");
            list.add(photo);
        }
        return list;
    }

    /** A picture the phone holds: the woman's own portrait. */
    private File portrait() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        Files.write(file.toPath(), backend.store().files.get("u10004.png"));
        return file;
    }

    @Test
    public void womanRealPersonSubmissionWaitsForReviewAndTheCentreShowsTheOutcome() throws Exception {
        signIn("10004");
        CertificationViewModel vm = new CertificationViewModel(RuntimeEnvironment.getApplication());
        assertEquals(1, audit(vm).getRealCertType());

        // Avatar page: the audit avatar; face page: a face photo of the same woman.
        String portrait = portrait().getAbsolutePath();
        UploadWrapResult upload = after(vm.uploadResultLiveData,
                () -> vm.upLoadPic("audit_avatar", null, null, false, portrait), u -> u.getUploadState() == 3);
        String face = Base64.getEncoder().encodeToString(Files.readAllBytes(new File(portrait).toPath()));
        DataWrap<?> scan = answer(vm, "api/auditUserRealCert", () -> vm.realPersonScanFaceAuth(face));
        assertEquals(100, ((ScanFaceResult) scan.getData()).getFaceScore());
        CertificationInfo started = audit(vm);
        assertEquals(3, started.getRealCertType());
        assertEquals(1, started.getRealCertData().getStep());
        assertEquals(upload.getUploadResult().getUrl(), started.getRealCertData().getAvatar());

        // Her photos, then her contact: the submission goes to review.
        String photo = backend.baseUrl() + "files/p1.png";
        assertTrue(answer(vm, "api/auditUserRealPhoto", () -> vm.auditUserPhoto(photos(photo), true)).isSuccess());
        String qr = upload.getUploadResult().getUrl();
        assertTrue(after(vm.auditUserWechatData, () -> vm.auditUserWechat("xia_mo_23", qr), w -> true).isSuccess());
        assertEquals(4, audit(vm).getRealCertType());
        JsonObject stored = backend.store().certs.get("10004");
        assertEquals(photo, stored.getAsJsonObject("realCertData").getAsJsonArray("photosList")
                .get(0).getAsJsonObject().get("largeUrl").getAsString());
        assertEquals("xia_mo_23", stored.getAsJsonObject("contact").get("wechat").getAsString());

        // The review rejects, and the centre reads the reason; she may start again.
        backend.store().reviewCertForTest("10004", true, false, "照片不清晰");
        CertificationInfo rejected = audit(vm);
        assertEquals(5, rejected.getRealCertType());
        assertEquals("照片不清晰", rejected.getRealCertData().getRemark());
        assertTrue(answer(vm, "api/closeUserRealAudit", () -> vm.closeRealPersonAuth(false)).isSuccess());
        assertEquals(1, audit(vm).getRealCertType());
    }

    @Test
    public void manIsReviewedAfterHisFaceScanAndCanCancelHisCertification() throws Exception {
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
        assertTrue(answer(vm, "api/cancelUserRealCert", () -> vm.cancelRealCert(false)).isSuccess());
        assertEquals(1, audit(vm).getRealCertType());
        assertEquals(1, UserManager.getInstance().getLoginUser().getUserType());
    }

    @Test
    public void goddessSubmissionWaitsForReviewAndTellsTheUser() throws Exception {
        signIn("10003");
        CertificationViewModel vm = new CertificationViewModel(RuntimeEnvironment.getApplication());
        assertEquals("1", audit(vm).getWomanCertQualStatus());

        String taken = backend.baseUrl() + "files/u10003.png";
        assertTrue(answer(vm, "api/auditWomanCert", () -> vm.goddessCertPhoto(taken)).isSuccess());
        String photo = backend.baseUrl() + "files/p5.png";
        assertTrue(answer(vm, "api/auditWomanCertPhoto", () -> vm.goddessCertAlbum(photos(photo), false)).isSuccess());
        assertEquals(2, audit(vm).getGoddessCertInfo().getStep());
        assertTrue(answer(vm, "api/auditWomanCertInfo", () -> vm.goddessCertInfo(false)).isSuccess());

        CertificationInfo submitted = audit(vm);
        assertEquals(4, submitted.getWomanCertType());
        assertEquals(taken, submitted.getGoddessCertInfo().getWomanImgUrl());
        assertEquals(photo, submitted.getGoddessCertInfo().getPhotosList().get(0).getLargeUrl());
        backend.store().reviewCertForTest("10003", false, true, "");
        assertEquals(2, audit(vm).getWomanCertType());

        // Only women with the real-person certification may apply.
        signIn("10004");
        DataWrap<?> refused = answer(vm, "api/auditWomanCert", () -> vm.goddessCertPhoto(taken));
        assertEquals("通过真人认证后才能申请女神认证", refused.getException().getMessage());
    }

    @Test
    public void checkPermissionStopsAnUncertifiedWomanAndLetsOthersThroughToTheVipCheck() {
        Week8ViewModel vm = new Week8ViewModel(RuntimeEnvironment.getApplication());
        List<String> prompts = new ArrayList<>();
        List<Object> vipDialogs = new ArrayList<>();
        vm.needCertification.observeForever(v -> prompts.add("certify"));
        vm.showVipDialogData.observeForever(vipDialogs::add);

        signIn("10004");
        assertFalse(vm.checkPermission(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("certify"), prompts);
        assertTrue(vipDialogs.isEmpty());

        // A certified woman and a man pass the gate: without VIP the VIP check stops them with its dialog.
        for (String userId : new String[]{"10002", "10001"}) {
            signIn(userId);
            assertFalse(vm.checkPermission(1));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(vm.checkPermission(0));
        }
        assertEquals(1, prompts.size());
        assertEquals(2, vipDialogs.size());

        UserDetailInfo man = signIn("10001");
        man.setVipStatus(1);
        UserManager.getInstance().insertOrReplace(true, man);
        assertTrue(vm.checkPermission(1));
    }
}
