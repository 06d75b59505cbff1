// Stands in for the flow library's collector that passes values on.
package n

import kotlinx.coroutines.flow.FlowCollector

class h0_2(private val collector: FlowCollector<Any?>, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)
}
