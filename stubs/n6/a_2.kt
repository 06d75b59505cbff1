// Stands in for the engine's localization plugin.
package n6

import android.content.Context
import java.util.Locale

class a_2(val b: Context) {
    companion object {
        @JvmStatic
        fun a(tag: String): Locale = Locale.forLanguageTag(tag)
    }
}
