// Stands in for the futures library's preconditions.
package m1

object c_2 {
    fun g(message: String, condition: Boolean) = check(condition) { message }
}
