/*
 * Exercises Maker through its static helpers: building from named properties, nesting builders,
 * copying an object with overrides, and the exceptions for bad names or value types. The small
 * classes declared here hold package-visible fields, so the assertions read them directly.
 */
package com.github.tellavel.mondial;

import static com.github.tellavel.mondial.Maker.anInstance;
import static com.github.tellavel.mondial.Maker.but;
import static com.github.tellavel.mondial.Maker.of;
import static com.github.tellavel.mondial.Maker.similarTo;
import static com.github.tellavel.mondial.Maker.with;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class MakerTest {

  public static class Person {
    static final long serialVersionUID = 1L;
    String name = "?";
    int age;
    Address address = new Address();
  }

  public static class Address {
    String city;
    transient String note;
  }

  public static class NoDefault {
    public NoDefault(int x) {
    }
  }

  @Test
  void buildsFromNamedProperties() {
    EntityBuilder<Person> maker = of(Person.class, with("name", "Ann"), with("age", 30));
    Person ann = anInstance(maker);
    assertEquals("Ann", ann.name);
    assertEquals(30, ann.age);
    // Each build call creates a fresh object, so one builder can make several distinct instances.
    assertNotSame(ann, maker.build());
    // The cast picks the String overload, and a null value replaces the "?" initializer with null.
    assertNull(anInstance(of(Person.class, with("name", (String) null))).name);
  }

  @Test
  void buildsNestedObjects() {
    Person ann =
        anInstance(of(Person.class, with("address", of(Address.class, with("city", "Rome")))));
    assertEquals("Rome", ann.address.city);
    EntityBuilder<Address> noAddress = null;
    // The null builder is typed through a variable, and it leaves the field null instead of
    // keeping the Address from the initializer.
    assertNull(anInstance(of(Person.class, with("address", noAddress))).address);
  }

  @Test
  void copiesWithDifferences() {
    Person bob = anInstance(of(Person.class, with("name", "Bob"), with("age", 40)));
    Person older = anInstance(similarTo(bob, but(with("age", 41))));
    assertNotSame(bob, older);
    assertEquals(41, older.age);
    assertEquals("Bob", older.name);
    // The copy is shallow: it shares bob's Address object instead of cloning it.
    assertSame(bob.address, older.address);
    assertEquals(40, bob.age);
    Address rome = anInstance(of(Address.class, with("city", "Rome")));
    assertEquals("Rome", anInstance(similarTo(rome)).city);
  }

  @Test
  void rejectsUnknownAndTransientNames() {
    InvalidNameException e = assertThrows(InvalidNameException.class,
        () -> anInstance(of(Person.class, with("agee", 1))));
    assertEquals("Invalid property name: agee", e.getMessage());
    // note is transient, so naming it fails the same way a misspelled name does.
    assertThrows(InvalidNameException.class,
        () -> anInstance(of(Address.class, with("note", "x"))));
  }

  @Test
  void rejectsWrongValueTypes() {
    InvalidValueTypeException e = assertThrows(InvalidValueTypeException.class,
        () -> anInstance(of(Person.class, with("age", "30"))));
    assertEquals("Invalid value type, expected: int, actual: java.lang.String", e.getMessage());
    // Values are not widened: 30L fails where 30 succeeds.
    assertThrows(InvalidValueTypeException.class,
        () -> anInstance(of(Person.class, with("age", 30L))));
  }

  @Test
  void returnsNullWithoutNoArgumentConstructor() {
    // NoDefault has only an int constructor, so anInstance yields null instead of throwing.
    assertNull(anInstance(of(NoDefault.class)));
  }
}
