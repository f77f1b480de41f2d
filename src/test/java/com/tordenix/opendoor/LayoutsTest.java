/*
 * Inflates every layout resource and checks every data-binding layout the generated mapper lists.
 * Layouts are inflated under the app's theme so theme attributes resolve. Both tests collect
 * failures instead of stopping at the first one, so a single run names every broken layout in its
 * assertion message.
 */
package com.tordenix.opendoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

/** Every layout inflates with the app's theme, and every layout the mapper knows binds through DataBindingUtil. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void everyLayoutInflates() throws Exception {
        List<String> failures = new ArrayList<>();
        Field[] layouts = R.layout.class.getFields();
        for (Field field : layouts) {
            int id = field.getInt(null);
            try {
                FrameLayout parent = new FrameLayout(context);
                // A layout with a merge root can only be inflated into a parent and attached to
                // it, so those are attached and the others are not.
                boolean merge = "merge".equals(rootTag(id));
                // SweetAlertDialog inflates its layout in its own dialog theme, whose attributes it reads
                LayoutInflater in = id != R.layout.alert_dialog ? inflater
                        : LayoutInflater.from(new ContextThemeWrapper(context, R.style.alert_dialog_light));
                View view = in.inflate(id, parent, merge);
                // Attached merge layouts must have added children to the parent; the others must
                // come back as a view with no parent.
                assertTrue(merge ? parent.getChildCount() > 0 : view != null && view.getParent() == null);
            } catch (Throwable e) {
                failures.add(field.getName() + ": " + e);
            }
        }
        // Guards against an empty R.layout, which would pass with no failures.
        assertTrue(layouts.length > 0);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    @Test
    public void everyMappedLayoutBindsItsViews() throws Exception {
        // The generated mapper keeps its layout table in a private static field, read by
        // reflection.
        Field table = DataBinderMapperImpl.class.getDeclaredField("layoutIds");
        table.setAccessible(true);
        SparseIntArray layoutIds = (SparseIntArray) table.get(null);
        // Pinning the count at 40 makes any layout added to or dropped from data binding show up
        // here.
        assertEquals(40, layoutIds.size());
        List<String> failures = new ArrayList<>();
        for (int i = 0; i < layoutIds.size(); i++) {
            int id = layoutIds.keyAt(i);
            String name = context.getResources().getResourceEntryName(id);
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(context), false);
                assertNotNull(binding);
                // The generated class is the binding name plus Impl, for example
                // ActivityLoginLayoutBindingImpl.
                assertEquals(bindingName(name) + "Impl", binding.getClass().getSimpleName());
                assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
                // Walks from the Impl class up to, but not including, ViewDataBinding, so the view
                // fields declared on the generated base class are checked as well.
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        if (View.class.isAssignableFrom(f.getType()) && !Modifier.isStatic(f.getModifiers())) {
                            f.setAccessible(true);
                            assertNotNull(f.getName(), f.get(binding));
                        }
                    }
                }
                // Runs the binding's expressions once with no variables set.
                binding.executePendingBindings();
            } catch (Throwable e) {
                failures.add(name + ": " + e);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    private String rootTag(int id) throws Exception {
        XmlResourceParser parser = context.getResources().getLayout(id);
        try {
            int type;
            // Skips the XML prolog and anything else before the first start tag; an empty document
            // stops at its end and returns the parser's name there.
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                // skip to the root element
            }
            return parser.getName();
        } finally {
            parser.close();
        }
    }

    /** activity_login_layout -> ActivityLoginLayoutBinding */
    private static String bindingName(String layout) {
        StringBuilder name = new StringBuilder();
        // Each part separated by an underscore gets its first letter upper-cased, and Binding is
        // appended at the end.
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("Binding").toString();
    }
}
