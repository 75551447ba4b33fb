/*
 * Pairs the parsed instances with the code of the instance the server reports as current; that
 * code may be null.
 */
package app.core;

import java.util.List;

/**
 * Parsed instance list: the server's current country code (or null) and its instances.
 */
public final class InstanceList {
    public final String current;
    public final List<InstanceEntry> instances;

    public InstanceList(String current, List<InstanceEntry> instances) {
        this.current = current;
        this.instances = instances;
    }
}
