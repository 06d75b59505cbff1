// Stands in for the camera library's quirk set of a camera.
package a0

class d_2
