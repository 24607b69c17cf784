// Stand-in for Firebase Messaging's MessagingClientEvent encoder (SDK not served here).
package app.notification;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class a_2 implements ObjectEncoder<k3.d> {
    public static final a_2 a = new a_2();

    @Override
    public void encode(k3.d event, ObjectEncoderContext context) throws IOException {
        // Only two fields are encoded; the SDK's encoder writes many more.
        context.add(FieldDescriptor.of("messageId"), event.messageId);
        context.add(FieldDescriptor.of("packageName"), event.packageName);
    }
}
