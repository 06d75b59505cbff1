// Stands in for the data store library's states, and for one store kept in memory.
package s1

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow

abstract class s0_2(val a: Int)

class c_2(a: Int) : s0_2(a)

class l0_2(a: Int) : s0_2(a)

class j0_2(a: Int) : s0_2(a)

object t0_2 {
    val b: s0_2 = object : s0_2(-1) {}
}

class n_2(private var current: Any?) : DataStore<Any?> {
    override val data: Flow<Any?>
        get() = m6.m_2(current)

    override suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        current = transform(current)
        return current
    }
}
