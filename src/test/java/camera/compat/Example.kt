/*
 * Prints, under Robolectric, what TypedHolder gives for each object it is built around: a
 * localized string, cursor icons, stream formats and sizes, a data store update, a suspending
 * block collected as a flow, and a binder call. Each section makes its own holder, so no state
 * passes between the sections.
 */
package camera.compat

import android.graphics.ImageFormat
import android.os.Binder
import android.os.Parcel
import android.util.Size
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.StreamConfigurationMapBuilder

@RunWith(RobolectricTestRunner::class)
class Example {
    @Test
    fun run() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val strings = TypedHolder(0, n6.a_2(context))
        println("app_name: " + strings.getLocalizedString("app_name", null))
        println("app_name in fr: " + strings.getLocalizedString("app_name", "fr"))

        val view = b6.y_2(context)
        val cursor = TypedHolder(0, m6.m_2(view))
        for (name in listOf("click", "text")) {
            cursor.setCursorIcon(name)
            println("cursor $name: " + view.pointerIcon)
        }

        // The map lists two formats with one size each, so the YUV_420_888 size query asks about
        // the 640x480 entry.
        val map = StreamConfigurationMapBuilder.newBuilder()
            .addOutputSize(ImageFormat.YUV_420_888, Size(640, 480))
            .addOutputSize(ImageFormat.PRIVATE, Size(1920, 1080)).build()
        val camera = TypedHolder(0, map)
        println("output formats: " + camera.getOutputFormats()!!.toList())
        println("output sizes of YUV_420_888: " + camera.getOutputSizes(ImageFormat.YUV_420_888)!!.toList())

        val printer = FlowCollector<Any?> { println("collected: $it") }
        // s1.n_2 keeps its value in memory, so the update turns 1 into 42 and the data flow then
        // emits 42 once.
        val store = TypedHolder(0, s1.n_2(1))
        println("updateData: " + store.updateData { (it as Int) + 41 })
        store.data.collect(printer)

        val block = object : d7.h_2() {
            override suspend fun invoke(collector: Any?): Any? {
                (collector as FlowCollector<Any?>).emit("first")
                collector.emit("second")
                return Unit
            }
        }
        TypedHolder(block).collect(printer)

        // The binder checks the interface token, then reads the two ints the request arrives as: a
        // presence flag and the request's own field, 7 here.
        val service = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface("camera.compat.IRemote")
                println("remote call $code (flags $flags), request present ${data.readInt()}, value ${data.readInt()}")
                return true
            }
        }
        val source = o4.l_2()
        // v3.a_2 pairs the binder with its descriptor, and v3.c_2 returns that pair from q.
        TypedHolder(t3.l_2(7), s3.g()).accept(v3.c_2(v3.a_2(service, "camera.compat.IRemote")), source)
        println("source done: ${source.a.isDone}, result ${source.a.get()}")
    }
}
