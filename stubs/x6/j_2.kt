// Stands in for the language library's lazy value.
package x6

class j_2(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)
