// Stands in for the futures library's function.
package k

fun interface a_2 {
    fun apply_2(o: Any?): Any?
}
