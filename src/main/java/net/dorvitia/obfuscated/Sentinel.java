package net.dorvitia.obfuscated;

/**
 * A named marker object, such as TaskConstants' REMOVED_TASK and CLOSED_EMPTY.
 */
public final class Sentinel {
    public final String name;

    public Sentinel(String name) {
        this.name = name;
    }
}
