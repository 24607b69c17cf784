/*
 * Checks that SplashActivity fetches the app config from the catalog server, stores it as an
 * AppConfig row and then opens MainActivity. It also checks that the splash still moves on,
 * storing nothing, when the server is down. setUp starts the server with fresh database
 * singletons, and tearDown stops it. next waits until the splash is finishing and returns the
 * intent it started.
 */
package com.nornetec.nature.wallpapers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.nornetec.nature.wallpapers.model.AppConfig;
import com.nornetec.nature.wallpapers.model.DaoSession;

import db.DaoHelper;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Api;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        Api.start();
    }

    @After
    public void tearDown() {
        Api.stop();
    }

    private Intent next(SplashActivity splash) {
        Api.await(splash::isFinishing);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void storesTheFetchedConfigAndOpensTheMainScreen() {
        // The "from" extra must be passed through unchanged to MainActivity.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
           new Intent().putExtra("from", "push")).setup().get();
        Intent main = next(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("push", main.getStringExtra("from"));
        // Exactly one row must be stored, holding version 2 and the banner id that the server
        // returned.
        List<AppConfig> rows = ((DaoSession) DaoHelper.getInstance(splash).store).getAppConfigDao().loadAll();
        assertEquals(1, rows.size());
        assertEquals(2, rows.get(0).getVersion());
        assertEquals("stand-in-banner", rows.get(0).getBannerId());
    }

    @Test
    public void opensTheMainScreenWhenTheServerIsDown() {
        // Stopping the server before the splash is built makes the fetch fail, so no config row
        // may be stored.
        Api.stop();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(((DaoSession) DaoHelper.getInstance(splash).store).getAppConfigDao().loadAll().isEmpty());
    }
}
