// Stands in for the data store library: the store, its states and one store kept in memory.
package s1

interface g {
    suspend fun z(transform: suspend (Any?) -> Any?): Any?

    fun E(): kotlinx.coroutines.flow.Flow<Any?>
}

abstract class s0_2(val a: Int)

class c_2(a: Int) : s0_2(a)

class l0_2(a: Int) : s0_2(a)

class j0_2(a: Int) : s0_2(a)

object t0_2 {
    val b: s0_2 = object : s0_2(-1) {}
}

class n_2(private var data: Any?) : g {
    override suspend fun z(transform: suspend (Any?) -> Any?): Any? {
        data = transform(data)
        return data
    }

    override fun E(): kotlinx.coroutines.flow.Flow<Any?> = m6.m_2(data)
}
