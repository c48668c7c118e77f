/*
 * Holds one segment option (its type, title and image resource int) as an immutable value that
 * Android can flatten into a Parcel. The CREATOR companion supplies the factory and array methods
 * that Parcelable requires.
 */
package qa.ooredoo.matrix.android.landing

import android.os.Parcel
import android.os.Parcelable

data class SegmentOption(val segmentOptionType: SegmentOptionsTypes, val segmentOptionTitle: String, val segmentOptionImgRes : Int) : Parcelable {
    // The segment type is not written to the parcel, so it cannot be restored from one.
    constructor(parcel: Parcel) : this(TODO("segmentOptionType"), "", 0)

    /**
     * Writes the title before the image resource id, so anything reading this parcel must read a
     * string and then an int, in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(segmentOptionTitle)
        parcel.writeInt(segmentOptionImgRes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SegmentOption> {
        override fun createFromParcel(parcel: Parcel): SegmentOption {
            return SegmentOption(parcel)
        }

        override fun newArray(size: Int): Array<SegmentOption?> {
            return arrayOfNulls(size)
        }
    }
}
