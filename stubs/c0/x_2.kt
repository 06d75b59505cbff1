// Stands in for the camera library's initializer, which gives its owner.
package c0

class x_2(kind: Int, private val owner: Any) : () -> Any {
    override fun invoke() = owner
}
