// Stand-in for Firebase Messaging's ProtoEncoderDoNotUse encoder (SDK not served here).
package app.notification;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class c_2 implements ObjectEncoder<ConverterRegistry> {
    public static final c_2 a = new c_2();

    @Override
    public void encode(ConverterRegistry wrapper, ObjectEncoderContext context) throws IOException {
        context.add(FieldDescriptor.of("messagingClientEventExtension"), wrapper.getMessagingClientEventExtension());
    }
}
