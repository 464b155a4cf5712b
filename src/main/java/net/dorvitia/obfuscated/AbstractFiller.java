/*
 * Abstract base class with no members, fields or behaviour; subclasses supply everything.
 */
package net.dorvitia.obfuscated;

public abstract class AbstractFiller {}
