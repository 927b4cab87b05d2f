/*
 * Checks, under Robolectric, that layouts from three modules inflate to bindings whose fields are
 * the views in the tree. One test covers a plain layout, one a merge root attached to a parent,
 * and one an included layout with its own binding. Each test also checks the lookups back from a
 * view: getBinding on a root, bind on a view already bound, and findBinding from a child.
 */
package com.belnetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.belnetec.baselibrary.R;
import com.belnetec.baselibrary.databinding.AblumUnlockPopupBinding;
import com.belnetec.common.databinding.TitleBarBinding;
import com.belnetec.imui.databinding.ItemTextMsgBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The project's layouts, inflated through DataBindingUtil and the module mappers, give bindings of their views. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void layoutBindsTheViewsWithItsIdsAndIsFoundAgain() {
        AblumUnlockPopupBinding binding = DataBindingUtil.inflate(inflater, R.layout.ablum_unlock_popup, null, false);

        View root = binding.getRoot();
        assertSame(root.findViewById(R.id.tv_album_unlock_tip), binding.tvAlbumUnlockTip);
        assertSame(root.findViewById(R.id.iv_arrow_up), binding.ivArrowUp);
        assertSame(root.findViewById(R.id.arr_down_width), binding.arrDownWidth);
        assertSame(root.findViewById(R.id.group_arr_bottom), binding.groupArrBottom);
        // The plain tag is cleared, yet getBinding still finds the binding, so the binding is kept
        // apart from that tag.
        assertNull(root.getTag());
        assertSame(binding, DataBindingUtil.getBinding(root));
        // Binding a view that already has a binding gives back the same object, not a new one.
        assertSame(binding, DataBindingUtil.bind(root));
        assertSame(binding, AblumUnlockPopupBinding.bind(root));
        // findBinding walks up from a child, here one not checked above, to the root that holds
        // the binding.
        assertSame(binding, DataBindingUtil.findBinding(binding.ivArrowDown));
    }

    @Test
    public void mergeRootBindsEveryTopLevelViewAndTheIdsInside() {
        RelativeLayout parent = new RelativeLayout(RuntimeEnvironment.getApplication());
        // Puts one view in the parent first, so the merged views must land after it, at indexes 1
        // to 3.
        parent.addView(new View(parent.getContext()));

        TitleBarBinding binding = DataBindingUtil.inflate(inflater, com.belnetec.common.R.layout.custom_title_bar, parent, true);

        // 1 existing child plus the merge layout's 3 top-level views gives 4.
        assertEquals(4, parent.getChildCount());
        assertSame(parent.getChildAt(1), binding.topStatusBar);
        assertSame(parent.getChildAt(2), binding.clTitleBar);
        assertSame(parent.getChildAt(3), binding.titleBarLine);
        // With a merge root, the binding's root is the first top-level view added.
        assertSame(binding.topStatusBar, binding.getRoot());
        assertSame(parent.findViewById(com.belnetec.common.R.id.tv_title), binding.tvTitle);
        assertSame(binding.clTitleLeft, binding.ivLeft.getParent());
        assertSame(parent.findViewById(com.belnetec.common.R.id.iv_right), binding.ivRight);
        assertSame(binding, DataBindingUtil.findBinding(binding.tvTitle));
        // Every top-level view of a merge, not just the first, maps back to the binding.
        assertSame(binding, DataBindingUtil.getBinding(binding.titleBarLine));
    }

    @Test
    public void includeGetsItsOwnBindingThroughTheMapper() {
        ItemTextMsgBinding binding = DataBindingUtil.inflate(inflater, com.belnetec.imui.R.layout.item_text_msg, null, false);

        View root = binding.getRoot();
        View sending = root.findViewById(com.belnetec.imui.R.id.sending_content);
        assertTrue(sending instanceof ProgressBar);
        // The included layout's root is the ProgressBar itself, and the outer binding exposes it
        // through a nested binding.
        assertSame(sending, binding.sendingContent.getRoot());
        assertSame(binding.clRight, sending.getParent());
        // The include's root holds its own binding, not the outer one.
        assertSame(binding.sendingContent, DataBindingUtil.getBinding(sending));
        assertNull(binding.clRight.getTag());
        assertSame(root.findViewById(com.belnetec.imui.R.id.left_content), binding.leftContent);
        assertSame(root.findViewById(com.belnetec.imui.R.id.tv_message_time), binding.tvMessageTime);
        assertSame(binding, DataBindingUtil.findBinding(binding.rightAvatar));
    }
}
