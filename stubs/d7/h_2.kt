// Stands in for the coroutine library's suspending lambda.
package d7

abstract class h_2 : suspend (Any?) -> Any?
