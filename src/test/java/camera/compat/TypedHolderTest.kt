/*
 * Checks under Robolectric, one behavior per test, what TypedHolder does with whatever it is built
 * from: futures and their completers, latches and task sources, flows and data stores, binder
 * calls, camera stream maps, view cursors and localized strings. Each test builds fresh holders
 * from small local objects and asserts only through their public results, so tests share no state.
 * Several tests also check order or one-shot rules, such as a completer or a delegate that may be
 * set just once.
 */
package camera.compat

import android.hardware.camera2.params.StreamConfigurationDuration
import android.os.Binder
import android.os.Parcel
import android.util.Size
import android.view.PointerIcon
import androidx.arch.core.util.Function
import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk
import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import javax.inject.Provider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.StreamConfigurationMapBuilder
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class TypedHolderTest {
    @Test
    fun holdsTheDeviceQuirks() {
        assertTrue(TypedHolder(12).value is CloseCameraDeviceOnCameraGraphCloseQuirk)
        assertTrue(TypedHolder(13).value is SmallDisplaySizeQuirk)
    }

    @Test
    fun attachesOneCompleter() {
        // n0.d_2 and n0.j_2 each keep a Completer field that starts null; the test expects the
        // holder to store the completer from getFuture there and to name its owner in the future's
        // description.
        val chain = n0.d_2()
        val future = CallbackToFutureAdapter.getFuture(TypedHolder(1, chain))
        assertTrue(future.toString().contains("FutureChain[$chain]"))
        val list = TypedHolder(2, n0.j_2())
        val listFuture = CallbackToFutureAdapter.getFuture(list)
        assertTrue(listFuture.toString().contains("ListFuture[$list]"))
        // A second getFuture on the same owner must fail because the field is already set, and the
        // IllegalStateException arrives as the cause of the ExecutionException.
        for (holder in listOf(TypedHolder(1, chain), list)) {
            val error = assertThrows(ExecutionException::class.java) { CallbackToFutureAdapter.getFuture(holder).get() }.cause
            assertTrue(error is IllegalStateException && error.message == "The result can only set once!")
        }
        // Completing through the stored completers shows that the first attach worked: each
        // earlier future yields the string set on its owner.
        chain.V!!.set("chain")
        (list.value as n0.j_2).Z!!.set("list")
        assertEquals(listOf("chain", "list"), listOf(future.get(), listFuture.get()))
    }

    @Test
    fun passesResultAndFailureToTheCompleter() {
        // Here the holder wraps the completer itself: a forwards a value, and v forwards a failure
        // whose exception comes back as the very same cause.
        val done = CallbackToFutureAdapter.getFuture<Any?> { TypedHolder(3, it).a("result") }
        assertEquals("result", done.get())
        val error = RuntimeException()
        val failed = CallbackToFutureAdapter.getFuture<Any?> { TypedHolder(3, it).v(error) }
        assertSame(error, assertThrows(ExecutionException::class.java) { failed.get() }.cause)
    }

    @Test
    fun opensTheLatch() {
        // The success, completion and failure calls must each bring the latch of a fresh holder to
        // zero.
        for (call in listOf<(TypedHolder) -> Unit>({ it.a(null) }, { it.u() }, { it.onFailure(Exception()) })) {
            val holder = TypedHolder(0)
            call(holder)
            assertEquals(0L, (holder.value as CountDownLatch).count)
        }
    }

    @Test
    fun cancelsTheTaskOfTheSource() {
        val source = o4.l_2()
        // A success call on the outer holder is expected to cancel the task of the source inside
        // the inner holder rather than complete it.
        TypedHolder(8, TypedHolder(0, source)).a(null)
        assertTrue(source.a.isCancelled)
    }

    @Test
    fun collectsTheFlow() = runBlocking {
        assertEquals(listOf("one"), TypedHolder(16, m6.m_2("one")).toList())
        var kept: FlowCollector<Any?>? = null
        // The block keeps the collector it was given, so the late emit shows that the collector
        // may no longer be used once collection has ended.
        val block = object : d7.h_2() {
            override suspend fun invoke(collector: Any?): Any? {
                kept = collector as FlowCollector<Any?>
                collector.emit("first")
                collector.emit("second")
                return Unit
            }
        }
        assertEquals(listOf("first", "second"), TypedHolder(block).toList())
        assertTrue(runCatching { kept!!.emit("late") }.exceptionOrNull() is IllegalStateException)
    }

    @Test
    fun passesTheQueryResult() {
        val calls = mutableListOf<Any?>()
        val result = object : l6.q_2 {
            override fun d(o: Any?) { calls.add(o) }
            override fun a(code: String, message: String?, details: Any?) { calls.add(listOf(code, message, details)) }
        }
        // C passes the row to d, while p reports an sqlite_error whose message is its second
        // argument and whose details are its first.
        TypedHolder(0, result).C("row")
        TypedHolder(0, result).p("details", "locked")
        assertEquals(listOf("row", listOf("sqlite_error", "locked", "details")), calls)
    }

    @Test
    fun sendsTheRequestOneWay() {
        var call = ""
        val service = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface("remote")
                // The recorded string holds the code, the flags, the two ints read and whether a
                // reply parcel was given; the expected value is code 1, FLAG_ONEWAY, flag 1, value
                // 7 and no reply.
                call = "$code $flags ${data.readInt()} ${data.readInt()} ${reply == null}"
                return true
            }
        }
        val source = o4.l_2()
        TypedHolder(t3.l_2(7), s3.g()).accept(v3.c_2(v3.a_2(service, "remote")), source)
        assertEquals("1 ${Binder.FLAG_ONEWAY} 1 7 true", call)
        assertTrue(source.a.isDone && source.a.get() == null)
    }

    @Test
    fun updatesTheStore() = runBlocking {
        val store = TypedHolder(0, s1.n_2(1))
        // The store starts at 1 and the transform adds 41, so both the returned value and the
        // later data flow must show 42.
        assertEquals(42, store.updateData { (it as Int) + 41 })
        assertEquals(listOf(42), store.data.toList())
    }

    @Test
    fun appliesTheFunction() {
        // apply is expected to return a future that is already done and holds the function's
        // result: 21 doubled to 42.
        val future = TypedHolder(0, Function<Any?, Any?> { (it as Int) * 2 }).apply(21)
        assertTrue(future.isDone)
        assertEquals(42, future.get())
    }

    @Test
    fun givesTheConfig() {
        val config = i0.w0_2()
        assertSame(config, TypedHolder(config).s())
    }

    @Test
    fun getsFromTheOneDelegate() {
        // The holder starts without a delegate, so get throws; setCallback installs one provider,
        // and a second setCallback throws while the first provider stays in use.
        val holder = TypedHolder(28)
        assertThrows(IllegalStateException::class.java) { holder.get() }
        TypedHolder.setCallback(holder, Provider { "first" })
        assertEquals("first", holder.get())
        assertThrows(IllegalStateException::class.java) { TypedHolder.setCallback(holder, TypedHolder(28)) }
        assertEquals("first", holder.get())
    }

    @Test
    fun setsTheCursorIcon() {
        val context = RuntimeEnvironment.getApplication()
        val view = b6.y_2(context)
        val holder = TypedHolder(0, m6.m_2(view))
        // Each name is paired with the system icon the view should end up with; an unknown name
        // and null both fall back to the arrow.
        val expected = listOf(
            "click" to PointerIcon.TYPE_HAND, "resizeDownLeft" to PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW,
            "resizeUpLeft" to PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW,
            "unknown" to PointerIcon.TYPE_ARROW, null to PointerIcon.TYPE_ARROW)
        for ((name, type) in expected) {
            holder.setCursorIcon(name)
            assertEquals(name, PointerIcon.getSystemIcon(context, type), view.pointerIcon)
        }
    }

    @Test
    fun updatesTheHeadByVersion() {
        val holder = TypedHolder(17)
        assertSame(s1.t0_2.b, holder.getHead())
        val data = s1.c_2(2)
        val final = s1.j0_2(4)
        // Each pair gives the state passed in and the expected head, where null means the state
        // itself: c_2(1) is lower than the current c_2(2), so the head stays; after j0_2(4), even
        // c_2(9) leaves j0_2 in place.
        for ((state, head) in listOf(s1.l0_2(5) to null, data to data, s1.c_2(1) to data, final to final,
            s1.c_2(9) to final)) {
            holder.updateHead(state)
            assertSame(head ?: state, holder.getHead())
        }
        assertThrows(NoWhenBranchMatchedException::class.java) {
            // The cell holds an anonymous s0_2 subclass that matches no case of the update, and
            // the test expects NoWhenBranchMatchedException.
            TypedHolder(0, w7.g0_2.b(object : s1.s0_2(0) {})).updateHead(data)
        }
    }

    @Test
    fun readsTheStreamConfigurationMap() {
        val size = Size(640, 480)
        val map = StreamConfigurationMapBuilder.newBuilder().addOutputSize(35, size).build()
        // The field is set by reflection to one entry of 5 for format 35 at 640x480, and
        // getOutputMinFrameDuration must return that 5.
        ReflectionHelpers.setField(map, "mMinFrameDurations", arrayOf(StreamConfigurationDuration(35, 640, 480, 5L)))
        val camera = TypedHolder(0, map)
        assertArrayEquals(map.outputFormats.toTypedArray(), camera.getOutputFormats())
        assertArrayEquals(arrayOf(size), camera.getOutputSizes(35))
        assertEquals(5L, camera.getOutputMinFrameDuration(35, size))
        // A holder built from a number alone is expected to report null formats and sizes and a
        // duration of 0.
        val none = TypedHolder(28)
        assertNull(none.getOutputFormats())
        assertNull(none.getOutputSizes(35))
        assertEquals(0L, none.getOutputMinFrameDuration(35, size))
    }

    @Test
    fun movesFromCreatingToCreated() {
        // The value is an s7.d_2 reference that starts at PENDING; setCreated moves CREATING to
        // CREATED, and a second call throws NullPointerException.
        val holder = TypedHolder(w.j3_2())
        val state = holder.value as s7.d_2
        assertEquals(w.l3_2.PENDING, state.a)
        state.a = w.l3_2.CREATING
        holder.setCreated()
        assertEquals(w.l3_2.CREATED, state.a)
        assertThrows(NullPointerException::class.java) { holder.setCreated() }
    }

    @Test
    fun getsTheLocalizedString() {
        val strings = TypedHolder(0, n6.a_2(RuntimeEnvironment.getApplication()))
        // The fr lookup reads the French resources and a null locale reads the defaults, while an
        // unknown key gives null rather than an exception.
        assertEquals("Compatibilité caméra", strings.getLocalizedString("app_name", "fr"))
        assertEquals("Camera compat", strings.getLocalizedString("app_name", null))
        assertNull(strings.getLocalizedString("missing", "fr"))
    }
}
