// Stands in for the engine's map and its view.
package b6

import android.content.Context
import android.view.View

class l0_2(capacity: Int) : HashMap<Any?, Any?>(capacity)

open class y_2(context: Context) : View(context), o6.a_2
