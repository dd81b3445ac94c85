/*
 * Dispatches a dialog button click to a callback chosen by mode: mode 0 runs the push-message
 * request's view-click action, mode 1 runs the confirm request's confirm action.
 */
package unnamed;

import android.content.DialogInterface;

import app.dialog.DialogRequest;

public final class DialogActionListener
  implements DialogInterface.OnClickListener
{
  public final int mode;
  public final Object holder;
  
  public DialogActionListener(int mode, Object holder)
  {
    this.mode = mode;
    this.holder = holder;
  }
  
  @Override
  public final void onClick(DialogInterface dialogInterface, int i)
  {
    // The holder must be the request type that matches the mode, or the cast throws
    // ClassCastException; any other mode throws NullPointerException.
    switch (mode)
    {
    default: 
      throw null;
    case 0: 
      ((DialogRequest.PushMessageRequest) holder).onClickView.invoke();
      return;
    case 1: 
      ((DialogRequest.ConfirmRequest) holder).onConfirm.invoke();
      return;
    }
  }
}
