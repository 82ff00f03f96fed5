/*
 * Runs under Robolectric against the built application context, checking that generated resource
 * ids map back to their own type and entry names, that the banner, launcher icon and a raw file
 * load, and that the message permission is declared by this package with signature protection and
 * requested by it.
 */
package org.quaretro.android.quaretro_blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsOwnResource() throws Exception {
        Resources res = app.getResources();
        // Reflection covers every public field of both id classes, so new drawables or raw files
        // are checked without editing the test.
        for (Class<?> type : new Class<?>[] {R.drawable.class, R.raw.class}) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // The type name must equal the nested class name; for example, R.drawable ids must
                // report "drawable".
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
            }
        }
    }

    @Test
    public void iconLoadsAndRawOpens() throws Exception {
        assertNotNull(app.getDrawable(R.drawable.banner));
        assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
        // Opening and closing the stream is enough, because a missing raw file throws and fails
        // the test.
        app.getResources().openRawResource(R.raw.corona_map_view).close();
    }

    @Test
    public void messagePermissionIsTheAppsOwn() throws Exception {
        PackageManager pm = app.getPackageManager();
        PermissionInfo info = pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        // The permission must be owned by the package holding the generated R class.
        assertEquals(R.class.getPackage().getName(), info.packageName);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
        String[] requested = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertEquals(true, Arrays.asList(requested).contains(Manifest.permission.C2D_MESSAGE));
    }
}
