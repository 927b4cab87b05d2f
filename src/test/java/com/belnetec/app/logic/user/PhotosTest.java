package com.belnetec.app.logic.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnetec.app.logic.main.home.HomeSession;
import com.belnetec.app.logic.user.viewmodel.NiceViewModel;
import com.belnetec.baselibrary.entity.EvalLabel;
import com.belnetec.baselibrary.entity.ILikeAlbum;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.UserResourceManager;
import com.belnetec.db.DatabaseRule;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.source.UserResource;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 23, photo likes as NiceFragment lists them and impressions as ImpressionDialogFragment
 * gives and reads them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PhotosTest {

    private final HomeSession session = new HomeSession("10001");
    @Rule
    public final RuleChain rules = RuleChain.outerRule(new DatabaseRule(MyRoomDatabase.class)).around(session);

    private UserResource photo(String userId, int resId) {
        for (UserResource res : ApiManager.getUserDetails(userId, false).blockingFirst().getData().getUser().getUserResourceList()) {
            if (res.getResId() == resId) {
                return res;
            }
        }
        throw new AssertionError("no photo " + resId);
    }

    @Test
    public void aLikedPhotoShowsInBothLikeListsAndImpressionsReadBack() throws Exception {
        assertTrue(UserResourceManager.likeUserResource("3").blockingFirst().isSuccessful());
        assertEquals(1, photo("10002", 3).getLikePhotoStatus());

        session.signIn("10002");
        NiceViewModel nice = new NiceViewModel(session.app);
        nice.getIBeLikesAlbum(1, 20);
        HomeSession.idleUntil(() -> nice.dataWarpLiveData.getValue() != null);
        assertEquals("api/getUserBeLikePhotoList", nice.dataWarpLiveData.getValue().getTag());
        List<ILikeAlbum> liked = ((PageData<ILikeAlbum>) nice.dataWarpLiveData.getValue().getData()).getList();
        assertEquals(1, liked.size());
        assertEquals("林远", liked.get(0).getUserInfoData().getUser().getNickName());
        assertTrue(liked.get(0).getImgUrl().endsWith("files/p3.png"));

        assertTrue(ApiManager.evalLabel("10001", "1", "3").blockingFirst().isSuccessful());
        List<Integer> given = new ArrayList<>();
        for (EvalLabel label : ApiManager.getEvalLabels("10001").blockingFirst().getData()) {
            given.add(label.getEvalStatus() > 0 ? label.getTagId() : 0);
        }
        assertEquals(List.of(1, 0, 3, 0, 0), given);
    }
}
