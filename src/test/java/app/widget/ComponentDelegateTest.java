/*
 * ComponentDelegate is built around different targets: a broadcast receiver, a context, a
 * constructor, a Retrofit converter or a coroutine continuation. Each test drives the role that
 * matches its target. The nested classes are fixtures: constructors that succeed, throw or cannot
 * instantiate, a one-call Retrofit interface, and a continuation that records how it was resumed.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.profileinstaller.ProfileInstallReceiver;

import java.io.IOException;
import java.util.Optional;

import kotlin.KotlinNullPointerException;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComponentDelegateTest {
    public static class Plain {
    }

    public static class Failing {
        public Failing() {
            throw new IllegalStateException("boom");
        }
    }

    /**
     * Its implicit constructor is found, but newInstance on an abstract class throws
     * InstantiationException.
     */
    public abstract static class Abstract {
    }

    public interface Api {
        @GET("items")
        Call<ResponseBody> items();
    }

    /**
     * From Java, a Kotlin Result reaches resumeWith as the bare value on success and as a
     * Result.Failure on failure. failure() casts to Result.Failure, so calling it after a success
     * throws ClassCastException.
     */
    static final class Capture implements Continuation<Object> {
        Object result;

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            this.result = result;
        }

        Throwable failure() {
            return ((Result.Failure) result).exception;
        }
    }

    @Test
    public void installResultSetsTheReceiversResultCode() {
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        // BroadcastReceiver accepts setResultCode only while a pending result is attached, so one
        // is built by hand.
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null,
                BroadcastReceiver.PendingResult.TYPE_UNREGISTERED, true, false, null, 0, 0));
        ComponentDelegate diagnostics = new ComponentDelegate(receiver, 0);
        diagnostics.onResultReceived(9, null);
        assertEquals(9, receiver.getResultCode());
        diagnostics.onResultReceived(7, new IOException("disk"));
        assertEquals(7, receiver.getResultCode());
        // The second argument is cast to Throwable, so a string fails. Null and real throwables
        // both just set the code.
        assertThrows(ClassCastException.class, () -> diagnostics.onResultReceived(6, "not a throwable"));
    }

    @Test
    public void restoredPreferencesAreClearedOnlyWithoutTheMarker() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        prefs.edit().putString("token", "t").commit();
        // The first construction clears the file and leaves its marker, so the second construction
        // finds the marker and keeps the new token.
        new ComponentDelegate(context);
        assertTrue(prefs.getAll().isEmpty());
        prefs.edit().putString("token", "t2").commit();
        new ComponentDelegate(context);
        assertEquals("t2", prefs.getString("token", null));
    }

    @Test
    public void constructBuildsReflectivelyAndReportsTheRealCause() throws Exception {
        assertTrue(new ComponentDelegate(Plain.class.getDeclaredConstructor(), 0).construct() instanceof Plain);
        ComponentDelegate failing = new ComponentDelegate(Failing.class.getDeclaredConstructor(), 0);
        // The cause carries boom itself, so the delegate unwraps the reflective
        // InvocationTargetException before wrapping the real cause in a RuntimeException.
        assertEquals("boom", assertThrows(RuntimeException.class, failing::construct).getCause().getMessage());
        ComponentDelegate abstractOne = new ComponentDelegate(Abstract.class.getDeclaredConstructor(), 0);
        assertTrue(assertThrows(RuntimeException.class, abstractOne::construct).getCause() instanceof InstantiationException);
    }

    @Test
    public void optionalConverterNeverReturnsNull() throws Exception {
        Converter<ResponseBody, Object> toNull = body -> null;
        Converter<ResponseBody, Object> toText = ResponseBody::string;
        // A converter that returns null yields Optional.empty, and one that returns a value yields
        // Optional.of that value. ResponseBody.create(null, ...) builds a body with no media type.
        assertEquals(Optional.empty(), new ComponentDelegate(toNull, 0).convert(ResponseBody.create(null, "x")));
        assertEquals(Optional.of("x"), new ComponentDelegate(toText, 0).convert(ResponseBody.create(null, "x")));
    }

    @Test
    public void awaitResumesWithBodyOrFailure() {
        // create only builds the Call and nothing is sent, because onResponse is invoked directly
        // with ready-made responses.
        Call<ResponseBody> call = new Retrofit.Builder().baseUrl("http://localhost/").build().create(Api.class).items();
        Capture caller = new Capture();
        ComponentDelegate await = new ComponentDelegate(caller, 25);
        await.onResponse(call, Response.success("body"));
        assertEquals("body", caller.result);
        // A successful response with a null body resumes with a KotlinNullPointerException whose
        // message names the interface and method, Api.items here.
        await.onResponse(call, Response.success(null));
        assertTrue(caller.failure() instanceof KotlinNullPointerException);
        assertTrue(caller.failure().getMessage().startsWith("Response from " + Api.class.getName() + ".items was null"));
        // An error response resumes with an HttpException that carries its status code.
        await.onResponse(call, Response.error(404, ResponseBody.create(null, "")));
        assertEquals(404, ((HttpException) caller.failure()).code());
    }
}
