/*
 * Starts the activity the manifest marks as launcher, under a landscape 1920 by 1080 dp mdpi
 * configuration with native graphics, then walks the resulting window. It first prints every view
 * depth first, then draws the same decor view into a bitmap and saves that as a PNG. The order
 * matters only in that both steps need the view tree that setup() has already laid out.
 */
package com.prineto.fpsfight;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): starts the app's MAIN/LAUNCHER activity from the manifest under
 * Robolectric, prints its view tree and writes target/screenshots/launcher.png. Surefire's
 * default includes leave this class out; it runs with -Dtest=StartLauncher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class StartLauncher {

    @Test
    public void start() throws Exception {
        // Every media source is reported as 1000 ms long with no preparation delay, so whatever
        // sound the activity loads can be prepared under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Resolves the MAIN/LAUNCHER entry; if the manifest declares none, main is null and the
        // next line throws.
        Intent main = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException if the launcher entry names a class that is not an
        // Activity.
        Class<? extends Activity> launcher = Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and visible, so the decor view
        // is attached and measured before it is read.
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();

        View root = activity.getWindow().getDecorView();
        print(root, "");
        // The size comes from that layout; at mdpi one dp is one pixel, so the bitmap matches the
        // configured screen in pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/launcher.png");
        // The path is relative to the working directory; mkdirs creates target/screenshots when it
        // is missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + file.getAbsolutePath());
    }

    private static void print(View view, String indent) {
        // Views without an id report a non-positive value and are printed without one, since they
        // have no resource entry name to look up.
        String id = view.getId() > 0 ? " id/" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        // Children are visited in order and indented two more spaces per level of nesting.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
