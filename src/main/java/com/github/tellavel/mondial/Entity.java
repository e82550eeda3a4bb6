/*
 * Holds the properties an EntityBuilder will apply; the HashSet drops a property equal to one
 * already added.
 */
package com.github.tellavel.mondial;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Represents object to be build.
 */
class Entity {
    private Set<Property<?>> properties = new HashSet<>();

    public void addProperty(Property<?> property) {
        this.properties.add(property);
    }

    public Collection<Property<?>> getProperties() {
        // Returns the live set rather than a copy, so callers see later additions.
        return this.properties;
    }
}
