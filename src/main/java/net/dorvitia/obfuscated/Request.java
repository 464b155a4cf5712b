/*
 * Implementations answer a single question, isLoad, for each request.
 */
package net.dorvitia.obfuscated;

/**
 * A load kept by EntryStore under its cache key; isLoad is true when it may only be answered
 * from the cache.
 */
interface Request {
    boolean isLoad();
}
