package app.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import androidx.core.view.ContentInfoCompat;

import app.session.C0_2;
import app.session.h_2;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import n1.w0_2;
import okhttp3.Headers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatcherTest {
    @Test
    public void headerListValidatesTrimsRemovesAndBuilds() {
        Dispatcher builder = new Dispatcher(24);
        builder.addValidated("Accept", " json ");
        assertThrows(IllegalArgumentException.class, () -> builder.addValidated("Bad Name", "x"));
        assertThrows(IllegalArgumentException.class, () -> builder.addValidated("X-Ok", "a\u0001b"));
        assertEquals(2, ((List<?>) builder.getDispatcherTarget()).size());
        builder.addPair("X-Lenient", "  v\u0001 ");
        builder.addPair("ACCEPT", "text/plain");
        builder.removeAllPairs("accept");
        assertEquals(List.of("X-Lenient", "v\u0001"), builder.getDispatcherTarget());
        builder.removeAllPairs("x-lenient");
        builder.addPair("A", "1");
        Headers headers = builder.buildArray();
        assertEquals(1, headers.size());
        assertEquals("1", headers.get("a"));
    }

    @Test
    public void typedMapBoxesPrimitiveArraysAndRejectsOtherTypes() {
        Dispatcher data = new Dispatcher(4);
        HashMap<String, Object> values = new HashMap<>();
        values.put("ints", new int[] {1, 2, 3});
        values.put("name", "x");
        values.put("none", null);
        data.putAllTyped(values);
        Map<?, ?> map = (Map<?, ?>) data.getDispatcherTarget();
        assertArrayEquals(new Integer[] {1, 2, 3}, (Integer[]) map.get("ints"));
        assertEquals("x", map.get("name"));
        assertTrue(map.containsKey("none"));
        HashMap<String, Object> bad = new HashMap<>();
        bad.put("short", (short) 1);
        assertThrows(IllegalArgumentException.class, () -> data.putAllTyped(bad));
    }

    @Test
    public void consentStatusStringHasOneCodePerComponent() {
        Dispatcher status = new Dispatcher(new EnumMap<>(C0_2.class));
        status.setStatus(C0_2.ANALYTICS_STORAGE, h_2.MANIFEST);
        status.setStatusFromCode(C0_2.AD_STORAGE, -30);
        status.setStatusFromCode(C0_2.AD_USER_DATA, 0);
        status.setStatusFromCode(C0_2.AD_PERSONALIZATION, 99);
        assertEquals("11320", status.toString());
        assertEquals("10000", new Dispatcher(15).toString());
    }

    @Test
    public void adapterExtrasDropTheEmulatorIdOnlyForLiveAds() {
        Dispatcher request = new Dispatcher(26);
        w0_2 builder = (w0_2) request.getDispatcherTarget();
        Bundle extras = new Bundle();
        request.putAdapterExtras(extras);
        assertSame(extras, builder.b.getBundle(AdMobAdapter.class.getName()));
        assertEquals(1, builder.d.size());
        extras.putBoolean("_emulatorLiveAds", true);
        request.putAdapterExtras(extras);
        assertTrue(builder.d.isEmpty());
    }

    @Test
    public void contentInfoBuilderKeepsExtrasFlagsAndLink() {
        ClipData clip = ClipData.newPlainText("label", "text");
        Dispatcher builder = new Dispatcher(clip, ContentInfo.SOURCE_CLIPBOARD);
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        Uri link = Uri.parse("https://example.org/");
        builder.setExtras(extras);
        builder.l(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
        builder.j(link);
        ContentInfoCompat info = builder.c();
        assertSame(clip, info.getClip());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, info.getSource());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.getFlags());
        assertEquals(link, info.getLinkUri());
        assertEquals("v", info.getExtras().getString("k"));
    }
}
