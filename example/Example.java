/*
 * Builds two people with Maker's static helpers, one with an Address made by its own nested
 * builder, then makes a copy of the second with only the age changed, and prints all three through
 * their toString methods.
 */
import static com.github.tellavel.mondial.Maker.anInstance;
import static com.github.tellavel.mondial.Maker.but;
import static com.github.tellavel.mondial.Maker.of;
import static com.github.tellavel.mondial.Maker.similarTo;
import static com.github.tellavel.mondial.Maker.with;

/** Builds a person, one with a nested address, and a copy with a changed age, and prints them. */
public class Example {

  public static class Address {
    String city;

    @Override
    public String toString() {
      return "Address{city=" + this.city + "}";
    }
  }

  public static class Person {
    String name;
    int age;
    Address address;

    @Override
    public String toString() {
      return "Person{name=" + this.name + ", age=" + this.age + ", address=" + this.address + "}";
    }
  }

  public static void main(String[] args) {
    Person ann = anInstance(of(Person.class, with("name", "Ann"), with("age", 30)));
    Person bob = anInstance(of(Person.class, with("name", "Bob"), with("age", 40),
        with("address", of(Address.class, with("city", "Rome")))));
    // similarTo starts from bob's field values, and but overrides age alone, so name and the
    // nested address carry over while age becomes 41.
    Person olderBob = anInstance(similarTo(bob, but(with("age", 41))));
    System.out.println(ann);
    System.out.println(bob);
    System.out.println(olderBob);
  }
}
