// Stands in for the engine's database callback.
package q

interface m_2 {
    fun C(o: Any?)

    fun p(o: Any?, message: String?)
}
