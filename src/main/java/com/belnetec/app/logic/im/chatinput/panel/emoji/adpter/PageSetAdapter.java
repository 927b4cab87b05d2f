/*
 * Adds no behavior of its own: both constructors pass the fragment manager, fragment list and
 * title list straight to BaseFragmentPagerAdapter, and the second also forwards a FragmentManager
 * behavior flag.
 */
package com.belnetec.app.logic.im.chatinput.panel.emoji.adpter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belnetec.devpkg.base.BaseFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PageSetAdapter extends BaseFragmentPagerAdapter {

    public PageSetAdapter(@NonNull FragmentManager fm, ArrayList<Fragment> list, List<String> titleList) {
        super(fm, list, titleList);
    }

    public PageSetAdapter(@NonNull FragmentManager fm, int behavior, ArrayList<Fragment> list, List<String> titleList) {
        super(fm, behavior, list, titleList);
    }
}
