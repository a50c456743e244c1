/*
 * Loads the full Kotlin reflection factory by name when present, otherwise the basic one, and
 * keeps it in a static field.
 */
package unnamed;

public abstract class ReflectionFactoryHolder {
   public static final ReflectionFactory factory;

   static {
      ReflectionFactory impl = null;
      try {
         // Any of these failures leaves impl null and selects the fallback.
         impl = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
      } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
      }

      // falls back to the plain factory when the full reflection implementation is absent
      factory = impl == null ? new ReflectionFactory() : impl;
   }

   public static ClassReference getOrCreateKotlinClass(Class jClass) {
      // The factory is only null-checked; the reference is built directly from the Java class.
      factory.getClass();
      return new ClassReference(jClass);
   }
}
