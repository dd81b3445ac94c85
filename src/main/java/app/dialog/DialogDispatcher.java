/*
 * Funnels dialog requests into one observable: show throws on a null request, otherwise emits it
 * on queue.
 */
package app.dialog;

import app.observable.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDispatcher {
   public final Observable<DialogRequest> queue = new Observable<>();

   public final void show(DialogRequest dialog) {
      if (dialog == null) {
         Intrinsics.checkParameterIsNotNull(null, "dialog");
      }

      this.queue.emit(dialog);
   }
}
