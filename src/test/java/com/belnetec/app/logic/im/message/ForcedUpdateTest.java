package com.belnetec.app.logic.im.message;

import static com.belnetec.app.SignedInBackend.backend;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.belnetec.app.AppHost;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.login_or_register.AppProtocolDialogFragment;
import com.google.gson.JsonObject;
import com.vector.update_app.UpdateDialogFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The update gate at launch: a forced update offered at launch holds the start on the launcher; an optional one is not offered. */
@RunWith(RobolectricTestRunner.class)
public class ForcedUpdateTest {

    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirstWithHeartBeats();

    /** The server publishes version 2, as a forced update (mustStatus 1) or an optional one (0). */
    private static void publishVersion2(int mustStatus) {
        JsonObject release = backend.store().seed.getAsJsonObject("appVersion");
        release.addProperty("versionCode", 2);
        release.addProperty("appCode", "2.0.0");
        release.addProperty("mustStatus", mustStatus);
    }

    @Test
    public void forcedUpdateHoldsTheStart() throws Exception {
        publishVersion2(1);
        AppHost host = new AppHost();
        LaunchEntryActivity launch = (LaunchEntryActivity) host.launch();
        host.awaitFragment(UpdateDialogFragment.class);
        host.run(3000);
        assertSame(launch, host.top());
        assertNull(host.fragment(AppProtocolDialogFragment.class));
        host.close();
    }

    @Test
    public void optionalUpdateIsNotOfferedAtLaunch() throws Exception {
        // The launch goes on to the consent.
        publishVersion2(0);
        AppHost.freshProcess();
        AppHost host = new AppHost();
        host.launch();
        host.awaitFragment(AppProtocolDialogFragment.class);
        assertNull(host.fragment(UpdateDialogFragment.class));
        host.close();
    }
}
