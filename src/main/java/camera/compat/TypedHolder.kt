/*
 * Wraps a single value whose type depends on an integer kind, so one class can stand in for many
 * small callback, future, flow, data store, provider and camera-settings adapters. Each
 * constructor fixes the kind and stores the value; each interface method casts the value to the
 * type that its callers' kind stores. Calling a method on a holder built for another kind ends in
 * a ClassCastException. The only state is the value, which setCallback, updateHead and setCreated
 * change after construction.
 */
package camera.compat

import android.content.Context
import android.content.res.Configuration
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.IBinder
import android.os.Parcel
import android.util.Size
import android.view.PointerIcon

import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk

import androidx.arch.core.util.Function
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
import androidx.datastore.core.DataStore

import b6.l0_2
import b6.y_2

import c0.x_2

import com.google.common.util.concurrent.ListenableFuture

import dagger.internal.Factory

import h4.rc

import i0.w0_2
import i0.x1_2

import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Provider

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import l6.q_2

import n.h0_2

import o4.g
import o4.h_2

import q.m_2

import s1.j0_2
import s1.s0_2
import s1.t0_2

import s3.k_2

import w.j3_2
import w.l3_2

import w7.g0_2
import w7.p0_2

import x7.r_2

import y6.s_2

/**
 * Holds one value whose meaning depends on [kind]; each interface method
 * works on the value that the kind it was built for stores.
 */
open class TypedHolder(
    val kind: Int,
    var value: Any?
) 
    : Resolver<Any?>, n0.a_2, n0.c_2, h_2, g, o4.e_2, m_2, Flow<Any?>, x1_2, DataStore<Any?>, k_2, Factory<Any?>, Provider<Any?>  {
    
    /**
     * Builds a holder from its kind alone. The value comes from initialValue, so only KIND_Empty
     * starts out null.
     */
    constructor(kind: Int) : this(kind, null) {
        value = initialValue(kind)
    }

    companion object {        
        /**
         * Kinds without a case get a CountDownLatch of one. The latch is released by a(),
         * onFailure or u().
         */
        private fun initialValue(kind: Int): Any? {
            return when (kind) {
                // The quirk lookups run once, when the holder is built, not on each use.
                KIND_CloseDeviceQuirk -> p.b_2.a().b(CloseCameraDeviceOnCameraGraphCloseQuirk::class.java) as CloseCameraDeviceOnCameraGraphCloseQuirk
                KIND_SmallDisplaySizeQuirk -> p.b_2.a().b(SmallDisplaySizeQuirk::class.java) as SmallDisplaySizeQuirk
                KIND_Counter -> AtomicInteger(0)
                KIND_StateFlow -> g0_2.b(t0_2.b)
                KIND_EmptyValue -> s_2.U
                KIND_Empty -> null
                
                else -> CountDownLatch(1)
            }
        }

        @JvmStatic
        fun setCallback(holder: TypedHolder, delegate: Provider<Any?>) {
            // A provider can be set only once, and only on a holder whose value is still null,
            // such as one built with KIND_Empty. Any other kind-only holder already has a value,
            // so this throws.
            if (holder.value != null) throw IllegalStateException()
            holder.value = delegate
        }
        
        private const val KIND_CloseDeviceQuirk = 12

        private const val KIND_SmallDisplaySizeQuirk = 13

        private const val KIND_Counter = 15

        private const val KIND_StateFlow = 17

        private const val KIND_EmptyValue = 23

        private const val KIND_Empty = 28
    }

    /**
     * Each of these constructors fixes its own kind and stores its argument, or an object built
     * from it, as the value.
     */
    constructor(remote: s3.j_2, feature: s3.g) : this(19, remote)
    constructor(config: w0_2) : this(21, config)
    constructor(camera: p.a_2, quirks: a0.d_2, settings: t.d_2) : this(14, camera) {
        lazy(x_2(7, this))
    }
    constructor(owner: j3_2) : this(27, rc.c(l3_2.PENDING))
    /**
     * The suspend block is kept as the value. Kinds that collect a flow invoke such a value in
     * collect.
     */
    constructor(block: suspend (Any?) -> Any?) : this(29, block as d7.h_2)

    /**
     * Kind 1 stores the completer on the chain's V field and kind 0 or any other kind stores it on
     * the list's Z field. The returned string describes the future.
     */
    override fun attachCompleter(completer: Completer<Any?>): Any? {
        when (kind) {
            1 -> {
                val chain = value as n0.d_2
                // The check receives whether V is still empty, with a message that the result can
                // be set only once.
                m1.c_2.g("The result can only set once!", chain.V == null)
    
                chain.V = completer
                return "FutureChain[" + chain + "]"
            }
            else -> {
                val list = value as n0.j_2
                m1.c_2.g("The result can only set once!", list.Z == null)
    
                list.Z = completer
                return "ListFuture[" + this + "]"
            }
        }
    }

    /**
     * Kind 16 forwards to the wrapped m6.m_2 through an h0_2 adapter. Every other kind treats the
     * value as a suspending block that receives an r_2 wrapper of the collector and the current
     * coroutine context.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            16 -> (value as m6.m_2).collect(h0_2(collector, 1))
            else -> {
                val safeCollector = r_2(collector, coroutineContext)
                try {
                    (value as suspend (r_2) -> Unit).invoke(safeCollector)
                } finally {
                    // Runs whether the block finishes, throws or is cancelled.
                    safeCollector.k()
                }
            }
        }
    }
    
    /**
     * Kind 3 completes a completer with o, kind 8 reaches through a nested holder to its o4.l_2,
     * and any other kind releases a latch.
     */
    override fun a(o: Any?) {
        when (kind) {
            3 -> {
                val completer = value as Completer<Any?>
                try {
                    completer.set(o)
                } catch (e: Throwable) {
                    // If setting the result throws, the same completer is failed with that
                    // throwable instead.
                    completer.setException(e)
                }
            }
            8 -> {
                val holder = value as TypedHolder
                val source = holder.value as o4.l_2
                source.a.j()
            }
            else -> {
                val latch = value as CountDownLatch
                latch.countDown()
            }
        }
    }
    
    /**
     * Fails the stored completer with the given throwable.
     */
    override fun v(e: Throwable) {
        val completer = value as Completer<*>
        completer.setException(e)
    }

    override fun onFailure(e: Exception) {
        val latch = value as CountDownLatch
        latch.countDown()
    }

    override fun C(o: Any?) {
        val result = value as q_2
        result.d(o)
    }

    /**
     * Reports the failure to the stored q_2 under the fixed code "sqlite_error", passing message
     * and o along.
     */
    override fun p(o: Any?, message: String?) {
        val result = value as q_2
        result.a("sqlite_error", message, o)
    }

    /**
     * Sends the stored request to the client's service, then completes source with null.
     */
    override fun accept(o: Any?, o1: Any?) {
        val client = o as v3.c_2
        val source = o1 as o4.l_2
        val service = client.q() as v3.a_2
        val request = value as t3.l_2

        // The interface token goes in first and the request follows it.
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.d)
        e4.c_2.c(parcel, request)
        try {
            // The call is one way, so no reply parcel is passed. source.b(null) runs
            // only if transact returns normally.
            service.c.transact(1, parcel, null, IBinder.FLAG_ONEWAY)
        }
        finally {
            // The parcel is recycled even if transact throws. The exception then propagates and
            // source.b is not reached.
            parcel.recycle()
        }

        source.b(null)
    }

    /**
     * The transform is wrapped in a v1.d_2 before being passed to the underlying store.
     */
    override suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        val store = value as DataStore<Any?>
        return store.updateData(v1.d_2(transform, null, 0))
    }

    /**
     * Applies the function synchronously, then wraps the result in a future through n0.g.c.
     */
    override fun apply(o: Any?): ListenableFuture<Any?> {
        val function = value as Function<Any?, Any?>
        return n0.g.c(function.apply(o))
    }

    override val data: Flow<Any?>
        get() = (value as DataStore<*>).data

    override fun s(): w0_2 {
        return value as w0_2
    }

    override fun u() {
        val latch = value as CountDownLatch
        latch.countDown()
    }

    /**
     * Throws until setCallback has stored a provider. After that, each call forwards to that
     * provider's get.
     */
    override fun get(): Any? {
        val provider = value as Provider<*>? 
        if (provider == null) throw IllegalStateException()
        return provider.get()
    }

    /**
     * Maps a cursor name to a system pointer icon and sets it on the view held by the wrapped
     * m6.m_2.
     */
    fun setCursorIcon(cursorKind: String?) {
        val view = (value as m6.m_2).V as o6.a_2
        
        // The table is built on the first call and shared through m6.m_2.X by all later calls.
        // Several names share one icon; for example "move" and "allScroll" both map to
        // TYPE_ALL_SCROLL.
        if (m6.m_2.X == null) {
            val map = l0_2(0)
            
            map.put("alias", PointerIcon.TYPE_ALIAS)
            map.put("allScroll", PointerIcon.TYPE_ALL_SCROLL)
            map.put("basic", PointerIcon.TYPE_ARROW)
            map.put("cell", PointerIcon.TYPE_CELL)
            map.put("click", PointerIcon.TYPE_HAND)
            map.put("contextMenu", PointerIcon.TYPE_CONTEXT_MENU)
            map.put("copy", PointerIcon.TYPE_COPY)
            map.put("forbidden", PointerIcon.TYPE_NO_DROP)
            map.put("grab", PointerIcon.TYPE_GRAB)
            map.put("grabbing", PointerIcon.TYPE_GRABBING)
            map.put("help", PointerIcon.TYPE_HELP)
            map.put("move", PointerIcon.TYPE_ALL_SCROLL)
            map.put("none", PointerIcon.TYPE_NULL)
            map.put("noDrop", PointerIcon.TYPE_NO_DROP)
            map.put("precise", PointerIcon.TYPE_CROSSHAIR)
            map.put("text", PointerIcon.TYPE_TEXT)
            map.put("resizeColumn", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW)
            map.put("resizeDown", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW)
            map.put("resizeDownLeft", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW)
            map.put("resizeDownRight", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW)
            map.put("resizeLeft", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW)
            map.put("resizeLeftRight", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW)
            map.put("resizeRight", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW)
            map.put("resizeRow", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW)
            map.put("resizeUp", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW)
            map.put("resizeUpDown", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW)
            map.put("resizeUpLeft", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW)
            map.put("resizeUpRight", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW)
            map.put("resizeUpLeftDownRight", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW)
            map.put("resizeUpRightDownLeft", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW)
            map.put("verticalText", PointerIcon.TYPE_VERTICAL_TEXT)
            map.put("wait", PointerIcon.TYPE_WAIT)
            map.put("zoomIn", PointerIcon.TYPE_ZOOM_IN)
            map.put("zoomOut", PointerIcon.TYPE_ZOOM_OUT)
            m6.m_2.X = map
        }
        
        // A null or unknown name falls back to TYPE_ARROW.
        val type = m6.m_2.X.getOrDefault(cursorKind, PointerIcon.TYPE_ARROW) as Int
        view.setPointerIcon(PointerIcon.getSystemIcon((view as y_2).getContext(), type))
    }

    suspend fun awaitPending() {
        throw NullPointerException()
    }

    /**
     * Returns the flow's current value, which may be null.
     */
    fun getHead(): s0_2? {
        val flow = value as p0_2
        return flow.g() as s0_2?
    }

    /**
     * Retries a compare-and-set until it succeeds, so a concurrent writer forces a fresh read
     * instead of being overwritten.
     */
    fun updateHead(state: s0_2) {
        val flow = value as p0_2
        var current: Any?
        var next: Any?
        do {
            current = flow.g()
            next = current as s0_2?
            if (!(next is s1.l0_2 || next == t0_2.b)) {
                if (next !is s1.c_2) {
                    if (next !is j0_2) {
                        throw NoWhenBranchMatchedException()
                    }
                } else if (state.a > next.a) {
                    next = state
                }
            }
            else {
                // An s1.l0_2 or the t0_2.b value is always replaced by state. A j0_2 is kept, and
                // any other type throws.
                next = state
            }

            // the flow stores null as its own marker object
            val nullSymbol = x7.c_2.b
            // Null is swapped for the flow's marker on both sides, so the compare-and-set matches
            // what the flow stores.
            if (current == null) {
                current = nullSymbol
            }
            if (next == null) {
                next = nullSymbol
            }
        } while (!flow.i(current, next))
    }

    /**
     * Copies the map's int formats into a boxed array of the same length; for example, three
     * formats give a three-element array.
     */
    fun getOutputFormats(): Array<Int?>? {
        var outputFormats: IntArray?
        try {
            val map = value as StreamConfigurationMap?
            outputFormats = map?.outputFormats
        }
        catch (e: NullPointerException) {
            // A NullPointerException or IllegalArgumentException from the map is logged and
            // treated like a null map.
            h4.h0_2.l("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e)
            outputFormats = null
        }
        catch (e: IllegalArgumentException) {
            h4.h0_2.l("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e)
            outputFormats = null
        }

        return if (outputFormats != null) {
            val size = outputFormats.size
            var i = 0
            val array = arrayOfNulls<Int>(size)
            while (i < size) {
                array[i] = outputFormats[i]
                i++
            }
            array
        }
        else null
    }

    /**
     * Returns 0 when no map is held.
     */
    fun getOutputMinFrameDuration(format: Int, size: Size): Long {
        val map = value as StreamConfigurationMap? 
        return map?.getOutputMinFrameDuration(format, size) ?: 0L
    }

    /**
     * Returns null when no map is held, otherwise whatever the map returns for the format.
     */
    fun getOutputSizes(format: Int): Array<Size>? {
        val map = value as StreamConfigurationMap? 
        return if (map !== null) map.getOutputSizes(format) else null
    }

    fun setCreated() {
        val state = value as s7.d_2
        // Atomically sets the state to CREATED. It throws if the state was not CREATING before,
        // but the new value has already been stored by then.
        if (s7.d_2.b.getAndSet(state, l3_2.CREATED) != l3_2.CREATING) {
            throw NullPointerException()
        }
    }

    /**
     * Looks up a string resource by name, optionally in another locale.
     */
    fun getLocalizedString(key: String?, localeTag: String?): String? {
        val localization = value as n6.a_2
        val base = localization.b
        // With a locale tag, a context is made from a copy of the base configuration with that
        // locale, so the base resources are left unchanged.
        val context: Context = if (localeTag != null) {
            val locale: Locale = n6.a_2.a(localeTag)
            val configuration = Configuration(base.getResources().getConfiguration())
            configuration.setLocale(locale)
            base.createConfigurationContext(configuration)
        }
        else
            base
        
        val packageName = base.getPackageName()
        // The identifier is resolved against the base package name, while the text comes from the
        // possibly localized context.
        val identifier = context.getResources().getIdentifier(key, "string", packageName)

        // getIdentifier returns 0 when no string resource has that name, so a missing key gives
        // null.
        return if (identifier != 0) {
            context.getResources().getString(identifier)
        }
        else 
            null
    }
    
}
