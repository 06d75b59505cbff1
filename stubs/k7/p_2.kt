// Stands in for the coroutine library's suspending function of one argument.
package k7

typealias p_2 = suspend (Any?) -> Any?
