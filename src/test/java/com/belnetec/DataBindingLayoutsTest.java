package com.belnetec;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.belnetec.baselibrary.R;
import com.belnetec.baselibrary.databinding.AblumUnlockPopupBinding;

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
        assertNull(root.getTag());
        assertSame(binding, DataBindingUtil.getBinding(root));
        assertSame(binding, DataBindingUtil.bind(root));
        assertSame(binding, AblumUnlockPopupBinding.bind(root));
        assertSame(binding, DataBindingUtil.findBinding(binding.ivArrowDown));
    }
}
