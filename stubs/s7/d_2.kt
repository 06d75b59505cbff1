// Stands in for the atomic library's reference.
package s7

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class d_2(@Volatile @JvmField var a: Any?) {
    companion object {
        @JvmField
        val b: AtomicReferenceFieldUpdater<d_2, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(d_2::class.java, Any::class.java, "a")
    }
}
