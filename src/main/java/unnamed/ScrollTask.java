/*
 * Runnable that scrolls one of an InteractionHelper's scroll views to a stored position: mode 0
 * moves the vertical view and mode 1 the horizontal one.
 */
package unnamed;

import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import app.box.view.InteractionHelper;

public final class ScrollTask
  implements Runnable
{
  public final int mode;
  public final Object owner;
  public final Object coords;
  
  public ScrollTask(int mode, Object owner, Object coords)
  {
    this.mode = mode;
    this.owner = owner;
    this.coords = coords;
  }
  
  @Override
  public final void run()
  {
    switch (mode)
    {
    case 0: 
    {
      ScrollView verticalScroll = ((InteractionHelper) owner).verticalScroll;
      // The coords array holds x then y as doubles; the int cast truncates toward zero, so 12.9
      // scrolls to 12.
      double[] position = (double[]) coords;
      verticalScroll.scrollTo((int)position[0], (int)position[1]);
      return;
    }
    case 1: 
    {
      HorizontalScrollView horizontalScroll = ((InteractionHelper) owner).horizontalScroll;
      double[] position = (double[]) coords;
      horizontalScroll.scrollTo((int)position[0], (int)position[1]);
      return;
    }
    }
    // Any mode other than 0 or 1 throws NullPointerException.
    throw null;
  }
}
