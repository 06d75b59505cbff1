// Stands in for the flow library's internals: the null marker and the collector that keeps to its coroutine.
package x7

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

object c_2 {
    val b = Any()
}

class r_2(private val collector: w7.h_2, private val context: CoroutineContext) : w7.h_2 {
    private var released = false

    override suspend fun a(value: Any?) {
        check(!released) { "Flow collector used after the flow ended" }
        check(coroutineContext == context) { "Flow emitted from another coroutine" }
        collector.a(value)
    }

    fun k() {
        released = true
    }
}
