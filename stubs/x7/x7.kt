// Stands in for the flow library's internals: the null marker and the collector that keeps to its coroutine.
package x7

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

object c_2 {
    val b = Any()
}

class r_2(private val collector: FlowCollector<Any?>, private val context: CoroutineContext) : FlowCollector<Any?> {
    private var released = false

    override suspend fun emit(value: Any?) {
        check(!released) { "Flow collector used after the flow ended" }
        check(coroutineContext == context) { "Flow emitted from another coroutine" }
        collector.emit(value)
    }

    fun k() {
        released = true
    }
}
