package com.github.tellavel.mondial;

/**
 * Thrown when class does not contain looked field.
 */
public class InvalidNameException extends RuntimeException {

  private static final long serialVersionUID = 7889940956512810484L;

  /**
   * Exception constructor.
   * 
   * @param name field name to look for
   */
  public InvalidNameException(String name) {
    // The message carries the requested name, e.g. "Invalid property name: age".
    super("Invalid property name: " + name);
  }
}
