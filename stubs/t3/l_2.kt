// Stands in for play services' remote request, which writes its one field.
package t3

import android.os.Parcel
import android.os.Parcelable

class l_2(val value: Int) : s3.j_2, Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(value)
}
