/*
 * Checks the settings screen against a StubServer: clearing the cache, and the update flow that
 * offers a newer app version and downloads the package until the install intent starts. Each test
 * starts its own server, either the default one or one whose copied data announces version 1.0.1,
 * and the shared @After methods close it and empty FileProvider's static root cache. openSettings
 * logs in user "1" and builds the screen from the intent the app itself starts, and is also used
 * from outside this class.
 */
package com.lanrafen.gwo.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.lanrafen.gwo.AppRunner;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.stub.StubServer;
import com.lanrafen.gwo.ui.main.MainActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import widget.DialogFragmentRef;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private StubServer server;

    @After
    public void stopServer() {
        server.close();
    }

    /** FileProvider keeps its roots in a static map, and each test has its own files folder. */
    @After
    public void forgetFileProviderRoots() throws Exception {
        // Without clearing this cache a later test would resolve file uris against an earlier
        // test's files folder.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void clearCacheEmptiesTheCacheAndShowsTheNewSize() throws Exception {
        // The default data suffices here; no newer version is needed.
        server = AppRunner.startServer();
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "glide/img.bin");
        cached.getParentFile().mkdirs();
        // 300 × 1024 = 307200 bytes, which the screen formats as "300.00KB".
        Files.write(cached.toPath(), new byte[300 * 1024]);
        SettingsActivity settings = openSettings();
        assertEquals("300.00KB", settings.cacheTextView.getText().toString());

        settings.clearCache.performClick();
        assertTrue(!cached.exists());
        // An empty cache is shown as "0.0KB", a different format from the nonzero size above.
        assertEquals("0.0KB", settings.cacheTextView.getText().toString());
    }

    /** The settings screen as the mine tab's settings row opens it. */
    static SettingsActivity openSettings() {
        App app = (App) RuntimeEnvironment.getApplication();
        app.saveLoginInfo("token", "1", "1", "1", "C00001", "13800000001", "张明", "");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        app.openActivityByClass(host, SettingsActivity.class);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    /** The stand-in server, publishing 1.0.1 while the app is 1.0.0. */
    private void serveNewerVersion() throws Exception {
        Path data = Files.createTempFile("data", ".json");
        // Copies the stub data with only the android_app_version value raised from 1.0.0 to 1.0.1,
        // leaving the shipped file unchanged.
        Files.write(data, new String(Files.readAllBytes(Paths.get("stubs/data.json")), StandardCharsets.UTF_8)
                .replace("\"key\":\"android_app_version\",\"val\":\"1.0.0\"", "\"key\":\"android_app_version\",\"val\":\"1.0.1\"")
                .getBytes(StandardCharsets.UTF_8));
        server = new StubServer(data);
        server.start(0);
        // The app reads this property to find its server, so it must be set before any screen is
        // built.
        System.setProperty("gwo.server", server.baseUrl());
    }

    @Test
    public void theUpdateCheckOffersTheNewerVersionAndDownloadsIt() throws Exception {
        serveNewerVersion();
        SettingsActivity settings = openSettings();
        settings.updateVersion.performClick();
        AppRunner.runFor(1500);
        DialogFragmentRef dialog = null;
        // Takes the last DialogFragmentRef among the screen's fragments; null means no dialog was
        // offered.
        for (Fragment f : settings.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragmentRef) dialog = (DialogFragmentRef) f;
        }
        assertNotNull("the update dialog is offered", dialog);
        assertTrue(settings.apkUrl.endsWith("/public/app/panzer-1.0.0.apk"));

        // agree() answers the open dialog and is asserted true, so the flow only goes on once a
        // dialog was there to accept.
        assertTrue(AppRunner.agree());
        Intent install = null;
        // Polls up to 50 × 100 ms, five seconds in all, for the download to finish and the install
        // intent to appear.
        for (int i = 0; i < 50 && install == null; i++) {
            AppRunner.runFor(100);
            install = shadowOf(settings).getNextStartedActivity();
        }
        assertNotNull("the install intent is started", install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().getPath().endsWith("panzer.apk"));
        File apk = new File(app.base.StorageHelper.getInstance().getDownloadDir(), "panzer.apk");
        // The downloaded file must hold exactly what the server serves for that path.
        assertEquals("stand-in media app/panzer-1.0.0.apk\n", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void theSplashOffersTheNewerVersionAndDownloadsItIntoTheDownloadFolder() throws Exception {
        serveNewerVersion();
        // Granted first so the splash-time download is allowed to write into the download folder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = (MainActivity) AppRunner.launch();
        AppRunner.runFor(1500);
        assertTrue("the update dialog is offered", AppRunner.agree());
        Intent install = null;
        for (int i = 0; i < 50 && install == null; i++) {
            AppRunner.runFor(100);
            install = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull("the install intent is started", install);
        File apk = new File(app.base.StorageHelper.getInstance().getDownloadDir(), "panzer.apk");
        assertEquals("stand-in media app/panzer-1.0.0.apk\n", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }
}
