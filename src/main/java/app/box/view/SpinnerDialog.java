package app.box.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.calreren.sdk.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Pops up and handles a select box spinner selector dialog
 */
public final class SpinnerDialog extends Dialog {
    /**
     * @param context The parent context
     * @param selectedIndex Index of the currently selected item; out of range means no selection
     * @param selections A list of strings to select from
     * @param onSelect Receives the selected index
     * @param onCancel Called when this Dialog is cancelled
     */
    public SpinnerDialog(Context context, int selectedIndex, List<String> selections, Function1<? super Integer, Unit> onSelect, Function0<Unit> onCancel) {
        super(context);
        this.context = context;
        this.selectedIndex = selectedIndex;
        this.selections = selections;
        // The cast only narrows the declared type; a function that accepts any Integer supertype
        // accepts Integer too.
        this.onSelect = (Function1<Integer, Unit>) onSelect;
        this.onCancel = onCancel;
    }

    public final Context context;
    public final int selectedIndex;
    public final List<String> selections;
    public final Function1<Integer, Unit> onSelect;
    public final Function0<Unit> onCancel;

    /**
     * Static accessors let the click listeners reach the callbacks from outside the instance.
     */
    public static final Function0<Unit> getOnCancel(SpinnerDialog dialog) {
        return dialog.onCancel;
    }

    public static final Function1<Integer, Unit> getOnSelect(SpinnerDialog dialog) {
        return dialog.onSelect;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jgo_spinner_dialog);
        // The layout must contain these ids or the lookups return null and the setup below fails.
        Spinner spinner = findViewById(R.id.jgo_dialog_spinner);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_dropdown_item, selections);

        spinner.setAdapter(adapter);

        // Out-of-range indices, including negative ones, leave the spinner on its adapter's
        // default item instead of throwing.
        if (selectedIndex >= 0 && selectedIndex < selections.size()) spinner.setSelection(selectedIndex);

        Button ok = findViewById(R.id.jgo_dialog_spinner_ok);
        // OK reports the spinner's current choice through onSelect.
        ok.setOnClickListener(new SpinnerItemClickListener(this, spinner));

        Button cancel = findViewById(R.id.jgo_dialog_spinner_cancel);
        // Cancel is wired through ConfirmClickListener with this dialog as its owner.
        cancel.setOnClickListener(new ConfirmClickListener(this));
    }
}
