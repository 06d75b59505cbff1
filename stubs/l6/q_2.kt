// Stands in for the engine's method-channel result, which the caller hands in.
package l6

interface q_2 {
    fun d(o: Any?)

    fun a(code: String, message: String?, details: Any?)
}
