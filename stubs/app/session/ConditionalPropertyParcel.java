// Stand-in for the Measurement SDK's conditional user property parcel (SDK not served here).
package app.session;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ConditionalPropertyParcel extends AbstractSafeParcelable {
    private final String origin;
    private final UserAttributeParcel property;

    public ConditionalPropertyParcel(String origin, UserAttributeParcel property) {
        this.origin = origin;
        this.property = property;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(origin);
        property.writeToParcel(parcel, flags);
    }
}
