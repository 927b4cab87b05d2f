/*
 * Exercises the settings reached from the Mine tab's gear, checking each control either by its
 * toast or by what the server returns. The push and recommendation switches are verified by
 * calling UserApi through RetrofitClient, so the assertions read saved server state rather than
 * the switch views. The second test signs in through the real login page in a fresh process, binds
 * WeChat by posting an auth code on the wx_login LiveEventBus channel, and then unbinds it through
 * the confirm dialog.
 */
package com.belnetec.app.logic.settings;

import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.signIn;
import static com.belnetec.app.logic.mine.ProfileSession.next;
import static org.junit.Assert.assertEquals;

import com.belnetec.app.AppHost;
import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.login_or_register.LoginScreens;
import com.belnetec.app.logic.main.MainActivity;
import com.belnetec.app.logic.mine.AboutUsActivity;
import com.belnetec.app.logic.mine.ProfileSession;
import com.belnetec.app.logic.mine.frontpage.MineFragment;
import com.belnetec.baselibrary.entity.UserPushSetting;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.repository.UserApi;
import com.belnetec.common.widget.SettingItem;
import com.belnetec.db.DatabaseRule;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.httputil.RetrofitClient;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings that the Mine tab's gear opens: binding WeChat login without the
 * WeChat app, the version check, the push and recommendation switches saved on the server, and the
 * about page.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirstWithHeartBeats();
    @Rule
    public final DatabaseRule database = new DatabaseRule(MyRoomDatabase.class);

    /**
     * Fetches the push settings synchronously; blockingFirst waits for the first response, so
     * every poll inside idleUntil makes a new request.
     */
    private static UserPushSetting serverSetting() {
        return RetrofitClient.create(UserApi.class).getUserPushSetting().blockingFirst().getData();
    }

    @Test
    public void settingsFromTheMineTab() throws Exception {
        signIn("10001");
        MineFragment mine = ProfileSession.mainTab(3, MineFragment.class);
        mine.getView().findViewById(R.id.iv_mine_setting).performClick();
        SettingActivity settings = next(SettingActivity.class).get();

        settings.findViewById(R.id.bind_wechat).performClick();
        // The device has no WeChat app, so binding must stop at this toast.
        idleUntil(() -> "您的设备未安装微信".equals(ShadowToast.getTextOfLatestToast()));

        settings.findViewById(R.id.setting_current_version).performClick();
        idleUntil(() -> "当前已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        settings.findViewById(R.id.cl_top_msg_tip).performClick();
        // next returns the screen started last, here the push manager opened by the row.
        PushNoticeManagerActivity push = next(PushNoticeManagerActivity.class).get();
        SettingItem detail = push.findViewById(R.id.message_detail);
        // The switch is first loaded as on from the server, so the click turns it off and the
        // server value must go from 1 to 0.
        idleUntil(() -> detail.getSwitchButton().isChecked());
        detail.getSwitchButton().performClick();
        idleUntil(() -> serverSetting().getDetailPushStatus() == 0);

        // The settings screen is still alive beneath the push screen, so its rows can be tapped
        // directly.
        settings.findViewById(R.id.more_setting).performClick();
        MoreSettingsActivity more = next(MoreSettingsActivity.class).get();
        SettingItem recommend = more.findViewById(R.id.personalized_recommendations);
        recommend.performClick();
        idleUntil(() -> serverSetting().getPersonalizedRecommendation() == 0);
        // Attention push must stay 1, showing that the recommendation switch changed only its own
        // field.
        assertEquals(1, serverSetting().getAttePushStatus());

        settings.findViewById(R.id.about_us).performClick();
        // next asserts that the about page was started.
        next(AboutUsActivity.class);
    }

    /**
     * Signed in through the login page, the user binds WeChat in settings: the row shows the bound
     * account (the login page left behind takes no login from that code), and a second tap offers
     * to unbind it.
     */
    @Test
    public void boundWechatShowsItsNameAndOffersUnbinding() throws Exception {
        // The fresh process comes before the new host, so the login page starts without the
        // session left by earlier tests.
        AppHost.freshProcess();
        AppHost host = new AppHost();
        MainActivity main = LoginScreens.signIn(host, backend, "13800000001");
        ((TabLayout) main.findViewById(R.id.main_tabLayout)).getTabAt(3).view.performClick();
        // Half a second lets the Mine tab settle before its gear is looked up.
        host.run(500);
        main.findViewById(R.id.iv_mine_setting).performClick();
        SettingActivity settings = host.awaitScreen(SettingActivity.class);
        SettingItem row = settings.findViewById(R.id.bind_wechat);

        // The code of WeChat's sign-in, as its callback screen (WXEntryActivity) hands it on.
        LiveEventBus.get("wx_login", String.class).post("auth-code");
        // The remark must read the prefix followed by the exact code; contentEquals compares it
        // with the CharSequence the view holds.
        host.await(a -> "微信用户auth-code".contentEquals(row.getBinding().tvRemark.getText()));
        // Over a second of wall-clock time passes before the row is tapped again.
        Thread.sleep(1100);
        row.performClick();
        // On a bound row a tap opens the confirm dialog instead of starting a new binding.
        CommonDialogFragment dialog = host.awaitFragment(CommonDialogFragment.class);
        ProfileSession.clickText(dialog.requireView(), "确定");
        host.await(a -> row.getBinding().tvRemark.getText().length() == 0);
        host.run(500);
        // The server must report the bind status back at 0, not just an emptied remark.
        assertEquals(0, RetrofitClient.create(UserApi.class).getBindWechat().blockingFirst().getData().getBindWechatStatus());
        host.close();
    }
}
