package app.box.view;

public final class ConfirmClickListener implements android.view.View.OnClickListener {
    public final app.box.view.SpinnerDialog dialog;

    public ConfirmClickListener(app.box.view.SpinnerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        // The cancel callback runs before the dialog is dismissed, so it can still read the
        // dialog's state.
        app.box.view.SpinnerDialog.getOnCancel(dialog).invoke();
        dialog.dismiss();
    }
}
