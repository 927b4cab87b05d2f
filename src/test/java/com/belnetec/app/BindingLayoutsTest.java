/*
 * Checks that each layout a data-binding mapper lists inflates into a binding whose public view,
 * nested-binding and view-stub fields are all non-null. Mapper classes are loaded by name and
 * their dependencies are walked once per class into an ordered set. Every R.layout field is kept
 * only if some mapper maps its "layout/<name>_0" tag to that id. Each kept layout is inflated into
 * a fresh FrameLayout. Faults are gathered rather than thrown, so one run reports all of them.
 */
package com.belnetec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Every layout that a mapper lists inflates through DataBindingUtil into its binding, with every
 * view field of the binding filled. The mappers are walked through collectDependencies from the
 * app's mapper; while the app's mapper is still out of the build (README), from the module mappers
 * that DataBindingUtil starts at.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * Any class not on the test classpath is skipped, so which mappers are walked depends on which
     * modules are built.
     */
    private static final String[] ROOTS = {
            "com.belnetec.app.DataBinderMapperImpl",
            "com.belnetec.common.DataBinderMapperImpl",
            "com.belnetec.imui.DataBinderMapperImpl",
            "com.belnetec.picture.lib.DataBinderMapperImpl",
            "com.zaaach.citypicker.DataBinderMapperImpl",
            "com.belnetec.baselibrary.DataBinderMapperImpl",
            "com.belnetec.recyclerhelper.DataBinderMapperImpl",
    };

    @Test
    public void everyMappedLayoutBindsAllItsFields() throws Exception {
        // The themed wrapper lets layouts that resolve theme attributes inflate under AppTheme.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        Set<DataBinderMapper> mappers = new LinkedHashSet<>();
        // Keyed by class rather than instance, so a mapper reached from two roots, or through a
        // dependency cycle, is visited once even when each path yields a separate object.
        Set<Class<?>> seen = new LinkedHashSet<>();
        for (String root : ROOTS) {
            try {
                // Only ClassNotFoundException is tolerated; any other reflection failure, such as
                // a missing no-arg constructor, fails the test.
                collect((DataBinderMapper) Class.forName(root).getDeclaredConstructor().newInstance(), mappers, seen);
            } catch (ClassNotFoundException e) {
                // not in the build yet
            }
        }

        List<String> faults = new ArrayList<>();
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            // For example, the field activity_main gives the tag "layout/activity_main_0".
            String tag = "layout/" + layout.getName() + "_0";
            int layoutId = layout.getInt(null);
            boolean listed = false;
            for (DataBinderMapper mapper : mappers) {
                // The |= keeps scanning, so a layout counts as listed if any one mapper returns
                // exactly this field's id.
                listed |= mapper.getLayoutId(tag) == layoutId;
            }
            if (!listed) {
                continue;
            }
            try {
                // A merge root can only be inflated into a parent it joins.
                boolean merge = isMerge(context, layoutId);
                // Only merge roots are attached; other layouts use the parent just for their
                // layout params.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), merge);
                if (binding == null) {
                    faults.add(layout.getName() + ": no binding");
                    continue;
                }
                for (String field : nullFields(binding)) {
                    faults.add(layout.getName() + ": " + field + " is null");
                }
                bound++;
            } catch (RuntimeException | LinkageError e) {
                faults.add(layout.getName() + ": " + e);
            }
        }
        assertEquals(String.join("\n", faults), 0, faults.size());
        // Guards against a vacuous pass: if no mapper loaded, nothing is listed and the fault list
        // would be empty.
        assertTrue("bound " + bound, bound > 0);
    }

    private static void collect(DataBinderMapper mapper, Set<DataBinderMapper> found, Set<Class<?>> seen) {
        // Set.add returns false for a class already walked, which stops the recursion.
        if (!seen.add(mapper.getClass())) {
            return;
        }
        found.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            collect(dependency, found, seen);
        }
    }

    private static boolean isMerge(Context context, int layoutId) throws Exception {
        try (XmlResourceParser parser = context.getResources().getLayout(layoutId)) {
            int type = parser.next();
            // Skips the document start, whitespace and comments until the first element; with no
            // element, getName is null and the result is false.
            while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                type = parser.next();
            }
            return "merge".equals(parser.getName());
        }
    }

    /** The binding's public view, binding and view-stub fields that hold null. */
    private static List<String> nullFields(ViewDataBinding binding) throws IllegalAccessException {
        List<String> nulls = new ArrayList<>();
        // Climbs from the generated subclass through its abstract binding class, stopping before
        // ViewDataBinding so the base class's own fields are not checked.
        for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                Class<?> fieldType = field.getType();
                boolean held = View.class.isAssignableFrom(fieldType) || ViewDataBinding.class.isAssignableFrom(fieldType)
                        || fieldType == ViewStubProxy.class;
                if (held && Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())
                        && field.get(binding) == null) {
                    nulls.add(field.getName());
                }
            }
        }
        return nulls;
    }
}
