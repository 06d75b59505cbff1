// Stands in for play services' tasks: listeners, and a task completion source.
package o4

import java.util.concurrent.CompletableFuture

interface g {
    fun onFailure(e: Exception)
}

interface h_2 {
    fun a(o: Any?)
}

interface e_2 {
    fun u()
}

class Task : CompletableFuture<Any?>() {
    fun j() = cancel(false)
}

class l_2 {
    val a = Task()

    fun b(o: Any?) = a.complete(o)
}
