/*
 * A Robolectric test that runs two flows on one backend. First, signed in as 10001, it likes
 * resource "3" and gives 10002 impression tags 1 and 3 through ApiManager. It then reads the
 * labels back and checks which ones are marked as given. Next, signed in as 10002, it opens
 * NiceFragment in ContainerActivity the way the app launches it, and expects the liker's nickname
 * on that page.
 */
package com.belnetec.app.logic.user;

import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.base.ContainerActivity;
import com.belnetec.app.logic.main.home.HomeScreens;
import com.belnetec.baselibrary.entity.EvalLabel;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.UserResourceManager;
import com.belnetec.devpkg.app.LaunchManager;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo likes and impressions: a photo he likes shows his name on her likes page
 * (NiceFragment in ContainerActivity, as the Mine tab opens it); the impressions he gives her read
 * back as ImpressionDialogFragment reads them (nothing in the app opens that dialog).
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoLikesTest {

    /**
     * A class rule: the backend starts before the test and stays up for the whole class.
     */
    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirst();
    @Rule
    public final HomeScreens screens = new HomeScreens();

    @Test
    public void aLikedPhotoShowsOnTheOwnersLikesPageAndImpressionsReadBack() throws Exception {
        signIn("10001");
        assertTrue(UserResourceManager.likeUserResource("3").blockingFirst().isSuccessful());
        // Gives 10002 the impression tags "1" and "3" in one call.
        assertTrue(ApiManager.evalLabel("10002", "1", "3").blockingFirst().isSuccessful());
        List<Integer> given = new ArrayList<>();
        for (EvalLabel label : ApiManager.getEvalLabels("10002").blockingFirst().getData()) {
            // A label counts as given when its evalStatus is above 0; otherwise 0 holds its place,
            // so the list keeps the server's order.
            given.add(label.getEvalStatus() > 0 ? label.getTagId() : 0);
        }
        // Five labels come back, and only the first and third are given, with tag ids 1 and 3.
        assertEquals(List.of(1, 0, 3, 0, 0), given);

        signIn("10002");
        Application app = RuntimeEnvironment.getApplication();
        // The launcher starts ContainerActivity through an intent; Robolectric records it instead
        // of running it.
        LaunchManager.startContainerActivity(app, ContainerActivity.class, NiceFragment.class, null);
        // Building the activity from the recorded intent keeps its extras, including the fragment
        // class, so NiceFragment is what gets hosted.
        ContainerActivity likes = Robolectric.buildActivity(ContainerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View root = likes.getWindow().getDecorView();
        idleUntil(() -> !HomeScreens.texts(root, R.id.tv_nickname).isEmpty());
        assertEquals(List.of("林远"), HomeScreens.texts(root, R.id.tv_nickname));
    }
}
