/*
 * Shows the recommendation dialog with the list the server gives user 10001, unticks the first
 * entry, confirms, and then checks the backend's follow relations. The list is fetched
 * synchronously with blockingFirst and given to the dialog before it is shown, so the rows and the
 * store checks use the same users. Only the shared backend is used here; no database rule is
 * applied.
 */
package com.belnetec.app.logic.certification.certificationcenter;

import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.im.message.ImSession;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.db.entity.user.UserInfoData;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The recommended users followed at once from their dialog, the ones unticked left out. */
@RunWith(RobolectricTestRunner.class)
public class SystemRecommendFocusTest {

    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirst();

    @Test
    public void theTickedRecommendedUsersAreFollowedAtOnce() {
        ImSession.signIn("10001");
        // the list the dialog shows, as the start fetches it
        List<UserInfoData> recommended = ApiManager.getRecommendLikeUserList(false).blockingFirst().getData();
        // At least two users are needed: one to untick and at least one that must end up followed.
        assertTrue(recommended.size() > 1);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SystemRecommendFocusDialogFragment dialog = new SystemRecommendFocusDialogFragment();
        dialog.setAppAccountList(recommended);
        // The dialog needs a resumed host activity to show in; the AppCompatActivity here is built
        // only for that.
        dialog.show(host.getSupportFragmentManager());
        idleUntil(() -> dialog.getView() != null);
        RecyclerView list = dialog.getView().findViewById(R.id.recycler);
        // The rows are bound after layout, so the test waits until every user has a child view
        // before clicking the first one.
        idleUntil(() -> list.getChildCount() == recommended.size());
        // all start ticked; the first is unticked
        list.getChildAt(0).performClick();
        dialog.getView().findViewById(R.id.cb_focus).performClick();
        // The dialog going away marks the confirm as handled; the follow checks run only after
        // that.
        idleUntil(() -> dialog.getDialog() == null);

        String self = "10001";
        // related reads the store's follow edge from the first argument to the second; the
        // unticked user must have none.
        assertFalse(backend.store().related("follow", self, recommended.get(0).getUserId()));
        for (UserInfoData user : recommended.subList(1, recommended.size())) {
            assertTrue(backend.store().related("follow", self, user.getUserId()));
        }
    }
}
