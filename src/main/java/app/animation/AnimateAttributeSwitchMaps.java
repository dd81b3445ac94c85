/*
 * Builds five lookup tables, each indexed by the ordinal of a JGOADAnimate.AnimateAttribute
 * constant and holding a case number from 1 to 5. All five are filled once, in the static
 * initializer that runs when the class is first initialized. The first three number TOP, LEFT,
 * WIDTH, HEIGHT and OPACITY as 1 to 5; the last two swap the first pair, giving LEFT 1 and TOP 2.
 */
package app.animation;

import com.calreren.sdk.actiondata.JGOADAnimate;

public final class AnimateAttributeSwitchMaps {

  /**
   * Sized from values().length, so every ordinal of the enum as loaded at run time is a valid
   * index; a constant the initializer does not list keeps the int default 0, which matches none of
   * the numbers 1 to 5.
   */
  public static final int[] $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute = new int[JGOADAnimate.AnimateAttribute.values().length];
  /**
   * These four tables are blank finals, so Java requires each to be given its array exactly once,
   * which the static block below does.
   */
  public static final int[] $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute$;
  public static final int[] $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute$$;
  public static final int[] $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute$$$;
  public static final int[] $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute$$$$;

  static {
    // Worked example: ANIMATE_ATTR_HEIGHT.ordinal() indexes an entry set to 4 here; the number
    // follows the constant's name, not its position in the enum, because ordinal() is evaluated
    // when this block runs.
    $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute[JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_TOP.ordinal()] = 1;
    $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute[JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_LEFT.ordinal()] = 2;
    $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute[JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_WIDTH.ordinal()] = 3;
    $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute[JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_HEIGHT.ordinal()] = 4;
    $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute[JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_OPACITY.ordinal()] = 5;
    // Each table gets its own new array, so changing an entry in one never alters another.
    $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute$ = new int[JGOADAnimate.AnimateAttribute.values().length];
    $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute$[JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_TOP.ordinal()] = 1;
    $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute$[JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_LEFT.ordinal()] = 2;
    $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute$[JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_WIDTH.ordinal()] = 3;
    $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute$[JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_HEIGHT.ordinal()] = 4;
    $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute$[JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_OPACITY.ordinal()] = 5;
    $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute$$ = new int[JGOADAnimate.AnimateAttribute.values().length];
    $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute$$[JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_TOP.ordinal()] = 1;
    $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute$$[JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_LEFT.ordinal()] = 2;
    $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute$$[JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_WIDTH.ordinal()] = 3;
    $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute$$[JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_HEIGHT.ordinal()] = 4;
    $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute$$[JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_OPACITY.ordinal()] = 5;
    $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute$$$ = new int[JGOADAnimate.AnimateAttribute.values().length];
    // Unlike the three tables above, this one and the next give LEFT 1 and TOP 2, so for those two
    // constants a number from here does not match one from the first three tables; WIDTH, HEIGHT
    // and OPACITY keep 3, 4 and 5 in all five.
    $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute$$$[JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_LEFT.ordinal()] = 1;
    $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute$$$[JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_TOP.ordinal()] = 2;
    $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute$$$[JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_WIDTH.ordinal()] = 3;
    $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute$$$[JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_HEIGHT.ordinal()] = 4;
    $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute$$$[JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_OPACITY.ordinal()] = 5;
    $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute$$$$ = new int[JGOADAnimate.AnimateAttribute.values().length];
    $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute$$$$[JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_LEFT.ordinal()] = 1;
    $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute$$$$[JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_TOP.ordinal()] = 2;
    $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute$$$$[JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_WIDTH.ordinal()] = 3;
    $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute$$$$[JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_HEIGHT.ordinal()] = 4;
    $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute$$$$[JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_OPACITY.ordinal()] = 5;
  }
}
