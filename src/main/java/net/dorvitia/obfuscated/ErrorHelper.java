/*
 * Rethrows VirtualMachineError and LinkageError unchanged; any other Throwable returns normally,
 * so the caller goes on to treat it as an ordinary failure.
 */
package net.dorvitia.obfuscated;

/**
 * Lets a fatal error (the VM failing, a class that can't link) through at once instead of
 * treating it as a task's failure.
 */
final class ErrorHelper {
    static void handleError(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
}
