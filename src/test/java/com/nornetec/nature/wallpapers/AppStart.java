/*
 * The server runs for the whole test and is stopped in finally even if a step fails. Robolectric
 * does not start activities on its own, so the intent the splash screen started is reused to build
 * the next screen. GraphicsMode NATIVE makes drawing produce real pixels for the PNG.
 */
package com.nornetec.nature.wallpapers;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nornetec.nature.wallpapers.activity.MainActivity;
import com.nornetec.nature.wallpapers.activity.SplashActivity;

import adapters.ItemHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import testing.Api;

/**
 * The host's part of the start: serves the sample catalog, launches the app at SplashActivity, follows
 * it to the screen it opens, prints that screen and writes a PNG of it to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Api.start();
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The splash screen finishes itself once it has started the next screen.
            Api.await(splash::isFinishing);
            Intent next = shadowOf(splash).getNextStartedActivity();
            System.out.println("Reached " + next.getComponent().getClassName());
            MainActivity screen = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            RecyclerView list = screen.findViewById(R.id.recyclerViewCategories);
            // Waits until the first category row is bound and its button is enabled, so the
            // picture shows a usable list.
            Api.await(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null
               && ((ItemHolder) list.findViewHolderForAdapterPosition(0)).button.isEnabled());
            // One more second of main-looper time lets work posted after binding run before
            // drawing.
            shadowOf(screen.getMainLooper()).idleFor(Duration.ofSeconds(1));
            View root = screen.getWindow().getDecorView().getRootView();
            // The bitmap takes the decor view's laid-out size. A view with zero width or height
            // would make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/main-screen.png");
            try (OutputStream out = new FileOutputStream(png)) {
                // compress returns false when it cannot write. PNG is lossless, so the quality of
                // 100 has no effect, and the target directory must already exist for the stream to
                // open.
                assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
            }
            System.out.println("Screen with " + list.getAdapter().getItemCount() + " categories from the server -> "
               + png.getAbsolutePath());
        } finally {
            Api.stop();
        }
    }
}
