package com.belnetec.app.logic.user.modify;

import static com.belnetec.app.AppHost.text;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.serverUser;
import static com.belnetec.app.SignedInBackend.signIn;
import static com.belnetec.app.logic.mine.ProfileSession.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.mine.AboutMeActivity;
import com.belnetec.app.logic.mine.ProfileSession;
import com.belnetec.app.logic.mine.frontpage.MineFragment;
import com.belnetec.app.logic.user.EditRemarkActivity;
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
 * Job 53, editing the profile from the Mine tab's avatar: the nickname (an empty one refused), and
 * the sign, which waits for the staff's audit while the editor shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirstWithHeartBeats();
    @Rule
    public final DatabaseRule database = new DatabaseRule(MyRoomDatabase.class);

    @Test
    public void nicknameAndSignEditedFromTheMineTab() throws Exception {
        signIn("10001");
        MineFragment mine = ProfileSession.mainTab(3, MineFragment.class);
        mine.getView().findViewById(R.id.iv_mine_avatar).performClick();
        ModifyInformationActivity modify = next(ModifyInformationActivity.class).get();
        View form = modify.findViewById(R.id.layout_basic_information);
        idleUntil(() -> "林远".equals(text(form, R.id.nickname)));

        form.findViewById(R.id.tv_nickname).performClick();
        EditRemarkActivity nickname = next(EditRemarkActivity.class).get();
        ((EditText) nickname.findViewById(R.id.edit)).setText("");
        nickname.findViewById(R.id.bt_save).performClick();
        idleUntil(() -> "昵称不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(nickname.isFinishing());
        Thread.sleep(1000);
        ((EditText) nickname.findViewById(R.id.edit)).setText("林远山");
        nickname.findViewById(R.id.bt_save).performClick();
        idleUntil(nickname::isFinishing);
        assertEquals("林远山", Store.text(serverUser("10001"), "nickName"));
        idleUntil(() -> "林远山".equals(text(form, R.id.nickname)));

        form.findViewById(R.id.tv_sign).performClick();
        AboutMeActivity sign = next(AboutMeActivity.class).get();
        assertEquals("周末爱爬山", text(sign.getWindow().getDecorView(), R.id.edit));
        ((EditText) sign.findViewById(R.id.edit)).setText("想去看海");
        sign.findViewById(R.id.bt_save).performClick();
        idleUntil(sign::isFinishing);
        ProfileSession.returnResult(modify, sign);
        idleUntil(() -> "想去看海".equals(text(form, R.id.tv_sign)));
        // Under audit: the published sign stays until the staff pass it.
        assertEquals("周末爱爬山", Store.text(serverUser("10001"), "sign"));
    }
}
