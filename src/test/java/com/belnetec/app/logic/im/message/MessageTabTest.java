/*
 * Tests the main screen's Message tab against a backend that sends heart-beats, signing seed users
 * in through ImSession so that one test can send as one user and check the result as another. The
 * helpers messageTab and row poll with idleUntil until the tab fragment or the matching list row
 * exists, and MessageSettingTest reuses messageTab. Each test drives the views, waits for the
 * asynchronous result, then checks the screen and, where it matters, the user record the server
 * stored.
 */
package com.belnetec.app.logic.im.message;

import static com.belnetec.app.AppHost.clickable;
import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.SignedInBackend.idleFor;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static com.belnetec.app.SignedInBackend.serverUser;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.im.message.ImSession;
import com.belnetec.app.logic.main.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen's Message tab: conversations and unread counts. */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    /**
     * The heart-beat variant is needed because the last test waits for a beat to mark a user
     * online.
     */
    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirstWithHeartBeats();

    /** The main screen on its Message tab. */
    static MessageKFragment messageTab(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.main_tabLayout)).getTabAt(2).select();
        // The fragment can be found before its view is created, so the wait also needs a non-null
        // view before the tab is returned.
        idleUntil(() -> tab(main) != null && tab(main).getView() != null);
        return tab(main);
    }

    /**
     * Returns the first MessageKFragment among main's fragments, or null while it is not yet
     * added, which makes idleUntil keep polling.
     */
    private static MessageKFragment tab(MainActivity main) {
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof MessageKFragment) {
                return (MessageKFragment) page;
            }
        }
        return null;
    }

    /** The row of the conversation with the user named, once the list shows it. */
    static View row(MessageKFragment tab, String nickName) {
        // Only the children the list has laid out are searched, so a row outside them is never
        // found and the wait goes on.
        RecyclerView list = tab.getView().findViewById(R.id.recycler);
        // The lambda can only capture effectively final locals, so the match travels out through
        // this one-slot array.
        View[] found = new View[1];
        idleUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.nickname);
                if (name != null && nickName.equals(name.getText().toString())) {
                    // For example, if the second child's nickname text equals nickName, found[0]
                    // holds that child and returning true ends the wait.
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    @Test
    public void aMessageShowsInTheReceiversListWithItsUnreadCountUntilTheChatIsOpened() {
        // The sender gets VIP before the chat, because the unlock dialog below is passed through
        // its privilege-free view.
        backend.store().grantVipForTest("10001", 2, 30);
        ImSession.signIn("10001");
        ChatActivity chat = ChatTest.openChat("10002");
        ChatTest.type(chat, "你好");
        ChatTest.unlockDialog(chat).findViewById(R.id.cl_vip_privilege_free_view).performClick();
        // The wait for status 2 on the newest item comes before finish and the switch of user
        // below.
        idleUntil(() -> ChatTest.messages(chat).getItemCount() > 0 && ChatTest.messages(chat).getItem(0).getStatus() == 2);
        chat.finish();

        // signIn logs the current IM session out first, so this IM session belongs to the receiver
        // alone.
        ImSession.signIn("10002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MessageKFragment tab = messageTab(main);
        View row = row(tab, "林远");
        assertEquals("你好", ((TextView) row.findViewById(R.id.tv_summary)).getText().toString());
        // The badge reads 1 because exactly one message was sent.
        assertEquals("1", ((TextView) row.findViewById(R.id.badgeView)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.badgeView).getVisibility());

        // opening the chat reads it (the row's own view under its swipe menu)
        clickable(row.findViewById(R.id.nickname)).performClick();
        // next checks that the click started ChatActivity and builds it from that intent.
        ChatActivity read = ImSession.next(main, ChatActivity.class);
        idleUntil(() -> ChatTest.messages(read).getItemCount() > 0);
        // The row is looked up again instead of reusing row, because the list may rebind or
        // replace that view.
        idleUntil(() -> row(tab, "林远").findViewById(R.id.badgeView).getVisibility() != View.VISIBLE);
    }

    /** She greets the recommended men at once from the tab's button, spending today's greeting. */
    @Test
    public void recommendedUsersAreGreetedFromTheTabOnceADay() {
        ImSession.signIn("10002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MessageKFragment tab = messageTab(main);
        View button = tab.getView().findViewById(R.id.rl_say_hello_with_one_click);
        idleUntil(() -> button.getVisibility() == View.VISIBLE);
        // Before greeting, the tab shows one greeting left for today.
        assertEquals("1", ((TextView) tab.getView().findViewById(R.id.tv_times)).getText().toString());
        button.performClick();
        // The dialog is shown asynchronously, so it is first awaited by its tag and then awaited
        // again until its view exists.
        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("MaleRecommendationDialogFragment") != null);
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("MaleRecommendationDialogFragment");
        idleUntil(() -> dialog.getView() != null);
        RecyclerView men = dialog.getView().findViewById(R.id.recycler);
        idleUntil(() -> men.getChildCount() > 0);
        TextView next = dialog.getView().findViewById(R.id.bt_one_click_say_hello);
        // The first tap only turns the button's label to 确定, and the second tap sends the
        // greeting.
        next.performClick();
        idleUntil(() -> "确定".contentEquals(next.getText()));
        ((EditText) dialog.getView().findViewById(R.id.et_reply_content)).setText("你好，认识一下");
        // The pause keeps the button's one-tap-a-second throttle from dropping the second tap.
        ImSession.pause();
        next.performClick();
        // getDialog returns null once the DialogFragment has been dismissed.
        idleUntil(() -> dialog.getDialog() == null);
        idleUntil(() -> "0".equals(((TextView) tab.getView().findViewById(R.id.tv_times)).getText().toString()));
        // The spent greeting is checked on the server as well as in the tab's text.
        assertEquals(0, serverUser("10002").get("onekeyGreetNum").getAsInt());

        // the greeted man finds it in his chat with her
        ImSession.signIn("10001");
        ChatActivity chat = ChatTest.openChat("10002");
        idleUntil(() -> ChatTest.messages(chat).getItemCount() > 0);
        // Item 0 is the newest message, which is the greeting.
        assertEquals("你好，认识一下", ChatTest.messages(chat).getItem(0).getTextContent());
    }

    /** The tab's customer-service entry opens the chat with the service account, which gets what is sent. */
    @Test
    public void theCustomerServiceEntryOpensAChatWithTheServiceAccount() {
        ImSession.signIn("10001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MessageKFragment tab = messageTab(main);
        TextView name = tab.getView().findViewById(R.id.tv_official_customer_service);
        // The entry's name is filled in asynchronously, so the click waits until it is loaded.
        idleUntil(() -> name.getText().length() > 0);
        ImSession.pause();
        tab.getView().findViewById(R.id.customer_service_layer).performClick();
        ChatActivity chat = ImSession.next(main, ChatActivity.class);
        // no unlock for the service account
        ChatTest.type(chat, "你好，我要咨询");
        idleUntil(() -> ChatTest.messages(chat).getItemCount() > 0 && ChatTest.messages(chat).getItem(0).getStatus() == 2);
        // The service account's id is read from the chat's targetId extra rather than fixed in the
        // test.
        String service = chat.getIntent().getStringExtra("targetId");
        assertEquals(4, serverUser(service).get("userType").getAsInt());

        // Signing in as the service account shows whether the message reached it.
        ImSession.signIn(service);
        ChatActivity kf = ChatTest.openChat("10001");
        idleUntil(() -> ChatTest.messages(kf).getItemCount() > 0);
        assertEquals("你好，我要咨询", ChatTest.messages(kf).getItem(0).getTextContent());
    }

    /** The websocket's heart-beat: while she is signed in she beats, and his list shows her online. */
    @Test
    public void aSignedInUserBeatsAndShowsOnlineInTheOthersList() {
        backend.store().grantVipForTest("10005", 2, 30);
        ImSession.signIn("10005");
        // This first chat gives user 10005's list a row for user 10003, and the online check below
        // needs that row.
        ChatActivity chat = ChatTest.openChat("10003");
        ChatTest.type(chat, "在吗");
        ChatTest.unlockDialog(chat).findViewById(R.id.cl_vip_privilege_free_view).performClick();
        idleUntil(() -> ChatTest.messages(chat).getItemCount() > 0 && ChatTest.messages(chat).getItem(0).getStatus() == 2);
        chat.finish();
        MainActivity before = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Before user 10003 signs in, that row's online marker is GONE.
        assertEquals(View.GONE, row(messageTab(before), "白露").findViewById(R.id.online_state).getVisibility());
        before.finish();

        // her first beat goes out ten seconds after her sign-in
        ImSession.signIn("10003");
        // 11,000 ms covers the beat that goes out ten seconds after sign-in, with one second to
        // spare.
        idleFor(11_000);
        ImSession.signIn("10005");
        // A fresh main screen loads the list again after the beat.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View row = row(messageTab(main), "白露");
        idleUntil(() -> row.findViewById(R.id.online_state).getVisibility() == View.VISIBLE);
    }
}
