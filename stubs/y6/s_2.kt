// Stands in for the language library's empty value marker.
package y6

object s_2 {
    val U = Any()
}
