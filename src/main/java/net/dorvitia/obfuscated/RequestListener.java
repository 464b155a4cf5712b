/*
 * Callbacks told when a request for a cache key is cancelled or answered.
 */
package net.dorvitia.obfuscated;

interface RequestListener {
    void onCancel(Request request, CacheKey cacheKey);
    void onRequest(Request request, CacheKey cacheKey, Response response);
}
