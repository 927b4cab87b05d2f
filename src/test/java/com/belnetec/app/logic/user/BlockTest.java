/*
 * A Robolectric test that follows a block from the profile menu to the blacklist. Signed in as
 * 10001, it opens a user's profile from a same-city card and picks the menu item with id 1. After
 * confirming, it polls the server until the block relation exists. It then opens BlackListActivity
 * and expects exactly that user in the list. Tapping the row's button must remove the relation on
 * the server and empty the list.
 */
package com.belnetec.app.logic.user;

import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.related;
import static com.belnetec.app.SignedInBackend.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.dialog.BottomTipDialog;
import com.belnetec.app.logic.main.MainActivity;
import com.belnetec.app.logic.main.home.HomeScreens;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.chad.library.adapter4.BaseQuickAdapter;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Block and the blacklist: the profile menu's block, confirmed, blocks her on the server;
 * the blacklist (BlackListActivity, as the settings open it) lists her until she is unblocked there.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockTest {

    /**
     * A class rule: the backend starts before the test and stays up for the whole class.
     */
    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirst();
    /**
     * HomeScreens is also an instance rule, applied around the test method.
     */
    @Rule
    public final HomeScreens screens = new HomeScreens();

    /**
     * Asks the server whether 10001 has a block relation to 10002.
     */
    private static boolean blocked() {
        return related("block", "10001", "10002");
    }

    @Test
    public void aUserBlockedFromHerProfileIsListedUntilUnblocked() throws Exception {
        signIn("10001");
        MainActivity main = HomeScreens.sameCity(2);
        View profile = HomeScreens.openProfile(main, "苏晴");
        // The more icon opens the BottomTipDialog menu used below.
        profile.findViewById(R.id.iv_information_more).performClick();
        RecyclerView menu = HomeScreens.awaitShown(main, BottomTipDialog.class).getView().findViewById(R.id.recycler);
        // Rows must be laid out before view holders can be looked up by position.
        idleUntil(() -> menu.getChildCount() > 0);
        BaseQuickAdapter<DialogItem, ?> items = (BaseQuickAdapter<DialogItem, ?>) menu.getAdapter();
        // Clicks the item whose id is 1 rather than a fixed position, so a reordered menu still
        // hits block; findViewHolderForAdapterPosition returns a holder only for a laid-out row.
        for (int i = 0; i < items.getItemCount(); i++) {
            if (items.getItem(i).getId() == 1) {
                menu.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        // clickText returns true only when it found the confirm text and clicked it.
        assertTrue(HomeScreens.clickText(HomeScreens.awaitShown(main, CommonDialogFragment.class).getView(), "确定"));
        idleUntil(BlockTest::blocked);
        // MainActivity is finished before the blacklist is opened on its own.
        main.finish();

        BlackListActivity blacklist = Robolectric.buildActivity(BlackListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BlackListActivity.class)).setup().get();
        RecyclerView rows = blacklist.findViewById(R.id.recycler);
        idleUntil(() -> !HomeScreens.texts(rows, R.id.tv_nickname).isEmpty());
        assertEquals(List.of("苏晴"), HomeScreens.texts(rows, R.id.tv_nickname));
        // tv_submit on the only row unblocks her.
        rows.getChildAt(0).findViewById(R.id.tv_submit).performClick();
        // Both the server relation and the on-screen list must clear.
        idleUntil(() -> !blocked() && HomeScreens.texts(rows, R.id.tv_nickname).isEmpty());
    }
}
