package net.dorvitia.obfuscated;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Mezzo AdMan SDK's registry of ad listeners. The web-view ad engine that would register them is
 * not in the tree, so it stays empty.
 */
public final class ListenerRegistry {
    private static final ListenerRegistry instance = new ListenerRegistry();
    private final Collection<Listener> listeners = new CopyOnWriteArrayList<>();

    public static ListenerRegistry getInstance() {
        return instance;
    }

    public Collection<Listener> getListeners() {
        return listeners;
    }
}
