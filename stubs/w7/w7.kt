// Stands in for the flow library: flows, collectors and the state flow's cell.
package w7

import java.util.concurrent.atomic.AtomicReference

interface g {
    suspend fun B(collector: h_2)
}

interface h_2 {
    suspend fun a(value: Any?)
}

object g0_2 {
    fun b(value: Any?) = p0_2(value ?: x7.c_2.b)
}

class p0_2(value: Any?) : AtomicReference<Any?>(value) {
    fun g(): Any? = get().takeIf { it !== x7.c_2.b }

    fun i(expect: Any?, update: Any?) = compareAndSet(expect, update)
}
