// Stands in for the camera library's camera settings.
package t

class d_2
