/*
 * Holds lookup arrays that turn a constant of JGOImageBox.ImageSize or JGOImageBox.ImagePosition
 * into a small positive number, by indexing with the constant's ordinal(). Each array is sized by
 * values().length of its enum, so every ordinal of that enum is a valid index. A constant that an
 * array does not list reads as 0, Java's default for int. Three arrays number ImageSize and seven
 * number ImagePosition, each in its own way, so a number only means something together with the
 * array it came from. Java fills all of them during class initialization, before another class
 * normally reads them.
 */
package app.box.view;

import com.calreren.sdk.box.JGOImageBox;

/**
 * Final class with only static members; all of its state is the ten arrays below.
 */
public final class ImageBoxSwitchMaps {
    /**
     * Unlike the others, this array is created where it is declared. Field initializers and static
     * blocks run in textual order, so it already exists when the first statements of the static
     * block write into it.
     */
    public static final int[] $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImageSize = new int[JGOImageBox.ImageSize.values().length];
    /**
     * This and the following fields are blank finals, each assigned once in the static block; Java
     * rejects the class if one is left unassigned or assigned twice.
     */
    public static final int[] $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImageSize$;
    public static final int[] $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition;
    public static final int[] $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImageSize$$;
    public static final int[] $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$;
    public static final int[] $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$;
    public static final int[] $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$;
    public static final int[] $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$$;
    public static final int[] $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$$$;
    public static final int[] $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$$$$;

    static {
        // Only COVER and STRETCH are listed, as 1 and 2; CONTAIN, NATURAL and any other ImageSize
        // constant read 0 from this array.
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImageSize[JGOImageBox.ImageSize.IMAGESIZE_COVER.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImageSize[JGOImageBox.ImageSize.IMAGESIZE_STRETCH.ordinal()] = 2;
        // Numbers all four sizes named in this file: COVER 1, STRETCH 2, CONTAIN 3, NATURAL 4. It
        // agrees with the first array on COVER and STRETCH and adds the other two.
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImageSize$ = new int[JGOImageBox.ImageSize.values().length];
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImageSize$[JGOImageBox.ImageSize.IMAGESIZE_COVER.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImageSize$[JGOImageBox.ImageSize.IMAGESIZE_STRETCH.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImageSize$[JGOImageBox.ImageSize.IMAGESIZE_CONTAIN.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImageSize$[JGOImageBox.ImageSize.IMAGESIZE_NATURAL.ordinal()] = 4;
        // Lists just three positions: CENTER 1, LEFT_TOP 2, RIGHT_BOTTOM 3; the other eleven
        // positions named in this file read 0. For example, IMAGEPOSITION_CENTER reads 1 here, 9
        // from the next array and 11 from the one after that.
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition = new int[JGOImageBox.ImagePosition.values().length];
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition[JGOImageBox.ImagePosition.IMAGEPOSITION_CENTER.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition[JGOImageBox.ImagePosition.IMAGEPOSITION_LEFT_TOP.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition[JGOImageBox.ImagePosition.IMAGEPOSITION_RIGHT_BOTTOM.ordinal()] = 3;
        // Same four sizes as the second array but with STRETCH first: STRETCH 1, COVER 2, CONTAIN
        // 3, NATURAL 4. IMAGESIZE_STRETCH reads 2 from the first two ImageSize arrays and 1 from
        // this one, so numbers from different arrays must not be compared.
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImageSize$$ = new int[JGOImageBox.ImageSize.values().length];
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImageSize$$[JGOImageBox.ImageSize.IMAGESIZE_STRETCH.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImageSize$$[JGOImageBox.ImageSize.IMAGESIZE_COVER.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImageSize$$[JGOImageBox.ImageSize.IMAGESIZE_CONTAIN.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImageSize$$[JGOImageBox.ImageSize.IMAGESIZE_NATURAL.ordinal()] = 4;
        // Numbers all fourteen positions named in this file, 1 to 14, in the order left, right,
        // center, then plain TOP and BOTTOM. Every named position gets a nonzero value, so a 0
        // from this array means a constant not named here.
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$ = new int[JGOImageBox.ImagePosition.values().length];
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$[JGOImageBox.ImagePosition.IMAGEPOSITION_LEFT_TOP.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$[JGOImageBox.ImagePosition.IMAGEPOSITION_LEFT.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$[JGOImageBox.ImagePosition.IMAGEPOSITION_LEFT_BOTTOM.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$[JGOImageBox.ImagePosition.IMAGEPOSITION_LEFT_CENTER.ordinal()] = 4;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$[JGOImageBox.ImagePosition.IMAGEPOSITION_RIGHT_TOP.ordinal()] = 5;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$[JGOImageBox.ImagePosition.IMAGEPOSITION_RIGHT.ordinal()] = 6;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$[JGOImageBox.ImagePosition.IMAGEPOSITION_RIGHT_BOTTOM.ordinal()] = 7;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$[JGOImageBox.ImagePosition.IMAGEPOSITION_RIGHT_CENTER.ordinal()] = 8;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$[JGOImageBox.ImagePosition.IMAGEPOSITION_CENTER.ordinal()] = 9;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$[JGOImageBox.ImagePosition.IMAGEPOSITION_CENTER_TOP.ordinal()] = 10;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$[JGOImageBox.ImagePosition.IMAGEPOSITION_CENTER_BOTTOM.ordinal()] = 11;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$[JGOImageBox.ImagePosition.IMAGEPOSITION_CENTER_CENTER.ordinal()] = 12;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$[JGOImageBox.ImagePosition.IMAGEPOSITION_TOP.ordinal()] = 13;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$[JGOImageBox.ImagePosition.IMAGEPOSITION_BOTTOM.ordinal()] = 14;
        // Groups positions by vertical placement. The four top positions get 1 to 4 and the four
        // bottom positions 5 to 8. LEFT_CENTER, RIGHT_CENTER, CENTER and CENTER_CENTER get 9 to
        // 12, and plain LEFT and RIGHT get 13 and 14.
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$ = new int[JGOImageBox.ImagePosition.values().length];
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$[JGOImageBox.ImagePosition.IMAGEPOSITION_LEFT_TOP.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$[JGOImageBox.ImagePosition.IMAGEPOSITION_RIGHT_TOP.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$[JGOImageBox.ImagePosition.IMAGEPOSITION_CENTER_TOP.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$[JGOImageBox.ImagePosition.IMAGEPOSITION_TOP.ordinal()] = 4;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$[JGOImageBox.ImagePosition.IMAGEPOSITION_LEFT_BOTTOM.ordinal()] = 5;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$[JGOImageBox.ImagePosition.IMAGEPOSITION_RIGHT_BOTTOM.ordinal()] = 6;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$[JGOImageBox.ImagePosition.IMAGEPOSITION_CENTER_BOTTOM.ordinal()] = 7;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$[JGOImageBox.ImagePosition.IMAGEPOSITION_BOTTOM.ordinal()] = 8;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$[JGOImageBox.ImagePosition.IMAGEPOSITION_LEFT_CENTER.ordinal()] = 9;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$[JGOImageBox.ImagePosition.IMAGEPOSITION_RIGHT_CENTER.ordinal()] = 10;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$[JGOImageBox.ImagePosition.IMAGEPOSITION_CENTER.ordinal()] = 11;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$[JGOImageBox.ImagePosition.IMAGEPOSITION_CENTER_CENTER.ordinal()] = 12;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$[JGOImageBox.ImagePosition.IMAGEPOSITION_LEFT.ordinal()] = 13;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$[JGOImageBox.ImagePosition.IMAGEPOSITION_RIGHT.ordinal()] = 14;
        // Covers only positions on the right or horizontally centered. The four RIGHT positions
        // get 1 to 4, then CENTER and CENTER_CENTER get 5 and 6, TOP and CENTER_TOP 7 and 8, and
        // BOTTOM and CENTER_BOTTOM 9 and 10. LEFT, LEFT_TOP, LEFT_CENTER and LEFT_BOTTOM read 0.
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$ = new int[JGOImageBox.ImagePosition.values().length];
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$[JGOImageBox.ImagePosition.IMAGEPOSITION_RIGHT_TOP.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$[JGOImageBox.ImagePosition.IMAGEPOSITION_RIGHT.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$[JGOImageBox.ImagePosition.IMAGEPOSITION_RIGHT_CENTER.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$[JGOImageBox.ImagePosition.IMAGEPOSITION_RIGHT_BOTTOM.ordinal()] = 4;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$[JGOImageBox.ImagePosition.IMAGEPOSITION_CENTER.ordinal()] = 5;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$[JGOImageBox.ImagePosition.IMAGEPOSITION_CENTER_CENTER.ordinal()] = 6;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$[JGOImageBox.ImagePosition.IMAGEPOSITION_TOP.ordinal()] = 7;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$[JGOImageBox.ImagePosition.IMAGEPOSITION_CENTER_TOP.ordinal()] = 8;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$[JGOImageBox.ImagePosition.IMAGEPOSITION_BOTTOM.ordinal()] = 9;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$[JGOImageBox.ImagePosition.IMAGEPOSITION_CENTER_BOTTOM.ordinal()] = 10;
        // Starts from the bottom edge: the four bottom positions get 1 to 4. Then CENTER and
        // CENTER_CENTER get 5 and 6, LEFT and LEFT_CENTER 7 and 8, and RIGHT and RIGHT_CENTER 9
        // and 10. TOP, LEFT_TOP, RIGHT_TOP and CENTER_TOP read 0.
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$$ = new int[JGOImageBox.ImagePosition.values().length];
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$$[JGOImageBox.ImagePosition.IMAGEPOSITION_BOTTOM.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$$[JGOImageBox.ImagePosition.IMAGEPOSITION_CENTER_BOTTOM.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$$[JGOImageBox.ImagePosition.IMAGEPOSITION_LEFT_BOTTOM.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$$[JGOImageBox.ImagePosition.IMAGEPOSITION_RIGHT_BOTTOM.ordinal()] = 4;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$$[JGOImageBox.ImagePosition.IMAGEPOSITION_CENTER.ordinal()] = 5;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$$[JGOImageBox.ImagePosition.IMAGEPOSITION_CENTER_CENTER.ordinal()] = 6;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$$[JGOImageBox.ImagePosition.IMAGEPOSITION_LEFT.ordinal()] = 7;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$$[JGOImageBox.ImagePosition.IMAGEPOSITION_LEFT_CENTER.ordinal()] = 8;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$$[JGOImageBox.ImagePosition.IMAGEPOSITION_RIGHT.ordinal()] = 9;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$$[JGOImageBox.ImagePosition.IMAGEPOSITION_RIGHT_CENTER.ordinal()] = 10;
        // Only left and right positions are listed: the four LEFT positions get 1 to 4 and the
        // four RIGHT positions 5 to 8. CENTER, CENTER_CENTER, CENTER_TOP, CENTER_BOTTOM, TOP and
        // BOTTOM read 0, so among the constants named here a 0 means neither left nor right.
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$$$ = new int[JGOImageBox.ImagePosition.values().length];
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$$$[JGOImageBox.ImagePosition.IMAGEPOSITION_LEFT.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$$$[JGOImageBox.ImagePosition.IMAGEPOSITION_LEFT_TOP.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$$$[JGOImageBox.ImagePosition.IMAGEPOSITION_LEFT_CENTER.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$$$[JGOImageBox.ImagePosition.IMAGEPOSITION_LEFT_BOTTOM.ordinal()] = 4;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$$$[JGOImageBox.ImagePosition.IMAGEPOSITION_RIGHT.ordinal()] = 5;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$$$[JGOImageBox.ImagePosition.IMAGEPOSITION_RIGHT_TOP.ordinal()] = 6;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$$$[JGOImageBox.ImagePosition.IMAGEPOSITION_RIGHT_CENTER.ordinal()] = 7;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$$$[JGOImageBox.ImagePosition.IMAGEPOSITION_RIGHT_BOTTOM.ordinal()] = 8;
        // Only top and bottom positions are listed: the four top ones get 1 to 4 and the four
        // bottom ones 5 to 8. LEFT, RIGHT, CENTER, LEFT_CENTER, RIGHT_CENTER and CENTER_CENTER
        // read 0.
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$$$$ = new int[JGOImageBox.ImagePosition.values().length];
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$$$$[JGOImageBox.ImagePosition.IMAGEPOSITION_TOP.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$$$$[JGOImageBox.ImagePosition.IMAGEPOSITION_LEFT_TOP.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$$$$[JGOImageBox.ImagePosition.IMAGEPOSITION_RIGHT_TOP.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$$$$[JGOImageBox.ImagePosition.IMAGEPOSITION_CENTER_TOP.ordinal()] = 4;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$$$$[JGOImageBox.ImagePosition.IMAGEPOSITION_BOTTOM.ordinal()] = 5;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$$$$[JGOImageBox.ImagePosition.IMAGEPOSITION_LEFT_BOTTOM.ordinal()] = 6;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$$$$[JGOImageBox.ImagePosition.IMAGEPOSITION_RIGHT_BOTTOM.ordinal()] = 7;
        $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImagePosition$$$$$$[JGOImageBox.ImagePosition.IMAGEPOSITION_CENTER_BOTTOM.ordinal()] = 8;
    }
}
