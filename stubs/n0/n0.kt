// Stands in for the futures library: chains, list futures and their callbacks.
package n0

interface a_2 {
    fun apply(o: Any?): r4.a_2
}

interface c_2 {
    fun a(o: Any?)

    fun v(e: Throwable)
}

class d_2 {
    var V: b1.i_2? = null
}

class j_2 {
    var Z: b1.i_2? = null
}

object g {
    fun c(o: Any?): r4.a_2 = b1.i_2().apply { a(o) }
}
