// Stands in for the engine's view that takes a pointer icon.
package o6

import android.view.PointerIcon

interface a_2 {
    fun setPointerIcon(icon: PointerIcon?)
}
