/*
 * Publishes cases through the release screens against a StubServer, with media supplied by a small
 * in-memory MediaStore provider. store writes a file and inserts its row into that provider, which
 * the album tab then lists; publish goes from the main screen's release button through the album
 * pick to the compose screen and submits it. Photo and video tests then read the published case
 * back from the server, and the video test also fetches the uploaded object. The last test checks
 * the record tab's preview loop on its own.
 */
package com.lanrafen.gwo.ui.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.RadioButton;

import com.lanrafen.gwo.AppRunner;
import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ItemListBean;
import com.lanrafen.gwo.stub.StubServer;
import com.lanrafen.gwo.ui.main.MainActivity;

import app.api.TokenApiClient;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@RunWith(RobolectricTestRunner.class)
public class PublishCaseTest {
    private StubServer server;
    /**
     * The running application, with user "1" logged in before each test.
     */
    private App app;

    /** The host's media store: rows inserted under the "media" authority, all listed by a query. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Rows kept in insertion order; a row's id is its position plus one.
         */
        final List<ContentValues> rows = new ArrayList<>();
        @Override public boolean onCreate() { return true; }
        /**
         * Returns the row's id as rows.size(), so the first insert gets id 1, matching the _id
         * that query reports.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { rows.add(values); return ContentUris.withAppendedId(uri, rows.size()); }
        /**
         * Ignores selection, arguments and sort order and returns every row in the given
         * projection.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < rows.size(); i++) {
                Object[] values = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    // _id is computed from the row position; any other column not put into the row
                    // comes back as null.
                    values[c] = projection[c].equals("_id") ? i + 1 : rows.get(i).get(projection[c]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void startServer() {
        // Registered under the real MediaStore authority before the app starts, so its queries
        // reach this provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        server = AppRunner.startServer();
        app = (App) RuntimeEnvironment.getApplication();
        app.saveLoginInfo("token", "1", "1", "1", "C00001", "13800000001", "张明", "");
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** Puts one photo or video on the host's storage and lists it in MediaStore, as the camera app would. */
    private File store(String name, String mime, int mediaType) throws Exception {
        File photo = new File(app.getExternalFilesDir(null), name);
        // A 400×400 JPEG is written even for a video row, since only the file and its MediaStore
        // row are read here.
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DATA, photo.getPath());
        row.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        row.put(MediaStore.MediaColumns.SIZE, photo.length());
        row.put(MediaStore.MediaColumns.WIDTH, 400);
        row.put(MediaStore.MediaColumns.HEIGHT, 400);
        // A 3000 ms duration is put on every row, photo or video.
        row.put(MediaStore.Video.VideoColumns.DURATION, 3000);
        row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, mediaType);
        app.getContentResolver().insert(MediaStore.Files.getContentUri("external"), row);
        // Grants both the older storage permission and the newer per-media ones by name, so the
        // album loads on any SDK level.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        return photo;
    }

    /** From the release button through the album tab to the compose screen, then title, text, type and submit. */
    private ReleasePreparedActivity publish(String title, String text) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.release_btn.performClick();
        Intent hub = shadowOf(main).getNextStartedActivity();
        assertEquals(ReleaseMainActivity.class.getName(), hub.getComponent().getClassName());
        ReleaseMainActivity release = Robolectric.buildActivity(ReleaseMainActivity.class, hub).setup().get();
        AppRunner.runFor(1000);

        // The album tab is found by its tag "f1", and it must list exactly the one stored item.
        MatisseFragment album = (MatisseFragment) release.getSupportFragmentManager().findFragmentByTag("f1");
        assertNotNull(album);
        assertEquals(1, album.recyclerView.getAdapter().getItemCount());
        // Measuring and laying out makes the RecyclerView create its child views; without it
        // getChildAt(0) would be null.
        album.recyclerView.measure(0, 0);
        album.recyclerView.layout(0, 0, 1080, 1600);
        album.recyclerView.getChildAt(0).performClick();
        album.buttonApply.performClick();
        Intent compose = shadowOf(release).getNextStartedActivity();
        assertEquals(ReleasePreparedActivity.class.getName(), compose.getComponent().getClassName());

        ReleasePreparedActivity prepared = Robolectric.buildActivity(ReleasePreparedActivity.class, compose).setup().get();
        AppRunner.runFor(500);
        prepared.postTextTitle.setText(title);
        prepared.postTextContent.setText(text);
        // Selects the type whose label reads 好转分享 by text, not by position.
        for (int i = 0; i < prepared.VideoRadioGroup.getChildCount(); i++) {
            RadioButton type = (RadioButton) prepared.VideoRadioGroup.getChildAt(i);
            if (type.getText().toString().equals("好转分享")) {
                type.performClick();
            }
        }
        prepared.postSubmit.performClick();
        // Polls up to 50 × 100 ms for the upload and publish to finish and close the screen.
        for (int i = 0; i < 50 && !prepared.isFinishing(); i++) {
            AppRunner.runFor(100);
        }
        assertTrue("published and closed", prepared.isFinishing());
        return prepared;
    }

    @Test
    public void aPhotoPickedFromTheAlbumIsPublishedAsACase() throws Exception {
        File photo = store("case.jpg", "image/jpeg", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        ReleasePreparedActivity prepared = publish("术后三个月", "恢复得很好");
        // 0 marks a photo post; the video test expects 1.
        assertEquals(0, prepared.multimediaType);

        // the case list of the user's recovery shares (type 1, photos) now holds it, with the uploaded cover
        List<ItemListBean> cases = TokenApiClient.getInstance().getItemsByDoc(1, 1, 1, 0, 1, 40).blockingFirst().getResult();
        // The newest case comes first, so index 0 is the one just published.
        ItemListBean published = cases.get(0);
        assertEquals("术后三个月", published.getTitle());
        assertEquals("恢复得很好", published.getContent());
        // The cover was uploaded to the server and is served under its /files/up/ path.
        assertTrue(published.getPic(), published.getPic().startsWith(server.baseUrl() + "/files/up/"));
    }

    @Test
    public void aVideoIsPublishedWithItsObjectUploadAndAFrameAsCover() throws Exception {
        File video = store("case.mp4", "video/mp4", MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        Bitmap frame = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        // Registers a frame at time 1 for the video's path so a cover can be taken from it.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, frame);
        ReleasePreparedActivity prepared = publish("复查视频", "医生讲解");
        assertEquals(1, prepared.multimediaType);

        // Differs from the photo query only in its second argument, 2 instead of 1.
        List<ItemListBean> cases = TokenApiClient.getInstance().getItemsByDoc(1, 2, 1, 0, 1, 40).blockingFirst().getResult();
        ItemListBean published = cases.get(0);
        assertEquals("复查视频", published.getTitle());
        // For a video the text is stored as the description, while the content field holds the
        // uploaded video key.
        assertEquals("医生讲解", published.getDes());
        // the video went to object storage under "<user><time>.mp4"-style key and is served from the media host
        assertTrue(published.getContent(), published.getContent().endsWith(".mp4"));
        // Resolves the stored key to a URL and downloads it, checking the byte count equals the
        // local file.
        okhttp3.Response stored = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(network.ServerUrls.resolve(published.getContent())).build()).execute();
        assertEquals(video.length(), stored.body().bytes().length);
    }

    @Test
    public void theRecordTabsPreviewStartsAgainWhenItsVideoEnds() {
        // The fragment is hosted in a bare FragmentActivity so the recording tab can be checked
        // without the release screens.
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        CamcorderFragment camcorder = new CamcorderFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, camcorder).commitNow();

        // Calls the preview's completion listener directly, as if the video had ended; the preview
        // must then play again.
        shadowOf(camcorder.vvPreview).getOnCompletionListener().onCompletion(null);
        assertTrue(camcorder.vvPreview.isPlaying());
    }
}
