/*
 * Adds a WeChat id for user 10002 through the Mine tab's profile editor. Each screen is reached by
 * a click and picked up from the started activities with next. The edit screen refuses an empty id
 * with a toast and stays open; after a valid save it finishes, and returnResult passes its result
 * back to the editor. The editor is then expected to show the new id in its WeChat field.
 */
package com.belnetec.app.logic.im.chatinput.panel.wechat;

import static com.belnetec.app.AppHost.text;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.signIn;
import static com.belnetec.app.logic.mine.ProfileSession.next;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.mine.ProfileSession;
import com.belnetec.app.logic.mine.frontpage.MineFragment;
import com.belnetec.app.logic.user.modify.ModifyInformationActivity;
import com.belnetec.db.DatabaseRule;
import com.belnetec.db.database.MyRoomDatabase;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * My WeChat id as a certified woman adds it from her profile editor: an empty id refused,
 * then the id saved and shown in the editor once the WeChat list is read again.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatIdTest {

    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirstWithHeartBeats();
    @Rule
    public final DatabaseRule database = new DatabaseRule(MyRoomDatabase.class);

    @Test
    public void anIdAddedFromTheProfileEditor() throws Exception {
        signIn("10002");
        MineFragment mine = ProfileSession.mainTab(3, MineFragment.class);
        mine.getView().findViewById(R.id.iv_mine_avatar).performClick();
        ModifyInformationActivity modify = next(ModifyInformationActivity.class).get();
        View form = modify.findViewById(R.id.layout_basic_information);
        // Waiting for the expected nickname shows that the editor has loaded the profile before
        // its WeChat row is used.
        idleUntil(() -> "苏晴".equals(text(form, R.id.nickname)));

        form.findViewById(R.id.tv_wechat).performClick();
        EditWeChatIDActivity edit = next(EditWeChatIDActivity.class).get();
        edit.findViewById(R.id.bt_save).performClick();
        idleUntil(() -> "请输入微信号".equals(ShadowToast.getTextOfLatestToast()));
        // The refused save must leave the edit screen open.
        assertFalse(edit.isFinishing());

        Thread.sleep(1000);
        ((EditText) edit.findViewById(R.id.edit_wx)).setText("suqing_25");
        edit.findViewById(R.id.bt_save).performClick();
        idleUntil(edit::isFinishing);
        // The edit screen's result is handed back to the editor before the editor's WeChat field
        // is checked.
        ProfileSession.returnResult(modify, edit);
        idleUntil(() -> "suqing_25".equals(text(form, R.id.blank_wechat)));
    }
}
