/*
 * Holds NaN as the shared default double; detect it with Double.isNaN, since NaN never equals
 * itself.
 */
package app.observable;

public final class Defaults {
    public static final Defaults NONE = null;
    public static final double DEFAULT_VALUE = kotlin.jvm.internal.DoubleCompanionObject.INSTANCE.getNaN();

    public static final double getDefaultValue() {
        return DEFAULT_VALUE;
    }
}
