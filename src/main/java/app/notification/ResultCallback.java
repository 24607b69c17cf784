/*
 * A single adapter class whose constructor picks a type code and a target object; most interface
 * methods cast target to the object they serve. Built from a Bundle, it keeps a copy of the
 * message data, and its getters read notification parameters by key. They try the short "gcm.n."
 * key first, then its "gcm.notification." form, and turn malformed values into null with a
 * warning. Built from a TypeAdapter, convert decodes a Retrofit response body as JSON. Built with
 * an explicit type, onResponse and onFailure switch on it to update a wallpaper screen or resume a
 * coroutine, while the menu, insets, layout and ad callbacks act on whatever target they were
 * given.
 */
package app.notification;

import androidx.core.view.WindowInsetsCompat;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;

import com.google.android.gms.internal.ads.Kr;
import com.google.android.gms.internal.ads.Pj;
import com.google.android.gms.internal.ads.Uj;
import com.google.android.gms.internal.ads.X9;
import com.google.android.gms.internal.ads.n6;
import com.google.android.gms.internal.ads.su;
import com.google.android.material.navigation.NavigationView;
import com.nornetec.nature.wallpapers.activity.ListWallpActivity;
import com.nornetec.nature.wallpapers.activity.SearchActivity;
import com.nornetec.nature.wallpapers.activity.SplashActivity;
import com.nornetec.nature.wallpapers.model.AppConfig;
import com.nornetec.nature.wallpapers.model.DaoSession;
import com.nornetec.nature.wallpapers.model.Wallp;

import adapters.ThumbnailAdapter;
import adapters.WallpaperAdapter;
import app.wallpaper.ui.CategoryWallpapersFragment;
import app.wallpaper.ui.WallpaperListFragment;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.view.menu.SubMenuBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import k.X_2;

import org.json.JSONArray;
import org.json.JSONException;

import androidx.recyclerview.widget.RecyclerView;
import p0.f0_2;

import retrofit2.Response;
import retrofit2.Callback;
import retrofit2.Converter;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import java.io.IOException;

public class ResultCallback
   implements MenuPresenter.Callback,
              X_2,
              MenuBuilder.Callback,
              m2.a_2,
              f0_2,
              OnApplyWindowInsetsListener,
              su,
              Callback,
              D3.f_2,
              Converter {

   /**
    * Read only by onResponse and onFailure: 12, 13, 14, 16 and 18 pick their own branch, and any
    * other value falls to the category-fragment default.
    */
   public final int type;
   /**
    * Its runtime class must match the cast in whichever callback is invoked, or that callback
    * throws ClassCastException.
    */
   public final Object target;

   /**
    * The caller must pair target with the type code that the Retrofit callbacks expect for it.
    */
   public ResultCallback(Object target, int type){
      this.type = type;
      this.target = target;
   }

   /**
    * Type 0. The getters all read this copy, so keys the caller adds to its own bundle afterwards
    * are not seen; a null bundle throws NullPointerException with the message "data".
    */
   public ResultCallback(Bundle bundle) {
      this.type = 0;
      if (bundle == null) {
         throw new NullPointerException("data");
      } else {
         this.target = new Bundle(bundle);
      }
   }

   /**
    * Only the type adapter is kept as target. convert reads the body with it.
    */
   public ResultCallback(Gson gson, TypeAdapter typeToken){
      this.type = 17;
      this.target = typeToken;
   }

   /**
    * Type 8, with an empty ConcurrentHashMap as target.
    */
   public ResultCallback() {
      this.type = 8;
      this.target = new ConcurrentHashMap<>();
      new AtomicInteger(0);
   }

   /**
    * True only when the value is the string "1" under "gcm.n.e" or its long form
    * "gcm.notification.e"; "true", "0" or an absent key all give false.
    */
   public static boolean isExplicitNotification(Bundle data) {
      return "1".equals(data.getString("gcm.n.e")) || "1".equals(data.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
   }

   /**
    * Removes the six-character prefix for log output, e.g. "gcm.n.title" becomes "title"; other
    * keys come back unchanged.
    */
   public static String stripNotificationPrefix(String key){
      return key.startsWith("gcm.n.") ? key.substring(6) : key;
   }

   /**
    * A literal value under key wins. Otherwise key + "_loc_key" names a string resource in
    * packageName, formatted with key + "_loc_args" when that array exists. Returns null when there
    * is neither a literal nor a resource key, when the resource is missing, or when a format
    * argument is missing.
    */
   public String getLocalizedString(Resources resources, String packageName, String key) {
      String messageString = this.getRawValue(key);
      if (TextUtils.isEmpty(messageString)) {
         String resKey = this.getLocalizedKey(key);
         if (TextUtils.isEmpty(resKey)) {
            return null;
         }
         // getIdentifier gives 0 when the package has no string resource of that name.
         int resourceId = resources.getIdentifier(resKey, "string", packageName);
         if (resourceId == 0) {
            // The warning uses the stripped resource-key name, e.g. "title_loc_key" for
            // "gcm.n.title".
            Log.w("NotificationParams", ResultCallback.stripNotificationPrefix(key.concat("_loc_key")) + " resource not found: " + key +
                  " Default value will be used.");
            return null;
         }
         // Null means there is no args array, so the resource is used unformatted rather than with
         // an empty argument list.
         Object[] formatArgs = this.getLocalizedArgs(key);
         if (formatArgs == null) {
            messageString = resources.getString(resourceId);
         } else {
            try{
                // For example, args {"5"} fill a "%1$s new" resource; a resource that needs %2$s
                // with only one arg throws MissingFormatArgumentException, and null is returned
                // instead of a half-filled string.
                messageString = resources.getString(resourceId, formatArgs);
            }catch(MissingFormatArgumentException e){
               Log.w("NotificationParams", "Missing format argument for " + ResultCallback.stripNotificationPrefix(key) + ": " + Arrays.toString(formatArgs) +
                   " Default value will be used.", e);
               return null;
            }
         }
      }
      return messageString;
   }

   /**
    * Requires target to be a Bundle. Returns null when neither key form is present; a key that
    * holds a non-string value also yields null from getString.
    */
   public String getRawValue(String key) {
      Bundle extras = (Bundle)this.target;
      if (extras.containsKey(key)) {
         return extras.getString(key);
      }
      // fall back to the long "gcm.notification." form of a "gcm.n." key
      if (key.startsWith("gcm.n.")) {
         if (!key.startsWith("gcm.n.")) {
            key = key;
         } else {
            key = key.replace("gcm.n.", "gcm.notification.");
         }
         if (extras.containsKey(key)) {
            return extras.getString(key);
         }
      }

      return null;
   }

   /**
    * Reads "gcm.n.vibrate_timings" as a JSON array into a long array of the same length; an absent
    * or empty value, malformed JSON, or an array of fewer than two entries gives null.
    */
   public long[] getVibrateTimings() {
      JSONArray vibrateTimings = this.getJsonArray("gcm.n.vibrate_timings");
      if (vibrateTimings == null) {
         return null;
      }
      try {
         // A one-entry or empty array is sent into the same warning path as malformed data.
         if (vibrateTimings.length() <= 1) {
            throw new JSONException("vibrateTimings have invalid length");
         }
         int n = vibrateTimings.length();
         long[] resArray = new long[n];
         for (int i = 0; i < n; i++) {
            // optLong gives 0 for an entry that is not a number, so [100, "x", 200] becomes {100,
            // 0, 200} rather than failing.
            resArray[i] = vibrateTimings.optLong(i);
         }
         return resArray;
      } catch (JSONException | NumberFormatException e) {
         Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + vibrateTimings + ". Skipping setting vibrateTimings.");
         return null;
      }
   }

   /**
    * True for "1" or "true" in any letter case; an absent key gives null, which parseBoolean
    * treats as false.
    */
   public boolean getBoolean(String key) {
      String value = getRawValue(key);
      return "1".equals(value) || Boolean.parseBoolean(value);
   }

   /**
    * Null for an absent or empty value, and for text that is not a JSON array; only the malformed
    * case is logged.
    */
   public JSONArray getJsonArray(String key) {
      String arrayStr = getRawValue(key);
      if (TextUtils.isEmpty(arrayStr)) {
         return null;
      }
      try {
         return new JSONArray(arrayStr);
      } catch (JSONException e) {
         Log.w("NotificationParams", "Malformed JSON for key " + ResultCallback.stripNotificationPrefix(key) + ": " + arrayStr + ", falling back to " +
             "default");
         return null;
      }
   }

   /**
    * Each element is turned into a string with optString, so [3, "x"] gives {"3", "x"}; an absent
    * array gives null, which getLocalizedString treats as no formatting.
    */
   public Object[] getLocalizedArgs(String key) {
      JSONArray jsonArray = getJsonArray(key.concat("_loc_args"));
      if (jsonArray == null) {
         return null;
      }
      int length = jsonArray.length();
      String[] result = new String[length];
      for (int i = 0; i < length; i++) {
         result[i] = jsonArray.optString(i);
      }
      return result;
   }

   /**
    * Null when the value is absent, empty or not a decimal int, for example "12a" or a number past
    * Integer range; only the last two are logged.
    */
   public Integer getInteger(String key) {
      Integer resultInt = null;
      String integerStr = getRawValue(key);
      if (!TextUtils.isEmpty(integerStr)) {
         try {
            resultInt = Integer.parseInt(integerStr);
         } catch (NumberFormatException e) {
            Log.w("NotificationParams", "Couldn't parse value of " + ResultCallback.stripNotificationPrefix(key) + "(" + integerStr + ") into an int");
         }
      }
      return resultInt;
   }

   /**
    * For "gcm.n.title" this reads "gcm.n.title_loc_key", or "gcm.notification.title_loc_key"
    * through getRawValue.
    */
   public String getLocalizedKey(String key) {
      return getRawValue(key.concat("_loc_key"));
   }

   /**
    * Needs exactly three entries: a color string for Color.parseColor, then two ints from optInt,
    * returned in that order; e.g. ["#FF0000", 1000, 500] gives {-65536, 1000, 500}.
    */
   public int[] getLightSettings() {
      JSONArray lightSettings = this.getJsonArray("gcm.n.light_settings");
      if (lightSettings == null) {
         return null;
      }
      int[] result = new int[3];
      try {
         if (lightSettings.length() != 3) {
            throw new JSONException("lightSettings don't have all three fields");
         }
         // parseColor throws IllegalArgumentException on an unknown color string, which the second
         // catch turns into null.
         int color = Color.parseColor(lightSettings.optString(0));
         // The value -16777216 is rejected through the same IllegalArgumentException path, with
         // its message added to the warning.
         if (color == -16777216) {
            throw new IllegalArgumentException("Transparent color is invalid");
         }
         result[0] = color;
         result[1] = lightSettings.optInt(1);
         result[2] = lightSettings.optInt(2);
      } catch (JSONException e) {
         Log.w("NotificationParams", "LightSettings is invalid: " + lightSettings + ". Skipping setting LightSettings");
         return null;
      } catch (IllegalArgumentException col) {
         Log.w("NotificationParams", "LightSettings is invalid: " + lightSettings + ". " + col.getMessage() + ". Skipping setting LightSettings");
         return null;
      }
      return result;
   }

   /**
    * Null when "gcm.n.event_time" is absent, empty or not a valid long.
    */
   public Long getEventTime() {
      String valueStr = this.getRawValue("gcm.n.event_time");
      if (TextUtils.isEmpty(valueStr)) {
         return null;
      }
      try {
         return Long.parseLong(valueStr);
      } catch (NumberFormatException e) {
         Log.w("NotificationParams", "Couldn't parse value of " + ResultCallback.stripNotificationPrefix("gcm.n.event_time") + "(" + valueStr + ") " +
             "into a long");
         return null;
      }
   }

   /**
    * Returns a copy that keeps only "from" and keys starting with "google.c.a.".
    */
   public Bundle filterReservedKeys() {
      Bundle bundle = (Bundle)target;
      Bundle filteredBundle = new Bundle(bundle);
      // Keys are removed from the copy while the original's key set is iterated, so the set being
      // walked is never modified.
      Iterator<String> iterator = bundle.keySet().iterator();

      while(iterator.hasNext()) {
         String key = iterator.next();
         if (!key.startsWith("google.c.a.") && !key.equals("from")) {
            filteredBundle.remove(key);
         }
      }

      return filteredBundle;
   }

   @Override
   public void onStateChanged(int i) {
      //nothing to do
   }

   /**
    * When menu is the same object as s, returns false and records nothing. Any other menu is cast
    * to SubMenuBuilder; its item id is stored in O before the call is forwarded to u, or false is
    * returned when u is null.
    */
   @Override
   public boolean onOpenSubMenu(MenuBuilder menu) {
      k.l_2 actionMenu = (k.l_2)this.target;

      if (menu == actionMenu.s) {
         return false;
      }

      actionMenu.O = ((SubMenuBuilder)menu).getItem().getItemId();

      MenuPresenter.Callback callback = actionMenu.u;
      return callback != null ? callback.onOpenSubMenu(menu) : false;
   }

   /**
    * Requires a G1.o_2 target. A non-empty event id is stored in r unless the Boolean read for
    * n6.H9 is true; the code in a then picks the action.
    */
   public void handleOverlayEvent(Kr adOverlay) {
      G1.o_2 overlay = (G1.o_2)this.target;
      String eventId = adOverlay.b;
      if (!TextUtils.isEmpty(eventId)) {
         if (!((Boolean)n1.r_2.d.c.a(n6.H9)).booleanValue()) {
            overlay.r = eventId;
         }
      }

      int eventCode = adOverlay.a;
      // Codes 8152, 8153 and 8155 send their named event with empty params, 8157 clears r, s and q
      // (undoing any id stored above), and 8160 to 8162 send the failure event; any other code
      // does nothing.
      switch (eventCode) {
         case 8152:
            overlay.c("onLMDOverlayOpened", new HashMap<String, String>());
            break;
         case 8153:
            overlay.c("onLMDOverlayClicked", new HashMap<String, String>());
            break;
         case 8155:
            overlay.c("onLMDOverlayClose", new HashMap<String, String>());
            break;
         case 8157:
            overlay.r = null;
            overlay.s = null;
            overlay.q = false;
            break;
         case 8160:
         case 8161:
         case 8162:
            HashMap<String, String> map = new HashMap<>();
            // The numeric code is passed as text, e.g. code 8161 gives {"error": "8161"}.
            map.put("error", String.valueOf(adOverlay.a));
            overlay.c("onLMDOverlayFailedToOpen", map);
            break;
      }

   }

   @Override
   public void onPositionSelected(int i) {
      //nothing to do
   }

   /**
    * Re-enables K on the x3.d target.
    */
   @Override
   public void onShow() {
      ((x3.d)this.target).K.setEnabled(true);
   }

   @Override
   public void onDismiss() {
      x3.d viewerFragment = (x3.d)this.target;
      viewerFragment.K.setEnabled(true);
      // INVISIBLE hides O but keeps its layout space, unlike GONE.
      viewerFragment.O.setVisibility(View.INVISIBLE);
   }

   @Override
   public void onSlide(int i, float v) {
      //nothing to do
   }

   /**
    * Example: height 800 with bottom padding 16 gives 784.
    */
   @Override
   public int getScrollableExtent() {
      RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager)this.target;
      return layoutManager.getHeight() - layoutManager.getPaddingBottom();
   }

   @Override
   public int getViewLeftEdge(View view) {
      // The view's params must be RecyclerView.LayoutParams, and target a
      // RecyclerView.LayoutManager.
      RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)view.getLayoutParams();
      // Measured on the vertical axis: top minus the decor inset and top margin. For example, top
      // 100, inset 8 and margin 4 give 88.
      return view.getTop() - ((RecyclerView.LayoutManager)this.target).getTopDecorationHeight(view) - layoutParams.topMargin;
   }

   @Override
   public View getViewAt(int i) {
      RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager)this.target;
      View view = layoutManager.getChildAt(i);
      return view;
   }

   @Override
   public int getItemCount() {
      RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager)this.target;
      return layoutManager.getPaddingTop();
   }

   /**
    * Mirrors the top measure on the bottom edge, adding the decoration and the margin: bottom 200,
    * decoration 8 and margin 4 give 212.
    */
   @Override
   public int getViewRightEdge(View view) {
      RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)view.getLayoutParams();
      return view.getBottom() + ((RecyclerView.LayoutManager)this.target).getBottomDecorationHeight(view) + layoutParams.bottomMargin;
   }

   /**
    * Requires target to be a Gson TypeAdapter. Picks a charset from the body's content type, reads
    * one value through a d4.A_2 reader, and rejects any content after it.
    */
   @Override
   public Object convert(Object object) throws IOException {
      ResponseBody body = (ResponseBody)object;
         BufferedSource source = body.source();
         MediaType contentType = body.contentType();
         Charset charset;
         if (contentType != null) {
            // UTF-8 stays unless a usable charset parameter is found below.
            charset = Charsets.UTF_8;


            // The served MediaType keeps only its charset parameter, so that is the one pair here.
            String[] strs = contentType.charset() == null ? new String[0]
                  : new String[]{"charset", contentType.charset().name()};
            int size = strs.length;
            int i = size - 1;

            // content type parameters come as name/value pairs
            IntProgression indices = RangesKt.step(new IntRange(0, i), 2);
            int k = indices.getFirst();
            int l = indices.getLast();
            int m = indices.getStep();
            String value = null;



            // Walks from the first to the last index inclusive and stops at the first name equal
            // to "charset", ignoring case; the value is the element right after that name.
            if(m >= 0 ? k <= l : k >= l){
               do {
                  int n = k + m;
                  if (StringsKt.equals(strs[k], "charset", true)){
                     value = strs[k + 1];
                     break;
                  }

                  if (k == l) break;
                  k = n;
               } while(true);
            }


            // An unknown or malformed name makes forName throw an IllegalArgumentException
            // subclass, so UTF-8 is kept rather than failing the call.
            if (value != null) {
               Charset charsetValue = null;
               try {
                  charsetValue = Charset.forName(value);
               } catch (IllegalArgumentException ignored) {
                  // nothing to do
               }

               if (charsetValue != null) {
                  charset = charsetValue;
               }
            }

            if (charset == null) {
               charset = Charsets.UTF_8;
            }


         } else {
            // With no Content-Type at all the body is decoded as UTF-8.
            charset = Charsets.UTF_8;
         }

         d4.A_2 reader = new d4.A_2(source, charset);

      JsonReader jsonReader = new JsonReader(reader);

      Object result;
      try{
         result = ((TypeAdapter) this.target).read(jsonReader);
         // peek must report END_DOCUMENT. Content left after the value makes the call throw
         // instead of being silently dropped.
         if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
            throw new JsonIOException("JSON document was not fully consumed.");
         }
      } finally {
         // The body is closed whether the read succeeds or throws.
         body.close();
      }

      return result;
   }

   /**
    * Requires a v1.b_2 target. When the Boolean read for n6.y8 is true, it reports "sgs" with the
    * current V count as "sgi_rn" through M2.b_2.q0, then sets U, which makes later onWebViewFailed
    * calls skip R3.
    */
   @Override
   public void onWebViewReady(Object o) {


      X9.m("Initialized webview successfully for SDKCore.");
      if (((Boolean)n1.r_2.d.c.a(n6.y8)).booleanValue()) {
         Pair[] pairs = new Pair[1];
         v1.b_2 signalGenerator = (v1.b_2)this.target;
         pairs[0] = new Pair<>("sgi_rn", Integer.toString(signalGenerator.V.get()));
         Uj adsReporter = signalGenerator.D;
         Pj adsRequest = signalGenerator.v;
         M2.b_2.q0(adsReporter, adsRequest, "sgs", pairs);
         signalGenerator.U.set(true);
      }
   }

   /**
    * First reports "sgf" with the throwable's message and the V count, and logs the throwable.
    */
   @Override
   public void onWebViewFailed(Throwable th) {
      m1.i_2.A.g.g("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
      Pair[] pairs = new Pair[2];
      v1.b_2 signalGenerator = (v1.b_2)this.target;
      pairs[0] = new Pair<>("sgf_reason", th.getMessage());
      pairs[1] = new Pair<>("sgi_rn", Integer.toString(signalGenerator.V.get()));
      Uj adsReporter = signalGenerator.D;
      Pj adsRequest = signalGenerator.v;
      M2.b_2.q0(adsReporter, adsRequest, "sgf", pairs);
      X9.q("Failed to initialize webview for loading SDKCore. ", th);
      // When the n6.y8 Boolean is true, R3 is called unless U is set or V had already reached the
      // Integer read for n6.z8. V is incremented only when U is false. With a limit of 3, failures
      // seen at counts 0, 1 and 2 call R3, and the fourth failure stops.
      if (((Boolean)n1.r_2.d.c.a(n6.y8)).booleanValue()) {
         v1.b_2 signalGenerator2 = (v1.b_2)this.target;
         if (signalGenerator2.U.get()
             || signalGenerator2.V.getAndIncrement() >= ((Integer)n1.r_2.d.c.a(n6.z8)).intValue()) {
            return;
         }
         signalGenerator2.R3();
      }
   }

   @Override
   public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
      // The root menu is closed before the close is forwarded to u.
      if (menu instanceof SubMenuBuilder) {
         ((SubMenuBuilder)menu).getRootMenu().close(false);
      }
      // With no u set, the close goes no further.
      k.l_2 actionMenu = (k.l_2)this.target;
      MenuPresenter.Callback callback = actionMenu.u;
      if (callback != null) {
         callback.onCloseMenu(menu, allMenusAreClosing);
      }
   }

   @Override
   public void onMenuModeChange(MenuBuilder menu) {
      Toolbar toolbar = (Toolbar)this.target;
   }

   @Override
   public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
      Toolbar toolbar = (Toolbar)this.target;
      return false;
   }

   /**
    * The target must be a NavigationView.
    */
   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      NavigationView navigationView = (NavigationView)this.target;
      // Drawing is skipped when there are no system window insets.
      navigationView.setWillNotDraw(insets.getSystemWindowInsets().equals(Insets.NONE));
      // Schedules a redraw on the next animation frame so the new will-not-draw setting takes
      // effect.
      navigationView.postInvalidateOnAnimation();
      // Returns the insets with system window insets consumed, so the caller gets them back as
      // zero.
      return insets.consumeSystemWindowInsets();
   }

   /**
    * Dispatches on type: 12 fills ListWallpActivity, 13 replaces stored categories for
    * SearchActivity, 14 stores AppConfig and leaves SplashActivity, 16 resumes a coroutine, 18
    * fills WallpaperListFragment, and any other type fills CategoryWallpapersFragment. The target
    * must match the type, or the cast throws.
    */
   @Override
   public void onResponse(retrofit2.Call call, Response response) {

      switch (this.type){
         case 12:
            // Only a non-empty body switches the flipper to child 1. An unsuccessful response or a
            // null body shows child 2, and a successful empty list returns without changing the
            // flipper.
            ListWallpActivity listWallpActivity = (ListWallpActivity) this.target;
            if(response.isSuccessful()){
               List<Wallp> body = (List<Wallp>)response.body();
               if(body != null){
                  if(body.size() != 0){
                     listWallpActivity.viewFlipper.setDisplayedChild(1);
                     // Appends rather than replaces, so items build up across responses; an
                     // existing adapter is then reset to the whole accumulated list.
                     listWallpActivity.items.addAll(body);
                     ArrayList<Wallp> items = listWallpActivity.items;
                     if (listWallpActivity.adapter == null){
                        listWallpActivity.adapter = new WallpaperAdapter(listWallpActivity.title, items, listWallpActivity);
                        listWallpActivity.recyclerView.setAdapter(listWallpActivity.adapter);
                     }else{
                        listWallpActivity.adapter.data.clear();
                        listWallpActivity.adapter.data.addAll(items);
                        listWallpActivity.adapter.notifyChanged();
                     }
                  }
                  return;
               }
            }
            listWallpActivity.viewFlipper.setDisplayedChild(2);
            return;

         // Only a successful, non-null body has any effect; otherwise the screen is left as it
         // was.
         case 13:
            if(response.isSuccessful()){
               List body = (List)response.body();
               if(body != null){
                  SearchActivity searchActivity = (SearchActivity) this.target;
                  searchActivity.results = new ArrayList<>();
                  searchActivity.results.addAll(body);
                  DaoSession session = searchActivity.store.daoSession;
                  // deleteAll before insertInTx leaves the table holding exactly this response's
                  // categories, with no stale rows.
                  session.getCategoryDao().deleteAll();
                  session.getCategoryDao().insertInTx(searchActivity.results);
                  // commit writes the saved version at once, unlike apply.
                  searchActivity.preferencesEditor.putInt("nature_version", searchActivity.appConfig.getVersion());
                  searchActivity.preferencesEditor.commit();
                  searchActivity.viewFlipper.setDisplayedChild(1);
               }
            }
            return;

         // The next activity starts and the splash finishes whether or not a config arrived; the
         // stored config is replaced only when a body is present.
         case 14:
            SplashActivity splashActivity = (SplashActivity) this.target;
            if(response.isSuccessful()){
               AppConfig body = (AppConfig)response.body();
               if(body != null){
                  DaoSession session = (DaoSession) splashActivity.daoHelper.store;
                  // Clearing first leaves this config as the only stored one.
                  session.getAppConfigDao().deleteAll();
                  session.getAppConfigDao().insertOrReplace(body);
               }
            }
            splashActivity.startActivity(splashActivity.mainIntent);
            splashActivity.finish();
            return;

         // Unsuccessful HTTP responses are passed to the continuation as they are, not turned into
         // failures.
         case 16:
            Intrinsics.checkNotNullParameter(call, "call");
            ((Continuation)this.target).resumeWith(response);
            return;

         // Replaces the items with the body. Unlike type 12, an empty body still shows child 1; an
         // unsuccessful response or a null body shows child 2.
         case 18:
            if(response.isSuccessful()){
               List<Wallp> body = (List<Wallp>)response.body();
               if(body != null){
                  WallpaperListFragment latestWallpFragment = (WallpaperListFragment) this.target;
                  latestWallpFragment.items = new ArrayList<>();
                  latestWallpFragment.items.addAll(body);
                  ArrayList<Wallp> items = latestWallpFragment.items;
                  latestWallpFragment.viewFlipper.setDisplayedChild(1);
                  if(latestWallpFragment.adapter == null){
                     // The adapter gets its own copy, so its data is not the same list object as
                     // items.
                     ArrayList<Wallp> list = new ArrayList<>();
                     list.addAll(items);
                     latestWallpFragment.adapter = new ThumbnailAdapter(latestWallpFragment.getContext(), list);
                     latestWallpFragment.recyclerView.setAdapter(latestWallpFragment.adapter);
                  }else{
                     latestWallpFragment.adapter.data.clear();
                     latestWallpFragment.adapter.data.addAll(items);
                     latestWallpFragment.adapter.notifyChanged();
                  }

                  return;
               }
            }
            WallpaperListFragment wallpFragment = (WallpaperListFragment) this.target;
            wallpFragment.viewFlipper.setDisplayedChild(2);
            return;

         // Replaces the items with the body and shuffles them. A non-empty list shows child 1, an
         // empty one sets emptyText and shows child 3, and an unsuccessful response or a null body
         // shows child 2.
         default:
            if(response.isSuccessful()){
               List<Wallp> body = (List<Wallp>)response.body();
               if(body != null){
                  CategoryWallpapersFragment frag = (CategoryWallpapersFragment) this.target;
                  frag.items = new ArrayList<>();
                  frag.items.addAll(body);
                  // loaded is read before the shuffle, from the last element in the order
                  // received, so reordering cannot change which element sets it.
                  if (!body.isEmpty()) {
                     frag.loaded = body.get(body.size() - 1).getIsLast();
                  }
                  Collections.shuffle(frag.items);
                  if(frag.items.size() != 0){
                     ArrayList<Wallp> items = frag.items;
                     frag.viewFlipper.setDisplayedChild(1);
                     if (frag.adapter == null){
                        frag.adapter = new WallpaperAdapter("top Category", items, frag.getContext());
                        frag.recyclerView.setAdapter(frag.adapter);
                     }else{
                        frag.adapter.data.clear();
                        frag.adapter.data.addAll(items);
                        frag.adapter.notifyChanged();
                     }
                  }else{
                     frag.emptyText.setText(2131820829);
                     frag.viewFlipper.setDisplayedChild(3);
                  }
                  return;
               }
            }
            CategoryWallpapersFragment categoryF = (CategoryWallpapersFragment) this.target;
            categoryF.viewFlipper.setDisplayedChild(2);
            return;

      }

   }

   /**
    * Type 14 still moves on to mainIntent and type 16 fails the continuation; every other type
    * shows the flipper's child 2.
    */
   @Override
   public void onFailure(retrofit2.Call call, Throwable t) {

      switch(this.type){

         case 12:
            ((ListWallpActivity)this.target).viewFlipper.setDisplayedChild(2);
            return;

         case 13:
            ((SearchActivity)this.target).viewFlipper.setDisplayedChild(2);
            return;

         case 14:
            SplashActivity splash = (SplashActivity) this.target;
            // As on success, a failed request does not keep the app on the splash screen.
            splash.startActivity(splash.mainIntent);
            splash.finish();
            return;

         case 16:
            Intrinsics.checkNotNullParameter(call, "call");
            // createFailure wraps t, so resumeWith makes the suspended caller throw t.
            Object errorResponse = ResultKt.createFailure(t);
            ((Continuation)this.target).resumeWith(errorResponse);
            return;

         case 18:
            ((WallpaperListFragment)this.target).viewFlipper.setDisplayedChild(2);
            return;


         default:
            ((CategoryWallpapersFragment)this.target).viewFlipper.setDisplayedChild(2);
            return;
         
      }

   }


}
