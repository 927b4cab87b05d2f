/*
 * Signs in as seed user 10004, opens page 1 of the home pager through HomeScreens and taps the
 * card named 林远. The test passes when the certification dialog shows and no profile dialog is
 * present.
 */
package com.belnetec.app.logic.mine.personal_information.preview;

import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.signIn;
import static org.junit.Assert.assertNull;

import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.certification.realpersonauthentication.ui.AuthenticationDialogFragment;
import com.belnetec.app.logic.main.MainActivity;
import com.belnetec.app.logic.main.home.HomeScreens;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The profile's certification gate: an uncertified woman who taps a card is asked to certify
 * (AuthenticationDialogFragment) and sees no profile.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileCertGateTest {

    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirst();
    @Rule
    public final HomeScreens screens = new HomeScreens();

    @Test
    public void anUncertifiedWomanIsAskedToCertify() throws Exception {
        signIn("10004");
        MainActivity main = HomeScreens.sameCity(1);
        HomeScreens.tapCard(main, "林远");
        // The dialog is awaited first, so the null check below runs after the gate has answered
        // and does not pass just because the profile has not loaded yet.
        HomeScreens.awaitShown(main, AuthenticationDialogFragment.class);
        assertNull(HomeScreens.shown(main, PersonalDetailInfoDialogFragment2.class));
    }
}
