// Stands in for the data store library's update lambda.
package v1

class d_2(private val transform: k7.p_2, completion: Any?, label: Int) : d7.h_2() {
    override suspend fun invoke(x: Any?) = transform(x)
}
