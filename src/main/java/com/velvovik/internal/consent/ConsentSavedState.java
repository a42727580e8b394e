/*
 * Carries consent view state, a version, a status code and three flags, through Android's
 * saved-instance mechanism on top of the parent state kept by AbsSavedState. The source
 * constructor captures the fields when saving; the Parcel constructor rebuilds them on restore.
 */
package com.velvovik.internal.consent;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import unnamed.ConsentStateCreator;
import unnamed.ConsentStateSource;

public final class ConsentSavedState extends AbsSavedState {

    /**
     * Android finds this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ConsentSavedState> CREATOR = new ConsentStateCreator();

    public final int version;
    public int status;
    public boolean isAccepted;
    public boolean isDeclined;
    public boolean isShown;

    public ConsentSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        // Reads must match writeToParcel's order exactly, after super consumes the parent state.
        this.version = parcel.readInt();
        this.status = parcel.readInt();
        // Flags travel as ints; any value other than 1 reads back as false.
        this.isAccepted = parcel.readInt() == 1;
        this.isDeclined = parcel.readInt() == 1;
        this.isShown = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.version);
        parcel.writeInt(this.status);
        parcel.writeInt(this.isAccepted ? 1 : 0);
        parcel.writeInt(this.isDeclined ? 1 : 0);
        parcel.writeInt(this.isShown ? 1 : 0);
    }

    public ConsentSavedState(Parcelable parcelable, ConsentStateSource source) {
        super(parcelable);
        this.version = source.version;
        this.status = source.status;
        this.isAccepted = source.isAccepted;
        this.isDeclined = source.isDeclined;
        this.isShown = source.isShown;
    }
}
