/*
 * Carries one of three deferred calls, fixed by the constructor that built it: kind 0 forwards to
 * TrueSheetModule, kind 1 hands a list to a media session controller, and kind 2 runs a
 * pending-event upload step. The meaning of index depends on kind: a plain argument, an insertion
 * position, or an upload attempt count. run switches on kind and casts target, arg1 and arg2 back
 * to the types that constructor stored.
 */
package app.talnono;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.SparseBooleanArray;

import com.facebook.react.bridge.Promise;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.lodev09.truesheet.TrueSheetModule;

import controller.ControllerHolder;
import core.RetryUploadTask;
import mediautil.MediaDefaults;
import store.PendingEventStore;
import store.SqlitePendingEventStore;
import sync.SyncGuard;
import tasks.StoreTask;
import transport.TransportTarget;
import upload.EventUploader;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class DeferredCall implements Runnable {
  public final int kind;
  public final int index;
  public final Object target;
  public final Object arg1;
  public final Object arg2;

  public DeferredCall(int index, TrueSheetModule module, Promise promise, Function1 function1) {
    this.kind = 0;
    this.index = index;
    this.target = module;
    this.arg1 = promise;
    this.arg2 = function1;
  }

  public DeferredCall(
      ControllerHolder holder, int index, List list, androidx.media3.session.s_2 sessionTask) {
    this.kind = 1;
    this.target = holder;
    this.index = index;
    this.arg1 = list;
    this.arg2 = sessionTask;
  }

  public DeferredCall(
      EventUploader uploader, TransportTarget transportTarget, int index, Runnable runnable) {
    this.kind = 2;
    this.target = uploader;
    this.arg1 = transportTarget;
    this.index = index;
    this.arg2 = runnable;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        TrueSheetModule.g(
            this.index,
            (TrueSheetModule) this.target,
            (Promise) this.arg1,
            (Function1) this.arg2);
        return;
      case 1:
        ControllerHolder holder = (ControllerHolder) this.target;
        List list = (List) this.arg1;
        androidx.media3.session.s_2 sessionTask = (androidx.media3.session.s_2) this.arg2;
        androidx.media3.session.B_2 controllerImpl =
            ((androidx.media3.session.K_2) holder.impl).g;
        int insertIndex = this.index;
        // A value of -1 selects the call that takes only the list; any other value is passed on as
        // the position, and either way the session task is handed on afterwards.
        if (insertIndex == -1) {
          controllerImpl.t.x1(list);
        } else {
          controllerImpl.t.f2(list, insertIndex);
        }
        new SparseBooleanArray().append(20, true);
        Object defaults = MediaDefaults.DEFAULT;
        controllerImpl.p(sessionTask);
        return;
      default:
        EventUploader uploader = (EventUploader) this.target;
        TransportTarget transportTarget = (TransportTarget) this.arg1;
        int attempt = this.index;
        Runnable runnable = (Runnable) this.arg2;
        SyncGuard guard = (SyncGuard) uploader.guard;
        try {
          PendingEventStore store = (PendingEventStore) uploader.eventStore;
          Objects.requireNonNull(store);
          // The store task runs under the guard before any network check, so it happens on every
          // attempt, online or not.
          StoreTask cleanupTask = new StoreTask(3, store);
          SqlitePendingEventStore lockedStore = (SqlitePendingEventStore) guard;
          lockedStore.runGuarded(cleanupTask);
          NetworkInfo activeNetworkInfo =
              ((ConnectivityManager) ((Context) uploader.context).getSystemService("connectivity"))
                  .getActiveNetworkInfo();
          // A null NetworkInfo counts as offline, so the upload is not tried now; a
          // RetryUploadTask for the same attempt runs under the guard instead.
          if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            uploader.uploadNow(transportTarget, attempt);
          } else {
            RetryUploadTask retryTask = new RetryUploadTask(uploader, attempt, transportTarget);
            lockedStore.runGuarded(retryTask);
          }
          return;
        } catch (SynchronizationException e) {
          // When the guarded work throws SynchronizationException, the target is rescheduled with
          // the attempt count raised by one, so attempt 2 becomes 3, with false as the third
          // argument.
          com.facebook.login.q_2 scheduler = (com.facebook.login.q_2) uploader.scheduler;
          int nextAttempt = attempt + 1;
          scheduler.i(transportTarget, nextAttempt, false);
          return;
        } finally {
          // runnable runs after the upload, after the retry path and after the caught exception,
          // and it also runs before any other exception propagates.
          runnable.run();
        }
    }
  }
}
