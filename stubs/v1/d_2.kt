// Stands in for the data store library's update lambda.
package v1

class d_2(private val transform: suspend (Any?) -> Any?, completion: Any?, label: Int) : d7.h_2() {
    override suspend fun invoke(x: Any?) = transform(x)
}
