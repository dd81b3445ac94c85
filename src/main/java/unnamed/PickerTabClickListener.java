/*
 * Switches a date-time picker between its two panes: mode 0 disables the clicked view, enables the
 * date-select layout and moves the view switcher forward; mode 1 enables the time-select layout
 * and moves the switcher back.
 */
package unnamed;

import android.view.View;
import android.widget.ViewSwitcher;

import com.calreren.sdk.R;
import com.calreren.sdk.android.ui.view.JGODateTimePicker;

public final class PickerTabClickListener
  implements View.OnClickListener
{
  public final int mode;
  public final Object picker;
  public final Object switcher;
  
  public PickerTabClickListener(int mode, Object picker, Object switcher)
  {
    this.mode = mode;
    this.picker = picker;
    this.switcher = switcher;
  }
  
  @Override
  public final void onClick(View view)
  {
    // The picker must be a JGODateTimePicker and the switcher a ViewSwitcher; modes other than 0
    // and 1 fall through to a NullPointerException.
    switch (mode)
    {
    case 0: 
      view.setEnabled(false);
      view = ((JGODateTimePicker) picker).findViewById(R.id.jgo_datetime_picker_layout_select_date);
      view.setEnabled(true);
      ((ViewSwitcher) switcher).showNext();
      return;
    case 1: 
      view.setEnabled(false);
      view = ((JGODateTimePicker) picker).findViewById(R.id.jgo_datetime_picker_layout_select_time);
      view.setEnabled(true);
      ((ViewSwitcher) switcher).showPrevious();
      return;
    }
    throw null;
  }
}
