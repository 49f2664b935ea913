/*
 * Drives the personal information screen end to end against a StubServer: it logs in user "2",
 * opens the screen the way the app does, picks an avatar through the photo dialog and the picker
 * result, then edits name, sex and age and submits. The checks read the profile back through the
 * screen presenter's model and compare it with what App now caches. The server is started before
 * and closed after each test, so every run begins from the server's seeded data.
 */
package com.lanrafen.gwo.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrafen.gwo.AppRunner;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.UserBean;
import com.lanrafen.gwo.stub.StubServer;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import app.api2.UserService;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PersonalInformationTest {
    private StubServer server;

    @Before
    public void startServer() {
        server = AppRunner.startServer();
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void aProfileEditAndAnAvatarUploadPersist() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Logs in as user id "2" named 李华, which is the name the screen must load into its name
        // field.
        app.saveLoginInfo("token", "2", "0", "0", "C00002", "13800000002", "李华", "");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        app.openActivityByClass(host, PersonalInformationActivity.class);
        // openActivityByClass only records the start intent under Robolectric, so the test builds
        // the real screen from that intent.
        Intent intent = shadowOf(host).getNextStartedActivity();
        PersonalInformationActivity screen = Robolectric.buildActivity(PersonalInformationActivity.class, intent).setup().get();
        // Gives the profile request time to return before the name field is read.
        AppRunner.runFor(1500);
        assertEquals("李华", screen.nameEditText.getText().toString());

        // avatar: the photo dialog's album choice opens the picker; its pick is uploaded and stored
        screen.avatarSelect.performClick();
        ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(com.lanrafen.gwo.R.id.tv_album_choice)).performClick();
        // The picker is never run; its request intent is kept so a result can be delivered for it.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        File png = File.createTempFile("avatar", ".png");
        // The upload path reads a real file, so a small one with a .png name is written to a temp
        // folder.
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        media.setCompressPath("file://" + png.getPath());
        // Answers the picker request with RESULT_OK and a one-item media list, as the picture
        // library itself would, which starts the upload.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        AppRunner.runFor(3000);

        // profile: name, sex from its dialog, age; then submit
        screen.nameEditText.setText("李华华");
        screen.sexSelect.performClick();
        ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(com.lanrafen.gwo.R.id.tv_camera_choice)).performClick();
        screen.ageEditText.setText("39");
        screen.postSubmit.performClick();
        AppRunner.runFor(1500);
        // A successful submit closes the screen, so isFinishing stands in for the success
        // callback.
        assertTrue(screen.isFinishing());

        // Reads the stored user from the server through the same model the screen uses, blocking
        // for the first result.
        UserBean saved = ((UserService) screen.presenter.getModel()).getUserInfo("2").blockingFirst().getResult();
        assertEquals("李华华", saved.getName());
        assertEquals("女", saved.getSex());
        assertEquals("39", saved.getAge());
        // The head image must be a new .png and no longer the seeded u2.png, proving the avatar
        // upload replaced it.
        assertTrue(saved.getHeadImg(), saved.getHeadImg().endsWith(".png") && !saved.getHeadImg().contains("u2.png"));
        // App's cached head image and name must follow the server, or other screens would keep
        // showing the old values.
        assertEquals(saved.getHeadImg(), app.getHeadImg());
        assertEquals("李华华", app.getUsername());
    }
}
