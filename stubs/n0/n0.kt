// Stands in for the futures library: chains, list futures and their callbacks.
package n0

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import androidx.concurrent.futures.ResolvableFuture
import com.google.common.util.concurrent.ListenableFuture

interface a_2 {
    fun apply(o: Any?): ListenableFuture<Any?>
}

interface c_2 {
    fun a(o: Any?)

    fun v(e: Throwable)
}

class d_2 {
    var V: Completer<Any?>? = null
}

class j_2 {
    var Z: Completer<Any?>? = null
}

object g {
    fun c(o: Any?): ListenableFuture<Any?> = ResolvableFuture.create<Any?>().apply { set(o) }
}
