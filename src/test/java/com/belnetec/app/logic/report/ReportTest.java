/*
 * Opens ReportActivity for a target user the way the profile card's menu does, and submits three
 * times: with no reason, with a reason and remark but no picture, and with a picture. The first
 * two submits must each stop at a validation toast. The last one finishes the activity and stores
 * a report whose fields and uploaded image URL are read back from the backend store. The picture
 * arrives by calling the picture selector's result listener directly with a small temp file, as
 * the gallery would.
 */
package com.belnetec.app.logic.report;

import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.signIn;
import static com.belnetec.app.logic.mine.ProfileSession.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.db.DatabaseRule;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.server.Store;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Reporting a user as the menu of her profile card opens the report: no reason, then no
 * evidence refused; then the reason, a remark and a screenshot stored on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirstWithHeartBeats();
    @Rule
    public final DatabaseRule database = new DatabaseRule(MyRoomDatabase.class);

    @Test
    public void aUserReportedFromHerProfileMenu() throws Exception {
        signIn("10001");
        // As the menu of her profile card starts it (PersonalDetailInfoDialogFragment2, menu id 0).
        Bundle bundle = new Bundle();
        // This userId extra names the reported user and must come back as the report's toUserId.
        bundle.putString("userId", "10003");
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtras(bundle)).setup().get();

        // The first submit, with no reason chosen, must be refused.
        report.findViewById(R.id.tv_right).performClick();
        idleUntil(() -> "请选择举报原因".equals(ShadowToast.getTextOfLatestToast()));

        RecyclerView reasons = report.findViewById(R.id.report_reasons_recycler);
        // Reasons load asynchronously, so the list must have rows before a reason can be clicked
        // by its text.
        idleUntil(() -> reasons.getChildCount() > 0);
        clickText(reasons, "诈骗");
        ((EditText) report.findViewById(R.id.report_other_reason)).setText("要求转账");
        // A full second of wall-clock time passes between the submit taps, so a time-based
        // repeat-tap guard on the button does not swallow the second tap.
        Thread.sleep(1000);
        report.findViewById(R.id.tv_right).performClick();
        idleUntil(() -> "图片不能为空".equals(ShadowToast.getTextOfLatestToast()));

        // The evidence: the add tile opens the gallery, which hands back a screenshot.
        RecyclerView evidence = report.findViewById(R.id.pic_recycler);
        idleUntil(() -> evidence.getChildCount() > 0);
        // A moment later: the gallery ignores a tap within 600 ms of the last one (the clock starts near 0).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // While no picture is chosen, child 0 of the evidence list is the add tile.
        evidence.getChildAt(0).performClick();
        File shot = File.createTempFile("shot", ".png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        LocalMedia media = LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), shot.getPath());
        // The result listener is the one the selector holds after the add tile was tapped, so the
        // tap must come before this call.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        // More than one item means the picture now sits beside the add tile.
        idleUntil(() -> evidence.getAdapter().getItemCount() > 1);
        Thread.sleep(1000);
        report.findViewById(R.id.tv_right).performClick();
        idleUntil(report::isFinishing);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        // The first stored report is taken, so the store must hold no earlier report.
        JsonObject stored = backend.store().reports.get(0);
        assertEquals("10003", Store.text(stored, "toUserId"));
        assertEquals("诈骗", Store.text(stored, "reason"));
        assertEquals("要求转账", Store.text(stored, "remark"));
        // The image must be a URL under the backend's files path, which shows the screenshot was
        // uploaded rather than kept as a local path.
        assertTrue(stored.getAsJsonArray("images").get(0).getAsString().startsWith(backend.baseUrl() + "files/"));
    }
}
