package net.dorvitia.obfuscated;

/**
 * The answer a RequestListener is given for a request.
 */
interface Response {
}
