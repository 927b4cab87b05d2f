/*
 * Signs a user in against a backend that the class rule starts once and shares, then checks the
 * main screen from three sides: each tab click moves the pager to that tab and resumes the
 * matching fragment, each server jump of type 2 selects the tab its urlPrefix names while the main
 * screen stays on top, and the job scheduler holds the DbService job from sign-in and the
 * BadgeIntentService job only after the host closes. The job helper reads the scheduler's pending
 * jobs at the moment it is called.
 */
package com.belnetec.app.logic.main;

import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.logic.login_or_register.LoginScreens.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.AppHost;
import com.belnetec.app.R;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.logic.im.message.MessageKFragment;
import com.belnetec.app.logic.main.community.ui.CommunityFragment;
import com.belnetec.app.logic.main.home.ui.HomeFragment;
import com.belnetec.app.logic.mine.frontpage.MineFragment;
import com.belnetec.app.service.BadgeIntentService;
import com.belnetec.app.service.DbService;
import com.belnetec.app.utils.JumpUtil;
import com.google.android.material.tabs.TabLayout;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main screen: its four tabs, the server's jumps that open it on one of them, and the jobs it
 * schedules (the app-config refresh as it starts, the launcher badge as it goes to the background).
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Static class rule, so the backend is started before the first test of the class and shared
     * by all of them.
     */
    @ClassRule
    public static final TestRule BACKEND = SignedInBackend.startedFirstWithHeartBeats();

    @Test
    public void tabsSwitchAndJumpsOpenTheirTab() throws Exception {
        AppHost host = new AppHost();
        MainActivity main = signIn(host, backend, "13800000001");
        // Right after sign-in the DbService job is already pending and periodic, while no badge
        // job exists yet.
        assertTrue(job(DbService.class).isPeriodic());
        assertNull(job(BadgeIntentService.class));
        TabLayout tabs = main.findViewById(R.id.main_tabLayout);
        ViewPager2 pager = main.findViewById(R.id.main_viewPager);
        Class<?>[] pages = {HomeFragment.class, CommunityFragment.class, MessageKFragment.class, MineFragment.class};
        assertEquals(pages.length, tabs.getTabCount());
        // Visits tabs 1, 2 and 3, then returns to 0, so the first tab is also reached from another
        // tab and not only checked as the initial selection.
        for (int tab : new int[]{1, 2, 3, 0}) {
            tabs.getTabAt(tab).view.performClick();
            // Gives the host time to finish the page change and resume the fragment before
            // anything is checked.
            host.run(100);
            assertEquals(tab, pager.getCurrentItem());
            // FragmentStateAdapter tags each page fragment "f" plus its item id, so this finds the
            // fragment actually attached for the tab; an item id of 2 gives the tag "f2".
            Fragment page = main.getSupportFragmentManager().findFragmentByTag("f" + pager.getAdapter().getItemId(tab));
            // isResumed proves the page is the one on screen, not only created.
            assertTrue(pages[tab].isInstance(page) && page.isResumed());
        }
        // Server jumps (type 2, as announcements and the Mine tab's entries carry them).
        String[][] jumps = {{"chat_list", "2"}, {"home", "3"}, {"index_tab", "0"}};
        // Each pair is a urlPrefix value and the tab index it must select; for example "chat_list"
        // must land on tab 2, which holds MessageKFragment in pages.
        for (String[] jump : jumps) {
            // jump must report that it handled the link, and the next check requires that no other
            // screen opened on top of main.
            assertTrue(JumpUtil.jump(main, "7", "2", "urlPrefix=" + jump[0], null));
            host.run(200);
            assertEquals(main, host.top());
            assertEquals(Integer.parseInt(jump[1]), pager.getCurrentItem());
            assertEquals(Integer.parseInt(jump[1]), tabs.getSelectedTabPosition());
        }
        host.close();
        // The badge job only appears once the host is closed and the app leaves the foreground.
        assertTrue(job(BadgeIntentService.class) != null);
    }

    /**
     * Matches pending jobs by the service's class name and returns the first match, or null when
     * none, which the test uses to assert absence.
     */
    private static JobInfo job(Class<?> service) {
        for (JobInfo job : RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class).getAllPendingJobs()) {
            if (job.getService().getClassName().equals(service.getName())) {
                return job;
            }
        }
        return null;
    }
}
