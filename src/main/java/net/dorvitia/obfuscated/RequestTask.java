package net.dorvitia.obfuscated;

/**
 * The request that CallbackListener reports on.
 */
public interface RequestTask {
}
