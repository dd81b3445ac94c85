package app.observable;

public final class Defaults {
    /**
     * Always null.
     */
    public static final Defaults NONE = null;
    public static final double DEFAULT_VALUE = e.e.b.n.b();

    public static final double getDefaultValue() {
        return DEFAULT_VALUE;
    }
}
