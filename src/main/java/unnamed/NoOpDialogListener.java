/*
 * Provides click listeners that accept a dialog click and do nothing, with one shared instance for
 * each mode from 0 to 3, so a button can be given a listener that has no action.
 */
package unnamed;

import android.content.DialogInterface;

public final class NoOpDialogListener
  implements DialogInterface.OnClickListener
{
  /**
   * Each constant is built once when the class loads and can be reused for any number of dialogs.
   */
  public static final NoOpDialogListener FIRST = new NoOpDialogListener(0);
  public static final NoOpDialogListener SECOND = new NoOpDialogListener(1);
  public static final NoOpDialogListener THIRD = new NoOpDialogListener(2);
  public static final NoOpDialogListener FOURTH = new NoOpDialogListener(3);
  public final int mode;
  
  public NoOpDialogListener(int mode)
  {
    this.mode = mode;
  }
  
  @Override
  public final void onClick(DialogInterface dialogInterface, int i)
  {
    // Every known mode ignores the click
    switch (mode)
    {
    // A mode outside 0 to 3 can only come from the public constructor, and it throws
    // NullPointerException on click.
    default: 
      throw null;
    case 0: 
    case 1: 
    case 2: 
    case 3: 
      return;
    }
  }
}
