/*
 * Robolectric tests of ModifyInformationActivity, reached from the Mine tab's avatar, against a
 * backend with heartbeats and a fresh Room database for each test. The first test edits the
 * nickname in EditRemarkActivity, where an empty one is refused with a toast and a new one reaches
 * the server. It then edits the sign in AboutMeActivity, whose result is handed back to the editor
 * by hand. The city tests tap the city row until the picker appears, submit it, and check the
 * server's rsdCity. The last test clears user 10003's city first.
 */
package com.belnetec.app.logic.user.modify;

import static com.belnetec.app.AppHost.text;
import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.SignedInBackend.idleFor;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.serverUser;
import static com.belnetec.app.SignedInBackend.signIn;
import static com.belnetec.app.logic.mine.ProfileSession.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.mine.AboutMeActivity;
import com.belnetec.app.logic.mine.ProfileSession;
import com.belnetec.app.logic.mine.frontpage.MineFragment;
import com.belnetec.app.logic.user.EditRemarkActivity;
import com.belnetec.app.widget.FilterPickerDialogFragment;
import com.belnetec.db.DatabaseRule;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.server.Store;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Editing the profile from the Mine tab's avatar: the nickname (an empty one refused), and
 * the sign, which waits for the staff's audit while the editor shows it; the city picker, which
 * opens on the user's city.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    /**
     * A class rule: the backend starts before the tests and stays up for the whole class.
     */
    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirstWithHeartBeats();
    /**
     * Each test gets its own MyRoomDatabase.
     */
    @Rule
    public final DatabaseRule database = new DatabaseRule(MyRoomDatabase.class);

    /** The editor, opened from the Mine tab's avatar. */
    private static ModifyInformationActivity editor() throws Exception {
        // Every call signs in as 10001, so the tests that use it all start as that user.
        signIn("10001");
        MineFragment mine = ProfileSession.mainTab(3, MineFragment.class);
        mine.getView().findViewById(R.id.iv_mine_avatar).performClick();
        return next(ModifyInformationActivity.class).get();
    }

    @Test
    public void nicknameAndSignEditedFromTheMineTab() throws Exception {
        ModifyInformationActivity modify = editor();
        View form = modify.findViewById(R.id.layout_basic_information);
        // The form fills in after load; fields are used only once the nickname has arrived.
        idleUntil(() -> "林远".equals(text(form, R.id.nickname)));

        form.findViewById(R.id.tv_nickname).performClick();
        EditRemarkActivity nickname = next(EditRemarkActivity.class).get();
        ((EditText) nickname.findViewById(R.id.edit)).setText("");
        nickname.findViewById(R.id.bt_save).performClick();
        // An empty nickname is refused with this toast, and the editor stays open.
        idleUntil(() -> "昵称不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(nickname.isFinishing());
        Thread.sleep(1000);
        ((EditText) nickname.findViewById(R.id.edit)).setText("林远山");
        nickname.findViewById(R.id.bt_save).performClick();
        idleUntil(nickname::isFinishing);
        // The nickname is read from the server, so the save reached it before the editor closed.
        assertEquals("林远山", Store.text(serverUser("10001"), "nickName"));
        // The form then refreshes to the new name.
        idleUntil(() -> "林远山".equals(text(form, R.id.nickname)));

        form.findViewById(R.id.tv_sign).performClick();
        AboutMeActivity sign = next(AboutMeActivity.class).get();
        // The sign editor opens on the current published sign.
        assertEquals("周末爱爬山", text(sign.getWindow().getDecorView(), R.id.edit));
        ((EditText) sign.findViewById(R.id.edit)).setText("想去看海");
        sign.findViewById(R.id.bt_save).performClick();
        idleUntil(sign::isFinishing);
        // The sign editor's result is delivered to the editor here, which is what updates tv_sign.
        ProfileSession.returnResult(modify, sign);
        idleUntil(() -> "想去看海".equals(text(form, R.id.tv_sign)));
        // Under audit: the published sign stays until the staff pass it.
        assertEquals("周末爱爬山", Store.text(serverUser("10001"), "sign"));
    }

    /** The picker preselects the user's 杭州 (the city table's 杭州市), so confirming it keeps the city. */
    @Test
    public void cityPickerOpensOnTheUsersCity() throws Exception {
        ModifyInformationActivity modify = editor();
        View form = modify.findViewById(R.id.layout_basic_information);
        // The form shows the short name; the server stores the table's full name.
        idleUntil(() -> "杭州".equals(text(form, R.id.blank_resident_city)));
        // The picker opens once the city table has loaded; until then a tap shows nothing.
        idleUntil(() -> {
            // Each poll taps again, because a tap before the table loads shows nothing; polling
            // stops at the first check that finds the picker.
            form.findViewById(R.id.tv_resident_city).performClick();
            return modify.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FilterPickerDialogFragment);
        });
        // Submitting without changing the selection must keep the preselected city.
        ProfileSession.shown(modify, FilterPickerDialogFragment.class).requireView().findViewById(R.id.btnSubmit).performClick();
        // The server receives the table's 杭州市, not the short 杭州 shown on the form.
        idleUntil(() -> "杭州市".equals(Store.text(serverUser("10001"), "rsdCity")));
    }

    /** A user without a city picks one: her other fields filled, no picker opens after it. */
    @Test
    public void aPickedCityClosesThePicker() throws Exception {
        // The store is changed while its monitor is held, so the edit does not interleave with
        // other code that locks the same store.
        synchronized (backend.store()) {
            // An empty rsdCity gives 10003 no city before she signs in.
            backend.store().users.get("10003").addProperty("rsdCity", "");
        }
        signIn("10003");
        MineFragment mine = ProfileSession.mainTab(3, MineFragment.class);
        mine.getView().findViewById(R.id.iv_mine_avatar).performClick();
        ModifyInformationActivity modify = next(ModifyInformationActivity.class).get();
        View form = modify.findViewById(R.id.layout_basic_information);
        // Waits for her nickname, meaning the form has loaded her fields.
        idleUntil(() -> "白露".equals(text(form, R.id.nickname)));
        idleUntil(() -> {
            form.findViewById(R.id.tv_resident_city).performClick();
            return modify.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FilterPickerDialogFragment);
        });
        ProfileSession.shown(modify, FilterPickerDialogFragment.class).requireView().findViewById(R.id.btnSubmit).performClick();
        // Any non-empty city counts, since the picker's default choice is not asserted.
        idleUntil(() -> !Store.text(serverUser("10003"), "rsdCity").isEmpty());
        // One more second of idling lets any picker reopened after the save appear before the
        // check.
        idleFor(1000);
        assertTrue(modify.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof FilterPickerDialogFragment));
    }
}
