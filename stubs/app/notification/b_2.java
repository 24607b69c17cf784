// Stand-in for Firebase Messaging's MessagingClientEventExtension encoder (SDK not served here).
package app.notification;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class b_2 implements ObjectEncoder<k3.e_2> {
    public static final b_2 a = new b_2();

    @Override
    public void encode(k3.e_2 extension, ObjectEncoderContext context) throws IOException {
        context.add(FieldDescriptor.of("messagingClientEvent"), extension.event);
    }
}
