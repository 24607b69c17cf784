/*
 * Adapts one backing object, dispatcherTarget, to a set of unrelated callback interfaces. Which
 * object it is depends on the constructor and the dispatcherType code, and each method casts it to
 * the type it needs, so calling a method that does not match the backing object throws
 * ClassCastException. A CountDownLatch is counted down on task success, failure or cancellation.
 * An ArrayList holds header name/value pairs in alternating slots and is turned into OkHttp
 * Headers, and an EnumMap of per-component statuses is encoded by toString. Other methods cover
 * accessibility actions, menu hover delays, window insets, activity results and content-info
 * building.
 */
package app.dispatch

import I.d
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import O0.o_2
import V1.T_2
import app.session.C0_2
import app.session.Logger
import app.session.U_2
import app.session.h_2
import app.session.j0_2
import app.session.m0_2
import app.session.MeasurementRuntime
import android.app.Service
import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.E_2
import androidx.fragment.app.H
import androidx.fragment.app.Q_2
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.internal.ads.Qb
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import okhttp3.Headers
import com.google.android.gms.tasks.OnSuccessListener
import androidx.appcompat.view.menu.MenuBuilder
import android.view.MenuItem
import j3.r_2
import androidx.appcompat.widget.MenuItemHoverListener
import n1.w0_2
import java.util.ArrayList
import java.util.EnumMap
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.CountDownLatch

/**
 * dispatcherTarget is mutable, but dispatcherType is fixed at construction and decides the branch
 * taken in perform and toString.
 */
class Dispatcher(
    var dispatcherTarget: Any?,
    val dispatcherType: Int,
) : AccessibilityViewCommand, M.c_2, I2.c_2, I2.a_2, ActivityResultCallback<ActivityResult>, d, X0.b_2,
    OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener, OnApplyWindowInsetsListener,
    MenuItemHoverListener {

    override fun d(exception: D3.E_2?) {
        (dispatcherTarget as w3.d).a(exception)
    }

    /**
     * onCanceled, onSuccess and onFailure all count down the same latch. With the count of 1 set
     * by the type 25 constructor, whichever fires first releases the waiters, and later calls do
     * nothing because a CountDownLatch never drops below zero.
     */
    override fun onCanceled() {
        (dispatcherTarget as CountDownLatch).countDown()
    }

    override fun a() {
        val prefs = dispatcherTarget as T_2
        // Clears g while holding the lock object e, so the write is ordered against any code that
        // synchronizes on the same object.
        synchronized(prefs.e) {
            prefs.g = false
        }
    }

    /**
     * Removes only the runnable tagged with this menu as its token, leaving callbacks posted for
     * other menus in place.
     */
    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItem) {
        (dispatcherTarget as j.f_2).v.removeCallbacksAndMessages(menu)
    }

    override fun onItemHoverEnter(menu: MenuBuilder, item: MenuItem) {
        val popup = dispatcherTarget as j.f_2
        val handler: Handler = popup.v
        // A null token clears every pending callback, so a delayed action from an earlier hover is
        // dropped before a new one is scheduled.
        handler.removeCallbacksAndMessages(null)
        val infos = popup.x
        val size = infos.size
        var i = 0
        // Find the entry whose menu is the hovered one
        while (true) {
            if (i >= size) {
                i = -1
                break
            }
            if (menu === (infos[i] as j.e_2).b) {
                break
            }
            i++
        }
        // A menu that is not in the list schedules nothing.
        if (i == -1) return
        // Picks the entry after the hovered one, or null when it is the last. For example, with
        // three entries and a match at index 2, i becomes 3 and next is null.
        i++
        val next = if (i < infos.size) infos[i] as j.e_2 else null
        val runnable = o_2(this, next, item, menu, 11)
        // The runnable is tagged with the menu as its token, so onItemHoverExit can cancel it
        // via removeCallbacksAndMessages(menu). It runs 200 ms after the current uptime.
        popup.v.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200L)
    }

    /**
     * Reads the package name from the Context held in r and throws NullPointerException with the
     * given message rather than return null.
     */
    override fun get(): Any {
        val context = (dispatcherTarget as A3.a_2).r as Context
        return context.packageName ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    override fun h() {
        (dispatcherTarget as Q_2).a()
    }

    override fun onActivityResult(result: ActivityResult) {
        val manager = dispatcherTarget as H
        // pollFirst takes the oldest pending launch record. Null means no activity was launched
        // for a result, so only a warning is logged.
        val info = manager.C.pollFirst() as E_2?
        if (info == null) Log.w(
            "FragmentManager",
            "No Activities were started for result for " + this
        )
        else {
            val store: r_2 = manager.c
            val who = info.q
            // Looks the fragment up by the who key saved in the record, then forwards r together
            // with the result code and data. An unknown key is logged and the result is dropped.
            val fragment = store.e(who)
            if (fragment == null) Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
            else fragment.onActivityResult(info.r, result.resultCode, result.data)
        }
    }

    override fun onSuccess(result: Any?) {
        (dispatcherTarget as CountDownLatch).countDown()
    }

    override fun onFailure(e: Exception) {
        (dispatcherTarget as CountDownLatch).countDown()
    }

    override fun c(): ContentInfoCompat {
        // Builds the platform ContentInfo first, then copies its clip, source, flags, link URI and
        // extras field by field into a compat object.
        val info = (dispatcherTarget as ContentInfo.Builder).build()
        return ContentInfoCompat.Builder(info.clip, info.source).setFlags(info.flags)
            .setLinkUri(info.linkUri).setExtras(info.extras).build()
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        var z = false
        when (dispatcherType) {
            3 -> {
                // Reads the current page from the view but moves the pager held in the target's u.
                // The command reports true even when user input is disabled and nothing moves.
                val i = (view as ViewPager2).currentItem - 1
                val viewPager2 = (dispatcherTarget as Qb).u as ViewPager2
                if (viewPager2.isUserInputEnabled) viewPager2.setCurrentItem(i, true)
                return true
            }
            12 -> {
                val drawerLayout = dispatcherTarget as DrawerLayout
                // Lock mode 2 is DrawerLayout.LOCK_MODE_LOCKED_OPEN, so a drawer locked open stays
                // open and the command reports false.
                if (drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != 2) {
                    drawerLayout.closeDrawer(view, true)
                    return true
                }
                return false
            }
            else -> {
                // A dismissable view is pushed a full width off-screen and made transparent. It
                // goes right: the behaviour keeps its swipe direction to itself.
                val swipeDismissBehavior = dispatcherTarget as SwipeDismissBehavior<*>
                // When the behaviour refuses the view, it is left untouched and false is returned.
                if (swipeDismissBehavior.canSwipeDismissView(view)) {
                    view.offsetLeftAndRight(if (z) -view.width else view.width)
                    view.alpha = 0.0f
                    z = true
                }
                return z
            }
        }
    }

    override fun j(uri: Uri?) {
        H1.H.A(dispatcherTarget as ContentInfo.Builder, uri)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val appBarLayout = dispatcherTarget as AppBarLayout
        // Insets count only when the bar fits system windows. Each call triggers relayout
        // and re-evaluates whether anything needs drawing.
        val newInsets = if (appBarLayout.fitsSystemWindows) insets else null
        val topInset = newInsets?.systemWindowInsetTop ?: 0
        // The bar draws only when it has a status bar foreground and a positive top inset. For
        // example, fitsSystemWindows false gives topInset 0 and willNotDraw true.
        appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null && topInset > 0))
        appBarLayout.requestLayout()
        // The incoming insets are returned unconsumed, whatever this view did with them.
        return insets
    }

    fun notifyFragments() {
        (dispatcherTarget as FragmentActivity).onStateNotSaved()
    }

    override fun l(i: Int) {
        H1.H.z(dispatcherTarget as ContentInfo.Builder, i)
    }

    override fun setExtras(bundle: Bundle?) {
        H1.H.B(dispatcherTarget as ContentInfo.Builder, bundle)
    }

    companion object {
        /**
         * Volatile so that a Dispatcher stored by one thread is visible to reads on other threads.
         */
        @Volatile
        var instance: Dispatcher? = null

        // Throws as soon as the list has an element
        fun checkEmpty(source: List<*>) {
            val iterator = source.iterator()
            // An empty list returns normally.
            if (iterator.hasNext()) {
                throw i0.a_2.l(iterator)
            }
        }
    }

    /**
        * Creates a dispatcher that dispatches to a backing EnumMap
    */
    constructor(source: EnumMap<C0_2, h_2>) : this(
        EnumMap<C0_2, h_2>(C0_2::class.java).apply { putAll(source) },
        15
    )

    /**
        * Creates a dispatcher backed by a helper for the given [TextView].
    */
    constructor(textView: TextView) : this(
        Z.g(textView),
        14
    )

    /**
        * Creates a dispatcher of the given type with its default backing object.
        *
        * @param type The dispatcher type
    */
    constructor(type: Int) : this(
        when (type) {
            // Chooses the backing object by type: 4 a HashMap for putAllTyped, 15 an EnumMap for
            // the status methods and toString, 21 none, 24 a list of header pairs, 25 a latch of
            // count 1, 26 a w0_2 with one preset entry, and any other code a HashSet.
            4 -> HashMap<Any?, Any?>()
            15 -> EnumMap<C0_2, h_2>(C0_2::class.java)
            21 -> null
            // A capacity of 20 holds ten name/value pairs before the list grows.
            24 -> ArrayList<Any?>(20)
            25 -> CountDownLatch(1)
            // This preset entry is the one putAdapterExtras removes.
            26 -> w0_2().also { it.d.add("B3EEABB8EE11C2BE770B684D95219ECB") }
            else -> HashSet<Any?>()
        },
        type
    )

    /**
        * Creates a dispatcher backed by content info for the given content URI,
        * description and link URI.
    */
    constructor(
        contentUri: Uri?, description: ClipDescription?, linkUri: Uri?
    ) : this(
        if (Build.VERSION.SDK_INT >= 25) R.f_2(
            contentUri, description, linkUri
        ) else R1.e_2(contentUri, description, linkUri, 10),
        8
    )

    /**
        * Creates a dispatcher backed by a builder for the given clip data.
    */
    constructor(clip: ClipData?, source: Int) : this(
        H1.H.q(clip, source), 6
    )

    fun addValidated(name: String, value: String) {
        // Runs both checks on the name and the value before storing them. addPair on its own skips
        // these checks.
        l4.l_2.g(name)
        l4.l_2.h(value, name)
        addPair(name, value)
    }

    /**
     * Appends one pair as two consecutive list slots, name then value, which is the layout
     * removeAllPairs and buildArray rely on. The value is stored trimmed.
     */
    fun addPair(name: String, value: String) {
        val list = dispatcherTarget as ArrayList<String>
        list.add(name)
        list.add(value.trim())
    }

    fun putAdapterExtras(extras: Bundle) {
        val builder = dispatcherTarget as w0_2
        val name = AdMobAdapter::class.java.name
        // The extras are stored in b under the adapter's class name, replacing any bundle already
        // there.
        builder.b.putBundle(name, extras)
        // The preset entry is removed only when the extras carry _emulatorLiveAds as true. A
        // missing key reads as false.
        if (AdMobAdapter::class.java == AdMobAdapter::class.java && extras.getBoolean("_emulatorLiveAds")) {
            builder.d.remove("B3EEABB8EE11C2BE770B684D95219ECB")
        }
    }

    /**
     * Entries are written in map iteration order. An unsupported value throws after earlier
     * entries have already been stored, leaving the map partly updated.
     */
    fun putAllTyped(values: HashMap<String, Any?>) {
        for ((key, value) in values) {
            val map = dispatcherTarget as HashMap<String?, Any?>
            if (value == null) {
                map.put(key, null)
            } else {
                val type: Class<*> = value.javaClass
                // Classes are compared exactly, so only these boxed types, String and their boxed
                // arrays are stored as they are. A Short, a Char or a List, for example, reaches
                // the exception.
                if (type == java.lang.Boolean::class.java
                    || type == java.lang.Byte::class.java
                    || type == Integer::class.java
                    || type == java.lang.Long::class.java
                    || type == java.lang.Float::class.java
                    || type == java.lang.Double::class.java
                    || type == String::class.java
                    || type == Array<Boolean>::class.java
                    || type == Array<Byte>::class.java
                    || type == Array<Int>::class.java
                    || type == Array<Long>::class.java
                    || type == Array<Float>::class.java
                    || type == Array<Double>::class.java
                    || type == Array<String>::class.java
                ) {
                    map.put(key, value)
                } else if (type == BooleanArray::class.java) {
                    // Each primitive-array branch copies the array element by element into a new
                    // boxed array. For example, IntArray [1, 2] is stored as an Array<Int?>
                    // holding 1 and 2.
                    val input = value as BooleanArray
                    val output = arrayOfNulls<Boolean>(input.size)
                    for (i in input.indices) {
                        output[i] = input[i]
                    }
                    map.put(key, output)
                } else if (type == ByteArray::class.java) {
                    val input = value as ByteArray
                    val output = arrayOfNulls<Byte>(input.size)
                    for (i in input.indices) {
                        output[i] = input[i]
                    }
                    map.put(key, output)
                } else if (type == IntArray::class.java) {
                    val input = value as IntArray
                    val output = arrayOfNulls<Int>(input.size)
                    for (i in input.indices) {
                        output[i] = input[i]
                    }
                    map.put(key, output)
                } else if (type == LongArray::class.java) {
                    val input = value as LongArray
                    val output = arrayOfNulls<Long>(input.size)
                    for (i in input.indices) {
                        output[i] = input[i]
                    }
                    map.put(key, output)
                } else if (type == FloatArray::class.java) {
                    val input = value as FloatArray
                    val output = arrayOfNulls<Float>(input.size)
                    for (i in input.indices) {
                        output[i] = input[i]
                    }
                    map.put(key, output)
                } else if (type == DoubleArray::class.java) {
                    val input = value as DoubleArray
                    val output = arrayOfNulls<Double>(input.size)
                    for (i in input.indices) {
                        output[i] = input[i]
                    }
                    map.put(key, output)
                } else {
                    throw IllegalArgumentException("Key $key has invalid type $type")
                }
            }
        }
    }

    fun buildArray(): Headers {
        // Headers.of reads the flattened list as alternating names and values, which matches the
        // two slots that addPair writes per pair.
        return Headers.of(*(dispatcherTarget as ArrayList<String>).toTypedArray())
    }

    override fun toString(): String {
        if (dispatcherType == 15) {
            // Encodes "1" followed by one q code per C0_2 constant, in declaration order, using
            // UNSET's code for components never set. For example, with two constants and only the
            // first set, the result is "1", then that status's q, then UNSET's q.
            val sb = StringBuilder("1")
            for (component in C0_2.values()) {
                val qosStatus: h_2? = (dispatcherTarget as EnumMap<C0_2, h_2>).get(component)
                sb.append(if (qosStatus == null) h_2.UNSET.q else qosStatus.q)
            }
            return sb.toString()
        }
        // Every type other than 15 falls back to Object's default text.
        return super.toString()
    }

    fun removeAllPairs(name: String) {
        var i = 0
        while (true) {
            val list = dispatcherTarget as ArrayList<String>
            if (i < list.size) {
                // Only even indices, which hold names, are compared, and the comparison ignores
                // case.
                if (name.equals( /* anotherString = */list[i], /* ignoreCase = */true)) {
                    list.removeAt(i)
                    list.removeAt(i)
                    // Subtracting 2 cancels the step below, so the same index is checked again
                    // after removal and adjacent matches are also caught. For example, removing
                    // "a" from [A,1,a,2,B,3] leaves [a,2,B,3] at i=0, then [B,3], and the loop
                    // ends at i=2.
                    i -= 2
                }
                i += 2
            } else {
                return
            }
        }
    }

    fun logEvent(eventOrigin: Int, name: String?, params: List<*>, isActivity: Boolean, isGtm: Boolean) {
        val target = dispatcherTarget as j0_2
        // eventOrigin is mapped through s.e_2.b and the m0_2.a table to pick the tracker. Cases 2
        // and 3 test isActivity first and check isGtm only when it is false.
        val analyticsUserIdTracker: U_2 = when (m0_2.a[s.e_2.b(eventOrigin)]) {
            1 -> target.j().C
            2 -> if (isActivity) {
                target.j().w
            } else if (!isGtm) {
                target.j().x
            } else {
                target.j().v
            }

            3 -> if (isActivity) {
                target.j().z
            } else if (!isGtm) {
                target.j().A
            } else {
                target.j().y
            }

            4 -> target.j().D
            else -> target.j().B
        }
        // The parameter count picks the call. An empty list, or one with more than three items,
        // logs only the name and drops the parameters.
        when (params.size) {
            1 -> analyticsUserIdTracker.logWith(params[0], name)
            2 -> analyticsUserIdTracker.logWithArgs(params[0], params[1], name)
            3 -> analyticsUserIdTracker.logFormatted(name, params[0], params[1], params[2])
            else -> analyticsUserIdTracker.log(name)
        }
    }

    /**
     * Replaces any earlier status for the component, and the change shows in the next toString.
     */
    fun setStatus(component: C0_2, status: h_2) {
        (dispatcherTarget as EnumMap<C0_2, h_2>).put(component, status)
    }

    /**
     * Both -20 and 0 map to API, and any code not listed, such as 10, maps to UNSET.
     */
    fun setStatusFromCode(component: C0_2, code: Int) {
        (dispatcherTarget as EnumMap<C0_2, h_2>).put(
            component,
            when (code) {
                -30 -> h_2.TCF
                -20 -> h_2.API
                -10 -> h_2.MANIFEST
                0 -> h_2.API
                30 -> h_2.INITIALIZATION
                else -> h_2.UNSET
            }
        )
    }

    fun createServiceDelegate(): Logger {
        // The logger is returned only after checkActive has been called on it.
        val g = MeasurementRuntime.getInstance(dispatcherTarget as Service, null, null).logger
        MeasurementRuntime.checkActive(g)
        return g
    }

    /**
     * The error is passed on even when it is null.
     */
    fun dispatchResult(error: consent.FormError?) {
        (dispatcherTarget as app.ui.ConsentErrorLogger).logConsentError(error)
    }
}
