// Stands in for the flow library's state flow: its factory and its cell.
package w7

import java.util.concurrent.atomic.AtomicReference

object g0_2 {
    fun b(value: Any?) = p0_2(value ?: x7.c_2.b)
}

class p0_2(value: Any?) : AtomicReference<Any?>(value) {
    fun g(): Any? = get().takeIf { it !== x7.c_2.b }

    fun i(expect: Any?, update: Any?) = compareAndSet(expect, update)
}
