/*
 * Tests the album editor for user 10002 against a backend that the class rule starts once. Each
 * test reaches ReleaseAlbumFragment through openEditor, which walks the Mine tab's album page, its
 * last grid tile and the release button. serverAlbum reads the store's resources for the user in
 * store order while holding the store's lock, cachedAlbum reads the Room DAO for the same user,
 * and tests wait until both agree. Store changes a test makes, such as deleting resource 4 or
 * adding resource 90, stay in place for the other tests of the class.
 */
package com.belnetec.app.logic.main.dynamic.ui;

import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.signIn;
import static com.belnetec.app.logic.mine.ProfileSession.clickText;
import static com.belnetec.app.logic.mine.ProfileSession.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.dialog.BottomTipDialog;
import com.belnetec.app.logic.mine.ProfileSession;
import com.belnetec.app.logic.mine.frontpage.MineAlbumFragment;
import com.belnetec.app.logic.mine.frontpage.MineFragment;
import com.belnetec.app.logic.resource.ResourceViewModel;
import com.belnetec.app.logic.user.modify.adapter.ModifyInfoAlbumAdapter;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.db.DatabaseRule;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.server.Store;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The album, opened as the Mine tab opens it (album page, the add tile, the release menu's
 * album button): a photo deleted through its menu; then, through the editor's own view model as
 * its picker, drag and burn menu call it, a photo added, the album reordered and a photo
 * burn-flagged, each read back from the server and the local cache.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

    /**
     * The user whose album every test edits; it filters both the server's resources and the local
     * cache.
     */
    private static final String ME = "10002";

    /**
     * Started once for the class; its store is shared and changed by the tests.
     */
    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirstWithHeartBeats();
    /**
     * Instance rule, so JUnit applies it around each test method.
     */
    @Rule
    public final DatabaseRule database = new DatabaseRule(MyRoomDatabase.class);

    /** The server's album of the user, in its order. */
    private static List<String> serverAlbum() {
        List<String> ids = new ArrayList<>();
        // Iterates while holding the store's lock, so the walk does not overlap a change made
        // under the same lock.
        synchronized (backend.store()) {
            for (JsonObject res : backend.store().resources) {
                // Comparing from ME keeps resources without a userId from failing the check.
                if (ME.equals(Store.text(res, "userId"))) {
                    ids.add(Store.text(res, "resId"));
                }
            }
        }
        return ids;
    }

    /**
     * Returns the stored object itself, so a caller sees later server changes and must deep-copy
     * it before editing it.
     */
    private static JsonObject serverResource(String resId) {
        synchronized (backend.store()) {
            for (JsonObject res : backend.store().resources) {
                if (resId.equals(Store.text(res, "resId"))) {
                    return res;
                }
            }
        }
        return null;
    }

    private static List<String> cachedAlbum() {
        List<String> ids = new ArrayList<>();
        // Kept in the DAO's order, because tests compare it to serverAlbum with equals, so order
        // matters as much as content.
        for (UserResource res : MyRoomDatabase.getInstance(RuntimeEnvironment.getApplication()).getUserResourceDao().getUserResourceList(ME)) {
            ids.add(String.valueOf(res.getResId()));
        }
        return ids;
    }

    /** From the Mine tab to the album editor. */
    private static ReleaseAlbumFragment openEditor() throws InterruptedException {
        signIn(ME);
        MineFragment mine = ProfileSession.mainTab(3, MineFragment.class);
        mine.getView().findViewById(R.id.nice_layer).performClick();
        MineAlbumFragment album = shown(mine.requireActivity(), MineAlbumFragment.class);
        RecyclerView grid = album.getView().findViewById(R.id.recycler);
        // Waits for the adapter to have items and the grid to have laid-out children before taking
        // the last one.
        idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0 && grid.getChildCount() > 0);
        // The last laid-out child is taken as the add tile; its click reveals the send button
        // waited for next.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        View sendAlbum = mine.getView().findViewById(R.id.bt_send_album);
        idleUntil(() -> sendAlbum.getVisibility() == View.VISIBLE);
        sendAlbum.performClick();
        // The started ReleaseActivity is built through the helper, and the editor fragment is the
        // one it shows.
        ReleaseActivity release = ProfileSession.next(ReleaseActivity.class).get();
        return shown(release, ReleaseAlbumFragment.class);
    }

    @Test
    public void aPhotoDeletedThroughItsMenu() throws Exception {
        ReleaseAlbumFragment editor = openEditor();
        RecyclerView grid = editor.getView().findViewById(R.id.image_album_recycler);
        // The server's photos (the backend is shared by this class's tests), then the add tile.
        idleUntil(() -> grid.getAdapter() instanceof ModifyInfoAlbumAdapter && ((ModifyInfoAlbumAdapter) grid.getAdapter()).findPosById("4") >= 0
                && grid.findViewHolderForAdapterPosition(((ModifyInfoAlbumAdapter) grid.getAdapter()).findPosById("4")) != null);
        // The wait needs both conditions: findPosById is negative while the photo is absent, and
        // the view holder exists only once its row is laid out. The click opens the photo's menu.
        grid.findViewHolderForAdapterPosition(((ModifyInfoAlbumAdapter) grid.getAdapter()).findPosById("4")).itemView.performClick();
        BottomTipDialog menu = shown(editor.requireActivity(), BottomTipDialog.class);
        idleUntil(() -> ((RecyclerView) menu.getView().findViewById(R.id.recycler)).getChildCount() > 0);
        clickText(menu.getView(), "删除");
        // Deleting through the menu asks for confirmation before any request is sent.
        shadowDialogConfirm(editor);
        idleUntil(() -> !serverAlbum().contains("4"));
        // Only the chosen photo goes; resource 3 must still be on the server.
        assertTrue(serverAlbum().contains("3"));
        // The local cache must end up with the same ids in the same order as the server.
        idleUntil(() -> serverAlbum().equals(cachedAlbum()));
    }

    @Test
    public void aPhotoRemovedThroughItsRemoveIconLeavesTheGrid() throws Exception {
        // A copy of resource 3 with a new resId gives a photo this test can remove without taking
        // a photo the other tests use; it is added before the editor opens so the grid lists it.
        JsonObject photo = serverResource("3").deepCopy();
        photo.addProperty("resId", 90);
        synchronized (backend.store()) {
            backend.store().resources.add(photo);
        }
        ReleaseAlbumFragment editor = openEditor();
        RecyclerView grid = editor.getView().findViewById(R.id.image_album_recycler);
        idleUntil(() -> grid.getAdapter() instanceof ModifyInfoAlbumAdapter && ((ModifyInfoAlbumAdapter) grid.getAdapter()).findPosById("90") >= 0
                && grid.findViewHolderForAdapterPosition(((ModifyInfoAlbumAdapter) grid.getAdapter()).findPosById("90")) != null);
        ModifyInfoAlbumAdapter album = (ModifyInfoAlbumAdapter) grid.getAdapter();
        // This path uses the remove icon on the tile instead of the tile's menu, and its
        // confirmation button reads "删除" rather than "确定".
        grid.findViewHolderForAdapterPosition(album.findPosById("90")).itemView.findViewById(R.id.iv_remove_resource).performClick();
        com.belnetec.common.base.dialogfragment.CommonDialogFragment confirm = shown(editor.requireActivity(), com.belnetec.common.base.dialogfragment.CommonDialogFragment.class);
        clickText(confirm.getDialog().getWindow().getDecorView(), "删除");
        idleUntil(() -> !serverAlbum().contains("90"));
        // Waits for the grid's adapter to drop the photo too, not only the server.
        idleUntil(() -> album.findPosById("90") < 0);
    }

    @Test
    public void aPhotoSetAsAvatarBecomesTheAvatar() throws Exception {
        ReleaseAlbumFragment editor = openEditor();
        RecyclerView grid = editor.getView().findViewById(R.id.image_album_recycler);
        idleUntil(() -> grid.getAdapter() instanceof ModifyInfoAlbumAdapter && ((ModifyInfoAlbumAdapter) grid.getAdapter()).findPosById("3") >= 0
                && grid.findViewHolderForAdapterPosition(((ModifyInfoAlbumAdapter) grid.getAdapter()).findPosById("3")) != null);
        ModifyInfoAlbumAdapter album = (ModifyInfoAlbumAdapter) grid.getAdapter();
        grid.findViewHolderForAdapterPosition(album.findPosById("3")).itemView.performClick();
        BottomTipDialog menu = shown(editor.requireActivity(), BottomTipDialog.class);
        idleUntil(() -> ((RecyclerView) menu.getView().findViewById(R.id.recycler)).getChildCount() > 0);
        clickText(menu.getView(), "设为头像");
        // The adapter's avatar position must move to photo 3's position.
        idleUntil(() -> album.getAvatarPosition() == album.findPosById("3"));
        // On the server the user's avatar becomes photo 3's largeUrl.
        assertEquals(Store.text(serverResource("3"), "largeUrl"), Store.text(backend.store().users.get(ME), "avatar"));
    }

    /** The confirmation that the delete menu item asks for. */
    private static void shadowDialogConfirm(ReleaseAlbumFragment editor) throws InterruptedException {
        com.belnetec.common.base.dialogfragment.CommonDialogFragment confirm = shown(editor.requireActivity(), com.belnetec.common.base.dialogfragment.CommonDialogFragment.class);
        // The confirmation's button lives in the dialog's own window, so the text is searched in
        // that window's decor view.
        clickText(confirm.getDialog().getWindow().getDecorView(), "确定");
    }

    @Test
    public void photoAddedReorderedAndBurnFlagged() throws Exception {
        // The editor's view model is driven directly, standing in for the picker, drag and menu
        // that would call it.
        ResourceViewModel viewModel = openEditor().getViewModel();
        File photo = File.createTempFile("album", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        List<UploadWrapResult> uploads = new ArrayList<>();
        // observeForever needs no lifecycle owner; every emission is kept so the waits can look at
        // the latest value or at any earlier one.
        viewModel.uploadResultLiveData.observeForever(uploads::add);
        List<Integer> resourceStates = new ArrayList<>();
        viewModel.resourceLiveData.observeForever(result -> resourceStates.add(result.getUploadState()));
        List<Object> tags = new ArrayList<>();
        viewModel.dataWarpLiveData.observeForever(wrap -> tags.add(wrap.getTag()));

        // The picker hands back a local photo: ResourceManager adds it as the editor's menu 10 asks.
        viewModel.addUserResource(null, "new", true, false, 1, photo.getPath(), "photo", "normal");
        // Waits until the latest upload result has state 3, then reads the new resource id from
        // it.
        idleUntil(() -> !uploads.isEmpty() && uploads.get(uploads.size() - 1).getUploadState() == 3);
        String added = uploads.get(uploads.size() - 1).getResourceId();
        // The server appends the new photo at the end of the user's album.
        assertEquals(added, serverAlbum().get(serverAlbum().size() - 1));
        // Its largeUrl points at the backend's files path.
        assertTrue(Store.text(serverResource(added), "largeUrl").startsWith(backend.baseUrl() + "files/"));

        // A drag puts the new photo first: the whole album's ranks from 1.
        List<String> order = new ArrayList<>(serverAlbum());
        // Moves the new photo to the front and ranks the whole album from 1; for an album of 3, 5
        // and the new photo, the ranks are new 1, 3 2 and 5 3.
        order.remove(added);
        order.add(0, added);
        Map<String, Integer> ranks = new HashMap<>();
        for (int i = 0; i < order.size(); i++) {
            ranks.put(order.get(i), i + 1);
        }
        viewModel.sortUserResource(ranks);
        // Waits for the sort call's tag to appear in dataWarpLiveData before reading the server
        // and the cache.
        idleUntil(() -> tags.contains("api/changeUserPhotoSort"));
        assertEquals(order, serverAlbum());
        assertEquals(order, cachedAlbum());

        viewModel.modifyUserResourceBurnStatus("new", added, true, false);
        // Waits for an upload state of 0 from resourceLiveData, after which the server's
        // burnStatus for the photo must read 1.
        idleUntil(() -> resourceStates.contains(0));
        assertEquals(1, serverResource(added).get("burnStatus").getAsInt());
    }
}
