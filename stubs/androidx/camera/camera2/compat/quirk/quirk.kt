// Stands in for the camera library's device quirks.
package androidx.camera.camera2.compat.quirk

class CloseCameraDeviceOnCameraGraphCloseQuirk

class SmallDisplaySizeQuirk
