// Stands in for play services' remote service: the proxy of its binder and the client bound to it.
package v3

import android.os.IBinder

class a_2(val c: IBinder, val d: String)

class c_2(private val service: a_2) {
    fun q(): Any = service
}
