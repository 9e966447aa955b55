/*
 * Keeps one process-wide set of subscriber objects, reached through getBus(), which register adds
 * to and unregister removes from.
 */
package com.synofen.xlib.eventbus;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Holds the objects registered for events (BaseActivity registers when isRegisterEventBus()).
 */
public class TBusManager {

    private static final TBusManager BUS = new TBusManager();

    /**
     * A copy-on-write set: registering the same object twice stores it once, and callers on
     * different threads need no lock of their own.
     */
    private final Set<Object> subscribers = new CopyOnWriteArraySet<>();

    public static TBusManager getBus() {
        return BUS;
    }

    public void register(Object subscriber) {
        subscribers.add(subscriber);
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }
}
