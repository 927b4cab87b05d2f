/*
 * Checks that Week8ViewModel.blockUser refuses an uncertified user. The test signs in as 10004 on
 * a backend provided by a per-test rule, using a plain Application. Blocking 10001 must fire the
 * needCertification LiveData, and the server's first page of blocked users must stay empty.
 */
package com.belnetec.app.logic.user;

import static org.junit.Assert.assertTrue;

import com.belnetec.app.SignedInBackend;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The certification gate on blocking (Week8ViewModel.blockUser): an uncertified woman is
 * asked to certify and blocks no one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BlockGateTest {

    /**
     * A per-test rule built with "10001"; its app field is the context handed to the view model
     * below.
     */
    @Rule
    public final SignedInBackend session = new SignedInBackend("10001");

    @Test
    public void anUncertifiedWomanMayNotBlockBeforeCertifying() {
        SignedInBackend.signIn("10004");
        Week8ViewModel viewModel = new Week8ViewModel(session.app);
        AtomicBoolean certPrompt = new AtomicBoolean();
        // observeForever needs no lifecycle owner, and any emission at all counts as the prompt.
        viewModel.needCertification.observeForever(v -> certPrompt.set(true));
        viewModel.blockUser("10001", 0);
        // Asserted with no wait, so the prompt must be emitted during the blockUser call itself.
        assertTrue(certPrompt.get());
        // The server's first page of 20 blocked users is empty, so the refused request blocked no
        // one.
        assertTrue(ApiManager.getUserBlock(1, 20).blockingFirst().getList().isEmpty());
    }
}
