// Stand-in for an R8-merged class (encoders-proto not served): ProtobufEncoder encoders or InputContentInfoCompat values.
package R1;

import android.content.ClipDescription;
import android.net.Uri;
import com.google.firebase.encoders.ObjectEncoder;
import java.util.Map;

public final class e_2 {
    public Map<Class<?>, Object> objectEncoders;
    public Map<Class<?>, Object> valueEncoders;
    public ObjectEncoder<Object> fallbackEncoder;
    public Uri contentUri;
    public ClipDescription description;
    public Uri linkUri;

    public e_2(Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders, ObjectEncoder<Object> fallbackEncoder, int kind) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public e_2(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
