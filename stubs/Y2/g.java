// Stand-in for firebase-encoders-proto's default fallback encoder (not served): there is no encoder for the type.
package Y2;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

public final class g {
    public static final ObjectEncoder<Object> a = (value, context) -> {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    };
}
