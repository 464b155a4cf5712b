/*
 * Holds in-flight requests by cache key in two maps. Storing and removing pick the map by the
 * request's isLoad flag, while reading picks it by the caller's flag.
 */
package net.dorvitia.obfuscated;

import java.util.HashMap;
import java.util.Map;

final class EntryStore {
    private final Map<CacheKey, Request> alwaysCacheEntries = new HashMap();
    private final Map<CacheKey, Request> temporaryCacheEntries = new HashMap();

    Request get(CacheKey cacheKey, boolean onlyIfCached) {
        return (Request) getMapForEntry(onlyIfCached).get(cacheKey);
    }

    void put(CacheKey cacheKey, Request request) {
        getMapForEntry(request.isLoad()).put(cacheKey, request);
    }

    void remove(CacheKey cacheKey, Request request) {
        Map<CacheKey, Request> map = getMapForEntry(request.isLoad());
        // Removes the entry only if this exact request is still stored, so a later request under
        // the same key is kept.
        if (request.equals(map.get(cacheKey))) {
            map.remove(cacheKey);
        }
    }

    private Map<CacheKey, Request> getMapForEntry(boolean isOnlyCache) {
        return isOnlyCache ? this.alwaysCacheEntries : this.temporaryCacheEntries;
    }
}
