/*
 * Adds and then edits a quick phrase through AddShortcutPhraseActivity and its
 * CommonShortcutsDialogFragment. The right title-bar button opens the dialog for a new phrase, and
 * a tap on a row opens it for that row. The save helper waits for the dialog's view, fills the
 * edit box by child position, presses save, and waits for the dialog to close. The shown helper
 * reads the texts of the list's attached rows, which the test polls until they equal the expected
 * list.
 */
package com.belnetec.app.logic.im.chatinput.panel.shortcut;

import static com.belnetec.app.SignedInBackend.idleUntil;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.im.message.ImSession;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The quick phrases, added and edited on their screen. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutPhraseTest {

    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirst();

    /** Types the text into the open phrase dialog and saves it. */
    private static void save(AddShortcutPhraseActivity screen, String text) {
        // Both checks are needed because the fragment is added before its view is created.
        idleUntil(() -> dialog(screen) != null && dialog(screen).getView() != null);
        ViewGroup root = (ViewGroup) dialog(screen).getView();
        ((EditText) root.getChildAt(1)).setText(text);
        // The layout is read by position: the edit box is the root's second child, and the button
        // row is its third. The label check fails early if the save button is not second in that
        // row.
        ViewGroup buttons = (ViewGroup) root.getChildAt(2);
        assertEquals("保存", ((TextView) buttons.getChildAt(1)).getText().toString());
        buttons.getChildAt(1).performClick();
        idleUntil(() -> dialog(screen) == null);
    }

    /**
     * Returns the first phrase dialog in the manager, or null once it has been removed after
     * saving.
     */
    private static DialogFragment dialog(AddShortcutPhraseActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CommonShortcutsDialogFragment) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    private static List<String> shown(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // getChildCount counts only the attached rows, not the adapter's items. This is enough for
        // the one-row lists checked here.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_shortcut_phrase)).getText().toString());
        }
        return texts;
    }

    @Test
    public void aPhraseIsAddedAndEditedOnItsScreen() {
        ImSession.signIn("10001");
        AddShortcutPhraseActivity screen = Robolectric.buildActivity(AddShortcutPhraseActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        screen.findViewById(R.id.tv_right).performClick();
        save(screen, "早上好");
        idleUntil(() -> shown(list).equals(List.of("早上好")));

        // Tapping the row reopens the dialog for that phrase. Afterwards the list must hold only
        // the edited text, not the old text beside it.
        list.getChildAt(0).performClick();
        save(screen, "早");
        idleUntil(() -> shown(list).equals(List.of("早")));
    }
}
