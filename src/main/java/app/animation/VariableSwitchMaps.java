/*
 * Builds six lookup tables that turn an enum constant's ordinal into a case number, one table for
 * each of three enums in the monitor package and for each of their three counterparts nested in
 * JGOVariable. Source, value type and scope are numbered alike in both families, constant by
 * constant name: SERVER 1 to NONE 4, BOOLEAN 1 to OBJECT 5, SCENE 1 and ENV 2. All tables are
 * filled once in the static initializer.
 */
package app.animation;

import com.calreren.sdk.box.JGOVariable;
import com.calreren.sdk.monitor.JGOVariableScope;
import com.calreren.sdk.monitor.JGOVariableSource;
import com.calreren.sdk.monitor.JGOVariableValueType;

public final class VariableSwitchMaps {

  /**
   * Sized from values().length, so any ordinal is in range; a constant not listed below keeps the
   * default 0, which matches no case number.
   */
  public static final int[] $SwitchMap$com$calreren$sdk$monitor$JGOVariableSource = new int[JGOVariableSource.values().length];
  public static final int[] $SwitchMap$com$calreren$sdk$monitor$JGOVariableValueType;
  public static final int[] $SwitchMap$com$calreren$sdk$monitor$JGOVariableScope;
  public static final int[] $SwitchMap$com$calreren$sdk$box$JGOVariable$VariableSource;
  public static final int[] $SwitchMap$com$calreren$sdk$box$JGOVariable$VariableValueType;
  public static final int[] $SwitchMap$com$calreren$sdk$box$JGOVariable$VariableScope;

  static {
    // ordinal() is evaluated when this block runs, so each number follows the constant's name even
    // if the enum's constants are reordered.
    $SwitchMap$com$calreren$sdk$monitor$JGOVariableSource[JGOVariableSource.SERVER.ordinal()] = 1;
    $SwitchMap$com$calreren$sdk$monitor$JGOVariableSource[JGOVariableSource.CONTENT.ordinal()] = 2;
    $SwitchMap$com$calreren$sdk$monitor$JGOVariableSource[JGOVariableSource.ENV.ordinal()] = 3;
    $SwitchMap$com$calreren$sdk$monitor$JGOVariableSource[JGOVariableSource.NONE.ordinal()] = 4;
    $SwitchMap$com$calreren$sdk$monitor$JGOVariableValueType = new int[JGOVariableValueType.values().length];
    $SwitchMap$com$calreren$sdk$monitor$JGOVariableValueType[JGOVariableValueType.BOOLEAN.ordinal()] = 1;
    $SwitchMap$com$calreren$sdk$monitor$JGOVariableValueType[JGOVariableValueType.STRING.ordinal()] = 2;
    $SwitchMap$com$calreren$sdk$monitor$JGOVariableValueType[JGOVariableValueType.NUMBER.ordinal()] = 3;
    $SwitchMap$com$calreren$sdk$monitor$JGOVariableValueType[JGOVariableValueType.DATE.ordinal()] = 4;
    $SwitchMap$com$calreren$sdk$monitor$JGOVariableValueType[JGOVariableValueType.OBJECT.ordinal()] = 5;
    $SwitchMap$com$calreren$sdk$monitor$JGOVariableScope = new int[JGOVariableScope.values().length];
    $SwitchMap$com$calreren$sdk$monitor$JGOVariableScope[JGOVariableScope.SCENE.ordinal()] = 1;
    $SwitchMap$com$calreren$sdk$monitor$JGOVariableScope[JGOVariableScope.ENV.ordinal()] = 2;
    // The box-side tables repeat the monitor-side numbering, so a case number taken from one
    // family names the same-named constant in the other; renumbering one family alone would break
    // that match.
    $SwitchMap$com$calreren$sdk$box$JGOVariable$VariableSource = new int[JGOVariable.VariableSource.values().length];
    $SwitchMap$com$calreren$sdk$box$JGOVariable$VariableSource[JGOVariable.VariableSource.SERVER.ordinal()] = 1;
    $SwitchMap$com$calreren$sdk$box$JGOVariable$VariableSource[JGOVariable.VariableSource.CONTENT.ordinal()] = 2;
    $SwitchMap$com$calreren$sdk$box$JGOVariable$VariableSource[JGOVariable.VariableSource.ENV.ordinal()] = 3;
    $SwitchMap$com$calreren$sdk$box$JGOVariable$VariableSource[JGOVariable.VariableSource.NONE.ordinal()] = 4;
    $SwitchMap$com$calreren$sdk$box$JGOVariable$VariableValueType = new int[JGOVariable.VariableValueType.values().length];
    $SwitchMap$com$calreren$sdk$box$JGOVariable$VariableValueType[JGOVariable.VariableValueType.BOOLEAN.ordinal()] = 1;
    $SwitchMap$com$calreren$sdk$box$JGOVariable$VariableValueType[JGOVariable.VariableValueType.STRING.ordinal()] = 2;
    $SwitchMap$com$calreren$sdk$box$JGOVariable$VariableValueType[JGOVariable.VariableValueType.NUMBER.ordinal()] = 3;
    $SwitchMap$com$calreren$sdk$box$JGOVariable$VariableValueType[JGOVariable.VariableValueType.DATE.ordinal()] = 4;
    $SwitchMap$com$calreren$sdk$box$JGOVariable$VariableValueType[JGOVariable.VariableValueType.OBJECT.ordinal()] = 5;
    $SwitchMap$com$calreren$sdk$box$JGOVariable$VariableScope = new int[JGOVariable.VariableScope.values().length];
    $SwitchMap$com$calreren$sdk$box$JGOVariable$VariableScope[JGOVariable.VariableScope.SCENE.ordinal()] = 1;
    $SwitchMap$com$calreren$sdk$box$JGOVariable$VariableScope[JGOVariable.VariableScope.ENV.ordinal()] = 2;
  }
}
