// Stands in for the language library's error of a when without a match.
package u4

object l_2 {
    fun f() {
        throw NoWhenBranchMatchedException()
    }
}
