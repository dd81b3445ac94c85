/*
 * Routes a dialog cancel to the cancel callback of a date picker request in mode 0 or a time
 * picker request in mode 1.
 */
package unnamed;

import android.content.DialogInterface;

import app.dialog.DialogRequest;

public final class DialogCancelListener
  implements DialogInterface.OnCancelListener
{
  public final int mode;
  public final Object holder;
  
  public DialogCancelListener(int mode, Object holder)
  {
    this.mode = mode;
    this.holder = holder;
  }
  
  @Override
  public final void onCancel(DialogInterface dialogInterface)
  {
    // The holder must be the request type that matches the mode; any other mode ends in a
    // NullPointerException.
    switch (mode)
    {
    default: 
      throw null;
    case 0: 
      ((DialogRequest.DatePickerRequest) holder).onCancel.invoke();
      return;
    case 1: 
      ((DialogRequest.TimePickerRequest) holder).onCancel.invoke();
      return;
    }
  }
}
