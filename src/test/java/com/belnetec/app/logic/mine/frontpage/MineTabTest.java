/*
 * Opens the Mine tab (main pager position 3) and checks its header against the backend's seed user
 * and the counts that the store's relations produce. The state sheet is driven by three helpers:
 * openStateSheet taps the state row and waits for the sheet, pick turns its wheel and confirms,
 * and shown looks for a dialog among the activity's fragments. serverUser reads the server's copy
 * of the user, which shows whether a chosen state was saved.
 */
package com.belnetec.app.logic.mine.frontpage;

import static com.belnetec.app.AppHost.text;
import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.serverUser;
import static com.belnetec.app.SignedInBackend.signIn;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.mine.ProfileSession;
import com.belnetec.app.logic.user.userstate.PickRecycleView;
import com.belnetec.app.logic.user.userstate.SetUserStateBottomDialogFragment;
import com.belnetec.app.logic.vip.activatevip.VipPromptActivateDialogFragment;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.db.DatabaseRule;
import com.belnetec.db.database.MyRoomDatabase;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.widget.TextView;

/**
 * The Mine tab of the main screen: the signed-in user's header, and the online state sheet
 * whose invisible state is a VIP privilege (SVIP for a man).
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirstWithHeartBeats();
    @Rule
    public final DatabaseRule database = new DatabaseRule(MyRoomDatabase.class);

    /**
     * Scans only the activity's top-level fragments until a resumed sheet appears; if several are
     * resumed, the last one in the list wins.
     */
    private static SetUserStateBottomDialogFragment openStateSheet(MineFragment mine) throws InterruptedException {
        mine.getView().findViewById(R.id.cl_online_state).performClick();
        SetUserStateBottomDialogFragment[] sheet = new SetUserStateBottomDialogFragment[1];
        idleUntil(() -> {
            for (Fragment f : mine.requireActivity().getSupportFragmentManager().getFragments()) {
                if (f instanceof SetUserStateBottomDialogFragment && f.isResumed()) {
                    sheet[0] = (SetUserStateBottomDialogFragment) f;
                }
            }
            return sheet[0] != null;
        });
        return sheet[0];
    }

    /** The wheel stops on the state at position; then the confirm button. */
    private static void pick(SetUserStateBottomDialogFragment sheet, int position) throws InterruptedException {
        PickRecycleView wheel = sheet.getView().findViewById(R.id.pic_recycler);
        // The confirm click waits until the wheel reads back the position; both uses here pass 0,
        // the invisible entry.
        wheel.setSelectedPosition(position);
        idleUntil(() -> wheel.getSelectedPosition() == position);
        sheet.getView().findViewById(R.id.btn_confirm).performClick();
    }

    /**
     * Unlike openStateSheet, this counts a dialog once it is in the manager, resumed or not, and
     * does not look in child managers.
     */
    private static boolean shown(Fragment page, Class<?> dialog) {
        for (Fragment f : page.requireActivity().getSupportFragmentManager().getFragments()) {
            if (dialog.isInstance(f)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void headerShowsTheUserAndInvisibleNeedsVip() throws Exception {
        signIn("10001");
        MineFragment mine = ProfileSession.mainTab(3, MineFragment.class);
        View page = mine.getView();
        // Only the nickname is awaited; the signature and state are read right after it without
        // waiting.
        idleUntil(() -> "林远".contentEquals(((TextView) page.findViewById(R.id.tv_nickname)).getText()));
        assertEquals("周末爱爬山", ((TextView) page.findViewById(R.id.tv_my_sign)).getText().toString());
        assertEquals("在线", ((TextView) page.findViewById(R.id.tv_user_state)).getText().toString());
        // The ID shown is the user's invite code, the one the share link carries.
        assertEquals("ID：" + serverUser("10001").get("inviteCode").getAsString(), text(page, R.id.tv_userId));

        // Not a VIP: picking invisible asks for VIP and saves nothing.
        SetUserStateBottomDialogFragment sheet = openStateSheet(mine);
        // The refused pick leaves the sheet open, so the same sheet is picked again further down.
        pick(sheet, 0);
        idleUntil(() -> shown(mine, VipPromptActivateDialogFragment.class));
        assertEquals(0, serverUser("10001").get("invisibilityState").getAsInt());

        // A man needs SVIP for it: then the server keeps it and the tab shows it once the sheet is gone.
        backend.store().grantVipForTest("10001", 2, 30);
        ApiManager.getSelfInfo().blockingFirst();
        Thread.sleep(1000);
        pick(sheet, 0);
        // Success shows as the sheet being removed; the server's invisibilityState then goes from
        // 0 to 1 and the label becomes 隐身.
        idleUntil(() -> !sheet.isAdded());
        assertEquals(1, serverUser("10001").get("invisibilityState").getAsInt());
        idleUntil(() -> "隐身".contentEquals(((TextView) page.findViewById(R.id.tv_user_state)).getText()));
    }

    @Test
    public void headerCountsWhomTheUserFollowsTheFansAndThePhotoLikes() throws Exception {
        // Seeded before signIn so the tab's first load sees them: 10001 follows 10002, 10002 and
        // 10004 follow 10001, and 10002 likes photo 1. That gives 2 fans, 1 follow and 1 photo
        // like, as asserted below.
        for (String[] r : new String[][]{{"follow", "10001", "10002"}, {"follow", "10002", "10001"},
                {"follow", "10004", "10001"}, {"likePhoto", "10002", "1"}}) {
            backend.store().relate(r[0], r[1], r[2]);
        }
        signIn("10001");
        MineFragment mine = ProfileSession.mainTab(3, MineFragment.class);
        View page = mine.getView();
        // Only the fans count is awaited; the other two are read as soon as it shows 2.
        idleUntil(() -> "2".equals(text(page, R.id.tv_like_me_num)));
        assertEquals("1", text(page, R.id.tv_i_like_num));
        assertEquals("1", text(page, R.id.tv_nice_num));
    }
}
