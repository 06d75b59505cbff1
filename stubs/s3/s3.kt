// Stands in for play services' remote calls: a request, a feature and the call's body.
package s3

interface j_2

class g

interface k_2 {
    fun accept(o: Any?, o1: Any?)
}
