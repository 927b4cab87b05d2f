/*
 * Gives callers one entry point for a user's detail dialog. Both static methods route to
 * PersonalDetailInfoDialogFragment2: one shows it for the given user data and fragment manager,
 * the other returns its class.
 */
package com.belnetec.app.logic.mine.personal_information.preview;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.belnetec.db.entity.user.UserInfoData;

public class PersonalInformationDialogFragment {

    private static final boolean USER_NEW = true;

    public static void showUserDetailInfo(UserInfoData userInfoData, FragmentManager fragmentManager) {
        PersonalDetailInfoDialogFragment2.showUserDetailInfo(userInfoData, fragmentManager);
    }


    public static Class<? extends DialogFragment> getUserDetailClass() {
        return PersonalDetailInfoDialogFragment2.class;
    }
}
