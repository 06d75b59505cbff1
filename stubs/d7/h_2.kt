// Stands in for the coroutine library's suspending lambda.
package d7

abstract class h_2 : k7.p_2
