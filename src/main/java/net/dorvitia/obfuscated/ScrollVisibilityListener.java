/*
 * On each scroll change, starts a visibility check on the shared checker. It runs the check at
 * once when the checker's delay is zero, and otherwise posts a new check task to the checker's
 * handler after that delay. When the checker has no view to check, it logs a warning and stops the
 * checker.
 */
package net.dorvitia.obfuscated;

import android.os.Handler;
import android.view.ViewTreeObserver;

public final class ScrollVisibilityListener implements ViewTreeObserver.OnScrollChangedListener {

    public final ViewVisibilityChecker viewVisibilityChecker;

    public ScrollVisibilityListener(ViewVisibilityChecker viewVisibilityChecker) {
        this.viewVisibilityChecker = viewVisibilityChecker;
    }

    @Override
    public final void onScrollChanged() {
        ViewVisibilityChecker viewVisibilityChecker = this.viewVisibilityChecker;
        if (viewVisibilityChecker.checkView != null) {
            long delay = viewVisibilityChecker.checkDelay;
            if (delay == 0L) {
                viewVisibilityChecker.checkVisibility();
                return;
            }
            Handler handler = viewVisibilityChecker.handler;
            // With a nonzero delay and no handler, nothing is scheduled for this scroll event.
            if (handler != null) {
                // the pending task is stored only when a handler is available to run it
                handler.postDelayed(viewVisibilityChecker.pendingCheck = new VisibilityCheckTask(viewVisibilityChecker), delay);
            }
            return;
        }
        AdLog.warn("va visibleCheck if(checkView != null && checkView.getParent() != null){ else");
        viewVisibilityChecker.stop();
    }
}
