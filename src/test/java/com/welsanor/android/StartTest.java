/*
 * Drives the launch chain under Robolectric with native graphics. Each hand-off is checked by
 * reading the intent the previous activity started, and that intent is then fed to the next
 * activity. The static welcomeShown flag is reset first so the launcher takes the welcome path.
 * The welcome host must then be given time before it starts the home screen. The final decor view
 * is drawn into a bitmap so the screen the app reached can be inspected as an image.
 */
package com.welsanor.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TabHost;

import com.obvitia.androidbase.lib.ui.base.TerminalActivity;
import com.welsanor.android.ui.base.RiceApplication;
import com.welsanor.android.ui.base.activity.FirstActivity;
import com.welsanor.android.ui.home.HomeActivity;
import com.welsanor.android.ui.welcome.WelcomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start, as the README's start command runs it: the launcher FirstActivity, the welcome
 * screen for one second, then HomeActivity with its five tabs. Prints the screen it reaches and
 * saves a picture of it as target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

    @Test
    public void launcherReachesHomeThroughWelcome() throws IOException {
        // The launcher's choice depends on this static flag, which outlives a single test; if it
        // were left true, the welcome assertion below would not hold.
        RiceApplication.welcomeShown = false;
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        Intent welcomeIntent = shadowOf(first).getNextStartedActivity();
        assertEquals(WelcomeFragment.class.getName(), welcomeIntent.getStringExtra("arg_fragment_class_name"));

        // The welcome fragment is hosted by the generic TerminalActivity. Launching it with the
        // same intent, which carries the fragment class name checked above, shows that fragment.
        TerminalActivity welcome = Robolectric.buildActivity(TerminalActivity.class, welcomeIntent).setup().get();
        // The hand-off to home is timed, so this advances the clock past the one-second welcome;
        // reading the next started activity any earlier would find none.
        later(1000);
        Intent homeIntent = shadowOf(welcome).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), homeIntent.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup().get();
        idle();
        TabHost tabHost = (TabHost) home.findViewById(android.R.id.tabhost);
        assertEquals(5, tabHost.getTabWidget().getTabCount());
        assertEquals(0, tabHost.getCurrentTab());

        View screen = home.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so this relies on setup() and idle()
        // having laid out the decor view. ARGB_8888 keeps full colour and alpha.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative, so the file lands in target under the working directory; that
        // folder must already exist or FileOutputStream throws.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Start reached " + home.getClass().getName() + " (tab " + tabHost.getCurrentTab()
                + " of " + tabHost.getTabWidget().getTabCount() + "); screen saved as " + png.getAbsolutePath());
    }
}
