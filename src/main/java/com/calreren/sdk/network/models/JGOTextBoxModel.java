/*
 * Holds nine text-related values on top of the fields of JGOAbstractBoxModel, and converts whole
 * objects to and from kotlinx.serialization encoders and decoders. When reading, the $serializer
 * collects elements by index into locals and records each one that arrived in two bit masks. It
 * then passes values and masks to the seen-mask constructor, which keeps a text value only when
 * its bit is set. When writing, writeSelf lets the base class write its part first and then writes
 * elements 51 to 59. The descriptor built in the static block fixes the element names and indices
 * that both directions rely on, while equals, hashCode and toString look only at the nine fields
 * declared here.
 */
package com.calreren.sdk.network.models;

import kotlinx.serialization.internal.NullableSerializerKt;

import app.monitor.serializers.BoxTypeSerializer;


import com.calreren.sdk.box.params.JGOBoxType;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.CompositeDecoder;
import kotlinx.serialization.CompositeEncoder;
import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.SerialClassDescImpl;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Each of the nine fields is final and nullable and is set once by one of the two constructors.
 * They are serialized as descriptor elements 51 to 59, after the 51 elements 0 to 50 that the base
 * class covers.
 */
public final class JGOTextBoxModel extends JGOAbstractBoxModel {
   /**
    * Element 51, serial name text; its arrival is marked in seen2 at bit 19, value 524288. It
    * stays null when the element is absent from the input.
    */
   public final JGOValueModel text;
   /**
    * Element 52, serial name textIndent; marked by seen2 bit 20, value 1048576.
    */
   public final JGOValueModel textIndent;
   /**
    * Element 53, written under the serial name textAlign, not the field name; marked by seen2 bit
    * 21, value 2097152.
    */
   public final JGOValueModel textAlign2;
   /**
    * Element 54, serial name textTransform; marked by seen2 bit 22, value 4194304.
    */
   public final JGOValueModel textTransform;
   /**
    * Element 55, serial name textDecoration; marked by seen2 bit 23, value 8388608.
    */
   public final JGOValueModel textDecoration;
   /**
    * Element 56, read and written under the serial name markup, so renaming this field does not
    * change the input or output format, but changing that string in the descriptor does; marked by
    * seen2 bit 24, value 16777216.
    */
   public final JGOValueModel textMarkupSupport;
   /**
    * Element 57, serial name lineHeight; marked by seen2 bit 25, value 33554432.
    */
   public final JGOValueModel lineHeight2;
   /**
    * Element 58, serial name letterSpacing; marked by seen2 bit 26, value 67108864.
    */
   public final JGOValueModel letterSpacing2;
   /**
    * Element 59, the last index in the descriptor; marked by seen2 bit 27, value 134217728.
    */
   public final JGOValueModel maxLength;
   /**
    * Static access point to the serializer singleton, created through the marker-taking Companion
    * constructor with a null marker.
    */
   public static final JGOTextBoxModel.Companion Companion = new JGOTextBoxModel.Companion((DefaultConstructorMarker)null);

   /**
    * This getter and the ones below return the stored reference as is, null included; none of them
    * substitutes a default or makes a copy.
    */
   public final JGOValueModel getText() {
      return this.text;
   }

   public final JGOValueModel getTextIndent() {
      return this.textIndent;
   }

   public final JGOValueModel getTextAlign2() {
      return this.textAlign2;
   }

   public final JGOValueModel getTextTransform() {
      return this.textTransform;
   }

   public final JGOValueModel getTextDecoration() {
      return this.textDecoration;
   }

   public final JGOValueModel getTextMarkupSupport() {
      return this.textMarkupSupport;
   }

   public final JGOValueModel getLineHeight2() {
      return this.lineHeight2;
   }

   public final JGOValueModel getLetterSpacing2() {
      return this.letterSpacing2;
   }

   public final JGOValueModel getMaxLength() {
      return this.maxLength;
   }

   /**
    * Builds an instance whose nine text fields are all null. The super call passes null for every
    * base argument and then two masks: -1, which sets all 32 bits, and 524287, which is 2^19 - 1
    * and sets the low 19 bits. Together they set 51 bits, the same as the number of base elements
    * 0 to 50 in the descriptor.
    */
   public JGOTextBoxModel() {
      super((JGOBoxType)null, (String)null, (String)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOActionModel)null, (JGOActionModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (List)null, -1, 524287);
      // The fields are final, so Java requires each one to be assigned in this constructor even
      // though null is the only value it gives them.
      this.text = null;
      this.textIndent = null;
      this.textAlign2 = null;
      this.textTransform = null;
      this.textDecoration = null;
      this.textMarkupSupport = null;
      this.lineHeight2 = null;
      this.letterSpacing2 = null;
      this.maxLength = null;
   }

   /**
    * Called by deserialize with the masks it built. seen1 covers elements 0 to 31 at bit position
    * equal to the index, and seen2 covers elements 32 onward at bit position index minus 32. The
    * base arguments and both masks go to the base constructor unchanged, and each text argument is
    * kept only where its seen2 bit is set.
    */
   public JGOTextBoxModel(int seen1, int seen2, JGOBoxType type, String boxId, String name, JGOValueModel visible, JGOValueModel opacity, JGOValueModel pressConfirmation, JGOValueModel pressConfirmationMessage, JGOValueModel pressConfirmationNoLabel, JGOValueModel pressConfirmationYesLabel, JGOValueModel bgColor, JGOValueModel fgColor, JGOValueModel blur, JGOValueModel scrollX, JGOValueModel scrollY, JGOValueModel pressable, JGOValueModel scrollable, JGOValueModel scrollDirection, JGOValueModel top, JGOValueModel left, JGOValueModel width, JGOValueModel height, JGOValueModel paddingLeft, JGOValueModel paddingRight, JGOValueModel paddingTop, JGOValueModel paddingBottom, JGOValueModel marginLeft, JGOValueModel marginRight, JGOValueModel marginTop, JGOValueModel marginBottom, JGOValueModel grow, JGOValueModel alignSelf, JGOValueModel borderLeft, JGOValueModel borderTop, JGOValueModel borderRight, JGOValueModel borderBottom, JGOValueModel borderColorLeft, JGOValueModel borderColorTop, JGOValueModel borderColorRight, JGOValueModel borderColorBottom, JGOValueModel roundedCornerTopLeft, JGOValueModel roundedCornerTopRight, JGOValueModel roundedCornerBottomLeft, JGOValueModel roundedCornerBottomRight, JGOActionModel pressHandler, JGOActionModel secondaryPressHandler, JGOValueModel fontSize, JGOValueModel fontFamily, JGOValueModel fontWeight, JGOValueModel fontStyle, JGOValueModel fontVariant, List children, JGOValueModel text, JGOValueModel textIndent, JGOValueModel textAlign, JGOValueModel textTransform, JGOValueModel textDecoration, JGOValueModel textMarkupSupport, JGOValueModel lineHeight, JGOValueModel letterSpacing, JGOValueModel maxLength) {
      super(seen1, seen2, type, boxId, name, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children);
      // Element 51 sits at bit 51 - 32 = 19 of seen2, and 1 << 19 = 524288. Each following check
      // moves up one bit per element, ending with element 59 at 1 << 27 = 134217728.
      if ((524288 & seen2) != 0) {
         this.text = text;
      } else {
         // A clear bit means the element never arrived, so the argument in this slot is ignored.
         // Both a missing element and an explicit null in the input end as a null field, because a
         // decoded null still sets the bit and is stored as null.
         this.text = null;
      }

      if ((1048576 & seen2) != 0) {
         this.textIndent = textIndent;
      } else {
         this.textIndent = null;
      }

      if ((2097152 & seen2) != 0) {
         // The parameter textAlign feeds the field textAlign2. The same pairing applies further
         // down for lineHeight to lineHeight2 and letterSpacing to letterSpacing2.
         this.textAlign2 = textAlign;
      } else {
         this.textAlign2 = null;
      }

      if ((4194304 & seen2) != 0) {
         this.textTransform = textTransform;
      } else {
         this.textTransform = null;
      }

      if ((8388608 & seen2) != 0) {
         this.textDecoration = textDecoration;
      } else {
         this.textDecoration = null;
      }

      if ((16777216 & seen2) != 0) {
         this.textMarkupSupport = textMarkupSupport;
      } else {
         this.textMarkupSupport = null;
      }

      if ((33554432 & seen2) != 0) {
         this.lineHeight2 = lineHeight;
      } else {
         this.lineHeight2 = null;
      }

      if ((67108864 & seen2) != 0) {
         this.letterSpacing2 = letterSpacing;
      } else {
         this.letterSpacing2 = null;
      }

      if ((134217728 & seen2) != 0) {
         this.maxLength = maxLength;
      } else {
         this.maxLength = null;
      }

   }

   /**
    * Writes every element of self into a structure the caller has already opened. It neither
    * begins nor ends the structure; serialize does both around this call. Calling the base
    * writeSelf first means the text elements are emitted after the base ones, in ascending index
    * order.
    */
   public static final void writeSelf(JGOTextBoxModel self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // Each check throws at once when its argument is null, before anything is written to output.
      Intrinsics.checkParameterIsNotNull(self, "self");
      Intrinsics.checkParameterIsNotNull(output, "output");
      Intrinsics.checkParameterIsNotNull(serialDesc, "serialDesc");
      JGOAbstractBoxModel.writeSelf((JGOAbstractBoxModel)self, output, serialDesc);
      // Elements 51..59 follow the fields written by the base class.
      if (!Intrinsics.areEqual(self.text, null) || output.shouldEncodeElementDefault(serialDesc, 51)) {
         // The nullable encode form is needed because the shouldEncodeElementDefault branch can
         // send a null value through this call.
         output.encodeNullableSerializableElement(serialDesc, 51, JGOValueModel.Companion, self.text);
      }

      if (!Intrinsics.areEqual(self.textIndent, null) || output.shouldEncodeElementDefault(serialDesc, 52)) {
         output.encodeNullableSerializableElement(serialDesc, 52, JGOValueModel.Companion, self.textIndent);
      }

      if (!Intrinsics.areEqual(self.textAlign2, null) || output.shouldEncodeElementDefault(serialDesc, 53)) {
         output.encodeNullableSerializableElement(serialDesc, 53, JGOValueModel.Companion, self.textAlign2);
      }

      if (!Intrinsics.areEqual(self.textTransform, null) || output.shouldEncodeElementDefault(serialDesc, 54)) {
         output.encodeNullableSerializableElement(serialDesc, 54, JGOValueModel.Companion, self.textTransform);
      }

      if (!Intrinsics.areEqual(self.textDecoration, null) || output.shouldEncodeElementDefault(serialDesc, 55)) {
         output.encodeNullableSerializableElement(serialDesc, 55, JGOValueModel.Companion, self.textDecoration);
      }

      if (!Intrinsics.areEqual(self.textMarkupSupport, null) || output.shouldEncodeElementDefault(serialDesc, 56)) {
         output.encodeNullableSerializableElement(serialDesc, 56, JGOValueModel.Companion, self.textMarkupSupport);
      }

      if (!Intrinsics.areEqual(self.lineHeight2, null) || output.shouldEncodeElementDefault(serialDesc, 57)) {
         output.encodeNullableSerializableElement(serialDesc, 57, JGOValueModel.Companion, self.lineHeight2);
      }

      if (!Intrinsics.areEqual(self.letterSpacing2, null) || output.shouldEncodeElementDefault(serialDesc, 58)) {
         output.encodeNullableSerializableElement(serialDesc, 58, JGOValueModel.Companion, self.letterSpacing2);
      }

      // The indices 51 to 59 used here must stay in step with the descriptor names and with the
      // cases of the same numbers in deserialize.
      if (!Intrinsics.areEqual(self.maxLength, null) || output.shouldEncodeElementDefault(serialDesc, 59)) {
         output.encodeNullableSerializableElement(serialDesc, 59, JGOValueModel.Companion, self.maxLength);
      }

   }

   /**
    * Compares only the nine fields declared in this class, using areEqual, which treats two nulls
    * as equal. Base-class fields take no part, so two instances that differ only in, for example,
    * boxId or children compare equal.
    */
   @Override
   public boolean equals(Object other) {
      // The same reference returns true at once. Anything that is not a JGOTextBoxModel, including
      // null, fails the instanceof test and reaches the false return.
      if (this != other) {
         if (other instanceof JGOTextBoxModel) {
            JGOTextBoxModel model = (JGOTextBoxModel)other;
            if (Intrinsics.areEqual(this.text, model.text) && Intrinsics.areEqual(this.textIndent, model.textIndent) && Intrinsics.areEqual(this.textAlign2, model.textAlign2) && Intrinsics.areEqual(this.textTransform, model.textTransform) && Intrinsics.areEqual(this.textDecoration, model.textDecoration) && Intrinsics.areEqual(this.textMarkupSupport, model.textMarkupSupport) && Intrinsics.areEqual(this.lineHeight2, model.lineHeight2) && Intrinsics.areEqual(this.letterSpacing2, model.letterSpacing2) && Intrinsics.areEqual(this.maxLength, model.maxLength)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * Uses the same nine fields as equals, so instances that are equal under equals also get the
    * same hash. A null field contributes 0.
    */
   @Override
   public int hashCode() {
      // The loop adds each field's hash and multiplies the running total by 31, switching between
      // the locals hash and partial. The last field is added without a multiply, so text is scaled
      // by 31^8 and maxLength by 1. For example, if only letterSpacing2 hashes to 2 and maxLength
      // to 5, the result is 2 * 31 + 5 = 67; if all fields are null it is 0. Int overflow wraps
      // around without error.
      JGOValueModel value = this.text;
      int hash = (value != null ? value.hashCode() : 0) * 31;
      value = this.textIndent;
      int partial = ((value != null ? value.hashCode() : 0) + hash) * 31;
      value = this.textAlign2;
      hash = ((value != null ? value.hashCode() : 0) + partial) * 31;
      value = this.textTransform;
      partial = ((value != null ? value.hashCode() : 0) + hash) * 31;
      value = this.textDecoration;
      hash = ((value != null ? value.hashCode() : 0) + partial) * 31;
      value = this.textMarkupSupport;
      partial = ((value != null ? value.hashCode() : 0) + hash) * 31;
      value = this.lineHeight2;
      hash = ((value != null ? value.hashCode() : 0) + partial) * 31;
      value = this.letterSpacing2;
      partial = ((value != null ? value.hashCode() : 0) + hash) * 31;
      value = this.maxLength;
      return partial + (value != null ? value.hashCode() : 0);
   }

   /**
    * Prints the nine text fields only. The labels use the names textAlign, lineHeight and
    * letterSpacing rather than the field names, while textMarkupSupport keeps its field name
    * instead of the serial name markup.
    */
   @Override
   public String toString() {
      return "JGOTextBoxModel(text=" + this.text + ", textIndent=" + this.textIndent + ", textAlign=" + this.textAlign2 + ", textTransform=" + this.textTransform + ", textDecoration=" + this.textDecoration + ", textMarkupSupport=" + this.textMarkupSupport + ", lineHeight=" + this.lineHeight2 + ", letterSpacing=" + this.letterSpacing2 + ", maxLength=" + this.maxLength + ")";
   }

   /**
    * Holds no state and exists only as the static Companion field; its single method hands out the
    * serializer singleton.
    */
   public static final class Companion {
      /**
       * Returns the shared INSTANCE, so every caller gets the same serializer object and, through
       * it, the same descriptor.
       */
      public final KSerializer<JGOTextBoxModel> serializer() {
         return JGOTextBoxModel.$serializer.INSTANCE;
      }

      public Companion() {
      }

      /**
       * Used by the static Companion field initializer; the marker argument is ignored and
       * construction goes through the no-argument constructor.
       */
      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }

   /**
    * Stateless singleton serializer. Its descriptor, its per-element serializers in
    * childSerializers, its read loop and writeSelf all share one element order, indices 0 to 59.
    */
   public static final class $serializer implements GeneratedSerializer<JGOTextBoxModel> {
      /**
       * Declared before the static block, and Java runs static initializers in textual order, so
       * INSTANCE is already set when the descriptor constructor receives it.
       */
      public static final JGOTextBoxModel.$serializer INSTANCE = new $serializer();
      /**
       * Assigned once, at the end of the static block. After that, every serialize, deserialize
       * and getDescriptor call uses this same descriptor.
       */
      public static final SerialDescriptor $$serialDesc;

      @Override
      public JGOTextBoxModel patch(Decoder decoder, JGOTextBoxModel old) {
         Intrinsics.checkParameterIsNotNull(decoder, "decoder");
         Intrinsics.checkParameterIsNotNull(old, "old");
         KSerializer.DefaultImpls.patch(this, decoder, old);
         throw null;
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return $$serialDesc;
      }

      /**
       * Opens a structure for the descriptor, lets writeSelf fill it and then closes it. If
       * writeSelf throws, endStructure is not reached.
       */
      @Override
      public void serialize(Encoder encoder, JGOTextBoxModel obj) {
         Intrinsics.checkParameterIsNotNull(encoder, "encoder");
         Intrinsics.checkParameterIsNotNull(obj, "obj");
         SerialDescriptor serialDesc = $$serialDesc;
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         JGOTextBoxModel.writeSelf(obj, output, serialDesc);
         output.endStructure(serialDesc);
      }

      @Override
      public JGOTextBoxModel deserialize(Decoder decoder) {
         Intrinsics.checkParameterIsNotNull(decoder, "decoder");
         SerialDescriptor desc = $$serialDesc;
         CompositeDecoder input = decoder.beginStructure(desc);
         // Every local starts as null. An element that never arrives reaches the constructor as
         // null with its bit clear, and the constructor ignores it either way.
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
         JGOValueModel text = null;
         JGOValueModel textIndent = null;
         JGOValueModel textAlign = null;
         JGOValueModel textTransform = null;
         JGOValueModel textDecoration = null;
         JGOValueModel textMarkupSupport = null;
         JGOValueModel lineHeight = null;
         JGOValueModel letterSpacing = null;
         JGOValueModel maxLength = null;
         // bitMask0 records elements 0 to 31 at bit equal to the index, and bitMask1 records
         // elements 32 to 59 at bit index minus 32. They become seen1 and seen2 in the constructor
         // call.
         int bitMask0 = 0;
         int bitMask1 = 0;
         // Once readAll is set, each case falls through into the next instead of going back to the
         // loop head. The switch then runs from element 0 through 59 and on into case -1 without
         // asking the decoder for another index.
         boolean readAll = false;

         while(true) {
            // Yields the next element index: -1 at the end of the structure, or -2 when the
            // decoder wants every element read in order.
            int i = input.decodeElementIndex(desc);
            switch(i) {
            case -2:
               // Input supplies every element in order; read them all in one pass.
               readAll = true;
            case 0:
               // If bit 1 is already set, this element arrived earlier, so the update call
               // receives the earlier value; otherwise the element is decoded fresh. Element 0
               // uses the non-nullable forms, unlike the elements read through nullable calls
               // below.
               type = (JGOBoxType)((bitMask0 & 1) != 0 ? input.updateSerializableElement(desc, 0, BoxTypeSerializer.INSTANCE, type) : input.decodeSerializableElement(desc, 0, BoxTypeSerializer.INSTANCE));
               // Setting the bit is what later makes the constructor keep this value. The same
               // decode-or-update step and bit marking repeats for every case below.
               bitMask0 |= 1;
               // Without readAll, control goes back to decodeElementIndex; with it, control drops
               // into case 1.
               if (!readAll) {
                  continue;
               }
            case 1:
               // boxId and name use the nullable string form; a decoded null still sets the bit,
               // so the constructor receives null deliberately rather than by absence.
               boxId = (String)((bitMask0 & 2) != 0 ? input.updateNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, boxId) : input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE));
               bitMask0 |= 2;
               if (!readAll) {
                  continue;
               }
            case 2:
               name = (String)((bitMask0 & 4) != 0 ? input.updateNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, name) : input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE));
               bitMask0 |= 4;
               if (!readAll) {
                  continue;
               }
            case 3:
               visible = (JGOValueModel)((bitMask0 & 8) != 0 ? input.updateNullableSerializableElement(desc, 3, JGOValueModel.Companion, visible) : input.decodeNullableSerializableElement(desc, 3, JGOValueModel.Companion));
               bitMask0 |= 8;
               if (!readAll) {
                  continue;
               }
            case 4:
               opacity = (JGOValueModel)((bitMask0 & 16) != 0 ? input.updateNullableSerializableElement(desc, 4, JGOValueModel.Companion, opacity) : input.decodeNullableSerializableElement(desc, 4, JGOValueModel.Companion));
               bitMask0 |= 16;
               if (!readAll) {
                  continue;
               }
            case 5:
               pressConfirmation = (JGOValueModel)((bitMask0 & 32) != 0 ? input.updateNullableSerializableElement(desc, 5, JGOValueModel.Companion, pressConfirmation) : input.decodeNullableSerializableElement(desc, 5, JGOValueModel.Companion));
               bitMask0 |= 32;
               if (!readAll) {
                  continue;
               }
            case 6:
               pressConfirmationMessage = (JGOValueModel)((bitMask0 & 64) != 0 ? input.updateNullableSerializableElement(desc, 6, JGOValueModel.Companion, pressConfirmationMessage) : input.decodeNullableSerializableElement(desc, 6, JGOValueModel.Companion));
               bitMask0 |= 64;
               if (!readAll) {
                  continue;
               }
            case 7:
               pressConfirmationNoLabel = (JGOValueModel)((bitMask0 & 128) != 0 ? input.updateNullableSerializableElement(desc, 7, JGOValueModel.Companion, pressConfirmationNoLabel) : input.decodeNullableSerializableElement(desc, 7, JGOValueModel.Companion));
               bitMask0 |= 128;
               if (!readAll) {
                  continue;
               }
            case 8:
               pressConfirmationYesLabel = (JGOValueModel)((bitMask0 & 256) != 0 ? input.updateNullableSerializableElement(desc, 8, JGOValueModel.Companion, pressConfirmationYesLabel) : input.decodeNullableSerializableElement(desc, 8, JGOValueModel.Companion));
               bitMask0 |= 256;
               if (!readAll) {
                  continue;
               }
            case 9:
               bgColor = (JGOValueModel)((bitMask0 & 512) != 0 ? input.updateNullableSerializableElement(desc, 9, JGOValueModel.Companion, bgColor) : input.decodeNullableSerializableElement(desc, 9, JGOValueModel.Companion));
               bitMask0 |= 512;
               if (!readAll) {
                  continue;
               }
            case 10:
               fgColor = (JGOValueModel)((bitMask0 & 1024) != 0 ? input.updateNullableSerializableElement(desc, 10, JGOValueModel.Companion, fgColor) : input.decodeNullableSerializableElement(desc, 10, JGOValueModel.Companion));
               bitMask0 |= 1024;
               if (!readAll) {
                  continue;
               }
            case 11:
               blur = (JGOValueModel)((bitMask0 & 2048) != 0 ? input.updateNullableSerializableElement(desc, 11, JGOValueModel.Companion, blur) : input.decodeNullableSerializableElement(desc, 11, JGOValueModel.Companion));
               bitMask0 |= 2048;
               if (!readAll) {
                  continue;
               }
            case 12:
               scrollX = (JGOValueModel)((bitMask0 & 4096) != 0 ? input.updateNullableSerializableElement(desc, 12, JGOValueModel.Companion, scrollX) : input.decodeNullableSerializableElement(desc, 12, JGOValueModel.Companion));
               bitMask0 |= 4096;
               if (!readAll) {
                  continue;
               }
            case 13:
               scrollY = (JGOValueModel)((bitMask0 & 8192) != 0 ? input.updateNullableSerializableElement(desc, 13, JGOValueModel.Companion, scrollY) : input.decodeNullableSerializableElement(desc, 13, JGOValueModel.Companion));
               bitMask0 |= 8192;
               if (!readAll) {
                  continue;
               }
            case 14:
               pressable = (JGOValueModel)((bitMask0 & 16384) != 0 ? input.updateNullableSerializableElement(desc, 14, JGOValueModel.Companion, pressable) : input.decodeNullableSerializableElement(desc, 14, JGOValueModel.Companion));
               bitMask0 |= 16384;
               if (!readAll) {
                  continue;
               }
            case 15:
               scrollable = (JGOValueModel)((bitMask0 & 32768) != 0 ? input.updateNullableSerializableElement(desc, 15, JGOValueModel.Companion, scrollable) : input.decodeNullableSerializableElement(desc, 15, JGOValueModel.Companion));
               bitMask0 |= 32768;
               if (!readAll) {
                  continue;
               }
            case 16:
               scrollDirection = (JGOValueModel)((bitMask0 & 65536) != 0 ? input.updateNullableSerializableElement(desc, 16, JGOValueModel.Companion, scrollDirection) : input.decodeNullableSerializableElement(desc, 16, JGOValueModel.Companion));
               bitMask0 |= 65536;
               if (!readAll) {
                  continue;
               }
            case 17:
               top = (JGOValueModel)((bitMask0 & 131072) != 0 ? input.updateNullableSerializableElement(desc, 17, JGOValueModel.Companion, top) : input.decodeNullableSerializableElement(desc, 17, JGOValueModel.Companion));
               bitMask0 |= 131072;
               if (!readAll) {
                  continue;
               }
            case 18:
               left = (JGOValueModel)((bitMask0 & 262144) != 0 ? input.updateNullableSerializableElement(desc, 18, JGOValueModel.Companion, left) : input.decodeNullableSerializableElement(desc, 18, JGOValueModel.Companion));
               bitMask0 |= 262144;
               if (!readAll) {
                  continue;
               }
            case 19:
               // Bits double with each index, so element 19 uses 1 << 19 = 524288 in bitMask0.
               // That is the same number that marks element 51 in bitMask1.
               width = (JGOValueModel)((bitMask0 & 524288) != 0 ? input.updateNullableSerializableElement(desc, 19, JGOValueModel.Companion, width) : input.decodeNullableSerializableElement(desc, 19, JGOValueModel.Companion));
               bitMask0 |= 524288;
               if (!readAll) {
                  continue;
               }
            case 20:
               height = (JGOValueModel)((bitMask0 & 1048576) != 0 ? input.updateNullableSerializableElement(desc, 20, JGOValueModel.Companion, height) : input.decodeNullableSerializableElement(desc, 20, JGOValueModel.Companion));
               bitMask0 |= 1048576;
               if (!readAll) {
                  continue;
               }
            case 21:
               paddingLeft = (JGOValueModel)((bitMask0 & 2097152) != 0 ? input.updateNullableSerializableElement(desc, 21, JGOValueModel.Companion, paddingLeft) : input.decodeNullableSerializableElement(desc, 21, JGOValueModel.Companion));
               bitMask0 |= 2097152;
               if (!readAll) {
                  continue;
               }
            case 22:
               paddingRight = (JGOValueModel)((bitMask0 & 4194304) != 0 ? input.updateNullableSerializableElement(desc, 22, JGOValueModel.Companion, paddingRight) : input.decodeNullableSerializableElement(desc, 22, JGOValueModel.Companion));
               bitMask0 |= 4194304;
               if (!readAll) {
                  continue;
               }
            case 23:
               paddingTop = (JGOValueModel)((bitMask0 & 8388608) != 0 ? input.updateNullableSerializableElement(desc, 23, JGOValueModel.Companion, paddingTop) : input.decodeNullableSerializableElement(desc, 23, JGOValueModel.Companion));
               bitMask0 |= 8388608;
               if (!readAll) {
                  continue;
               }
            case 24:
               paddingBottom = (JGOValueModel)((bitMask0 & 16777216) != 0 ? input.updateNullableSerializableElement(desc, 24, JGOValueModel.Companion, paddingBottom) : input.decodeNullableSerializableElement(desc, 24, JGOValueModel.Companion));
               bitMask0 |= 16777216;
               if (!readAll) {
                  continue;
               }
            case 25:
               marginLeft = (JGOValueModel)((bitMask0 & 33554432) != 0 ? input.updateNullableSerializableElement(desc, 25, JGOValueModel.Companion, marginLeft) : input.decodeNullableSerializableElement(desc, 25, JGOValueModel.Companion));
               bitMask0 |= 33554432;
               if (!readAll) {
                  continue;
               }
            case 26:
               marginRight = (JGOValueModel)((bitMask0 & 67108864) != 0 ? input.updateNullableSerializableElement(desc, 26, JGOValueModel.Companion, marginRight) : input.decodeNullableSerializableElement(desc, 26, JGOValueModel.Companion));
               bitMask0 |= 67108864;
               if (!readAll) {
                  continue;
               }
            case 27:
               marginTop = (JGOValueModel)((bitMask0 & 134217728) != 0 ? input.updateNullableSerializableElement(desc, 27, JGOValueModel.Companion, marginTop) : input.decodeNullableSerializableElement(desc, 27, JGOValueModel.Companion));
               bitMask0 |= 134217728;
               if (!readAll) {
                  continue;
               }
            case 28:
               marginBottom = (JGOValueModel)((bitMask0 & 268435456) != 0 ? input.updateNullableSerializableElement(desc, 28, JGOValueModel.Companion, marginBottom) : input.decodeNullableSerializableElement(desc, 28, JGOValueModel.Companion));
               bitMask0 |= 268435456;
               if (!readAll) {
                  continue;
               }
            case 29:
               grow = (JGOValueModel)((bitMask0 & 536870912) != 0 ? input.updateNullableSerializableElement(desc, 29, JGOValueModel.Companion, grow) : input.decodeNullableSerializableElement(desc, 29, JGOValueModel.Companion));
               bitMask0 |= 536870912;
               if (!readAll) {
                  continue;
               }
            case 30:
               alignSelf = (JGOValueModel)((bitMask0 & 1073741824) != 0 ? input.updateNullableSerializableElement(desc, 30, JGOValueModel.Companion, alignSelf) : input.decodeNullableSerializableElement(desc, 30, JGOValueModel.Companion));
               bitMask0 |= 1073741824;
               if (!readAll) {
                  continue;
               }
            case 31:
               // Element 31 uses the sign bit, 1 << 31, which equals Integer.MIN_VALUE. bitMask0
               // has no bits left after this, so element 32 starts over at bit 0 of bitMask1.
               borderLeft = (JGOValueModel)((bitMask0 & Integer.MIN_VALUE) != 0 ? input.updateNullableSerializableElement(desc, 31, JGOValueModel.Companion, borderLeft) : input.decodeNullableSerializableElement(desc, 31, JGOValueModel.Companion));
               bitMask0 |= Integer.MIN_VALUE;
               if (!readAll) {
                  continue;
               }
            case 32:
               // This is the first element tracked in bitMask1, at bit 32 - 32 = 0, value 1.
               borderTop = (JGOValueModel)((bitMask1 & 1) != 0 ? input.updateNullableSerializableElement(desc, 32, JGOValueModel.Companion, borderTop) : input.decodeNullableSerializableElement(desc, 32, JGOValueModel.Companion));
               bitMask1 |= 1;
               if (!readAll) {
                  continue;
               }
            case 33:
               borderRight = (JGOValueModel)((bitMask1 & 2) != 0 ? input.updateNullableSerializableElement(desc, 33, JGOValueModel.Companion, borderRight) : input.decodeNullableSerializableElement(desc, 33, JGOValueModel.Companion));
               bitMask1 |= 2;
               if (!readAll) {
                  continue;
               }
            case 34:
               borderBottom = (JGOValueModel)((bitMask1 & 4) != 0 ? input.updateNullableSerializableElement(desc, 34, JGOValueModel.Companion, borderBottom) : input.decodeNullableSerializableElement(desc, 34, JGOValueModel.Companion));
               bitMask1 |= 4;
               if (!readAll) {
                  continue;
               }
            case 35:
               borderColorLeft = (JGOValueModel)((bitMask1 & 8) != 0 ? input.updateNullableSerializableElement(desc, 35, JGOValueModel.Companion, borderColorLeft) : input.decodeNullableSerializableElement(desc, 35, JGOValueModel.Companion));
               bitMask1 |= 8;
               if (!readAll) {
                  continue;
               }
            case 36:
               borderColorTop = (JGOValueModel)((bitMask1 & 16) != 0 ? input.updateNullableSerializableElement(desc, 36, JGOValueModel.Companion, borderColorTop) : input.decodeNullableSerializableElement(desc, 36, JGOValueModel.Companion));
               bitMask1 |= 16;
               if (!readAll) {
                  continue;
               }
            case 37:
               borderColorRight = (JGOValueModel)((bitMask1 & 32) != 0 ? input.updateNullableSerializableElement(desc, 37, JGOValueModel.Companion, borderColorRight) : input.decodeNullableSerializableElement(desc, 37, JGOValueModel.Companion));
               bitMask1 |= 32;
               if (!readAll) {
                  continue;
               }
            case 38:
               borderColorBottom = (JGOValueModel)((bitMask1 & 64) != 0 ? input.updateNullableSerializableElement(desc, 38, JGOValueModel.Companion, borderColorBottom) : input.decodeNullableSerializableElement(desc, 38, JGOValueModel.Companion));
               bitMask1 |= 64;
               if (!readAll) {
                  continue;
               }
            case 39:
               roundedCornerTopLeft = (JGOValueModel)((bitMask1 & 128) != 0 ? input.updateNullableSerializableElement(desc, 39, JGOValueModel.Companion, roundedCornerTopLeft) : input.decodeNullableSerializableElement(desc, 39, JGOValueModel.Companion));
               bitMask1 |= 128;
               if (!readAll) {
                  continue;
               }
            case 40:
               roundedCornerTopRight = (JGOValueModel)((bitMask1 & 256) != 0 ? input.updateNullableSerializableElement(desc, 40, JGOValueModel.Companion, roundedCornerTopRight) : input.decodeNullableSerializableElement(desc, 40, JGOValueModel.Companion));
               bitMask1 |= 256;
               if (!readAll) {
                  continue;
               }
            case 41:
               roundedCornerBottomLeft = (JGOValueModel)((bitMask1 & 512) != 0 ? input.updateNullableSerializableElement(desc, 41, JGOValueModel.Companion, roundedCornerBottomLeft) : input.decodeNullableSerializableElement(desc, 41, JGOValueModel.Companion));
               bitMask1 |= 512;
               if (!readAll) {
                  continue;
               }
            case 42:
               roundedCornerBottomRight = (JGOValueModel)((bitMask1 & 1024) != 0 ? input.updateNullableSerializableElement(desc, 42, JGOValueModel.Companion, roundedCornerBottomRight) : input.decodeNullableSerializableElement(desc, 42, JGOValueModel.Companion));
               bitMask1 |= 1024;
               if (!readAll) {
                  continue;
               }
            case 43:
               // Elements 43 and 44 are read with the JGOActionModel serializer, not
               // JGOValueModel. The serializer used here must match the one childSerializers lists
               // at the same index.
               pressHandler = (JGOActionModel)((bitMask1 & 2048) != 0 ? input.updateNullableSerializableElement(desc, 43, JGOActionModel.Companion, pressHandler) : input.decodeNullableSerializableElement(desc, 43, JGOActionModel.Companion));
               bitMask1 |= 2048;
               if (!readAll) {
                  continue;
               }
            case 44:
               secondaryPressHandler = (JGOActionModel)((bitMask1 & 4096) != 0 ? input.updateNullableSerializableElement(desc, 44, JGOActionModel.Companion, secondaryPressHandler) : input.decodeNullableSerializableElement(desc, 44, JGOActionModel.Companion));
               bitMask1 |= 4096;
               if (!readAll) {
                  continue;
               }
            case 45:
               fontSize = (JGOValueModel)((bitMask1 & 8192) != 0 ? input.updateNullableSerializableElement(desc, 45, JGOValueModel.Companion, fontSize) : input.decodeNullableSerializableElement(desc, 45, JGOValueModel.Companion));
               bitMask1 |= 8192;
               if (!readAll) {
                  continue;
               }
            case 46:
               fontFamily = (JGOValueModel)((bitMask1 & 16384) != 0 ? input.updateNullableSerializableElement(desc, 46, JGOValueModel.Companion, fontFamily) : input.decodeNullableSerializableElement(desc, 46, JGOValueModel.Companion));
               bitMask1 |= 16384;
               if (!readAll) {
                  continue;
               }
            case 47:
               fontWeight = (JGOValueModel)((bitMask1 & 32768) != 0 ? input.updateNullableSerializableElement(desc, 47, JGOValueModel.Companion, fontWeight) : input.decodeNullableSerializableElement(desc, 47, JGOValueModel.Companion));
               bitMask1 |= 32768;
               if (!readAll) {
                  continue;
               }
            case 48:
               fontStyle = (JGOValueModel)((bitMask1 & 65536) != 0 ? input.updateNullableSerializableElement(desc, 48, JGOValueModel.Companion, fontStyle) : input.decodeNullableSerializableElement(desc, 48, JGOValueModel.Companion));
               bitMask1 |= 65536;
               if (!readAll) {
                  continue;
               }
            case 49:
               fontVariant = (JGOValueModel)((bitMask1 & 131072) != 0 ? input.updateNullableSerializableElement(desc, 49, JGOValueModel.Companion, fontVariant) : input.decodeNullableSerializableElement(desc, 49, JGOValueModel.Companion));
               bitMask1 |= 131072;
               if (!readAll) {
                  continue;
               }
            case 50:
               // Children are read as a list of base-class models through ArrayListSerializer, and
               // a new serializer object is built each time this case runs. Like element 0, this
               // element uses the non-nullable decode forms.
               ArrayListSerializer childrenSerializer = new ArrayListSerializer<>(JGOAbstractBoxModel.Companion);
               children = (List)((bitMask1 & 262144) != 0 ? input.updateSerializableElement(desc, 50, childrenSerializer, children) : input.decodeSerializableElement(desc, 50, childrenSerializer));
               bitMask1 |= 262144;
               if (!readAll) {
                  continue;
               }
            case 51:
               // This is the first element declared by this class; bit 524288 in bitMask1 is the
               // one the constructor tests before keeping text.
               text = (JGOValueModel)((bitMask1 & 524288) != 0 ? input.updateNullableSerializableElement(desc, 51, JGOValueModel.Companion, text) : input.decodeNullableSerializableElement(desc, 51, JGOValueModel.Companion));
               bitMask1 |= 524288;
               if (!readAll) {
                  continue;
               }
            case 52:
               textIndent = (JGOValueModel)((bitMask1 & 1048576) != 0 ? input.updateNullableSerializableElement(desc, 52, JGOValueModel.Companion, textIndent) : input.decodeNullableSerializableElement(desc, 52, JGOValueModel.Companion));
               bitMask1 |= 1048576;
               if (!readAll) {
                  continue;
               }
            case 53:
               // The value is stored in the local textAlign and passed to the constructor
               // parameter of the same name, which assigns it to textAlign2.
               textAlign = (JGOValueModel)((bitMask1 & 2097152) != 0 ? input.updateNullableSerializableElement(desc, 53, JGOValueModel.Companion, textAlign) : input.decodeNullableSerializableElement(desc, 53, JGOValueModel.Companion));
               bitMask1 |= 2097152;
               if (!readAll) {
                  continue;
               }
            case 54:
               textTransform = (JGOValueModel)((bitMask1 & 4194304) != 0 ? input.updateNullableSerializableElement(desc, 54, JGOValueModel.Companion, textTransform) : input.decodeNullableSerializableElement(desc, 54, JGOValueModel.Companion));
               bitMask1 |= 4194304;
               if (!readAll) {
                  continue;
               }
            case 55:
               textDecoration = (JGOValueModel)((bitMask1 & 8388608) != 0 ? input.updateNullableSerializableElement(desc, 55, JGOValueModel.Companion, textDecoration) : input.decodeNullableSerializableElement(desc, 55, JGOValueModel.Companion));
               bitMask1 |= 8388608;
               if (!readAll) {
                  continue;
               }
            case 56:
               // Element 56 has the serial name markup in the descriptor, but its value ends up in
               // the field textMarkupSupport.
               textMarkupSupport = (JGOValueModel)((bitMask1 & 16777216) != 0 ? input.updateNullableSerializableElement(desc, 56, JGOValueModel.Companion, textMarkupSupport) : input.decodeNullableSerializableElement(desc, 56, JGOValueModel.Companion));
               bitMask1 |= 16777216;
               if (!readAll) {
                  continue;
               }
            case 57:
               lineHeight = (JGOValueModel)((bitMask1 & 33554432) != 0 ? input.updateNullableSerializableElement(desc, 57, JGOValueModel.Companion, lineHeight) : input.decodeNullableSerializableElement(desc, 57, JGOValueModel.Companion));
               bitMask1 |= 33554432;
               if (!readAll) {
                  continue;
               }
            case 58:
               letterSpacing = (JGOValueModel)((bitMask1 & 67108864) != 0 ? input.updateNullableSerializableElement(desc, 58, JGOValueModel.Companion, letterSpacing) : input.decodeNullableSerializableElement(desc, 58, JGOValueModel.Companion));
               bitMask1 |= 67108864;
               if (!readAll) {
                  continue;
               }
            case 59:
               // This is the last element. On the readAll path, control continues straight into
               // case -1, which builds the object.
               maxLength = (JGOValueModel)((bitMask1 & 134217728) != 0 ? input.updateNullableSerializableElement(desc, 59, JGOValueModel.Companion, maxLength) : input.decodeNullableSerializableElement(desc, 59, JGOValueModel.Companion));
               bitMask1 |= 134217728;
               if (!readAll) {
                  continue;
               }
            case -1:
               // Closes the structure opened by beginStructure before the object is built. Passing
               // bitMask0 and bitMask1 as seen1 and seen2 lets the constructor tell elements that
               // arrived from ones that did not.
               input.endStructure(desc);
               return new JGOTextBoxModel(bitMask0, bitMask1, type, boxId, name, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children, text, textIndent, textAlign, textTransform, textDecoration, textMarkupSupport, lineHeight, letterSpacing, maxLength);
            // Indices the descriptor does not define are rejected with an exception rather than
            // skipped, so unexpected input ends the read.
            default:
               throw new UnknownFieldException(i);
            }
         }
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         return new KSerializer[]{BoxTypeSerializer.INSTANCE, NullableSerializerKt.makeNullable(StringSerializer.INSTANCE), NullableSerializerKt.makeNullable(StringSerializer.INSTANCE),
            NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
            NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
            NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
            NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
            NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
            NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
            NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
            NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
            NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
            NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
            NullableSerializerKt.makeNullable(JGOActionModel.Companion), NullableSerializerKt.makeNullable(JGOActionModel.Companion),
            NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
            NullableSerializerKt.makeNullable(JGOValueModel.Companion),
            new ArrayListSerializer<>(JGOAbstractBoxModel.Companion),
            NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
            NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
            NullableSerializerKt.makeNullable(JGOValueModel.Companion)};
      }

      static {
         // The order in which names are added fixes indices 0 to 59. Inserting, removing or moving
         // a line shifts every later index and breaks the numbers used in writeSelf, deserialize,
         // childSerializers and the seen-mask constructor.
         SerialClassDescImpl descriptor = new SerialClassDescImpl("com.calreren.sdk.network.models.JGOTextBoxModel", INSTANCE);
         // Passing true marks the element as optional, which fits deserialize accepting input
         // where any element is missing; every element here is added the same way.
         descriptor.addElement("type", true);
         descriptor.addElement("boxId", true);
         descriptor.addElement("name", true);
         descriptor.addElement("visible", true);
         descriptor.addElement("opacity", true);
         descriptor.addElement("pressConfirmation", true);
         descriptor.addElement("pressConfirmationMessage", true);
         descriptor.addElement("pressConfirmationNoLabel", true);
         descriptor.addElement("pressConfirmationYesLabel", true);
         descriptor.addElement("bgColor", true);
         descriptor.addElement("fgColor", true);
         descriptor.addElement("blur", true);
         descriptor.addElement("scrollX", true);
         descriptor.addElement("scrollY", true);
         descriptor.addElement("pressable", true);
         descriptor.addElement("scrollable", true);
         descriptor.addElement("scrollDirection", true);
         descriptor.addElement("top", true);
         descriptor.addElement("left", true);
         descriptor.addElement("width", true);
         descriptor.addElement("height", true);
         descriptor.addElement("paddingLeft", true);
         descriptor.addElement("paddingRight", true);
         descriptor.addElement("paddingTop", true);
         descriptor.addElement("paddingBottom", true);
         descriptor.addElement("marginLeft", true);
         descriptor.addElement("marginRight", true);
         descriptor.addElement("marginTop", true);
         descriptor.addElement("marginBottom", true);
         descriptor.addElement("grow", true);
         descriptor.addElement("alignSelf", true);
         descriptor.addElement("borderLeft", true);
         descriptor.addElement("borderTop", true);
         descriptor.addElement("borderRight", true);
         descriptor.addElement("borderBottom", true);
         descriptor.addElement("borderColorLeft", true);
         descriptor.addElement("borderColorTop", true);
         descriptor.addElement("borderColorRight", true);
         descriptor.addElement("borderColorBottom", true);
         descriptor.addElement("roundedCornerTopLeft", true);
         descriptor.addElement("roundedCornerTopRight", true);
         descriptor.addElement("roundedCornerBottomLeft", true);
         descriptor.addElement("roundedCornerBottomRight", true);
         descriptor.addElement("pressHandler", true);
         descriptor.addElement("secondaryPressHandler", true);
         descriptor.addElement("fontSize", true);
         descriptor.addElement("fontFamily", true);
         descriptor.addElement("fontWeight", true);
         descriptor.addElement("fontStyle", true);
         descriptor.addElement("fontVariant", true);
         // Index 50 is the last base element; the elements declared by this class start at 51.
         descriptor.addElement("children", true);
         descriptor.addElement("text", true);
         descriptor.addElement("textIndent", true);
         descriptor.addElement("textAlign", true);
         descriptor.addElement("textTransform", true);
         descriptor.addElement("textDecoration", true);
         // Index 56 is read and written under the name markup, while the value is kept in the
         // field textMarkupSupport.
         descriptor.addElement("markup", true);
         descriptor.addElement("lineHeight", true);
         descriptor.addElement("letterSpacing", true);
         descriptor.addElement("maxLength", true);
         // The descriptor is published only after all 60 elements have been added.
         $$serialDesc = descriptor;
      }
   }
}
