package com.calreren.sdk.network.models;

import a.a.a.C;

import com.calreren.sdk.box.params.JGOBoxType;

import e.e.b.m;
import e.e.b.p;

import f.c.a.O;
import f.c.a.n;
import f.c.b.a.l;
import f.c.b_2;
import f.c.c_2;
import f.c.g_2;

import java.util.List;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.SerialClassDescImpl;

import app.monitor.serializers.BoxTypeSerializer;

/**
 * Box model that adds one optional action handler to the inherited box elements. It is serialized
 * as element 51, after the 51 inherited elements at indices 0 to 50.
 */
public final class JGOActionBoxModel extends JGOAbstractBoxModel {
    public static final Companion Companion = new Companion(null);
    /**
     * Null when the decoded input had no actionHandler element, and after the no-argument
     * constructor.
     */
    public final JGOActionModel actionHandler;

    // seen1 and seen2 hold one bit per element that was present in the decoded input
    public JGOActionBoxModel(int seen1, int seen2, JGOBoxType type, String boxId, String name,
            JGOValueModel visible, JGOValueModel opacity, JGOValueModel pressConfirmation,
            JGOValueModel pressConfirmationMessage, JGOValueModel pressConfirmationNoLabel,
            JGOValueModel pressConfirmationYesLabel, JGOValueModel bgColor, JGOValueModel fgColor,
            JGOValueModel blur, JGOValueModel scrollX, JGOValueModel scrollY, JGOValueModel pressable,
            JGOValueModel scrollable, JGOValueModel scrollDirection, JGOValueModel top, JGOValueModel left,
            JGOValueModel width, JGOValueModel height, JGOValueModel paddingLeft, JGOValueModel paddingRight,
            JGOValueModel paddingTop, JGOValueModel paddingBottom, JGOValueModel marginLeft,
            JGOValueModel marginRight, JGOValueModel marginTop, JGOValueModel marginBottom, JGOValueModel grow,
            JGOValueModel alignSelf, JGOValueModel borderLeft, JGOValueModel borderTop, JGOValueModel borderRight,
            JGOValueModel borderBottom, JGOValueModel borderColorLeft, JGOValueModel borderColorTop,
            JGOValueModel borderColorRight, JGOValueModel borderColorBottom, JGOValueModel roundedCornerTopLeft,
            JGOValueModel roundedCornerTopRight, JGOValueModel roundedCornerBottomLeft,
            JGOValueModel roundedCornerBottomRight, JGOActionModel pressHandler,
            JGOActionModel secondaryPressHandler, JGOValueModel fontSize, JGOValueModel fontFamily,
            JGOValueModel fontWeight, JGOValueModel fontStyle, JGOValueModel fontVariant, List children,
            JGOActionModel actionHandler) {
        // The parent receives both presence masks and reads its own bits from them. Only bit 19 of
        // seen2 belongs to this class.
        super(seen1, seen2, type, boxId, name, visible, opacity, pressConfirmation, pressConfirmationMessage,
                pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY,
                pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight,
                paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf,
                borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight,
                borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft,
                roundedCornerBottomRight, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight,
                fontStyle, fontVariant, children);
        // Element 51 is bit 51 - 32 = 19 of the second mask, so the bit is 1 << 19 = 0x80000. An
        // absent element leaves the field null even if a value was passed in.
        if ((0x80000 & seen2) != 0) {
            this.actionHandler = actionHandler;
        } else {
            this.actionHandler = null;
        }
    }

    /**
     * Builds a model with every element null.
     */
    public JGOActionBoxModel() {
        // every element left to its default
        super(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                -1, 524287);
        this.actionHandler = null;
    }

    /**
     * Only the action handler is compared. Two boxes whose inherited elements differ are still
     * equal when their handlers are equal, or when both handlers are null.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            return o instanceof JGOActionBoxModel && p.a((Object) this.actionHandler, (Object) ((JGOActionBoxModel) o).actionHandler);
        }
        return true;
    }

    /**
     * Matches equals by hashing only the action handler. A null handler hashes to 0.
     */
    @Override
    public int hashCode() {
        JGOActionModel handler = this.actionHandler;
        return handler != null ? handler.hashCode() : 0;
    }

    /**
     * Shows only the action handler, not the inherited elements.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("JGOActionBoxModel(actionHandler=");
        builder.append(this.actionHandler);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Writes the inherited elements first, then element 51. That order must match the descriptor's
     * element order so the indices line up.
     */
    public static final void writeSelf(JGOActionBoxModel self, c_2 output, SerialDescriptor serialDesc) {
        // A null argument stops the write with an exception before anything is encoded.
        if (self == null) {
            p.a("self");
            throw null;
        }
        if (output == null) {
            p.a("output");
            throw null;
        }
        if (serialDesc == null) {
            p.a("serialDesc");
            throw null;
        }
        // The parent writes elements 0 to 50 into the same output. This class adds only index 51.
        JGOAbstractBoxModel.writeSelf(self, output, serialDesc);
        // the handler is written when set, or when defaults are to be encoded
        if (!p.a((Object) self.actionHandler, (Object) null) || ((l) output).b(serialDesc, 51)) {
            JGOActionModel.Companion companion = JGOActionModel.Companion;
            JGOActionModel actionHandler = self.actionHandler;
            ((g_2) output).a(serialDesc, 51, companion, actionHandler);
        }
    }

    /**
     * Returns null when no handler was decoded or set.
     */
    public final JGOActionModel getActionHandler() {
        return this.actionHandler;
    }

    /**
     * Gives access to the generated serializer for this model.
     */
    public static final class Companion {
        public Companion() {}

        /**
         * Takes a marker argument only so the static field can be created through a distinct
         * constructor. The argument is not used.
         */
        public Companion(m marker) {}

        public final KSerializer<JGOActionBoxModel> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Serializer for JGOActionBoxModel. The descriptor, deserialize, writeSelf and
     * childSerializers all rely on the same element order, 0 to 51.
     */
    public static final class $serializer implements n<JGOActionBoxModel> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor $$serialDesc;

        static {
            // Element names are added in index order. Moving, inserting or removing one shifts
            // every later index, the mask bits, and the childSerializers entry at that position.
            SerialClassDescImpl serialClassDescImpl = new SerialClassDescImpl("com.calreren.sdk.network.models.JGOActionBoxModel",
                    INSTANCE);
            // The second argument marks every element optional, so input may omit any of them.
            serialClassDescImpl.addElement("type", true);
            serialClassDescImpl.addElement("boxId", true);
            serialClassDescImpl.addElement("name", true);
            serialClassDescImpl.addElement("visible", true);
            serialClassDescImpl.addElement("opacity", true);
            serialClassDescImpl.addElement("pressConfirmation", true);
            serialClassDescImpl.addElement("pressConfirmationMessage", true);
            serialClassDescImpl.addElement("pressConfirmationNoLabel", true);
            serialClassDescImpl.addElement("pressConfirmationYesLabel", true);
            serialClassDescImpl.addElement("bgColor", true);
            serialClassDescImpl.addElement("fgColor", true);
            serialClassDescImpl.addElement("blur", true);
            serialClassDescImpl.addElement("scrollX", true);
            serialClassDescImpl.addElement("scrollY", true);
            serialClassDescImpl.addElement("pressable", true);
            serialClassDescImpl.addElement("scrollable", true);
            serialClassDescImpl.addElement("scrollDirection", true);
            serialClassDescImpl.addElement("top", true);
            serialClassDescImpl.addElement("left", true);
            serialClassDescImpl.addElement("width", true);
            serialClassDescImpl.addElement("height", true);
            serialClassDescImpl.addElement("paddingLeft", true);
            serialClassDescImpl.addElement("paddingRight", true);
            serialClassDescImpl.addElement("paddingTop", true);
            serialClassDescImpl.addElement("paddingBottom", true);
            serialClassDescImpl.addElement("marginLeft", true);
            serialClassDescImpl.addElement("marginRight", true);
            serialClassDescImpl.addElement("marginTop", true);
            serialClassDescImpl.addElement("marginBottom", true);
            serialClassDescImpl.addElement("grow", true);
            serialClassDescImpl.addElement("alignSelf", true);
            serialClassDescImpl.addElement("borderLeft", true);
            serialClassDescImpl.addElement("borderTop", true);
            serialClassDescImpl.addElement("borderRight", true);
            serialClassDescImpl.addElement("borderBottom", true);
            serialClassDescImpl.addElement("borderColorLeft", true);
            serialClassDescImpl.addElement("borderColorTop", true);
            serialClassDescImpl.addElement("borderColorRight", true);
            serialClassDescImpl.addElement("borderColorBottom", true);
            serialClassDescImpl.addElement("roundedCornerTopLeft", true);
            serialClassDescImpl.addElement("roundedCornerTopRight", true);
            serialClassDescImpl.addElement("roundedCornerBottomLeft", true);
            serialClassDescImpl.addElement("roundedCornerBottomRight", true);
            serialClassDescImpl.addElement("pressHandler", true);
            serialClassDescImpl.addElement("secondaryPressHandler", true);
            serialClassDescImpl.addElement("fontSize", true);
            serialClassDescImpl.addElement("fontFamily", true);
            serialClassDescImpl.addElement("fontWeight", true);
            serialClassDescImpl.addElement("fontStyle", true);
            serialClassDescImpl.addElement("fontVariant", true);
            serialClassDescImpl.addElement("children", true);
            // Index 51, which is the only element declared by this class.
            serialClassDescImpl.addElement("actionHandler", true);
            $$serialDesc = serialClassDescImpl;
        }

        /**
         * Reads elements in whatever order the decoder reports them and records each one in a
         * presence mask. The object is built once the decoder signals the end with -1.
         */
        @Override
        public JGOActionBoxModel deserialize(Decoder decoder) {
            if (decoder == null) {
                p.a("decoder");
                throw null;
            }
            SerialDescriptor descriptor = $$serialDesc;
            // Opens the structure for this descriptor. It is closed again just before the object
            // is built.
            b_2 input = decoder.a(descriptor);
            JGOBoxType type = null;
            String boxId = null;
            String name = null;
            JGOValueModel visible = null;
            JGOValueModel opacity = null;
            JGOValueModel pressConfirmation = null;
            JGOValueModel pressConfirmationMessage = null;
            JGOValueModel pressConfirmationNoLabel = null;
            JGOValueModel pressConfirmationYesLabel = null;
            JGOValueModel bgColor = null;
            JGOValueModel fgColor = null;
            JGOValueModel blur = null;
            JGOValueModel scrollX = null;
            JGOValueModel scrollY = null;
            JGOValueModel pressable = null;
            JGOValueModel scrollable = null;
            JGOValueModel scrollDirection = null;
            JGOValueModel top = null;
            JGOValueModel left = null;
            JGOValueModel width = null;
            JGOValueModel height = null;
            JGOValueModel paddingLeft = null;
            JGOValueModel paddingRight = null;
            JGOValueModel paddingTop = null;
            JGOValueModel paddingBottom = null;
            JGOValueModel marginLeft = null;
            JGOValueModel marginRight = null;
            JGOValueModel marginTop = null;
            JGOValueModel marginBottom = null;
            JGOValueModel grow = null;
            JGOValueModel alignSelf = null;
            JGOValueModel borderLeft = null;
            JGOValueModel borderTop = null;
            JGOValueModel borderRight = null;
            JGOValueModel borderBottom = null;
            JGOValueModel borderColorLeft = null;
            JGOValueModel borderColorTop = null;
            JGOValueModel borderColorRight = null;
            JGOValueModel borderColorBottom = null;
            JGOValueModel roundedCornerTopLeft = null;
            JGOValueModel roundedCornerTopRight = null;
            JGOValueModel roundedCornerBottomLeft = null;
            JGOValueModel roundedCornerBottomRight = null;
            JGOActionModel pressHandler = null;
            JGOActionModel secondaryPressHandler = null;
            JGOValueModel fontSize = null;
            JGOValueModel fontFamily = null;
            JGOValueModel fontWeight = null;
            JGOValueModel fontStyle = null;
            JGOValueModel fontVariant = null;
            List children = null;
            JGOActionModel actionHandler = null;
            // mask0 holds presence bits for elements 0 to 31, and mask1 holds them for elements 32
            // to 51. Element i sets bit i in mask0 when i < 32, otherwise bit i - 32 in mask1.
            int mask0 = 0;
            // Becomes 1 when the decoder asks for every element in index order. The switch then
            // falls through from case 0 to case -1 without returning to the loop.
            int sequential = 0;
            int mask1 = 0;
            while (true) {
                // Returns the next element index, -1 at the end of the structure, or -2 to request
                // reading all elements in order.
                int index = input.a(descriptor);
                switch (index) {
                    case -2:
                        // read every element in order, falling through the cases below
                        sequential = 1;
                    case 0:
                        {
                            BoxTypeSerializer serializer = BoxTypeSerializer.INSTANCE;
                            Object value;
                            // When the element was already read, the earlier value is passed along
                            // with the new read instead of reading it fresh.
                            if ((mask0 & 1) != 0) {
                                value = input.a(descriptor, 0, serializer, type);
                            } else {
                                value = input.b(descriptor, 0, serializer);
                            }
                            type = (JGOBoxType) value;
                            // Records element 0 as present.
                            mask0 |= 1;
                            // In index-driven mode, return to the decoder for the next index
                            // instead of falling into the next case.
                            if (sequential == 0) {
                                continue;
                            }
                        }
                    case 1:
                        {
                            O serializer = O.b;
                            // The same read-or-update choice is made for every element. The mask
                            // bit tells whether an earlier value exists.
                            boxId = (String) ((mask0 & 2) != 0 ? input.b(descriptor, 1, serializer, boxId) : input.a(descriptor, 1, serializer));
                            mask0 |= 2;
                            if (sequential == 0) {
                                continue;
                            }
                        }
                    case 2:
                        {
                            O serializer = O.b;
                            name = (String) ((mask0 & 4) != 0 ? input.b(descriptor, 2, serializer, name) : input.a(descriptor, 2, serializer));
                            mask0 |= 4;
                            if (sequential == 0) {
                                // Breaking out of the switch re-enters the enclosing loop, so this
                                // has the same effect as continue.
                                break;
                            }
                        }
                    case 3:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            visible = (JGOValueModel) ((mask0 & 8) != 0 ? input.b(descriptor, 3, companion, visible) : input.a(descriptor, 3, companion));
                            mask0 |= 8;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 4:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            opacity = (JGOValueModel) ((mask0 & 0x10) != 0 ? input.b(descriptor, 4, companion, opacity) : input.a(descriptor, 4, companion));
                            mask0 |= 0x10;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 5:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            pressConfirmation = (JGOValueModel) ((mask0 & 0x20) != 0 ? input.b(descriptor, 5, companion, pressConfirmation) : input.a(descriptor, 5, companion));
                            mask0 |= 0x20;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 6:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            pressConfirmationMessage = (JGOValueModel) ((mask0 & 0x40) != 0 ? input.b(descriptor, 6, companion, pressConfirmationMessage) : input.a(descriptor, 6, companion));
                            mask0 |= 0x40;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 7:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            pressConfirmationNoLabel = (JGOValueModel) ((mask0 & 0x80) != 0 ? input.b(descriptor, 7, companion, pressConfirmationNoLabel) : input.a(descriptor, 7, companion));
                            mask0 |= 0x80;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 8:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            pressConfirmationYesLabel = (JGOValueModel) ((mask0 & 0x100) != 0 ? input.b(descriptor, 8, companion, pressConfirmationYesLabel) : input.a(descriptor, 8, companion));
                            mask0 |= 0x100;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 9:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            bgColor = (JGOValueModel) ((mask0 & 0x200) != 0 ? input.b(descriptor, 9, companion, bgColor) : input.a(descriptor, 9, companion));
                            mask0 |= 0x200;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 10:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            fgColor = (JGOValueModel) ((mask0 & 0x400) != 0 ? input.b(descriptor, 10, companion, fgColor) : input.a(descriptor, 10, companion));
                            mask0 |= 0x400;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 11:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            blur = (JGOValueModel) ((mask0 & 0x800) != 0 ? input.b(descriptor, 11, companion, blur) : input.a(descriptor, 11, companion));
                            mask0 |= 0x800;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 12:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            scrollX = (JGOValueModel) ((mask0 & 0x1000) != 0 ? input.b(descriptor, 12, companion, scrollX) : input.a(descriptor, 12, companion));
                            mask0 |= 0x1000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 13:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            scrollY = (JGOValueModel) ((mask0 & 0x2000) != 0 ? input.b(descriptor, 13, companion, scrollY) : input.a(descriptor, 13, companion));
                            mask0 |= 0x2000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 14:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            pressable = (JGOValueModel) ((mask0 & 0x4000) != 0 ? input.b(descriptor, 14, companion, pressable) : input.a(descriptor, 14, companion));
                            mask0 |= 0x4000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 15:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            scrollable = (JGOValueModel) ((mask0 & 0x8000) != 0 ? input.b(descriptor, 15, companion, scrollable) : input.a(descriptor, 15, companion));
                            mask0 |= 0x8000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 16:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            scrollDirection = (JGOValueModel) ((mask0 & 0x10000) != 0 ? input.b(descriptor, 16, companion, scrollDirection) : input.a(descriptor, 16, companion));
                            mask0 |= 0x10000;
                            if (sequential == 0) {
                                continue;
                            }
                        }
                    case 17:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            top = (JGOValueModel) ((mask0 & 0x20000) != 0 ? input.b(descriptor, 17, companion, top) : input.a(descriptor, 17, companion));
                            mask0 |= 0x20000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 18:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            left = (JGOValueModel) ((mask0 & 0x40000) != 0 ? input.b(descriptor, 18, companion, left) : input.a(descriptor, 18, companion));
                            mask0 |= 0x40000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 19:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            width = (JGOValueModel) ((mask0 & 0x80000) != 0 ? input.b(descriptor, 19, companion, width) : input.a(descriptor, 19, companion));
                            mask0 |= 0x80000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 20:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            height = (JGOValueModel) ((mask0 & 0x100000) != 0 ? input.b(descriptor, 20, companion, height) : input.a(descriptor, 20, companion));
                            mask0 |= 0x100000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 21:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            paddingLeft = (JGOValueModel) ((mask0 & 0x200000) != 0 ? input.b(descriptor, 21, companion, paddingLeft) : input.a(descriptor, 21, companion));
                            mask0 |= 0x200000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 22:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            paddingRight = (JGOValueModel) ((mask0 & 0x400000) != 0 ? input.b(descriptor, 22, companion, paddingRight) : input.a(descriptor, 22, companion));
                            mask0 |= 0x400000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 23:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            paddingTop = (JGOValueModel) ((mask0 & 0x800000) != 0 ? input.b(descriptor, 23, companion, paddingTop) : input.a(descriptor, 23, companion));
                            mask0 |= 0x800000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 24:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            paddingBottom = (JGOValueModel) ((mask0 & 0x1000000) != 0 ? input.b(descriptor, 24, companion, paddingBottom) : input.a(descriptor, 24, companion));
                            mask0 |= 0x1000000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 25:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            marginLeft = (JGOValueModel) ((mask0 & 0x2000000) != 0 ? input.b(descriptor, 25, companion, marginLeft) : input.a(descriptor, 25, companion));
                            mask0 |= 0x2000000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 26:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            marginRight = (JGOValueModel) ((mask0 & 0x4000000) != 0 ? input.b(descriptor, 26, companion, marginRight) : input.a(descriptor, 26, companion));
                            mask0 |= 0x4000000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 27:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            marginTop = (JGOValueModel) ((mask0 & 0x8000000) != 0 ? input.b(descriptor, 27, companion, marginTop) : input.a(descriptor, 27, companion));
                            mask0 |= 0x8000000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 28:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            marginBottom = (JGOValueModel) ((mask0 & 0x10000000) != 0 ? input.b(descriptor, 28, companion, marginBottom) : input.a(descriptor, 28, companion));
                            mask0 |= 0x10000000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 29:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            grow = (JGOValueModel) ((mask0 & 0x20000000) != 0 ? input.b(descriptor, 29, companion, grow) : input.a(descriptor, 29, companion));
                            mask0 |= 0x20000000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 30:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            alignSelf = (JGOValueModel) ((mask0 & 0x40000000) != 0 ? input.b(descriptor, 30, companion, alignSelf) : input.a(descriptor, 30, companion));
                            mask0 |= 0x40000000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 31:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            // Element 31 uses the top bit, 0x80000000, which is negative as an
                            // int. The test still works because it only checks for a non-zero
                            // result.
                            borderLeft = (JGOValueModel) ((mask0 & 0x80000000) != 0 ? input.b(descriptor, 31, companion, borderLeft) : input.a(descriptor, 31, companion));
                            mask0 |= 0x80000000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 32:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            // Element 32 starts the second mask at bit 0.
                            borderTop = (JGOValueModel) ((mask1 & 1) != 0 ? input.b(descriptor, 32, companion, borderTop) : input.a(descriptor, 32, companion));
                            mask1 |= 1;
                            if (sequential == 0) {
                                continue;
                            }
                        }
                    case 33:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            borderRight = (JGOValueModel) ((mask1 & 2) != 0 ? input.b(descriptor, 33, companion, borderRight) : input.a(descriptor, 33, companion));
                            mask1 |= 2;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 34:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            borderBottom = (JGOValueModel) ((mask1 & 4) != 0 ? input.b(descriptor, 34, companion, borderBottom) : input.a(descriptor, 34, companion));
                            mask1 |= 4;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 35:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            borderColorLeft = (JGOValueModel) ((mask1 & 8) != 0 ? input.b(descriptor, 35, companion, borderColorLeft) : input.a(descriptor, 35, companion));
                            mask1 |= 8;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 36:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            borderColorTop = (JGOValueModel) ((mask1 & 0x10) != 0 ? input.b(descriptor, 36, companion, borderColorTop) : input.a(descriptor, 36, companion));
                            mask1 |= 0x10;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 37:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            borderColorRight = (JGOValueModel) ((mask1 & 0x20) != 0 ? input.b(descriptor, 37, companion, borderColorRight) : input.a(descriptor, 37, companion));
                            mask1 |= 0x20;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 38:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            borderColorBottom = (JGOValueModel) ((mask1 & 0x40) != 0 ? input.b(descriptor, 38, companion, borderColorBottom) : input.a(descriptor, 38, companion));
                            mask1 |= 0x40;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 39:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            roundedCornerTopLeft = (JGOValueModel) ((mask1 & 0x80) != 0 ? input.b(descriptor, 39, companion, roundedCornerTopLeft) : input.a(descriptor, 39, companion));
                            mask1 |= 0x80;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 40:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            roundedCornerTopRight = (JGOValueModel) ((mask1 & 0x100) != 0 ? input.b(descriptor, 40, companion, roundedCornerTopRight) : input.a(descriptor, 40, companion));
                            mask1 |= 0x100;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 41:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            roundedCornerBottomLeft = (JGOValueModel) ((mask1 & 0x200) != 0 ? input.b(descriptor, 41, companion, roundedCornerBottomLeft) : input.a(descriptor, 41, companion));
                            mask1 |= 0x200;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 42:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            roundedCornerBottomRight = (JGOValueModel) ((mask1 & 0x400) != 0 ? input.b(descriptor, 42, companion, roundedCornerBottomRight) : input.a(descriptor, 42, companion));
                            mask1 |= 0x400;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 43:
                        {
                            JGOActionModel.Companion companion = JGOActionModel.Companion;
                            pressHandler = (JGOActionModel) ((mask1 & 0x800) != 0 ? input.b(descriptor, 43, companion, pressHandler) : input.a(descriptor, 43, companion));
                            mask1 |= 0x800;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 44:
                        {
                            JGOActionModel.Companion companion = JGOActionModel.Companion;
                            secondaryPressHandler = (JGOActionModel) ((mask1 & 0x1000) != 0 ? input.b(descriptor, 44, companion, secondaryPressHandler) : input.a(descriptor, 44, companion));
                            mask1 |= 0x1000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 45:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            fontSize = (JGOValueModel) ((mask1 & 0x2000) != 0 ? input.b(descriptor, 45, companion, fontSize) : input.a(descriptor, 45, companion));
                            mask1 |= 0x2000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 46:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            fontFamily = (JGOValueModel) ((mask1 & 0x4000) != 0 ? input.b(descriptor, 46, companion, fontFamily) : input.a(descriptor, 46, companion));
                            mask1 |= 0x4000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 47:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            fontWeight = (JGOValueModel) ((mask1 & 0x8000) != 0 ? input.b(descriptor, 47, companion, fontWeight) : input.a(descriptor, 47, companion));
                            mask1 |= 0x8000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 48:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            fontStyle = (JGOValueModel) ((mask1 & 0x10000) != 0 ? input.b(descriptor, 48, companion, fontStyle) : input.a(descriptor, 48, companion));
                            mask1 |= 0x10000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 49:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            fontVariant = (JGOValueModel) ((mask1 & 0x20000) != 0 ? input.b(descriptor, 49, companion, fontVariant) : input.a(descriptor, 49, companion));
                            mask1 |= 0x20000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 50:
                        {
                            // Children are read as a list of box models, so nested boxes are
                            // decoded through the abstract box serializer.
                            f.c.a.c_2 listSerializer = new f.c.a.c_2<>(JGOAbstractBoxModel.Companion);
                            Object value;
                            // Element 50 is bit 50 - 32 = 18 in the second mask, which is 1 << 18
                            // = 0x40000.
                            if ((0x40000 & mask1) != 0) {
                                value = input.a(descriptor, 50, listSerializer, children);
                            } else {
                                value = input.b(descriptor, 50, listSerializer);
                            }
                            children = (List) value;
                            mask1 |= 0x40000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 51:
                        {
                            JGOActionModel.Companion companion = JGOActionModel.Companion;
                            // Element 51 is bit 19 in the second mask, 0x80000. This is the same
                            // bit the constructor tests before keeping the handler.
                            actionHandler = (JGOActionModel) ((mask1 & 0x80000) != 0 ? input.b(descriptor, 51, companion, actionHandler) : input.a(descriptor, 51, companion));
                            mask1 |= 0x80000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    // End of structure, reached directly or by falling through after element 51 in
                    // sequential mode.
                    case -1:
                        // The structure must be closed before the result is returned.
                        input.c(descriptor);
                        // Elements never seen are passed as null, with their bits clear, so the
                        // constructors decide what value each one takes.
                        return new JGOActionBoxModel(mask0, mask1, type, boxId, name, visible, opacity,
                                pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel,
                                pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable,
                                scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight,
                                paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow,
                                alignSelf, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft,
                                borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft,
                                roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight,
                                pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle,
                                fontVariant, children, actionHandler);
                    // Any index outside -2 to 51 is rejected rather than skipped.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }

        /**
         * Every path ends in a throw. A null decoder or a null old value is reported by name
         * first.
         */
        @Override
        public JGOActionBoxModel patch(Decoder decoder, JGOActionBoxModel old) {
            if (decoder == null) {
                p.a("decoder");
                throw null;
            }
            if (old != null) {
                C.a(this, decoder);
                throw null;
            }
            p.a("old");
            throw null;
        }

        /**
         * Starts a structure, lets writeSelf fill in all elements, then ends the structure. A null
         * encoder or a null model throws before anything is written.
         */
        @Override
        public void serialize(Encoder encoder, JGOActionBoxModel jGOActionBoxModel) {
            if (encoder == null) {
                p.a("encoder");
                throw null;
            } else if (jGOActionBoxModel != null) {
                SerialDescriptor serialDescriptor = $$serialDesc;
                // The empty serializer array passes no type-argument serializers for this
                // structure.
                c_2 output = encoder.a(serialDescriptor, new KSerializer[0]);
                JGOActionBoxModel.writeSelf(jGOActionBoxModel, output, serialDescriptor);
                ((l) output).a(serialDescriptor);
            } else {
                p.a("obj");
                throw null;
            }
        }

        /**
         * One serializer per element, in descriptor order. Entry i must match the type read by
         * case i in deserialize.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            // Only element 0, the box type, and element 50, the children list, are not wrapped by
            // C.b. All other entries are wrapped.
            return new KSerializer[]{BoxTypeSerializer.INSTANCE, C.b(O.b), C.b(O.b), C.b(JGOValueModel.Companion),
                    C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion),
                    C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion),
                    C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion),
                    C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion),
                    C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion),
                    C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion),
                    C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion),
                    C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion),
                    C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion),
                    C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion),
                    C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion),
                    C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion),
                    C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion),
                    C.b(JGOActionModel.Companion), C.b(JGOActionModel.Companion), C.b(JGOValueModel.Companion),
                    C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion),
                    C.b(JGOValueModel.Companion), new f.c.a.c_2<>(JGOAbstractBoxModel.Companion),
                    C.b(JGOActionModel.Companion)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }
    }
}
