/*
 * Robolectric tests that check the generated R constants against the packaged resources, using one
 * shared application context. The first test checks by reflection that every constant resolves
 * back to a resource of its own type and name, then loads sample values, a drawable, a theme and
 * an XML file. The second inflates all layouts under one parent so that each id can be looked up
 * there.
 */
package com.om.dog.puppies.run;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void everyIdResolvesToItsResourceAndLoads() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                // Entry names may contain dots where R fields use underscores, so an entry "a.b"
                // must match field "a_b".
                assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
            }
        }
        assertEquals("com.om.dog.puppies.run", res.getString(R.string.package_name));
        assertTrue(res.getBoolean(R.bool.ga_reportUncaughtExceptions));
        assertTrue(res.getInteger(R.integer.google_play_services_version) > 0);
        assertNotNull(res.getDrawable(R.drawable.silueta, null));
        Resources.Theme theme = res.newTheme();
        theme.applyStyle(R.style.UnityThemeSelector, true);
        // The default of false makes the test fail when the theme leaves the attribute unset.
        assertTrue(theme.obtainStyledAttributes(new int[] {android.R.attr.windowFullscreen}).getBoolean(0, false));
        XmlResourceParser paths = res.getXml(R.xml.file_paths);
        paths.next();
        paths.nextTag();
        assertEquals("paths", paths.getName());
    }

    @Test
    public void layoutsHoldTheViewsOfTheirIds() throws Exception {
        FrameLayout all = new FrameLayout(context);
        for (Field layout : R.layout.class.getFields()) {
            // Inflating with a null root adds each layout's root view unchanged.
            all.addView(LayoutInflater.from(context).inflate(layout.getInt(null), null));
        }
        for (Field id : R.id.class.getFields()) {
            // The field name as the message shows which id had no view.
            assertNotNull(id.getName(), all.findViewById(id.getInt(null)));
        }
    }

    @Test
    public void applicationIsLabelledWithAppName() {
        assertEquals(res.getString(R.string.app_name), context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
