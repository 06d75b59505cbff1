// Stands in for play services' parcel helper.
package e4

import android.os.Parcel
import android.os.Parcelable

object c_2 {
    fun c(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}
