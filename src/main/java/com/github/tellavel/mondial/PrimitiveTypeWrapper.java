package com.github.tellavel.mondial;

import java.lang.invoke.MethodType;

/**
 * Maps primitive types to their wrapper classes.
 */
final class PrimitiveTypeWrapper {

  private PrimitiveTypeWrapper() {
  }

  /**
   * Returns the wrapper class of a primitive type, e.g. Integer for int, and any other class
   * unchanged.
   *
   * @param type class to wrap
   * @return wrapper class or the given class
   */
  static Class<?> wrap(Class<?> type) {
    return MethodType.methodType(type).wrap().returnType();
  }
}
