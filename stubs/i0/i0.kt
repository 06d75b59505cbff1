// Stands in for the camera library's config and what provides one.
package i0

open class w0_2

interface x1_2 {
    fun s(): w0_2
}
