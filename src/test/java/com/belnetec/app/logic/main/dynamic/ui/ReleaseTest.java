/*
 * Drives post publishing from the main screen's announcement dialog. The announcement, whose jump
 * is add_dynamic, is seeded once for the class, and followTheAnnouncement presses its button. What
 * happens next depends on the signed-in user. For a user allowed to post, MainActivity starts
 * ReleaseActivity; the test builds it from the recorded intent, enters text, adds pictures from a
 * DeviceGallery through the picker and publishes. It then checks the stored post and the uploaded
 * bytes. For a user over the daily quota, or an uncertified one, a dialog appears instead and no
 * activity is started.
 */
package com.belnetec.app.logic.main.dynamic.ui;

import static com.belnetec.app.AppHost.withText;
import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.settle;
import static com.belnetec.app.SignedInBackend.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.certification.realpersonauthentication.ui.AuthenticationDialogFragment;
import com.belnetec.app.logic.main.MainActivity;
import com.belnetec.app.logic.main.dynamic.DeviceGallery;
import com.belnetec.app.logic.vip.activatevip.VipPromptActivateDialogFragment;
import com.belnetec.db.DatabaseRule;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.picture.lib.dialog.PictureSelectorDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/**
 * Publishing a post, opened as the server's jump add_dynamic opens it (here from the main screen's
 * announcement): the post quota asked first, then ReleaseActivity's post page with a picture from the gallery.
 * The gates: certification first, over the quota the VIP prompt; and a post without a picture can't be sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ReleaseTest {

    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirst();
    @Rule
    public final DatabaseRule database = new DatabaseRule(MyRoomDatabase.class);

    /**
     * Runs once, before any test of the class, so every test's main screen gets the announcement.
     */
    @BeforeClass
    public static void announcement() {
        // The jumpUrl carries add_dynamic, the jump that opens publishing.
        backend.store().seed.add("announcement", JsonParser.parseString(
                "{\"id\": 1, \"jumpType\": 2, \"jumpUrl\": \"urlPrefix=add_dynamic\", \"describe\": \"发一条动态吧\"}"));
    }

    /** The main screen with the announcement's button pressed once the answers have come. */
    private static MainActivity followTheAnnouncement() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first DialogFragment found is taken to be the announcement. The test waits for its
        // view so that bt_i_know can be found.
        idleUntil(() -> fragment(main.getSupportFragmentManager(), DialogFragment.class) != null
                && fragment(main.getSupportFragmentManager(), DialogFragment.class).getView() != null);
        fragment(main.getSupportFragmentManager(), DialogFragment.class).getView().findViewById(R.id.bt_i_know).performClick();
        // Lets the quota request and its answer run; afterwards either ReleaseActivity has been
        // started or a gating dialog is shown.
        settle();
        return main;
    }

    /**
     * Searches top-level fragments only and returns the first of the type, view or not; null if
     * none.
     */
    private static <T> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The list's add tile, then the picture choice of the sheet: the picker it opens. */
    private static PictureSelectorDialog openPicturePicker(ReleaseActivity release, RecyclerView pictures) {
        // Before any picture is chosen, the list's first row is the add tile.
        pictures.getChildAt(0).performClick();
        settle();
        // The sheet and the picker are child fragments of ReleaseDynamicFragment, so both are
        // looked up in its child manager. The sheet's button is reached through its dialog.
        Fragment page = fragment(release.getSupportFragmentManager(), ReleaseDynamicFragment.class);
        fragment(page.getChildFragmentManager(), DynamicSelectBottomDialogFragment.class).getDialog()
                .findViewById(R.id.bt_select_image).performClick();
        settle();
        // Null if the picker has not been added yet.
        return fragment(page.getChildFragmentManager(), PictureSelectorDialog.class);
    }

    @Test
    public void aPostWithAPictureIsPublishedAndShownFirstInTheFeed() throws Exception {
        signIn("10001");
        MainActivity main = followTheAnnouncement();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Proves the announcement's jump led to the publishing page.
        assertEquals(ReleaseActivity.class.getName(), intent.getComponent().getClassName());
        ReleaseActivity release = Robolectric.buildActivity(ReleaseActivity.class, intent).setup().get();
        ((EditText) release.findViewById(R.id.edit)).setText("湖边散步");
        View publish = release.findViewById(R.id.bt_publish);
        // With text and no picture the button is disabled; picking a picture must enable it.
        assertFalse("text alone is no post", publish.isEnabled());

        // The add tile, the picture choice, then a picture of the gallery.
        shadowOf(release.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        // Adds two pictures to a temporary gallery. gallery.get(1) is the newer one, which the
        // later byte check ties to grid row 1.
        List<File> gallery = DeviceGallery.install(Files.createTempDirectory("gallery").toFile(), 2);
        RecyclerView pictures = release.findViewById(R.id.select_image_recycler);
        PictureSelectorDialog picker = openPicturePicker(release, pictures);
        RecyclerView grid = picker.getDialog().findViewById(R.id.picture_recycler);
        // With two pictures the grid has three rows, one more than the pictures.
        idleUntil(() -> grid.getChildCount() == 3);
        grid.getChildAt(1).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        picker.getDialog().findViewById(R.id.complete).performClick();
        settle();
        // The list holds one row more than the pictures chosen: one picture plus the add tile
        // gives 2.
        assertEquals(2, pictures.getAdapter().getItemCount());

        // Unlike performClick, checkedPerformClick fails on a view that cannot be clicked, so this
        // also checks that the picture enabled the button.
        shadowOf(publish).checkedPerformClick();
        // The page finishes once publishing has gone through, so the store is read only after
        // that.
        idleUntil(release::isFinishing);
        // New posts are appended, so the last stored post is this one.
        JsonObject post = backend.store().dynamics.get(backend.store().dynamics.size() - 1);
        assertEquals("湖边散步", post.get("dynamic_title").getAsString());
        assertEquals("10001", post.get("user_id").getAsString());
        // The test never set this value; the page sends "1" on its own.
        assertEquals("1", post.get("allow_comment").getAsString());
        // The stored file is keyed by the url's last path segment. Its bytes must equal the
        // gallery file's bytes unchanged.
        String url = post.getAsJsonArray("photo_list").get(0).getAsJsonObject().get("imgUrl").getAsString();
        // The newest picture of the gallery, as it is.
        assertTrue(Arrays.equals(Files.readAllBytes(gallery.get(1).toPath()), backend.store().files.get(url.substring(url.lastIndexOf('/') + 1))));

        // The feed heard of it and lists it first, with its picture.
        ((TabLayout) main.findViewById(R.id.main_tabLayout)).getTabAt(1).view.performClick();
        // Tab 1 of the main tabs is the feed. The wait confirms the new post is the first row,
        // with its single picture shown.
        RecyclerView feed = main.findViewById(R.id.community_recycler);
        idleUntil(() -> feed.getChildCount() > 0 && withText(feed.getChildAt(0), "湖边散步") != null);
        assertTrue(feed.getChildAt(0).findViewById(R.id.image_one).isShown());
    }

    @Test
    public void aPictureRemovedBeforePublishingIsNotSent() throws Exception {
        // A different user, so this post does not follow the first test's post for user 10001.
        signIn("10002");
        MainActivity main = followTheAnnouncement();
        ReleaseActivity release = Robolectric.buildActivity(ReleaseActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) release.findViewById(R.id.edit)).setText("两张留一张");
        shadowOf(release.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        // The gallery lives as long as the class's sandbox: another test may have filled it already.
        List<File> gallery = DeviceGallery.install(Files.createTempDirectory("gallery").toFile(), 0);
        // install with 0 returns the gallery as it already stands. Only the shortfall up to two is
        // added: after the first test there are 2 already and nothing is added; on a fresh sandbox
        // 2 are installed.
        if (gallery.size() < 2) {
            gallery = DeviceGallery.install(Files.createTempDirectory("gallery").toFile(), 2 - gallery.size());
        }
        int photos = gallery.size();

        // The two newest pictures chosen, then the first of them removed from the list.
        RecyclerView pictures = release.findViewById(R.id.select_image_recycler);
        PictureSelectorDialog picker = openPicturePicker(release, pictures);
        RecyclerView grid = picker.getDialog().findViewById(R.id.picture_recycler);
        // As in the first test, the grid has one row more than the gallery's pictures.
        idleUntil(() -> grid.getChildCount() == photos + 1);
        // Rows 1 and 2 are the newest and second-newest pictures. With photos = 2 they are
        // gallery.get(1) and gallery.get(0).
        grid.getChildAt(1).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        grid.getChildAt(2).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        picker.getDialog().findViewById(R.id.complete).performClick();
        settle();
        // Two pictures plus the add tile.
        assertEquals(3, pictures.getAdapter().getItemCount());
        // Row 0 is the first picture chosen, the newest. Removing it leaves gallery.get(photos -
        // 2), the picture checked below.
        pictures.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        settle();
        assertEquals(2, pictures.getAdapter().getItemCount());

        shadowOf((View) release.findViewById(R.id.bt_publish)).checkedPerformClick();
        idleUntil(release::isFinishing);
        JsonObject post = backend.store().dynamics.get(backend.store().dynamics.size() - 1);
        assertEquals("两张留一张", post.get("dynamic_title").getAsString());
        // Only the remaining picture is sent.
        assertEquals(1, post.getAsJsonArray("photo_list").size());
        String url = post.getAsJsonArray("photo_list").get(0).getAsJsonObject().get("imgUrl").getAsString();
        assertTrue(Arrays.equals(Files.readAllBytes(gallery.get(photos - 2).toPath()), backend.store().files.get(url.substring(url.lastIndexOf('/') + 1))));
    }

    /**
     * Seeds a post by user 10005 dated now, in seconds, so the one-a-day quota is already used up
     * when publishing is asked for.
     */
    @Test
    public void overTheDailyQuotaTheVipPromptOpensInstead() throws Exception {
        // 周航 posted today already; the quota of a user without VIP is one a day.
        JsonObject today = new JsonObject();
        today.addProperty("id", "50");
        today.addProperty("user_id", "10005");
        today.addProperty("time", System.currentTimeMillis() / 1000);
        today.addProperty("audit_status", 1);
        backend.store().dynamics.add(today);
        signIn("10005");

        MainActivity main = followTheAnnouncement();
        VipPromptActivateDialogFragment prompt = fragment(main.getSupportFragmentManager(), VipPromptActivateDialogFragment.class);
        assertNotNull(prompt);
        // The prompt is opened with privilege type 6.
        assertEquals(6, prompt.getArguments().getInt("selectVipPrivilegeType"));
        // Null because the prompt replaces the publishing page.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void anUncertifiedWomanIsAskedToCertifyFirst() throws Exception {
        // User 10004 is the uncertified woman of the test's name.
        signIn("10004");

        MainActivity main = followTheAnnouncement();
        // The certification dialog is shown in place of the publishing page.
        assertNotNull(fragment(main.getSupportFragmentManager(), AuthenticationDialogFragment.class));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
