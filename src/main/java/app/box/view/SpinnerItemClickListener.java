/*
 * Click handler that reports the spinner's selected position to the dialog's select callback and
 * then dismisses the dialog.
 */
package app.box.view;

public final class SpinnerItemClickListener implements android.view.View.OnClickListener {
    public final app.box.view.SpinnerDialog dialog;
    public final android.widget.Spinner spinner;

    public SpinnerItemClickListener(app.box.view.SpinnerDialog dialog, android.widget.Spinner spinner) {
        this.dialog = dialog;
        this.spinner = spinner;
    }

    @Override
    public final void onClick(android.view.View view) {
        // getSelectedItemPosition returns -1 (AdapterView.INVALID_POSITION) when nothing is
        // selected, and that value is passed on unchanged. The callback runs before dismiss, so it
        // can still read the dialog.
        app.box.view.SpinnerDialog.getOnSelect(dialog)
            .invoke(Integer.valueOf(spinner.getSelectedItemPosition()));
        dialog.dismiss();
    }
}
