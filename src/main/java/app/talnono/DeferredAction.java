/*
 * Packages a target object, a boolean and an integer id into a Runnable, so one class can carry
 * many different deferred actions. The id alone picks the branch in run. Each branch casts target
 * to the type it needs and applies flag to it, so id and target must be built as a pair: a
 * mismatched target makes run throw ClassCastException. Ids 0 through 9 have fixed branches, and
 * every other value takes the default branch.
 */
package app.talnono;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.core.view.Q0_2;

import binding.SessionBinding;
import com.facebook.react.bridge.Promise;
import com.facebook.react.devsupport.DebugOverlayController;
import com.facebook.react.modules.core.JavaTimerManager;
import com.facebook.react.modules.statusbar.StatusBarModule;
import com.minolia.parental_control_manager.HomeShortcutCoordinator;
import com.lodev09.truesheet.TrueSheetModule;
import com.swmansion.reanimated.keyboard.WindowsInsetsManager;
import core.LayoutConstraints;
import core.ScreenContext;
import core.SurfaceController;
import insets.InsetsControllerSource;
import logging.LogTags;
import screens.ScreenHost;
import screens.ScreenLifecycleEvent;

public final class DeferredAction implements Runnable {
  public final int id;
  public final Object target;
  public final boolean flag;

  public DeferredAction(Object target, boolean flag, int id) {
    this.id = id;
    this.target = target;
    this.flag = flag;
  }

  /**
   * Sets the same fields as the other constructor, with the arguments in a different order so
   * callers can pass the flag first.
   */
  public DeferredAction(boolean flag, Object target, int id) {
    this.id = id;
    this.flag = flag;
    this.target = target;
  }

  @Override
  public final void run() {
    int id = this.id;
    Object obj = this.target;
    boolean flag = this.flag;
    switch (id) {
      case 0:
        TrueSheetModule.h((Promise) obj, flag);
        return;
      case 1:
        ScreenContext screenContext = ((SessionBinding) obj).screenContext;
        String tag = LogTags.TAG;
        SurfaceController surfaceController = screenContext.surfaceController;
        // Only a real change updates enabledFlag and sends event 23, so posting the same value
        // twice emits a single event.
        if (surfaceController.enabledFlag != flag) {
          surfaceController.enabledFlag = flag;
          surfaceController.listeners.sendEvent(23, new LayoutConstraints(flag, 1));
        }
        return;
      case 2:
        View view = (EditText) obj;
        // Focus is only ever cleared here, and a true flag leaves the field untouched.
        if (!flag) {
          view.clearFocus();
        }
        return;
      case 3:
        if (flag) {
          // getController may return null, and then nothing happens; flag only selects which of
          // two calls is made with argument 1.
          Q0_2 shownController = ((InsetsControllerSource) obj).getController();
          if (shownController != null) {
            shownController.a(1);
          }
        } else {
          Q0_2 hiddenController = ((InsetsControllerSource) obj).getController();
          if (hiddenController != null) {
            hiddenController.c(1);
          }
        }
        return;
      case 4:
        ((DebugOverlayController) obj).setFpsDebugViewVisible(flag);
        return;
      case 5:
        ((JavaTimerManager) obj).setSendIdleEvents(flag);
        return;
      case 6:
        com.facebook.react.views.view.WindowUtilKt.setStatusBarVisibility(((Activity) obj).getWindow(), flag);
        return;
      case 7:
        HomeShortcutCoordinator.finishPendingCheck((String) obj, flag);
        return;
      case 8:
        WindowsInsetsManager.a((WindowsInsetsManager) obj, flag);
        return;
      case 9:
        ScreenHost screen = (ScreenHost) obj;
        // True dispatches DID_APPEAR with progress 1.0, and false dispatches WILL_APPEAR with
        // progress 0.0; each event is dispatched before its progress value.
        if (flag) {
          screen.dispatchLifecycleEvent(ScreenLifecycleEvent.DID_APPEAR, screen);
          screen.dispatchTransitionProgress(1.0f, false);
        } else {
          screen.dispatchLifecycleEvent(ScreenLifecycleEvent.WILL_APPEAR, screen);
          screen.dispatchTransitionProgress(0.0f, false);
        }
        return;
      // Any id outside 0 to 9 lands here and treats target as the insets controller itself, with
      // no null check.
      default:
        Q0_2 insetsController = (Q0_2) obj;
        if (flag) {
          insetsController.a(1);
        } else {
          insetsController.c(1);
        }
        return;
    }
  }
}
