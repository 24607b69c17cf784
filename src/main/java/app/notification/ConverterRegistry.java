/*
 * Builds the shared ENCODER once, at class load, from a map that ties this class, k3.e_2 and k3.d
 * to c_2.a, b_2.a and a_2.a, plus an empty second map and Y2.g.a; subclasses supply a k3.e_2
 * through getMessagingClientEventExtension.
 */
package app.notification;

import java.util.HashMap;

public abstract class ConverterRegistry {
   public static final R1.e_2 ENCODER;

   static {


      HashMap<Class<?>, Object> factoriesMap = new HashMap<Class<?>, Object>();
      HashMap<Class<?>, Object> contextFactoriesMap = new HashMap<>();
      com.google.firebase.encoders.ObjectEncoder logger = Y2.g.a;

      c_2 registryFactory = c_2.a;
      factoriesMap.put(ConverterRegistry.class, registryFactory);
      // Each put is paired with a removal from the second map, so a class is never listed in both.
      contextFactoriesMap.remove(ConverterRegistry.class);

      b_2 configFactory = b_2.a;
      factoriesMap.put(k3.e_2.class, configFactory);
      contextFactoriesMap.remove(k3.e_2.class);

      a_2 factory = a_2.a;
      factoriesMap.put(k3.d.class, factory);
      contextFactoriesMap.remove(k3.d.class);

      // The encoder gets new HashMap copies, so it does not share the local maps.
      ENCODER = new R1.e_2(new HashMap(factoriesMap), new HashMap(contextFactoriesMap), logger, 18);
   }

   public abstract k3.e_2 getMessagingClientEventExtension();
}
