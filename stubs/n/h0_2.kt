// Stands in for the flow library's collector that passes values on.
package n

class h0_2(private val collector: w7.h_2, kind: Int) : w7.h_2 {
    override suspend fun a(value: Any?) = collector.a(value)
}
