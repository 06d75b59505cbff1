// Stands in for the camera library's owner and the states of its creation.
package w

class j3_2

enum class l3_2 { PENDING, CREATING, CREATED }
