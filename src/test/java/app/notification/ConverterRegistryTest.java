/*
 * Pins the shape of ConverterRegistry's shared ENCODER: object encoders for exactly three classes,
 * k3.d mapped to the a_2.a instance, no value encoders, and Y2.g.a as the fallback.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ConverterRegistryTest {
    @Test
    public void encoderHasObjectEncodersOfTheThreeMessageClasses() {
        Map<Class<?>, Object> encoders = ConverterRegistry.ENCODER.objectEncoders;
        assertEquals(Set.of(ConverterRegistry.class, k3.e_2.class, k3.d.class), encoders.keySet());
        assertSame(a_2.a, encoders.get(k3.d.class));
        assertTrue(ConverterRegistry.ENCODER.valueEncoders.isEmpty());
        assertSame(Y2.g.a, ConverterRegistry.ENCODER.fallbackEncoder);
    }
}
