/*
 * Holds three ordinal-indexed tables over JGOVariableSource, filled once in the static
 * initializer; a source left unset reads 0 and matches no case.
 */
package app.animation;

import com.calreren.sdk.monitor.JGOVariableSource;

/**
 * Ordinal lookup tables for switches over a variable's source.
 */
public final class VariableSourceSwitchMap {
    /**
     * Sized from values().length so every source's ordinal is in range. It maps CONTENT to 1,
     * SERVER to 2, NONE to 3 and ENV to 4, and the third table holds the same entries.
     */
    public static final int[] $SwitchMap$com$calreren$sdk$monitor$JGOVariableSource = new int[JGOVariableSource.values().length];
    /**
     * Marks only CONTENT, as case 1, so SERVER, NONE and ENV all read 0 here.
     */
    public static final int[] $SwitchMap$com$calreren$sdk$monitor$JGOVariableSource$;
    public static final int[] $SwitchMap$com$calreren$sdk$monitor$JGOVariableSource$$;

    static {
        $SwitchMap$com$calreren$sdk$monitor$JGOVariableSource[JGOVariableSource.CONTENT.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$monitor$JGOVariableSource[JGOVariableSource.SERVER.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$monitor$JGOVariableSource[JGOVariableSource.NONE.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$monitor$JGOVariableSource[JGOVariableSource.ENV.ordinal()] = 4;
        $SwitchMap$com$calreren$sdk$monitor$JGOVariableSource$ = new int[JGOVariableSource.values().length];
        $SwitchMap$com$calreren$sdk$monitor$JGOVariableSource$[JGOVariableSource.CONTENT.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$monitor$JGOVariableSource$$ = new int[JGOVariableSource.values().length];
        $SwitchMap$com$calreren$sdk$monitor$JGOVariableSource$$[JGOVariableSource.CONTENT.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$monitor$JGOVariableSource$$[JGOVariableSource.SERVER.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$monitor$JGOVariableSource$$[JGOVariableSource.NONE.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$monitor$JGOVariableSource$$[JGOVariableSource.ENV.ordinal()] = 4;
    }
}
