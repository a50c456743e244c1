/*
 * Stores the component type of whatever type it visits in the AtomicReference passed to the
 * constructor, where the caller can read it afterwards.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.concurrent.atomic.AtomicReference;

/**
 * {@link TypeVisitor} for finding component type.
 */
final public class ComponentTypeVisitor extends TypeVisitor {
  public final AtomicReference<Type> result;

  public ComponentTypeVisitor(AtomicReference<Type> result) {
    this.result = result;
  }

  @Override
  public final void visitClass(Class t) {
    // getComponentType returns null for a class that is not an array, so result may be set to
    // null.
    result.set(t.getComponentType());
  }

  @Override
  public final void visitGenericArrayType(GenericArrayType t) {
    result.set(t.getGenericComponentType());
  }

  @Override
  public final void visitTypeVariable(TypeVariable t) {
    result.set(com.google.common.reflect.c.a(t.getBounds()));
  }

  @Override
  public final void visitWildcardType(WildcardType t) {
    // Only the upper bounds are passed on, so a wildcard's lower bounds play no part.
    result.set(com.google.common.reflect.c.a(t.getUpperBounds()));
  }
}
