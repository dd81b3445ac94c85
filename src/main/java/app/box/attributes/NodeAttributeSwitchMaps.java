/*
 * Holds ten lookup tables that map a JGONodeAttributeKey's ordinal to a small case number, so that
 * a switch over keys can branch on an int. Each table is an int array the size of the enum, filled
 * once when the class is initialized. A key listed in a table gets a number from 1 upward in the
 * order written, and every other key keeps the default 0, which no listed key is given. The same
 * key can carry different numbers in different tables, so each switch must read only its own
 * table. Ordinals are read at initialization, so reordering the enum's constants keeps the tables
 * correct.
 */
package app.box.attributes;

import com.calreren.sdk.box.params.JGONodeAttributeKey;

public final class NodeAttributeSwitchMaps {
    /**
     * Only this table is created in its declaration; the other nine are blank finals, so each must
     * be assigned exactly once in the static block before its entries are written.
     */
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey = new int[JGONodeAttributeKey.values().length];
    /**
     * The nine tables below differ only by one more trailing dollar sign each, in the same order
     * as they are created and filled in the static block.
     */
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$;
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$;
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$;
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$;
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$;
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$$;
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$$$;
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$$$$;
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$$$$$;

    static {
        // Size constraint keys: the two extents, inner height and width, the two max child extents
        // and outer height and width, numbered 1 to 8 in the order written rather than in enum
        // order.
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.BOX_CONSTRAINTS_EXTENT_X.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.BOX_CONSTRAINTS_EXTENT_Y.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.BOX_CONSTRAINTS_INNER_HEIGHT.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.BOX_CONSTRAINTS_INNER_WIDTH.ordinal()] = 4;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.BOX_CONSTRAINTS_MAX_CHILD_EXTENT_X.ordinal()] = 5;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.BOX_CONSTRAINTS_MAX_CHILD_EXTENT_Y.ordinal()] = 6;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.BOX_CONSTRAINTS_OUTER_HEIGHT.ordinal()] = 7;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.BOX_CONSTRAINTS_OUTER_WIDTH.ordinal()] = 8;
        // Second table covers the per-side keys of bounds, margin, padding, rounded corners and
        // border, 20 in all; aggregate keys such as BOX_MARGINS are absent here and read 0.
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$ = new int[JGONodeAttributeKey.values().length];
        // Within each group the sides appear in alphabetical order of key name, e.g. HEIGHT, LEFT,
        // TOP, WIDTH for bounds and BOTTOM, LEFT, RIGHT, TOP for margin.
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.BOX_BOUNDS_HEIGHT.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.BOX_BOUNDS_LEFT.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.BOX_BOUNDS_TOP.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.BOX_BOUNDS_WIDTH.ordinal()] = 4;
        // Example of per-table numbering: BOX_MARGIN_BOTTOM is 5 here but 1 in the margin table,
        // so an index read from the wrong table selects the wrong branch.
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.BOX_MARGIN_BOTTOM.ordinal()] = 5;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.BOX_MARGIN_LEFT.ordinal()] = 6;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.BOX_MARGIN_RIGHT.ordinal()] = 7;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.BOX_MARGIN_TOP.ordinal()] = 8;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.BOX_PADDING_BOTTOM.ordinal()] = 9;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.BOX_PADDING_LEFT.ordinal()] = 10;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.BOX_PADDING_RIGHT.ordinal()] = 11;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.BOX_PADDING_TOP.ordinal()] = 12;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.BOX_ROUNDED_CORNER_BOTTOMLEFT.ordinal()] = 13;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.BOX_ROUNDED_CORNER_BOTTOMRIGHT.ordinal()] = 14;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.BOX_ROUNDED_CORNER_TOPLEFT.ordinal()] = 15;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.BOX_ROUNDED_CORNER_TOPRIGHT.ordinal()] = 16;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.BOX_BORDER_BOTTOM.ordinal()] = 17;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.BOX_BORDER_LEFT.ordinal()] = 18;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.BOX_BORDER_RIGHT.ordinal()] = 19;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.BOX_BORDER_TOP.ordinal()] = 20;
        // Bounds-only table: height, left, top and width get 1 to 4, the same numbers as in the
        // second table, while every margin, padding or other key reads 0.
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$ = new int[JGONodeAttributeKey.values().length];
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$[JGONodeAttributeKey.BOX_BOUNDS_HEIGHT.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$[JGONodeAttributeKey.BOX_BOUNDS_LEFT.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$[JGONodeAttributeKey.BOX_BOUNDS_TOP.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$[JGONodeAttributeKey.BOX_BOUNDS_WIDTH.ordinal()] = 4;
        // Margin table: the four sides get 1 to 4 and the aggregate BOX_MARGINS gets 5, so a
        // switch on this table can tell a one-side update from an all-sides one.
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$ = new int[JGONodeAttributeKey.values().length];
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$[JGONodeAttributeKey.BOX_MARGIN_BOTTOM.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$[JGONodeAttributeKey.BOX_MARGIN_LEFT.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$[JGONodeAttributeKey.BOX_MARGIN_RIGHT.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$[JGONodeAttributeKey.BOX_MARGIN_TOP.ordinal()] = 4;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$[JGONodeAttributeKey.BOX_MARGINS.ordinal()] = 5;
        // Padding table mirrors the margin one: four sides 1 to 4, BOX_PADDINGS 5.
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$ = new int[JGONodeAttributeKey.values().length];
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$[JGONodeAttributeKey.BOX_PADDING_BOTTOM.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$[JGONodeAttributeKey.BOX_PADDING_LEFT.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$[JGONodeAttributeKey.BOX_PADDING_RIGHT.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$[JGONodeAttributeKey.BOX_PADDING_TOP.ordinal()] = 4;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$[JGONodeAttributeKey.BOX_PADDINGS.ordinal()] = 5;
        // Corner table lists the aggregate first: BOX_ROUNDED_CORNERS is 1 and the four corners
        // follow as 2 to 5, the reverse of the margin and padding layout.
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$ = new int[JGONodeAttributeKey.values().length];
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$[JGONodeAttributeKey.BOX_ROUNDED_CORNERS.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$[JGONodeAttributeKey.BOX_ROUNDED_CORNER_BOTTOMLEFT.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$[JGONodeAttributeKey.BOX_ROUNDED_CORNER_BOTTOMRIGHT.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$[JGONodeAttributeKey.BOX_ROUNDED_CORNER_TOPLEFT.ordinal()] = 4;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$[JGONodeAttributeKey.BOX_ROUNDED_CORNER_TOPRIGHT.ordinal()] = 5;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$$ = new int[JGONodeAttributeKey.values().length];
        // Border table covers both widths and colors: BOX_BORDERS 1, border sides 2 to 5,
        // BOX_BORDER_COLORS 6 and color sides 7 to 10.
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$$[JGONodeAttributeKey.BOX_BORDERS.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$$[JGONodeAttributeKey.BOX_BORDER_BOTTOM.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$$[JGONodeAttributeKey.BOX_BORDER_LEFT.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$$[JGONodeAttributeKey.BOX_BORDER_RIGHT.ordinal()] = 4;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$$[JGONodeAttributeKey.BOX_BORDER_TOP.ordinal()] = 5;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$$[JGONodeAttributeKey.BOX_BORDER_COLORS.ordinal()] = 6;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$$[JGONodeAttributeKey.BOX_BORDER_COLOR_BOTTOM.ordinal()] = 7;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$$[JGONodeAttributeKey.BOX_BORDER_COLOR_LEFT.ordinal()] = 8;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$$[JGONodeAttributeKey.BOX_BORDER_COLOR_RIGHT.ordinal()] = 9;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$$[JGONodeAttributeKey.BOX_BORDER_COLOR_TOP.ordinal()] = 10;
        // Font keys family, size, style, weight and variant get 1 to 5.
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$$$ = new int[JGONodeAttributeKey.values().length];
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$$$[JGONodeAttributeKey.FONT_FAMILY.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$$$[JGONodeAttributeKey.FONT_SIZE.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$$$[JGONodeAttributeKey.FONT_STYLE.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$$$[JGONodeAttributeKey.FONT_WEIGHT.ordinal()] = 4;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$$$[JGONodeAttributeKey.FONT_VARIANT.ordinal()] = 5;
        // Form field text keys: password flag, keyboard, capitalization, placeholder and
        // placeholder color, 1 to 5.
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$$$$ = new int[JGONodeAttributeKey.values().length];
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$$$$[JGONodeAttributeKey.FORMFIELDBOX_TEXT_ISPASSWORD.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$$$$[JGONodeAttributeKey.FORMFIELDBOX_TEXT_KEYBOARD.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$$$$[JGONodeAttributeKey.FORMFIELDBOX_TEXT_CAPITALIZATION.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$$$$[JGONodeAttributeKey.FORMFIELDBOX_TEXT_PLACEHOLDER.ordinal()] = 4;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$$$$[JGONodeAttributeKey.FORMFIELDBOX_TEXT_PLACEHOLDER_COLOR.ordinal()] = 5;
        // Validator table puts the aggregate last: the five single rules get 1 to 5 and
        // FORMFIELDBOX_VALIDATORS gets 6.
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$$$$$ = new int[JGONodeAttributeKey.values().length];
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$$$$$[JGONodeAttributeKey.FORMFIELDBOX_VALIDATOR_ALLOWEDCHARS.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$$$$$[JGONodeAttributeKey.FORMFIELDBOX_VALIDATOR_MINLENGTH.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$$$$$[JGONodeAttributeKey.FORMFIELDBOX_VALIDATOR_MAXLENGTH.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$$$$$[JGONodeAttributeKey.FORMFIELDBOX_VALIDATOR_MINVALUE.ordinal()] = 4;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$$$$$[JGONodeAttributeKey.FORMFIELDBOX_VALIDATOR_MAXVALUE.ordinal()] = 5;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$$$$$$$$[JGONodeAttributeKey.FORMFIELDBOX_VALIDATORS.ordinal()] = 6;
    }
}
