/*
 * Lookup tables that translate a JGOTransition constant, by its ordinal, into a small case number
 * for switch statements. Each array is sized by JGOTransition.values().length, and any constant
 * not assigned keeps Java's default 0. The first table numbers all ten listed transitions from 1
 * to 10. The second numbers only the four slide directions, and the third only the four flip
 * directions, in the order down, up, left, right.
 */
package app.animate;

import com.calreren.sdk.box.params.JGOTransition;

public final class TransitionSwitchMaps {
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGOTransition = new int[JGOTransition.values().length];
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGOTransition$;
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGOTransition$$;

    static {
        $SwitchMap$com$calreren$sdk$box$params$JGOTransition[JGOTransition.TT_NONE.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGOTransition[JGOTransition.TT_FADE.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$params$JGOTransition[JGOTransition.TT_SLIDE_UP.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$params$JGOTransition[JGOTransition.TT_SLIDE_DOWN.ordinal()] = 4;
        $SwitchMap$com$calreren$sdk$box$params$JGOTransition[JGOTransition.TT_SLIDE_LEFT.ordinal()] = 5;
        $SwitchMap$com$calreren$sdk$box$params$JGOTransition[JGOTransition.TT_SLIDE_RIGHT.ordinal()] = 6;
        $SwitchMap$com$calreren$sdk$box$params$JGOTransition[JGOTransition.TT_FLIP_DOWN.ordinal()] = 7;
        $SwitchMap$com$calreren$sdk$box$params$JGOTransition[JGOTransition.TT_FLIP_LEFT.ordinal()] = 8;
        $SwitchMap$com$calreren$sdk$box$params$JGOTransition[JGOTransition.TT_FLIP_RIGHT.ordinal()] = 9;
        $SwitchMap$com$calreren$sdk$box$params$JGOTransition[JGOTransition.TT_FLIP_UP.ordinal()] = 10;
        // For example, TT_SLIDE_LEFT maps to 5 in the first table and 3 here, while TT_FADE stays
        // 0 here.
        $SwitchMap$com$calreren$sdk$box$params$JGOTransition$ = new int[JGOTransition.values().length];
        $SwitchMap$com$calreren$sdk$box$params$JGOTransition$[JGOTransition.TT_SLIDE_UP.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGOTransition$[JGOTransition.TT_SLIDE_DOWN.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$params$JGOTransition$[JGOTransition.TT_SLIDE_LEFT.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$params$JGOTransition$[JGOTransition.TT_SLIDE_RIGHT.ordinal()] = 4;
        $SwitchMap$com$calreren$sdk$box$params$JGOTransition$$ = new int[JGOTransition.values().length];
        // The flip order differs from the first table, where TT_FLIP_UP is 10 and comes after left
        // and right; here TT_FLIP_UP is 2 and TT_FLIP_LEFT is 3.
        $SwitchMap$com$calreren$sdk$box$params$JGOTransition$$[JGOTransition.TT_FLIP_DOWN.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGOTransition$$[JGOTransition.TT_FLIP_UP.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$params$JGOTransition$$[JGOTransition.TT_FLIP_LEFT.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$params$JGOTransition$$[JGOTransition.TT_FLIP_RIGHT.ordinal()] = 4;
    }
}
