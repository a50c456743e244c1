/*
 * Parcelable creator that rebuilds a DateValidatorPointBackward from the parcel and allocates
 * typed arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.DateValidatorPointBackward;

public final class DateValidatorPointBackwardCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Exactly one long is read, so the writer must have put that value at the current parcel
        // position.
        return new DateValidatorPointBackward(parcel.readLong(), null);
    }

    @Override
    public final Object[] newArray(int n) {
        return new DateValidatorPointBackward[n];
    }
}
