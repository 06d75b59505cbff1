// Stands in for the futures library: the completer of a future and what attaches one.
package b1

import java.util.concurrent.CompletableFuture

class i_2 : CompletableFuture<Any?>(), r4.a_2 {
    fun a(o: Any?) = complete(o)

    fun c(e: Throwable) = completeExceptionally(e)
}

interface j_2 {
    fun A(completer: i_2): Any?
}
