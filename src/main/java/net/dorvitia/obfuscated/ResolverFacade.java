/*
 * Static pass-throughs to CoroutineBuilders. Two of them start a coroutine from a scope, context,
 * start mode and block, and return the resulting JobParent. The third runs a block under a context
 * with a continuation and returns whatever object that call yields.
 */
package net.dorvitia.obfuscated;

public abstract class ResolverFacade {
    public static final JobParent resolveFlow(CoroutineScopeProvider coroutineScopeProvider, CoroutineContextHolder coroutineContextHolder, CoroutineStart coroutineStart, CoroutineBlock coroutineBlock) {
        return CoroutineBuilders.startCoroutine(coroutineScopeProvider, coroutineContextHolder, coroutineStart, coroutineBlock);
    }

    /**
     * defaultsMask and marker are forwarded unchanged, so the callee decides which arguments take
     * their defaults.
     */
    public static JobParent resolveFlowWithDefaults(CoroutineScopeProvider coroutineScopeProvider, CoroutineContextHolder coroutineContextHolder, CoroutineStart coroutineStart, CoroutineBlock coroutineBlock, int defaultsMask, Object marker) {
        return CoroutineBuilders.startCoroutineWithDefaults(coroutineScopeProvider, coroutineContextHolder, coroutineStart, coroutineBlock, defaultsMask, marker);
    }

    public static final Object resolveValue(CoroutineContextHolder coroutineContextHolder, CoroutineBlock coroutineBlock, Continuation continuation) {
        return CoroutineBuilders.runWithContext(coroutineContextHolder, coroutineBlock, continuation);
    }
}
