/*
 * A released flag that can be checked. create returns the only implementation, which holds a
 * volatile boolean; setReleased is package-private, so only code in this package can set or clear
 * it. checkNotReleased throws once the flag is true, and setReleased(false) clears it again.
 */
package net.dorvitia.obfuscated;

public abstract class ReleasableGuard {

    /**
     * Throws an IllegalStateException if this guard was marked as released.
     */
    public abstract void checkNotReleased();

    public static ReleasableGuard create() {
        return new ReleasableGuardImpl();
    }

    abstract void setReleased(boolean current);

    /**
     * The private constructor means only the nested implementation can extend this class.
     */
    private ReleasableGuard() {}

    private static class ReleasableGuardImpl extends ReleasableGuard {

        /**
         * Volatile so that a flag set on one thread is seen by checks made on other threads.
         */
        private volatile boolean released;

        @Override
        public void checkNotReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }

        @Override
        public void setReleased(boolean released) {
            this.released = released;
        }
    }
}
