package com.github.tellavel.mondial;

/**
 * Named value to be set on a field of the object being built. Properties are equal and ordered
 * by name alone, so a set holds at most one property for each field.
 *
 * @param <V> value type
 */
public class Property<V> implements Comparable<Property<?>> {
  private final String name;
  private final V value;

  /**
   * Creates property with a null value.
   *
   * @param name field name
   */
  public Property(String name) {
    this(name, null);
  }

  /**
   * Creates property.
   *
   * @param name  field name
   * @param value value to be set
   */
  public Property(String name, V value) {
    this.name = name;
    this.value = value;
  }

  /**
   * Returns field name.
   *
   * @return field name
   */
  public String getName() {
    return this.name;
  }

  /**
   * Returns value to be set.
   *
   * @return value
   */
  public V getValue() {
    return this.value;
  }

  @Override
  public int compareTo(Property<?> other) {
    return this.name.compareTo(other.name);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Property && this.name.equals(((Property<?>) other).name);
  }

  @Override
  public int hashCode() {
    return this.name.hashCode();
  }
}
