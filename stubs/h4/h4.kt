// Stands in for the camera library's atomic helpers and its logger.
package h4

import android.util.Log

object rc {
    fun c(value: Any?) = s7.d_2(value)
}

object h0_2 {
    fun l(tag: String, message: String, e: Throwable) = Log.w(tag, message, e)
}
