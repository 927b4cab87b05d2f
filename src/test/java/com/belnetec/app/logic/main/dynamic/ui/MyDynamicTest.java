/*
 * Signs in user 10001, reaches MyDynamicActivity through the Mine tab's commonly used list and
 * checks its single post, then deletes that post through the row's menu and a confirmation dialog.
 * Robolectric records the intent MainActivity starts rather than launching it, so the test builds
 * the next activity from that intent itself. The helpers menu and itemWith search the activity's
 * fragments and the list's rows. The test ends by checking the list, the latest toast and the
 * backend's stored posts.
 */
package com.belnetec.app.logic.main.dynamic.ui;

import static com.belnetec.app.AppHost.withText;
import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.settle;
import static com.belnetec.app.SignedInBackend.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.dialog.BottomTipDialog;
import com.belnetec.app.logic.main.MainActivity;
import com.belnetec.baselibrary.entity.DialogItem;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.db.DatabaseRule;
import com.belnetec.db.database.MyRoomDatabase;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The Mine tab's "我发布的" opens MyDynamicActivity with the user's own posts; deleting one through its
 * menu removes it from the server and from the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MyDynamicTest {

    /**
     * A class rule, so one backend serves every test of the class, while the database rule below
     * is applied around each test method.
     */
    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirst();
    @Rule
    public final DatabaseRule database = new DatabaseRule(MyRoomDatabase.class);

    @Test
    public void myPostsAreListedAndOneIsDeleted() throws Exception {
        signIn("10001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tabLayout)).getTabAt(3).view.performClick();
        RecyclerView commonlyUsed = main.findViewById(R.id.commonly_used_recycler);
        // The list fills asynchronously, so the test waits until it is shown and a row carries the
        // text before clicking that row.
        idleUntil(() -> commonlyUsed.isShown() && withText(commonlyUsed, "我发布的") != null);
        itemWith(commonlyUsed, "我发布的").performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();

        MyDynamicActivity mine = Robolectric.buildActivity(MyDynamicActivity.class, intent).setup().get();
        RecyclerView list = mine.findViewById(R.id.recycler);
        // Waits for exactly one row with its text view bound, because the signed-in user has one
        // post.
        idleUntil(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.tv_dynamic_text) != null);
        assertEquals("周末去爬了北高峰", ((TextView) list.getChildAt(0).findViewById(R.id.tv_dynamic_text)).getText().toString());

        list.getChildAt(0).findViewById(R.id.iv_more).performClick();
        // The menu fragment is added asynchronously, so the wait checks in turn that it exists,
        // has a view and has rows in its list; the lookups below then cannot hit null.
        idleUntil(() -> menu(mine) != null && menu(mine).getView() != null
                && ((RecyclerView) menu(mine).getView().findViewById(R.id.recycler)).getChildCount() > 0);
        RecyclerView items = menu(mine).getView().findViewById(R.id.recycler);
        BaseQuickAdapter<DialogItem, ?> menuItems = (BaseQuickAdapter<DialogItem, ?>) items.getAdapter();
        // Each visible row is mapped to its adapter position, so the item's id picks the row, not
        // its place. Every row whose DialogItem id is 7 is clicked.
        for (int i = 0; i < items.getChildCount(); i++) {
            if (menuItems.getItem(items.getChildAdapterPosition(items.getChildAt(i))).getId() == 7) {
                items.getChildAt(i).performClick();
            }
        }
        // It asks first: "删除动态" 确定.
        settle();
        // If no fragment shows "删除动态", confirm stays null and the click below fails the test with
        // a NullPointerException.
        View confirm = null;
        for (Fragment fragment : mine.getSupportFragmentManager().getFragments()) {
            if (fragment.getView() != null && withText(fragment.getView(), "删除动态") != null) {
                confirm = withText(fragment.getView(), "确定");
            }
        }
        confirm.performClick();

        // The toast and store checks run only after the row has left the list.
        idleUntil(() -> withText(list, "周末去爬了北高峰") == null);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        for (JsonObject post : backend.store().dynamics) {
            // The deleted post had id "2"; no stored post may keep that id.
            assertNotEquals("2", post.get("id").getAsString());
        }
    }

    /**
     * Searches only the activity's top-level fragments and returns the first BottomTipDialog, or
     * null while none is added.
     */
    private static BottomTipDialog menu(MyDynamicActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BottomTipDialog) {
                return (BottomTipDialog) fragment;
            }
        }
        return null;
    }

    /** The row of a list that shows the text. */
    private static View itemWith(RecyclerView list, String text) {
        // Only rows that are laid out are searched.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        // Throws instead of returning null, so a missing row fails with the text it lacked.
        throw new AssertionError("no row shows " + text);
    }
}
