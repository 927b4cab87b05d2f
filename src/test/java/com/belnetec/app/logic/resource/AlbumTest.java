package com.belnetec.app.logic.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.belnetec.app.SignedInBackend;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.db.DatabaseRule;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.server.Store;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The album as the album editor (ReleaseAlbumFragment) runs it through its ResourceViewModel: a
 * picked photo uploaded and added, the album reordered by a drag, a photo burn-flagged, then
 * deleted; each change read back from the server and the local cache.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AlbumTest {

    private static final String ME = "10002";

    private final SignedInBackend signedIn = new SignedInBackend(ME);
    @Rule
    public final RuleChain rules = RuleChain.outerRule(new DatabaseRule(MyRoomDatabase.class)).around(signedIn);

    /** The server's album of the user, in its order. */
    private List<String> serverAlbum() {
        List<String> ids = new ArrayList<>();
        synchronized (signedIn.backend.store()) {
            for (JsonObject res : signedIn.backend.store().resources) {
                if (ME.equals(Store.text(res, "userId"))) {
                    ids.add(Store.text(res, "resId"));
                }
            }
        }
        return ids;
    }

    private JsonObject serverResource(String resId) {
        synchronized (signedIn.backend.store()) {
            for (JsonObject res : signedIn.backend.store().resources) {
                if (resId.equals(Store.text(res, "resId"))) {
                    return res;
                }
            }
        }
        return null;
    }

    private List<String> cachedAlbum() {
        List<String> ids = new ArrayList<>();
        for (UserResource res : MyRoomDatabase.getInstance(signedIn.app).getUserResourceDao().getUserResourceList(ME)) {
            ids.add(String.valueOf(res.getResId()));
        }
        return ids;
    }

    @Test
    public void photoAddedReorderedBurnFlaggedAndDeleted() throws Exception {
        ResourceViewModel viewModel = new ResourceViewModel(signedIn.app);
        File photo = File.createTempFile("album", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        List<UploadWrapResult> uploads = new ArrayList<>();
        viewModel.uploadResultLiveData.observeForever(result -> uploads.add(result));
        List<Object> tags = new ArrayList<>();
        viewModel.dataWarpLiveData.observeForever(wrap -> tags.add(((DataWrap<?>) wrap).getTag()));
        List<Integer> resourceStates = new ArrayList<>();
        viewModel.resourceLiveData.observeForever(result -> resourceStates.add(result.getUploadState()));

        // The picker hands back a local photo: ResourceManager adds it as ReleaseAlbumFragment's menu 10 asks.
        viewModel.addUserResource(null, "new", true, false, 1, photo.getPath(), "photo", "normal");
        SignedInBackend.idleUntil(() -> !uploads.isEmpty() && uploads.get(uploads.size() - 1).getUploadState() == 3);
        String added = uploads.get(uploads.size() - 1).getResourceId();
        assertEquals(List.of("3", "4", added), serverAlbum());
        assertTrue(Store.text(serverResource(added), "largeUrl").startsWith(signedIn.backend.baseUrl() + "files/"));

        // A drag puts the new photo first: the whole album's ranks from 1.
        Map<String, Integer> ranks = new HashMap<>();
        ranks.put(added, 1);
        ranks.put("3", 2);
        ranks.put("4", 3);
        viewModel.sortUserResource(ranks);
        SignedInBackend.idleUntil(() -> tags.contains("api/changeUserPhotoSort"));
        assertEquals(List.of(added, "3", "4"), serverAlbum());
        assertEquals(List.of(added, "3", "4"), cachedAlbum());

        viewModel.modifyUserResourceBurnStatus("new", added, true, false);
        SignedInBackend.idleUntil(() -> resourceStates.contains(0));
        assertEquals(1, serverResource(added).get("burnStatus").getAsInt());

        viewModel.delUserResource("new", added, 1);
        SignedInBackend.idleUntil(() -> resourceStates.contains(3));
        assertEquals(List.of("3", "4"), serverAlbum());
        assertEquals(List.of("3", "4"), cachedAlbum());
        assertNotNull(serverResource("3"));
    }
}
