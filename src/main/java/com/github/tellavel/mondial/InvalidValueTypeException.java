package com.github.tellavel.mondial;

/**
 * Thrown when the wrapped type of a non-null value does not fit the wrapped field type.
 */
public class InvalidValueTypeException extends RuntimeException {

  private static final long serialVersionUID = 3792837339319436050L;

  /**
   * Exception constructor.
   * 
   * @param expected expected class type
   * @param actual   actual class type
   */
  public InvalidValueTypeException(Class<?> expected, Class<?> actual) {
    super("Invalid value type, expected: " + expected.getName() + ", actual: " + actual.getName());
  }
}
