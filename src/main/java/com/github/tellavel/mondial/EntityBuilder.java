/*
 * Creates instances of a class by reflection. The constructor copies the given properties into an
 * Entity. build then calls the public no-argument constructor and, for each property, finds a
 * matching field and assigns its value after a type check. Bad names or types throw unchecked
 * exceptions; reflective failures are printed instead.
 */
package com.github.tellavel.mondial;

import java.beans.Transient;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Collection;

/**
 * Builder used to build class instances.
 * 
 * @param <T> class to be built
 */
public class EntityBuilder<T> {
  private Class<T> classT;
  private Entity entity = new Entity();

  /**
   * Creates builder.
   * 
   * @param classT     class object
   * @param properties properties to be used when building instances
   */
  public EntityBuilder(Class<T> classT, Collection<Property<?>> properties) {
    this.classT = classT;
    for (Property<?> property : properties) {
      this.entity.addProperty(property);
    }
  }

  /**
   * Builds instance based on provided properties.
   * 
   * @return new instance
   */
  public T build() {
    T instance = null;
    try {
      // Needs a public no-argument constructor; without one the exception is caught and build
      // returns null.
      instance = this.classT.getConstructor().newInstance();
      Field field;
      for (Property<?> property : entity.getProperties()) {
        field = findField(this.classT, property.getName());
        setValue(instance, field, property.getValue());
      }

    } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException
        | InstantiationException e) {
      e.printStackTrace();
    }
    return instance;
  }

  private void setValue(Object instance, Field field, Object value) throws IllegalAccessException {
    // Boxing both types lets a primitive field accept its wrapper, e.g. an int field takes an
    // Integer value; null values skip the check.
    if (value != null && !PrimitiveTypeWrapper.wrap(field.getType())
        .isAssignableFrom(PrimitiveTypeWrapper.wrap(value.getClass()))) {
      throw new InvalidValueTypeException(field.getType(), value.getClass());
    }

    // Required so private fields can be written.
    field.setAccessible(true);
    field.set(instance, value);
  }

  private Field findField(Class<?> clazz, String name) {
    // Searches only fields declared on the class itself; fields marked transient or annotated
    // Transient never match.
    for (Field field : clazz.getDeclaredFields()) {
      if (!Modifier.isTransient(field.getModifiers()) && !field.isAnnotationPresent(Transient.class)
          && field.getName().equals(name)) {
        return field;
      }
    }
    throw new InvalidNameException(name);
  }
}
