/*
 * Tests UserUtil's rules on users built in memory, with no backend. user sets gender and userType
 * 1, and vip adds status 1 with an expiry. signIn makes a user the login user for rules that
 * depend on who is looking, and signOut clears that user after every test so no viewer carries
 * over to the next test.
 */
package com.belnetec.common.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnetec.common.manager.UserManager;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.utils.DateTimeManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the screens branch on: VIP level and its expiry, the women's gate, blurred display.
 */
@RunWith(RobolectricTestRunner.class)
public class UserUtilTest {

    /**
     * One day in milliseconds, as a long.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private static UserDetailInfo user(String userId, int gender) {
        UserDetailInfo user = new UserDetailInfo(userId);
        user.setGender(gender);
        // userType 1 is the uncertified default; the gate test raises it to 2 for the certified
        // case.
        user.setUserType(1);
        return user;
    }

    private static UserDetailInfo vip(UserDetailInfo user, long expireTime) {
        user.setVipStatus(1);
        user.setVipExpireTime(expireTime);
        return user;
    }

    private static void signIn(UserDetailInfo viewer) {
        // The viewer is given a token built from its id before it becomes the login user.
        viewer.setToken("token-" + viewer.getUserId());
        UserManager.getInstance().setLoginUser(viewer);
    }

    @After
    public void signOut() {
        // Clears the login user set by signIn.
        UserManager.getInstance().clean();
    }

    @Test
    public void vipCountsUntilItsExpiryGivenInSecondsOrMilliseconds() {
        long now = DateTimeManager.getInstance().getServerTime();
        assertTrue(UserUtil.isVip(vip(user("a", 1), now + DAY), true));
        // An expiry in seconds is also accepted: (now + DAY) / 1000 is still in the future, and
        // (now − DAY) / 1000 is in the past.
        assertTrue(UserUtil.isVip(vip(user("a", 1), (now + DAY) / 1000), true));
        assertFalse(UserUtil.isVip(vip(user("a", 1), (now - DAY) / 1000), true));
        // Without the time check the flag alone decides.
        assertTrue(UserUtil.isVip(vip(user("a", 1), now - DAY), false));
        // A plain VIP is not a super-VIP.
        assertFalse(UserUtil.isSVip(vip(user("a", 1), now + DAY), true));
        // A woman's VIP carries the super-VIP privilege; a man's does not.
        assertTrue(UserUtil.hasSVipPrivate(vip(user("w", 2), now + DAY), true));
        assertFalse(UserUtil.hasSVipPrivate(vip(user("m", 1), now + DAY), true));
    }

    @Test
    public void womenPassTheGateOnlyOnceCertified() {
        // A woman with userType 1 fails the gate, while a man passes whatever his type.
        assertFalse(UserUtil.femaleCertification(user("w", 2)));
        UserDetailInfo certified = user("w", 2);
        certified.setUserType(2);
        assertTrue(UserUtil.femaleCertification(certified));
        assertTrue(UserUtil.isCertifiedFemale(certified));
        assertTrue(UserUtil.femaleCertification(user("m", 1)));
    }

    @Test
    public void blurredDisplayDependsOnViewerAndTarget() {
        long later = DateTimeManager.getInstance().getServerTime() + DAY;
        UserDetailInfo newcomer = user("n", 2);
        newcomer.setNewUserStatus(1);

        signIn(user("m", 1));
        // A male non-VIP viewer sees a newcomer woman and a VIP woman blurred, but a plain woman
        // and another man clearly.
        assertTrue(UserUtil.isVague(newcomer, 0));
        assertTrue(UserUtil.isMaleNewComerVague(newcomer));
        assertTrue(UserUtil.isVague(vip(user("v", 2), later), 0));
        assertFalse(UserUtil.isVague(user("plain", 2), 0));
        assertFalse(UserUtil.isVague(user("m", 1), 0));

        // A VIP viewer sees everyone clearly.
        signIn(vip(user("m2", 1), later));
        // The same newcomer is shown clearly once the viewer is a VIP.
        assertFalse(UserUtil.isVague(newcomer, 0));
        assertFalse(UserUtil.isMaleNewComerVague(newcomer));

        // A woman without VIP sees VIP users blurred, newcomers clearly.
        signIn(user("w", 2));
        assertTrue(UserUtil.isVague(vip(user("v", 1), later), 0));
        assertFalse(UserUtil.isVague(newcomer, 0));
    }
}
