/*
 * Checks under Robolectric that every resource id in the generated R classes matches its runtime
 * type and entry name, that drawables load, that the manifest icon and banner point to the
 * expected ids, and that raw files are not empty.
 */
package com.taldaria.labo_halloween_paperman2;

import static org.junit.Assert.*;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    /**
     * Reads each static int field with a null receiver and asserts that its type name equals the
     * class's simple name and its entry name equals the field name.
     */
    private int[] ids(Class<?> type) throws Exception {
        Field[] fields = type.getFields();
        int[] ids = new int[fields.length];
        for (int i = 0; i < fields.length; i++) {
            ids[i] = fields[i].getInt(null);
            assertEquals(type.getSimpleName(), res.getResourceTypeName(ids[i]));
            assertEquals(fields[i].getName(), res.getResourceEntryName(ids[i]));
        }
        return ids;
    }

    @Test
    public void drawablesLoad() throws Exception {
        for (int id : ids(R.drawable.class)) assertNotNull(res.getDrawable(id, null));
    }

    @Test
    public void iconAndBanner() throws Exception {
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        assertEquals(R.mipmap.icon, info.icon);
        assertEquals(R.drawable.banner, info.banner);
        ids(R.mipmap.class);
    }

    @Test
    public void rawFilesOpen() throws Exception {
        for (int id : ids(R.raw.class)) {
            try (InputStream in = res.openRawResource(id)) {
                // read() returns -1 only at end of stream, so an empty raw file fails here.
                assertNotEquals(-1, in.read());
            }
        }
    }
}
