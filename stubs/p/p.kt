// Stands in for the camera library: a camera, and the quirk registry of this device, which reports both quirks.
package p

import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk

class a_2

class b_2(private val quirks: List<Any>) {
    fun b(type: Class<*>): Any? = quirks.firstOrNull(type::isInstance)

    companion object {
        @JvmStatic
        fun a() = b_2(listOf(CloseCameraDeviceOnCameraGraphCloseQuirk(), SmallDisplaySizeQuirk()))
    }
}
