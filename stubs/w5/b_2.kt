// Stands in for the dependency injection library's provider.
package w5

interface b_2 {
    fun get(): Any?
}
