package com.belnetec;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import androidx.databinding.DataBindingUtil;

import com.belnetec.recyclerhelper.databinding.ItemSpaceBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The project's layouts, inflated through DataBindingUtil and the module mappers, give bindings of their views. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void rootLayoutBindsOnceAndIsFoundAgain() {
        ItemSpaceBinding binding = DataBindingUtil.inflate(inflater, com.belnetec.recyclerhelper.R.layout.item_space, null, false);

        View root = binding.getRoot();
        assertTrue(root instanceof Space);
        assertNull(root.getTag());
        assertSame(binding, DataBindingUtil.getBinding(root));
        assertSame(binding, DataBindingUtil.bind(root));
        assertSame(binding, ItemSpaceBinding.bind(root));
    }
}
