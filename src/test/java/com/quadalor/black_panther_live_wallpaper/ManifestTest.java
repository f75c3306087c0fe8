/*
 * Checks with Robolectric's package manager that the app declares exactly one wallpaper service,
 * guarded by the wallpaper-binding permission and naming PantherSettingsActivity as its settings
 * screen. It also checks that the launcher lists exactly the two settings screens with their
 * labels.
 */
package com.quadalor.black_panther_live_wallpaper;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.WallpaperInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.service.wallpaper.WallpaperService;

import com.quadalor.black_panther_live_wallpaper.settings.BackgroundChangingSettingsActivity;
import com.quadalor.black_panther_live_wallpaper.settings.PantherSettingsActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {

    @Test
    public void wallpaperServiceAndSettingsScreensAreRegistered() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager packageManager = context.getPackageManager();

        // GET_META_DATA is needed because WallpaperInfo reads the wallpaper's meta-data to find
        // its settings activity.
        List<ResolveInfo> services = packageManager.queryIntentServices(
                new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA);
        assertEquals(1, services.size());
        assertEquals(PantherWallpaperService.class.getName(), services.get(0).serviceInfo.name);
        assertEquals(Manifest.permission.BIND_WALLPAPER, services.get(0).serviceInfo.permission);
        assertEquals(PantherSettingsActivity.class.getName(), new WallpaperInfo(context, services.get(0)).getSettingsActivity());

        List<ResolveInfo> screens = packageManager.queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName()), 0);
        // Each class name is joined with its label, so one set comparison checks both and ignores
        // order.
        Set<String> labels = new HashSet<String>();
        for (ResolveInfo screen : screens) {
            labels.add(screen.activityInfo.name + ": " + screen.loadLabel(packageManager));
        }
        // Set equality also rules out any further launcher entry from the package.
        assertEquals(new HashSet<String>(Arrays.asList(
                PantherSettingsActivity.class.getName() + ": Panther Settings",
                BackgroundChangingSettingsActivity.class.getName() + ": Background Settings")), labels);
    }
}
