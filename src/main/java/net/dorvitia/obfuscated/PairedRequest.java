package net.dorvitia.obfuscated;

/**
 * Coordinates a primary {@link Request} with a fallback {@link Request}.
 */
public class PairedRequest implements RequestCoordinator, Request {
    private final RequestCoordinator parentCoordinator;
    private volatile Request primaryRequest;
    private volatile Request fallbackRequest;
    private State primaryState = State.CLEARED;
    private State fallbackState = State.CLEARED;
    /**
     * Set only while begin() runs; clear() resets it, so a clear made from inside
     * fallbackRequest.begin() on the same thread stops the primary from starting.
     */
    private boolean isBeginning;
    private final Object requestLock;

    public PairedRequest(Object lock, RequestCoordinator parent) {
        requestLock = lock;
        parentCoordinator = parent;
    }

    private boolean parentCanSetImage() {
        return parentCoordinator == null || parentCoordinator.canSetImage(this);
    }

    private boolean parentCanNotifyCleared() {
        return parentCoordinator == null || parentCoordinator.canNotifyCleared(this);
    }

    private boolean parentCanNotifyStatusChanged() {
        return parentCoordinator == null || parentCoordinator.canNotifyStatusChanged(this);
    }


    /**
     * Returns {@code true} if the given {@link Request} should be allowed to
     * notify its listener of a status update.
     *
     * @param request The request asking for permission.
     */
    @Override
    public boolean canNotifyStatusChanged(Request request) {
        synchronized (requestLock) {
            // The primary may always report status; the fallback may only report while the primary
            // has not succeeded.
            return parentCanNotifyStatusChanged()
                    && (request.equals(primaryRequest)
                    || primaryState != State.SUCCESS);
        }
    }

    /**
     * Returns {@code true} if the given {@link Request} should be allowed to clear its
     * associated resources.
     *
     * @param request The request asking for permission.
     */
    @Override
    public boolean canNotifyCleared(Request request) {
        synchronized (requestLock) {
            // Only the primary may clear, and only while neither request has set a resource.
            return parentCanNotifyCleared() && request.equals(primaryRequest) && !isAnyResourceSet();
        }
    }

    /**
     * Starts the fallback and primary requests that are not already running.
     */
    @Override
    public void begin() {
        synchronized (requestLock) {
            isBeginning = true;
            try {
                // The fallback is only started while the primary hasn't succeeded.
                if (primaryState != State.SUCCESS) {
                    if (fallbackState != State.RUNNING) {
                        fallbackState = State.RUNNING;
                        fallbackRequest.begin();
                    }

                }
                // Try and start the primary request if we haven't started it already.
                if (isBeginning && primaryState != State.RUNNING) {
                    primaryState = State.RUNNING;
                    primaryRequest.begin();
                }
            } finally {
                isBeginning = false;
            }
        }
    }

    /**
     * Returns {@code true} if the given {@link Request} should be allowed to
     * set resources on the target.
     *
     * @param request The request asking for permission.
     */
    @Override
    public boolean canSetImage(Request request) {
        synchronized (requestLock) {
            // Only the primary sets images, and never while it is paused.
            return parentCanSetImage() && request.equals(primaryRequest) && primaryState != State.PAUSED;
        }
    }

    /**
     * Resets both states and clears the fallback and primary requests.
     */
    @Override
    public void clear() {
        synchronized (requestLock) {
            isBeginning = false;
            primaryState = fallbackState = State.CLEARED;
            fallbackRequest.clear();
            primaryRequest.clear();
        }
    }

    /**
     * Two paired requests are equivalent when both their primary and fallback requests are.
     */
    @Override
    public boolean isEquivalentTo(Request other) {
        if (other instanceof PairedRequest) {
            PairedRequest that = (PairedRequest) other;
            // Null requests match only null requests on the other side.
            return (primaryRequest == null ? that.primaryRequest == null :
                    primaryRequest.isEquivalentTo(that.primaryRequest)) &&
                    (fallbackRequest == null ? that.fallbackRequest == null :
                            fallbackRequest.isEquivalentTo(that.fallbackRequest));
        }
        return false;
    }

    @Override
    public void onRequestSuccess(Request request) {
        synchronized (requestLock) {
            // Fallback success is only recorded; the parent is told only about primary success.
            if (request.equals(fallbackRequest)) {
                fallbackState = State.SUCCESS;
                return;
            }
            primaryState = State.SUCCESS;
            if (parentCoordinator != null) {
                parentCoordinator.onRequestSuccess(this);
            }

            // The primary succeeded, so an unfinished fallback is cleared.
            if (!fallbackState.isComplete()) {
                // A fallback that already succeeded or failed is left alone.
                fallbackRequest.clear();
            }
        }
    }

    @Override
    public void onRequestFailed(Request request) {
        synchronized (requestLock) {
            // Any request other than the primary counts as the fallback, and its failure is not
            // passed to the parent.
            if (!request.equals(primaryRequest)) {
                fallbackState = State.FAILED;
                return;
            }
            primaryState = State.FAILED;
            if (parentCoordinator != null) {
                parentCoordinator.onRequestFailed(this);
            }
        }
    }

    @Override
    public RequestCoordinator getRoot() {
        synchronized (requestLock) {
            return parentCoordinator != null ? parentCoordinator.getRoot() : this;
        }
    }

    @Override
    public boolean isAnyResourceSet() {
        synchronized (requestLock) {
            return fallbackRequest.isAnyResourceSet() || primaryRequest.isAnyResourceSet();
        }
    }

    @Override
    public boolean isCleared() {
        synchronized (requestLock) {
            // Cleared, complete and running reflect the primary's state only.
            return primaryState == State.CLEARED;
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (requestLock) {
            return primaryState == State.SUCCESS;
        }
    }

    @Override
    public boolean isRunning() {
        synchronized (requestLock) {
            return primaryState == State.RUNNING;
        }
    }

    /**
     * Not locked. Call before begin(), clear(), pause() or isAnyResourceSet(), which use both
     * requests without null checks.
     */
    public void setRequests(Request primary, Request fallback) {
        primaryRequest = primary;
        fallbackRequest = fallback;
    }

    @Override
    public void pause() {
        synchronized (requestLock) {
            // Finished requests keep their SUCCESS or FAILED state instead of becoming PAUSED.
            if (!fallbackState.isComplete()) {
                fallbackState = State.PAUSED;
                fallbackRequest.pause();
            }
            if (!primaryState.isComplete()) {
                primaryState = State.PAUSED;
                primaryRequest.pause();
            }
        }
    }
}
