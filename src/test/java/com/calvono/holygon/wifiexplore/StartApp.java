/*
 * A runner rather than a check: it opens the launcher screen the way TermsAndConditionsTest does,
 * dumps every text on it to standard output and renders the window to a PNG. Native graphics mode
 * makes drawing produce real pixels. The qualifiers fix the display at 360 by 640 dp at xhdpi,
 * which is 720 by 1280 pixels.
 */
package com.calvono.holygon.wifiexplore;

import Helper.Api;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendStandIn;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (mvn -q test -Dtest=StartApp): does the host's part, with the backend stand-in
 * on 127.0.0.1, opens the launcher screen, prints its texts and writes it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendStandIn backend = new BackendStandIn();
        Api.baseUrl = backend.url();
        Activity screen = TermsAndConditionsTest.launch();
        View root = screen.getWindow().getDecorView();
        print(root);
        // The bitmap takes the decor view's laid-out size, so the image covers the whole window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        backend.stop();
    }

    /**
     * Walks the tree depth-first, parent before children, so texts print in view-tree order.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
