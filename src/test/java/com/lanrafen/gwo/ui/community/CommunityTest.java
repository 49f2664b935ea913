/*
 * Exercises the community screens against a fresh stub server for each test. The tests cover
 * paging the post list and a post's comments, adding a comment, and writing a post with pictures
 * to a board either chosen directly or picked afterwards. They also cover deleting the user's own
 * comment and post. Some data is written straight to the server over OkHttp to stand for other
 * members. Each screen the app starts is captured from a shadow and built by hand with
 * Robolectric, and AppRunner.runFor gives each load time to finish. Picked pictures are served
 * through a small in-test media-store provider, so the app can resolve content URIs to real files.
 */
package com.lanrafen.gwo.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrafen.gwo.AppRunner;
import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.PostBean;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.stub.StubServer;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import app.util2.JsonUtils;
import com.lanrafen.gwo.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CommunityTest {
    private StubServer server;

    @Before
    public void startServer() {
        server = AppRunner.startServer();
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** What another member of the community writes: a post sent straight to the server. */
    private void postFromElsewhere(String title) throws Exception {
        // Each call closes its own response. Every post goes to board 2 under author 2, without
        // passing through the app's screens.
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "/index.php/bbs/insert_gu_bbs_post")
                .post(new FormBody.Builder().add("title", title).add("content", "正文").add("author_id", "2")
                        .add("author_name", "李华").add("forum_id", "2").build()).build()).execute().close();
    }

    private MainActivity mainScreenOnTab(int tab) throws Exception {
        MainActivity activity = (MainActivity) AppRunner.launch();
        AppRunner.passSplash();
        // Selects the bottom navigation item at index tab; every test here passes 2, the community
        // tab. The two-second run lets the tab load its first page.
        activity.mBottomNavigationView.setSelectedItemId(activity.mBottomNavigationView.getMenu().getItem(tab).getItemId());
        AppRunner.runFor(2000);
        return activity;
    }

    @Test
    public void theCommunityTabListsPostsPageByPage() throws Exception {
        // Forty new posts fill the first page ahead of the seeded ones, so the seeded post only
        // appears after a second load.
        for (int i = 1; i <= 40; i++) postFromElsewhere("帖子" + i);
        MainActivity activity = mainScreenOnTab(2);
        BBSPagerFragment latest = (BBSPagerFragment) activity.bbsFragment.fragments.get(0);
        List<String> shown = AppRunner.visibleTexts(latest.getView());
        // 46 is the total that the second load reaches below: the 40 new posts plus the seeded
        // ones.
        assertTrue(shown.toString(), shown.contains("46") && shown.contains(latest.posts.get(0).getTitle()));
        assertEquals(40, latest.posts.size());
        assertFalse(titlesOf(latest.posts).contains("术后三个月的变化"));

        latest.mainPullRefreshView.autoLoadMore();
        AppRunner.runFor(2000);
        assertEquals(46, latest.posts.size());
        // The seeded post ends up last, at index 45, after all 40 inserted posts.
        assertEquals("术后三个月的变化", latest.posts.get(45).getTitle());
    }

    @Test
    public void aPostShowsItsCommentsAndTakesANewOne() throws Exception {
        ((App) RuntimeEnvironment.getApplication()).saveLoginInfo("token", "1", "1", "1", "C00001", "13800000001", "张明", "");
        MainActivity main = mainScreenOnTab(2);
        BBSPagerFragment latest = (BBSPagerFragment) main.bbsFragment.fragments.get(0);
        RecyclerView list = latest.mainPullRefreshView.getRecyclerView();
        // indexOf returns -1 if the seeded post is missing. In that case the view-holder lookup
        // below finds no holder.
        int row = titlesOf(latest.posts).indexOf("术后三个月的变化");
        // Scrolling followed by a short run binds the row, because
        // findViewHolderForAdapterPosition only returns rows that are laid out.
        list.scrollToPosition(row);
        AppRunner.runFor(200);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.mPostCardView).performClick();
        // The click only records the started intent; the details screen is then built from that
        // intent.
        Intent opened = shadowOf(main).getNextStartedActivity();
        PostDetailsActivity details = Robolectric.buildActivity(PostDetailsActivity.class, opened).setup().get();
        AppRunner.runFor(2000);
        List<String> shown = AppRunner.visibleTexts(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("术后三个月的变化") && shown.contains("恭喜恢复！"));

        details.postTextContent.setText("我也在康复中");
        details.submitTextView.performClick();
        AppRunner.runFor(2000);
        shown = AppRunner.visibleTexts(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("我也在康复中"));
    }

    private static List<String> titlesOf(List<PostBean> posts) {
        List<String> titles = new ArrayList<>();
        for (PostBean post : posts) titles.add(post.getTitle());
        return titles;
    }

    @Test
    public void aPostsCommentsLoadPageAfterPageAsTheListIsScrolled() throws Exception {
        // Adds 90 comments to post 2 through the server's insert endpoint before the post is
        // opened.
        for (int i = 1; i <= 90; i++) {
            new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "/index.php/bbs/insert_gu_bbs_comment")
                    .post(new FormBody.Builder().add("comment", "评论" + i).add("author_id", "2").add("post_id", "2").build()).build()).execute().close();
        }
        App.instance.openPost(Robolectric.setupActivity(MainActivity.class), 2);
        // The started intent is read from the application's shadow rather than the activity's.
        PostDetailsActivity post = Robolectric.buildActivity(PostDetailsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        AppRunner.runFor(2000);
        // Each pass scrolls to the last loaded comment so the list asks for the next page. The two
        // passes cover pages 2 and 3.
        for (int page = 2; page <= 3; page++) {
            post.mRecyclerView.scrollToPosition(post.comments.size() - 1);
            AppRunner.runFor(2000);
        }
        // the seeded reply and the 90 new ones: three pages of 40
        assertEquals(91, post.comments.size());
    }

    @Test
    public void aPostWrittenOnABoardWithAPictureReachesTheBoardAndAnEmptyOneIsRefused() throws Exception {
        ((App) RuntimeEnvironment.getApplication()).saveLoginInfo("token", "1", "1", "1", "C00001", "13800000001", "张明", "");
        App.instance.openPost(Robolectric.setupActivity(MainActivity.class), 2);
        PostDetailsActivity post = Robolectric.buildActivity(PostDetailsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        AppRunner.runFor(2000);
        // Tapping the post's board opens the board screen. Its controller is kept so the board can
        // be paused and resumed later.
        post.postPlate.performClick();
        ActivityController<ModuleDetailsActivity> boardScreen = Robolectric.buildActivity(ModuleDetailsActivity.class,
                shadowOf(post).getNextStartedActivity()).setup();
        ModuleDetailsActivity board = boardScreen.get();
        AppRunner.runFor(2000);
        assertEquals("高血压圈", board.moduleName.getText().toString());

        board.postEdit.performClick();
        // Pausing the board here lets the resume below stand for returning from the editor. After
        // that, the board's first tab lists the new post at the top.
        boardScreen.pause();
        PostEditActivity edit = Robolectric.buildActivity(PostEditActivity.class, shadowOf(board).getNextStartedActivity()).setup().get();
        AppRunner.runFor(2000);
        // Submitting with an empty title and content must be refused with a toast.
        edit.postSubmit.performClick();
        AppRunner.runFor(100);
        assertEquals("标题或内容不能为空！", AppRunner.lastToast());

        // The picker: the add tile, the album choice, then the library's answer with a picture on the device.
        edit.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addImageView).performClick();
        ((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.tv_album_choice).performClick();
        Intent picker = shadowOf(edit).getNextStartedActivity();
        // The add tile and the album choice must start an activity from the picker library's
        // package.
        assertTrue(picker.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        byte[] png = pictureBytes();
        // The picture comes back as a content URI that the app resolves through
        // MediaStoreOnDevice.
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(onDevice("p.png", png)))));
        AppRunner.runFor(2000);
        assertEquals(1, edit.imagePaths.size());
        // a second picture, then the first one is deleted from the grid: only the second is posted
        Thread.sleep(1000); // the picker library ignores a second start within a moment
        // With one picture in the grid, the add tile has moved to position 1.
        edit.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.addImageView).performClick();
        ((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.tv_album_choice).performClick();
        picker = shadowOf(edit).getNextStartedActivity();
        // These bytes differ from the first picture's, so the served copy shows which picture was
        // actually uploaded.
        byte[] kept = "the picture kept".getBytes(StandardCharsets.UTF_8);
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(onDevice("q.png", kept)))));
        AppRunner.runFor(2000);
        // Deletes the picture at position 0, which is the first one picked.
        edit.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteLinearLayout).performClick();
        AppRunner.runFor(100);

        edit.postTextTitle.setText("血压记录表分享");
        edit.postTextContent.setText("每天早晚各量一次");
        edit.postSubmit.performClick();
        AppRunner.runFor(2000);
        // The editor finishing shows that the submit went through.
        assertTrue(edit.isFinishing());

        boardScreen.resume();
        AppRunner.runFor(2000);
        BBSModulePagerFragment latest = (BBSModulePagerFragment) board.fragments.get(0);
        PostBean written = latest.posts.get(0);
        assertEquals("血压记录表分享", written.getTitle());
        assertEquals(2, written.getForumId());
        // The post's images are stored as a JSON list of URLs. Exactly one URL must remain after
        // the deletion.
        List<String> images = JsonUtils.fromJsonList(written.getImages(), String.class);
        assertEquals(1, images.size());
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(images.get(0)).build()).execute()) {
            // The served bytes must equal the second picture's bytes, proving the deleted picture
            // was not uploaded.
            assertTrue(Arrays.equals(kept, served.body().bytes()));
        }
    }

    @Test
    public void aPostWrittenFromTheTabLandsOnTheBoardPicked() throws Exception {
        ((App) RuntimeEnvironment.getApplication()).saveLoginInfo("token", "1", "1", "1", "C00001", "13800000001", "张明", "");
        MainActivity main = mainScreenOnTab(2);
        main.bbsFragment.postEdit.performClick();
        PostEditActivity edit = Robolectric.buildActivity(PostEditActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppRunner.runFor(2000);
        edit.postTextTitle.setText("控糖食谱");
        edit.postTextContent.setText("少食多餐");
        edit.postSubmit.performClick();
        // With no board chosen, submitting starts the board picker. Its intent is kept so the
        // picker's result can be delivered back to it.
        Intent pick = shadowOf(edit).getNextStartedActivity();
        ModuleListActivity boards = Robolectric.buildActivity(ModuleListActivity.class, pick).setup().get();
        AppRunner.runFor(2000);
        // The upper list holds only the top-level boards, two in the seeded data.
        assertEquals("the upper list holds the top boards only", 2, boards.mainModules.size());
        boards.mainModuleRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mainModule).performClick();
        AppRunner.runFor(1000);
        // Tapping the second top board lists its sub-boards in server order.
        assertEquals("康复交流 皮肤护理", boards.subModules.get(0).getName() + " " + boards.subModules.get(1).getName());
        boards.mainModuleRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mainModule).performClick();
        AppRunner.runFor(1000);
        // Scans the first top board's sub-boards for id 3. If none has that id, get() throws and
        // the test fails.
        int row = 0;
        while (boards.subModules.get(row).getId() != 3) row++;
        boards.subModuleRecyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.subModule).performClick();
        // The picker's result code and intent are fed back into the editor against the same
        // request, as on a real return.
        shadowOf(edit).receiveResult(pick, shadowOf(boards).getResultCode(), shadowOf(boards).getResultIntent());
        AppRunner.runFor(2000);
        assertTrue(edit.isFinishing());
        // Asks the server directly for board 3's first page to confirm the post landed there.
        try (Response posts = new OkHttpClient().newCall(new Request.Builder()
                .url(server.baseUrl() + "/index.php/bbs/get_gu_bbs_post?page=1&size=40&forum_id=3").build()).execute()) {
            assertTrue(posts.body().string().contains("控糖食谱"));
        }
    }

    @Test
    public void myCommentAndMyPostAreDeletedFromMyPostsScreen() throws Exception {
        ((App) RuntimeEnvironment.getApplication()).saveLoginInfo("token", "1", "1", "1", "C00001", "13800000001", "张明", "");
        MainActivity main = mainScreenOnTab(2);
        // The "my posts" icon opens the screen holding the user's posts at tab 0 and comments at
        // tab 1.
        main.bbsFragment.minePostImageView.performClick();
        MinePostActivity mine = Robolectric.buildActivity(MinePostActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppRunner.runFor(2000);
        MineCommentFragment myComments = (MineCommentFragment) mine.fragments.get(1);
        assertTrue(AppRunner.visibleTexts(myComments.getView()).contains("评论：恭喜恢复！"));

        // Tapping a comment's delete icon deletes it.
        int row = -1;
        // Keeps the last matching row, or -1 if no row matches.
        for (int i = 0; i < myComments.comments.size(); i++) if (myComments.comments.get(i).getComment().equals("恭喜恢复！")) row = i;
        myComments.mainPullRefreshView.getRecyclerView().findViewHolderForAdapterPosition(row).itemView
                .findViewById(R.id.deleteImageView).performClick();
        AppRunner.runFor(2000);
        assertEquals("删除成功", AppRunner.lastToast());
        assertFalse(AppRunner.visibleTexts(myComments.getView()).contains("评论：恭喜恢复！"));
        // The server's comment listing for post 1 must no longer hold the deleted comment.
        try (Response comments = new OkHttpClient().newCall(new Request.Builder()
                .url(server.baseUrl() + "/index.php/bbs/get_gu_bbs_comment_by_replygroup?page=1&size=40&post_id=1").build()).execute()) {
            assertFalse(comments.body().string().contains("恭喜恢复！"));
        }

        // My own post opens with its delete button, which deletes it.
        MinePostFragment myPosts = (MinePostFragment) mine.fragments.get(0);
        int mine2 = -1;
        // Finds the row of the user's own post by its title.
        for (int i = 0; i < myPosts.posts.size(); i++) if (myPosts.posts.get(i).getTitle().equals("早晨血压偏高怎么办")) mine2 = i;
        myPosts.mainPullRefreshView.getRecyclerView().findViewHolderForAdapterPosition(mine2).itemView
                .findViewById(R.id.mPostCardView).performClick();
        PostDetailsActivity post = Robolectric.buildActivity(PostDetailsActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        AppRunner.runFor(2000);
        // The delete button is shown because the post belongs to the logged-in user.
        assertTrue(post.deleteTextView.isShown());
        post.deleteTextView.performClick();
        AppRunner.runFor(2000);
        assertTrue(post.isFinishing());
        // The posts list has already dropped the deleted post without a manual refresh, leaving
        // one post.
        assertFalse(titlesOf(myPosts.posts).contains("早晨血压偏高怎么办"));
        assertEquals(1, myPosts.posts.size());
    }

    /** A small picture, as a PNG. */
    private static byte[] pictureBytes() {
        // A 4×4 bitmap filled red and compressed as a PNG gives real image bytes to pick.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Puts a picture in the device's Pictures folder and indexes it in the device's media store, and answers
     * it as the picker library does on this Android version: a content URI with the file as its real path.
     */
    private static LocalMedia onDevice(String name, byte[] bytes) throws Exception {
        // The file goes into the public Pictures directory, creating the directory first if
        // needed.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        // Registers the provider under the "media" authority on every call, while the static files
        // list keeps growing.
        Robolectric.setupContentProvider(MediaStoreOnDevice.class, "media");
        MediaStoreOnDevice.files.add(file.getAbsolutePath());
        LocalMedia media = new LocalMedia();
        // The id is the list size after adding, so the first picture is media/1 and the second
        // media/2. This matches the one-based lookup in query.
        media.setPath("content://media/external/images/media/" + MediaStoreOnDevice.files.size());
        media.setRealPath(file.getAbsolutePath());
        media.setMimeType("image/png");
        return media;
    }

    /** The device's media store: answers the file path (_data) of each indexed picture by its id. */
    public static class MediaStoreOnDevice extends ContentProvider {
        /**
         * Static, so every registration and every onDevice call shares one index.
         */
        static final List<String> files = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor has the single _data column, which the app reads to get the file path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            // The last path segment is parsed as an int; a non-numeric segment throws
            // NumberFormatException.
            int id = Integer.parseInt(uri.getLastPathSegment());
            // Ids are one-based, so media/2 answers files.get(1). An id outside the range 1 to
            // size gives an empty cursor.
            if (id >= 1 && id <= files.size()) cursor.addRow(new Object[]{files.get(id - 1)});
            return cursor;
        }

        /**
         * Every URI reports image/png. Insert, delete and update do nothing.
         */
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
