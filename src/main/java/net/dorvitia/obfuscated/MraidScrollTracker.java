/*
 * Tracks how much of one AdBannerView is on screen and reports it to a MraidScrollListener. start
 * binds the view, runs a first check and registers a ScrollChangedListener on its
 * ViewTreeObserver; stop clears isStarted and unregisters that listener. checkVisibility converts
 * the visible area to a percentage and uses status and lastPercent to skip repeated show, hide and
 * exposure callbacks in its view-based branches. scrollCallback is called without a null test, so
 * it must be set before any started check.
 */
package net.dorvitia.obfuscated;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class MraidScrollTracker {
  public final Context context;

  public AdBannerView checkedView;
  public ViewTreeObserver viewTreeObserver;
  public ScrollChangedListener scrollListener;
  public boolean isStarted = false;
  /**
   * Reset to -1 on each hide, so the next visible check always differs and reports its percent.
   */
  public int lastPercent = -1;
  public MraidScrollListener scrollCallback;
  /**
   * Moves among "statusnone", "visible" and "hide"; onShow fires only on entering "visible".
   */
  public String status = "statusnone";

  public boolean isCheckEnabled = true;

  public MraidScrollTracker(Context appContext) {
	super();
	context = appContext;
	Logger2.debug("MraidScrollcheck init");
  }

  public final void checkVisibility() {
	if (!isStarted) {
	  Logger2.verbose("MraidScrollcheck ---> isStart is false");
	} else {
	  // This branch hides on every call, without the status test the other hide paths use.
	  if (StringUtil.isFlagged(context,"1") || !isCheckEnabled) {
		Logger2.verbose("MraidScrollcheck ---> checkView no show");
		Logger2.verbose("MraidScrollcheck ---> HIDE");
		scrollCallback.onHide();
		scrollCallback.onExposureChange(0);
		status = "hide";
		lastPercent = -1;
		return;
	  }
	  if (checkedView != null) {
		if (checkedView.getParent() != null) {
		  android.graphics.Rect localRect = new Rect();
		  ((View)checkedView.getParent()).getHitRect(localRect);
		  if (checkedView.getLocalVisibleRect(localRect)) {
			if (checkedView.isShown()) {
			  Rect Localvisible= new Rect();
			  checkedView.getGlobalVisibleRect(Localvisible);
			  // Example: 300x125 visible of a 300x250 view gives 37500 / 75000, so visiblePercent
			  // is 50; a zero-sized view gives 0/0, a NaN that casts to 0.
			  double visibleArea = Localvisible.height() * Localvisible.width();
			  double totalArea = checkedView.getHeight() * checkedView.getWidth();
			  int visiblePercent = (int)(100.0 * visibleArea / totalArea);
			  Logger2.verbose("MraidScrollcheck -> SHOW!!! [ VIEW : " + visibleArea + " / TOTAL" + totalArea + " ] / ( PER : " + visiblePercent + "% )");
			  Logger2.verbose("MraidScrollcheck status---> " + status);
			  if (visiblePercent >= 0) {
				if (!status.equals("visible")) {
				  scrollCallback.onShow(visiblePercent);
				  status = "visible";
				}
			  } else if (!status.equals("hide")) {
				scrollCallback.onHide();
				scrollCallback.onExposureChange(0);
				status = "hide";
			  }
			  // On entering view both onShow and onExposureChange fire, since lastPercent was -1.
			  if (lastPercent != visiblePercent) {
				scrollCallback.onExposureChange(visiblePercent);
			  }
			  lastPercent = visiblePercent;
			} else {
			  Logger2.verbose("MraidScrollcheck ---> checkView no show");
			  if (!"hide".equals(status)) {
				Logger2.verbose("MraidScrollcheck ---> HIDE");
				scrollCallback.onHide();
				scrollCallback.onExposureChange(0);
			  }
			  status = "hide";
			  lastPercent = -1;
			}
		  } else {
			if (!"hide".equals(status)) {
			  scrollCallback.onHide();
			  scrollCallback.onExposureChange(0);
			}
			status = "hide";
			lastPercent = -1;
		  }
		} else {
		  // A detached view keeps status and lastPercent and sends no callback.
		  Logger2.verbose("MraidScrollcheck ---> checkviewParent is null");
		}
	  } else {
		Logger2.verbose("MraidScrollcheck ---> checkview is null");
	  }
	}
  }

  public final void start(AdBannerView view) {
	Logger2.debug("MraidScrollcheck request");
	// A different view unregisters the old listener first; the same view keeps it.
	if (checkedView != null && checkedView != view) {
	  stop();
	}
	checkedView = view;
	isCheckEnabled = true;
	Logger2.debug("MraidScrollcheck check");
	isStarted = true;
	if (checkedView != null) {
	  checkVisibility();
	} else {
	  // With no view, stop leaves isStarted false and no listener is added.
	  Logger2.verbose("MraidScrollcheck visibleCheck if(checkView != null && checkView.getParent() != null){ else");
	  stop();
	}
	// Register the scroll listener only once and only for an existing view.
	if (viewTreeObserver == null && checkedView != null) {
	  Logger2.debug("MraidScrollcheck viewTreeObserver OnScrollChangedListener");
	  viewTreeObserver = checkedView.getViewTreeObserver();
	  scrollListener = new ScrollChangedListener(this);
	  viewTreeObserver.addOnScrollChangedListener(scrollListener);
	}
  }

  public final void stop() {
	Logger2.debug("MraidScrollcheck stop");
	isStarted = false;
	if (checkedView != null) {
	  viewTreeObserver = checkedView.getViewTreeObserver();
	  viewTreeObserver.removeOnScrollChangedListener(scrollListener);
	  Logger2.debug("MraidScrollcheck viewTreeObserver removeOnScrollChangedListener");
	  // Nulling these lets a later start register afresh, since start only registers while
	  // viewTreeObserver is null.
	  scrollListener = null;
	  viewTreeObserver = null;
	}
  }

}
