/*
 * Both createFromParcel forms build through the same constructor, the plain form with a null class
 * loader; newArray gives an array of nulls of the requested size.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.velvovik.internal.consent.ConsentSavedState

/**
 * Reads a [ConsentSavedState] back from its parcel.
 */
class ConsentStateCreator : Parcelable.ClassLoaderCreator<ConsentSavedState> {
    override fun createFromParcel(parcel: Parcel, loader: ClassLoader?): ConsentSavedState =
        ConsentSavedState(parcel, loader)

    override fun createFromParcel(parcel: Parcel): ConsentSavedState =
        ConsentSavedState(parcel, null)

    override fun newArray(size: Int): Array<ConsentSavedState?> = arrayOfNulls(size)
}
