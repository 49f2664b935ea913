package com.lanrafen.gwo;

import android.app.Activity;

import com.lanrafen.gwo.stub.StubServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: the stand-in server, the launcher, the splash through to the main
 * screen; prints what the screen shows and writes target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = AppRunner.startServer();
        try {
            Activity activity = AppRunner.launch();
            AppRunner.passSplash();
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            for (String text : AppRunner.visibleTexts(activity.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
            File png = new File("target/screenshot.png");
            AppRunner.screenshot(activity, png);
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            server.close();
        }
    }
}
