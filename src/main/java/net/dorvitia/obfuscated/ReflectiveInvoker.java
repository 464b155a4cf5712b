/*
 * Calls a public method by name on target, looked up through targetClass, so both fields must be
 * set before invokeMethod runs. Null or empty argTypes select the no-argument overload and log the
 * method name. Otherwise the method is found by its parameter types and given args. Lookup and
 * invocation exceptions propagate to the caller.
 */
package net.dorvitia.obfuscated;

import java.lang.reflect.InvocationTargetException;

public abstract class ReflectiveInvoker {
    public static final Number[] SENTINEL_ARGS = {2};
    public Class targetClass;
    public Object target;
    public final MediationLoader dependency;

    public ReflectiveInvoker(MediationLoader dependency) {
        this.dependency = dependency;
    }

    public final void invokeMethod(String name, Class[] argTypes, Object... args) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (argTypes == null || argTypes.length == 0) {
            targetClass.getMethod(name).invoke(target);
            DebugLog.d("Mediation_2 Method_".concat(name));
        } else {
            targetClass.getMethod(name, argTypes).invoke(target, args);
        }
    }
}
