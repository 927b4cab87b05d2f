package com.belnetec.app.logic.mine.personal_information.preview;

import static com.belnetec.app.SignedInBackend.idleFor;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.main.MainActivity;
import com.belnetec.app.logic.main.home.HomeScreens;
import com.belnetec.app.logic.vip.activatevip.VipPromptActivateDialogFragment;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A profile opened from a card (ActivityRouter.showPersonalInformationDialog): a newcomer's
 * card asks a man without VIP to open VIP (privilege 3); once VIP, the tap opens her profile
 * (PersonalDetailInfoDialogFragment2) with the server's details: a live account, not followed yet.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreenTest {

    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirst();
    @Rule
    public final HomeScreens screens = new HomeScreens();

    @Test
    public void aNewcomersProfileOpensForAVipMan() throws Exception {
        signIn("10001");
        MainActivity main = HomeScreens.sameCity(2);
        HomeScreens.tapCard(main, "夏沫");
        HomeScreens.awaitShown(main, VipPromptActivateDialogFragment.class);
        assertNull(HomeScreens.shown(main, PersonalDetailInfoDialogFragment2.class));
        HomeScreens.shown(main, VipPromptActivateDialogFragment.class).dismiss();

        HomeScreens.buy("v1");
        idleFor(600);
        View profile = HomeScreens.openProfile(main, "夏沫");
        assertEquals("夏沫", ((TextView) profile.findViewById(R.id.tv_user_nickname)).getText().toString());
        // The server's answer shows her as a live account he does not follow yet: no cancelled-account cover.
        idleUntil(() -> profile.findViewById(R.id.cl_loading_view).getVisibility() == View.GONE);
        assertEquals(View.GONE, profile.findViewById(R.id.cl_transition).getVisibility());
        assertEquals("关注", ((TextView) profile.findViewById(R.id.bt_tv_focus)).getText().toString());
    }
}
