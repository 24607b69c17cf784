// Stand-in for an R8-merged SafeParcelable creator (Measurement SDK not served here): reads a BundleParcelable.
package creator;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.session.BundleParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

@SuppressWarnings("unchecked")
public final class ParcelCreator<T> implements Parcelable.Creator<T> {
    public ParcelCreator(int kind) {
    }

    @Override
    public T createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        Bundle bundle = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            if (SafeParcelReader.getFieldId(header) == 1) {
                bundle = SafeParcelReader.createBundle(in, header);
            } else {
                SafeParcelReader.skipUnknownField(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return (T) new BundleParcelable(bundle);
    }

    @Override
    public T[] newArray(int size) {
        return (T[]) new BundleParcelable[size];
    }
}
