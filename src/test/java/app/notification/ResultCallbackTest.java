/*
 * Exercises ResultCallback in two roles. Built from a Bundle, it reads notification parameters;
 * built from a Gson and a TypeAdapter, it converts response bodies. The tests expect keys to be
 * found under both the "gcm.n." and "gcm.notification." prefixes, localized values to come from
 * app string resources with JSON array arguments, and malformed numbers or arrays to come back as
 * null. The converter cases cover the charset taken from the content type and the rejection of
 * JSON left unread.
 */
package app.notification;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.nio.charset.StandardCharsets;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultCallbackTest {
    /**
     * Takes alternating key and value strings; an odd count throws on the missing value.
     */
    private static ResultCallback params(String... keysAndValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        return new ResultCallback(bundle);
    }

    @Test
    public void notificationParamsReadRawLongAndLocalizedValues() {
        Context context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();
        String pkg = context.getPackageName();
        ResultCallback p = params("gcm.n.title", "T", "gcm.notification.body", "B",
                "gcm.n.text_loc_key", "about_text", "gcm.n.text_loc_args", "[\"2.0\"]",
                "gcm.n.few_loc_key", "about_text", "gcm.n.few_loc_args", "[]", "gcm.n.gone_loc_key", "no_such_string",
                "gcm.n.event_time", "123", "from", "sender", "google.c.a.e", "1");
        assertEquals("T", p.getRawValue("gcm.n.title"));
        // Stored under the long gcm.notification. prefix, yet read through the short gcm.n. name.
        assertEquals("B", p.getRawValue("gcm.n.body"));
        assertNull(p.getRawValue("gcm.n.missing"));
        assertEquals("T", p.getLocalizedString(res, pkg, "gcm.n.title"));
        // about_text is looked up among the app's strings and formatted with the single argument
        // "2.0".
        assertEquals("Nature wallpapers, version 2.0", p.getLocalizedString(res, pkg, "gcm.n.text"));
        // The same key with an empty argument array gives null, as does a key with no matching
        // string below.
        assertNull(p.getLocalizedString(res, pkg, "gcm.n.few"));
        assertNull(p.getLocalizedString(res, pkg, "gcm.n.gone"));
        assertEquals(Long.valueOf(123), p.getEventTime());
        // A non-numeric event time yields null instead of throwing.
        assertNull(params("gcm.n.event_time", "soon").getEventTime());
        // Keys under the notification prefixes are removed, leaving only from and google.c.a.e.
        assertEquals(Set.of("from", "google.c.a.e"), p.filterReservedKeys().keySet());
    }

    @Test
    public void vibrateTimingsAndLightSettingsRejectBadShapes() {
        assertArrayEquals(new long[] {100, 200}, params("gcm.n.vibrate_timings", "[100,200]").getVibrateTimings());
        // A single value is rejected, as is truncated JSON on the next line.
        assertNull(params("gcm.n.vibrate_timings", "[100]").getVibrateTimings());
        assertNull(params("gcm.n.vibrate_timings", "[100,").getVibrateTimings());
        // The colour is parsed with full alpha, so #FF0000 becomes 0xFFFF0000, followed by the two
        // numbers.
        assertArrayEquals(new int[] {0xFFFF0000, 1, 2},
                params("gcm.n.light_settings", "[\"#FF0000\",1,2]").getLightSettings());
        assertNull(params("gcm.n.light_settings", "[\"#FF0000\",1]").getLightSettings());
        // Well-formed black is rejected as well, like the wrong count above and the unparsable
        // colour below.
        assertNull(params("gcm.n.light_settings", "[\"#000000\",1,2]").getLightSettings());
        assertNull(params("gcm.n.light_settings", "[\"nocolor\",1,2]").getLightSettings());
    }

    /** Reads only the first element of an array, leaving the rest of the document. */
    private static final TypeAdapter<Integer> FIRST = new TypeAdapter<Integer>() {
        @Override
        public void write(JsonWriter out, Integer value) {
        }

        @Override
        public Integer read(JsonReader in) throws java.io.IOException {
            // Stops after the first number, leaving ",2]" unread so convert finds leftovers.
            in.beginArray();
            return in.nextInt();
        }
    };

    @Test
    public void gsonBodyUsesTheContentTypeCharsetAndRejectsLeftovers() throws Exception {
        Gson gson = new Gson();
        // é is the single byte 0xE9 in Latin-1, which is not valid UTF-8 on its own.
        byte[] latin1 = "\"h\u00e9\"".getBytes(StandardCharsets.ISO_8859_1);
        ResultCallback strings = new ResultCallback(gson, gson.getAdapter(String.class));
        assertEquals("h\u00e9", strings.convert(ResponseBody.create(MediaType.get("application/json; charset=iso-8859-1"), latin1)));
        // With no charset the body is read as UTF-8, so the lone byte becomes U+FFFD.
        assertEquals("h\ufffd", strings.convert(ResponseBody.create(MediaType.get("application/json"), latin1)));
        ResultCallback first = new ResultCallback(gson, FIRST);
        JsonIOException error = assertThrows(JsonIOException.class,
                () -> first.convert(ResponseBody.create(null, "[1,2]")));
        assertEquals("JSON document was not fully consumed.", error.getMessage());
    }
}
