package com.github.tellavel.mondial;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collection;
import java.util.TreeSet;

public final class Maker {

  private Maker() {
  }

  /**
   * Builds new object based on provided EntityBuilder instance.
   * 
   * @param maker builder to be used to create instance
   * @return new object
   */
  public static <T> T anInstance(EntityBuilder<T> maker) {
    return maker.build();
  }

  /**
   * Creates a builder for object with mixed properties.
   * 
   * @param entity      entity to copy the remaining properties from
   * @param differences different properties
   * @return object builder
   */
  @SuppressWarnings("unchecked")
  public static <T> EntityBuilder<T> similarTo(T entity, Property<?>... differences) {
    // The runtime class is used, and only the fields it declares itself are copied, not inherited
    // ones.
    Class<T> entityType = (Class<T>) entity.getClass();
    // Copying into a new set leaves the caller's differences array untouched.
    Collection<Property<?>> differentProperties = new TreeSet<>(Arrays.asList(differences));
    try {
      for (Field field : entityType.getDeclaredFields()) {
        // Differences win: a field is copied only when no entry in the set equals a name-only
        // property for it. Static fields are not the object's own and build refuses transient
        // ones, so neither is copied.
        int modifiers = field.getModifiers();
        if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
            && !differentProperties.contains(new Property<>(field.getName()))) {
          field.setAccessible(true);
          differentProperties.add(new Property<>(field.getName(), field.get(entity)));
        }
      }
    } catch (IllegalAccessException e) {
      // should not occur
      e.printStackTrace();
    }

    return new EntityBuilder<>(entityType, differentProperties);
  }

  /**
   * Support method for creating collection of different properties.
   * 
   * @param properties properties
   * @return the given properties
   */
  public static Property<?>[] but(Property<?>... properties) {
    // Returns the same array, so similarTo(x, but(...)) and similarTo(x, ...) behave alike.
    return properties;
  }

  /**
   * Creates builder for object of class parametrized as argument.
   * 
   * @param classT     class object
   * @param properties properties to be used when building instances
   * @return builder
   */
  public static <T> EntityBuilder<T> of(Class<T> classT, Property<?>... properties) {
    return new EntityBuilder<>(classT, Arrays.asList(properties));
  }

  /**
   * Factory method for property with simple type.
   * 
   * @param name  name
   * @param value value
   * @return property
   */
  public static <V> Property<V> with(String name, V value) {
    return new Property<>(name, value);
  }

  /**
   * Factory method for property with nested entities.
   * 
   * @param name       name
   * @param valueMaker EntityBuilder object
   * @return property
   */
  public static <V> Property<V> with(String name, EntityBuilder<V> valueMaker) {
    if (valueMaker == null) {
      return new Property<>(name, null);
    }
    
    // The nested builder runs now, when the property is made, not when the outer build runs.
    return new Property<>(name, valueMaker.build());
  }
}
