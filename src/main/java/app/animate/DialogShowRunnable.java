/*
 * Runnable that shows the stored dialog request through the presenter's dialog handler, on the
 * presenter's activity.
 */
package app.animate;

import app.dialog.DialogRequest;

public final
class DialogShowRunnable implements Runnable {
    public final
    BoxHolder owner;

    public DialogShowRunnable(BoxHolder
                               holder, DialogRequest
                               dialogRequest) {
        owner = holder;
        request = dialogRequest;
    }

    public final
    DialogRequest
        request;

    public final
    void run() {
        // Both the handler and the activity are looked up through owner.this$0 at run time, not
        // when the runnable is built.
        MainPresenter.getDialogHandler(owner.this$0).show(request, MainPresenter.getActivity(owner.this$0));
    }
}
