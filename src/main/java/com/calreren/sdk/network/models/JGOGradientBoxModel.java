/*
 * Holds a box that adds five optional gradient values (angle, start and end color, start and end
 * opacity) to the properties inherited from JGOAbstractBoxModel, and carries a
 * kotlinx.serialization serializer for it. Deserializing reads elements by index into locals,
 * records each index seen as a bit in two int masks, and passes everything to the mask-taking
 * constructor. That constructor gives indices 0 to 50 to the superclass and keeps each gradient
 * value only when its bit is set. Serializing runs write$Self, which writes the inherited elements
 * first and then indices 51 to 55, in the order the static descriptor fixes.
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
 * The five gradient fields are final and set only in the constructors; equals, hashCode and
 * toString are built from these five values alone.
 */
public final class JGOGradientBoxModel extends JGOAbstractBoxModel {
   /**
    * Descriptor element 51, tracked by bit 0x80000 of the second mask; null when the input left it
    * out or when the no-argument constructor built the object.
    */
   public final JGOValueModel gradientAngle;
   /**
    * Element 52, tracked by bit 0x100000 of seen2; null when absent from the input.
    */
   public final JGOValueModel gradientStartColor;
   /**
    * Element 53, tracked by bit 0x200000 of seen2; null when absent from the input.
    */
   public final JGOValueModel gradientStartOpacity;
   /**
    * Element 54, tracked by bit 0x400000 of seen2; null when absent from the input.
    */
   public final JGOValueModel gradientEndColor;
   /**
    * Element 55, tracked by bit 0x800000 of seen2, the highest bit this class tests; null when
    * absent from the input.
    */
   public final JGOValueModel gradientEndOpacity;
   /**
    * Single Companion instance, created through the marker-taking constructor; its serializer()
    * method is how callers reach the serializer singleton.
    */
   public static final com.calreren.sdk.network.models.JGOGradientBoxModel.Companion Companion = new com.calreren.sdk.network.models.JGOGradientBoxModel.Companion((DefaultConstructorMarker)null);

   // Used by the serializer; the two masks mark which properties were present in the input.
   public JGOGradientBoxModel(int seen1, int seen2, JGOBoxType type, String boxId, String name, JGOValueModel visible, JGOValueModel opacity, JGOValueModel pressConfirmation, JGOValueModel pressConfirmationMessage, JGOValueModel pressConfirmationNoLabel, JGOValueModel pressConfirmationYesLabel, JGOValueModel bgColor, JGOValueModel fgColor, JGOValueModel blur, JGOValueModel scrollX, JGOValueModel scrollY, JGOValueModel pressable, JGOValueModel scrollable, JGOValueModel scrollDirection, JGOValueModel top, JGOValueModel left, JGOValueModel width, JGOValueModel height, JGOValueModel paddingLeft, JGOValueModel paddingRight, JGOValueModel paddingTop, JGOValueModel paddingBottom, JGOValueModel marginLeft, JGOValueModel marginRight, JGOValueModel marginTop, JGOValueModel marginBottom, JGOValueModel grow, JGOValueModel alignSelf, JGOValueModel borderLeft, JGOValueModel borderTop, JGOValueModel borderRight, JGOValueModel borderBottom, JGOValueModel borderColorLeft, JGOValueModel borderColorTop, JGOValueModel borderColorRight, JGOValueModel borderColorBottom, JGOValueModel roundedCornerTopLeft, JGOValueModel roundedCornerTopRight, JGOValueModel roundedCornerBottomLeft, JGOValueModel roundedCornerBottomRight, JGOActionModel pressHandler, JGOActionModel secondaryPressHandler, JGOValueModel fontSize, JGOValueModel fontFamily, JGOValueModel fontWeight, JGOValueModel fontStyle, JGOValueModel fontVariant, List children, JGOValueModel gradientAngle, JGOValueModel gradientStartColor, JGOValueModel gradientStartOpacity, JGOValueModel gradientEndColor, JGOValueModel gradientEndOpacity) {
      // The superclass receives both masks unchanged, along with indices 0 to 50 from type through
      // children; only the five gradient arguments are handled in this body.
      super(seen1, seen2, type, boxId, name, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children);
      // An element with index n of 32 or more is tracked by bit n - 32 of seen2. gradientAngle is
      // index 51, so it uses bit 19, and 1 << 19 = 0x80000. When the bit is clear the argument is
      // ignored and the field becomes null, so a value passed with its bit cleared is dropped.
      if ((0x80000 & seen2) != 0) {
         this.gradientAngle = gradientAngle;
      } else {
         this.gradientAngle = null;
      }

      // Index 52 maps to bit 20, and 1 << 20 = 0x100000. For example, seen2 = 0x180000 keeps the
      // angle and the start color and leaves the other three null.
      if ((0x100000 & seen2) != 0) {
         this.gradientStartColor = gradientStartColor;
      } else {
         this.gradientStartColor = null;
      }

      // Index 53 maps to bit 21, which is 0x200000.
      if ((0x200000 & seen2) != 0) {
         this.gradientStartOpacity = gradientStartOpacity;
      } else {
         this.gradientStartOpacity = null;
      }

      // Index 54 maps to bit 22, which is 0x400000.
      if ((0x400000 & seen2) != 0) {
         this.gradientEndColor = gradientEndColor;
      } else {
         this.gradientEndColor = null;
      }

      // Index 55 maps to bit 23, which is 0x800000. A mask with all five gradient bits set has
      // 0xF80000 in those positions.
      if ((0x800000 & seen2) != 0) {
         this.gradientEndOpacity = gradientEndOpacity;
      } else {
         this.gradientEndOpacity = null;
      }

   }

   /**
    * Each getter returns its field as is, so a caller must handle null for any gradient value the
    * input left out.
    */
   public final JGOValueModel getGradientAngle() {
      return this.gradientAngle;
   }

   public final JGOValueModel getGradientStartColor() {
      return this.gradientStartColor;
   }

   public final JGOValueModel getGradientStartOpacity() {
      return this.gradientStartOpacity;
   }

   public final JGOValueModel getGradientEndColor() {
      return this.gradientEndColor;
   }

   public final JGOValueModel getGradientEndOpacity() {
      return this.gradientEndOpacity;
   }

   // Writes each gradient property that is set, or every one the output asks for.
   public static final void write$Self(JGOGradientBoxModel self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // The inherited elements go first through the superclass helper. Inside the structure the
      // gradient elements therefore follow index 50, which matches the descriptor order.
      JGOAbstractBoxModel.writeSelf(self, output, serialDesc);
      // A non-null value is always written. A null value is written, as an explicit null through
      // the nullable element call, only when shouldEncodeElementDefault for index 51 returns true;
      // otherwise the key is left out, and a later deserialize leaves the field null because its
      // bit stays clear.
      if (!Intrinsics.areEqual(self.gradientAngle, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 51)) {
         // JGOValueModel.Companion serves as the element serializer, the same one deserialize uses
         // for index 51.
         JGOValueModel.Companion companion = JGOValueModel.Companion;
         JGOValueModel value = self.gradientAngle;
         output.encodeNullableSerializableElement(serialDesc, 51, companion, value);
      }

      // Same rule for index 52. Each index written here must equal the position of the name in the
      // static descriptor block, or the value lands under a different key.
      if (!Intrinsics.areEqual(self.gradientStartColor, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 52)) {
         JGOValueModel.Companion companion = JGOValueModel.Companion;
         JGOValueModel value = self.gradientStartColor;
         output.encodeNullableSerializableElement(serialDesc, 52, companion, value);
      }

      // Same rule for index 53, the start opacity.
      if (!Intrinsics.areEqual(self.gradientStartOpacity, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 53)) {
         JGOValueModel.Companion companion = JGOValueModel.Companion;
         JGOValueModel value = self.gradientStartOpacity;
         output.encodeNullableSerializableElement(serialDesc, 53, companion, value);
      }

      // Same rule for index 54, the end color.
      if (!Intrinsics.areEqual(self.gradientEndColor, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 54)) {
         JGOValueModel.Companion companion = JGOValueModel.Companion;
         JGOValueModel value = self.gradientEndColor;
         output.encodeNullableSerializableElement(serialDesc, 54, companion, value);
      }

      // Same rule for index 55, the last element in the descriptor.
      if (!Intrinsics.areEqual(self.gradientEndOpacity, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 55)) {
         JGOValueModel.Companion companion = JGOValueModel.Companion;
         JGOValueModel value = self.gradientEndOpacity;
         output.encodeNullableSerializableElement(serialDesc, 55, companion, value);
      }

   }

   @Override
   public boolean equals(Object other) {
      // Identity is checked first and returns true at once. Any other object that is not a
      // JGOGradientBoxModel, null included, gives false.
      if (this != other) {
         if (other instanceof JGOGradientBoxModel) {
            JGOGradientBoxModel model = (JGOGradientBoxModel)other;
            // Only the five gradient values are compared, each through the null-tolerant
            // Intrinsics.areEqual, so two nulls count as equal. Inherited properties such as type,
            // boxId or children play no part in this result.
            if (Intrinsics.areEqual(this.gradientAngle, model.gradientAngle) && Intrinsics.areEqual(this.gradientStartColor, model.gradientStartColor) && Intrinsics.areEqual(this.gradientStartOpacity, model.gradientStartOpacity) && Intrinsics.areEqual(this.gradientEndColor, model.gradientEndColor) && Intrinsics.areEqual(this.gradientEndOpacity, model.gradientEndOpacity)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         // Reached only when other is this very instance.
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Folds the same five fields that equals compares, so equal objects get equal hashes; a null
      // field adds 0.
      Object angle = this.gradientAngle;
      // Starts at 0 and is overwritten only when gradientEndOpacity is non-null. The other four
      // hashes take 0 through an explicit else.
      int endOpacityHash = 0;
      int angleHash;
      if (angle != null) {
         angleHash = angle.hashCode();
      } else {
         angleHash = 0;
      }

      Object startColor = this.gradientStartColor;
      int startColorHash;
      if (startColor != null) {
         startColorHash = startColor.hashCode();
      } else {
         startColorHash = 0;
      }

      Object startOpacity = this.gradientStartOpacity;
      int startOpacityHash;
      if (startOpacity != null) {
         startOpacityHash = startOpacity.hashCode();
      } else {
         startOpacityHash = 0;
      }

      Object endColor = this.gradientEndColor;
      int endColorHash;
      if (endColor != null) {
         endColorHash = endColor.hashCode();
      } else {
         endColorHash = 0;
      }

      Object endOpacity = this.gradientEndOpacity;
      if (endOpacity != null) {
         endOpacityHash = endOpacity.hashCode();
      }

      // A 31-multiplier fold in field order that wraps on int overflow. Example: with only
      // gradientAngle set and its hash equal to 1, the result is 31^4 = 923521. With only
      // gradientEndOpacity set and its hash equal to 7, the result is 7. With all five null, it is
      // 0.
      return (((angleHash * 31 + startColorHash) * 31 + startOpacityHash) * 31 + endColorHash) * 31 + endOpacityHash;
   }

   @Override
   public String toString() {
      // Lists only the gradient values. A fresh no-argument instance prints
      // "JGOGradientBoxModel(gradientAngle=null, gradientStartColor=null,
      // gradientStartOpacity=null, gradientEndColor=null, gradientEndOpacity=null)", because
      // StringBuilder.append(Object) writes null as "null".
      StringBuilder builder = new StringBuilder();
      builder.append("JGOGradientBoxModel(gradientAngle=");
      builder.append(this.gradientAngle);
      builder.append(", gradientStartColor=");
      builder.append(this.gradientStartColor);
      builder.append(", gradientStartOpacity=");
      builder.append(this.gradientStartOpacity);
      builder.append(", gradientEndColor=");
      builder.append(this.gradientEndColor);
      builder.append(", gradientEndOpacity=");
      builder.append(this.gradientEndOpacity);
      builder.append(")");
      return builder.toString();
   }

   /**
    * No-argument constructor: the superclass gets its own arguments here, and the five gradient
    * fields are then set to null directly, without any mask.
    */
   public JGOGradientBoxModel() {
      super(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            -1, 524287);
      // Every gradient value starts absent, so write$Self skips all five unless the encoder asks
      // for defaults.
      this.gradientAngle = null;
      this.gradientStartColor = null;
      this.gradientStartOpacity = null;
      this.gradientEndColor = null;
      this.gradientEndOpacity = null;
   }

   /**
    * Serializer singleton whose state is all static and set once in the static block, so one
    * object serves every encode and decode call.
    */
   public static final class $serializer implements GeneratedSerializer<JGOGradientBoxModel> {
      /**
       * Created first in the static block, because the descriptor constructor receives it.
       */
      public static final com.calreren.sdk.network.models.JGOGradientBoxModel.$serializer INSTANCE;
      /**
       * Descriptor of 56 elements, indices 0 to 55. Both directions pass it to the encoder or
       * decoder, and its order fixes the indices used by the switch, the mask bits and write$Self.
       */
      public static final SerialDescriptor $$serialDesc;

      @Override
      public JGOGradientBoxModel patch(Decoder decoder, JGOGradientBoxModel old) {
         // C.a never returns
         KSerializer.DefaultImpls.patch(this, decoder, old);
         throw null;
      }

      @Override
      public void serialize(Encoder encoder, JGOGradientBoxModel obj) {
         // Encoding frame: open a structure with the descriptor, let write$Self emit the elements,
         // then close it. endStructure must come after the writes so the encoder can finish the
         // object.
         SerialDescriptor descriptor = $$serialDesc;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         JGOGradientBoxModel.write$Self(obj, output, descriptor);
         output.endStructure(descriptor);
      }

      @Override
      public JGOGradientBoxModel deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $$serialDesc;
         // Every element below is read through this composite decoder, which is closed only in
         // case -1 just before the object is built.
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // Each element has a local that starts as null. An element the input never names stays
         // null and its mask bit stays clear, so the constructor also treats it as absent.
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
         JGOValueModel gradientAngle = null;
         JGOValueModel gradientStartColor = null;
         JGOValueModel gradientStartOpacity = null;
         JGOValueModel gradientEndColor = null;
         JGOValueModel gradientEndOpacity = null;
         // seen1 holds one bit per index from 0 to 31 and seen2 one bit per index from 32 to 55.
         // readAll turns on sequential mode when the decoder returns -2.
         int seen1 = 0;
         int readAll = 0;
         int seen2 = 0;

         // The loop ends only through the return in case -1 or through the exception for an
         // unknown index.
         while(true) {
            // The decoder reports what comes next: 0 to 55 for an element, -1 when the structure
            // is finished, or -2 when it will supply every element in order without indices.
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            // There is no break after this case, so control runs straight into case 0. readAll is
            // never reset, so every later case also falls through in index order down to case -1,
            // which returns without another decodeElementIndex call.
            case -2:
               // no indices in the input: read every element in order
               readAll = 1;
            case 0: {
               BoxTypeSerializer typeSerializer = BoxTypeSerializer.INSTANCE;
               // Index 0 uses the non-nullable calls with BoxTypeSerializer, so the type is never
               // decoded as null. If the bit is already set because the same key appeared twice,
               // updateSerializableElement receives the current value; otherwise the element is
               // decoded fresh.
               type = (JGOBoxType)((seen1 & 0x1) != 0 ? input.updateSerializableElement(descriptor, 0, typeSerializer, type) : input.decodeSerializableElement(descriptor, 0, typeSerializer));
               // Bit 0 of seen1 marks index 0. The constructor reads this mask to decide presence,
               // so the bit must be set after every read, including a read of an explicit null.
               seen1 |= 0x1;
               // In indexed mode, continue and break both lead back to the next decodeElementIndex
               // call; here they differ only in form.
               if (readAll == 0) {
                  continue;
               }
            }
            case 1:
               // boxId is a nullable string. An explicit null in the input still sets bit 0x2, and
               // the local stays null.
               boxId = (String)((seen1 & 0x2) != 0 ? input.updateNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, boxId) : input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE));
               seen1 |= 0x2;
               if (readAll == 0) {
                  continue;
               }
            case 2:
               // name follows the same nullable-string pattern as boxId, with bit 0x4.
               name = (String)((seen1 & 0x4) != 0 ? input.updateNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, name) : input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE));
               seen1 |= 0x4;
               if (readAll == 0) {
                  break;
               }
            case 3:
               // From index 3 onward each value element uses JGOValueModel.Companion with the
               // nullable calls, and bit 1 << index in seen1, here 1 << 3 = 0x8.
               visible = (JGOValueModel)((seen1 & 0x8) != 0 ? input.updateNullableSerializableElement(descriptor, 3, JGOValueModel.Companion, visible) : input.decodeNullableSerializableElement(descriptor, 3, JGOValueModel.Companion));
               seen1 |= 0x8;
               if (readAll == 0) {
                  break;
               }
            case 4:
               opacity = (JGOValueModel)((seen1 & 0x10) != 0 ? input.updateNullableSerializableElement(descriptor, 4, JGOValueModel.Companion, opacity) : input.decodeNullableSerializableElement(descriptor, 4, JGOValueModel.Companion));
               seen1 |= 0x10;
               if (readAll == 0) {
                  break;
               }
            case 5:
               pressConfirmation = (JGOValueModel)((seen1 & 0x20) != 0 ? input.updateNullableSerializableElement(descriptor, 5, JGOValueModel.Companion, pressConfirmation) : input.decodeNullableSerializableElement(descriptor, 5, JGOValueModel.Companion));
               seen1 |= 0x20;
               if (readAll == 0) {
                  break;
               }
            case 6:
               pressConfirmationMessage = (JGOValueModel)((seen1 & 0x40) != 0 ? input.updateNullableSerializableElement(descriptor, 6, JGOValueModel.Companion, pressConfirmationMessage) : input.decodeNullableSerializableElement(descriptor, 6, JGOValueModel.Companion));
               seen1 |= 0x40;
               if (readAll == 0) {
                  break;
               }
            case 7:
               pressConfirmationNoLabel = (JGOValueModel)((seen1 & 0x80) != 0 ? input.updateNullableSerializableElement(descriptor, 7, JGOValueModel.Companion, pressConfirmationNoLabel) : input.decodeNullableSerializableElement(descriptor, 7, JGOValueModel.Companion));
               seen1 |= 0x80;
               if (readAll == 0) {
                  break;
               }
            case 8:
               pressConfirmationYesLabel = (JGOValueModel)((seen1 & 0x100) != 0 ? input.updateNullableSerializableElement(descriptor, 8, JGOValueModel.Companion, pressConfirmationYesLabel) : input.decodeNullableSerializableElement(descriptor, 8, JGOValueModel.Companion));
               seen1 |= 0x100;
               if (readAll == 0) {
                  break;
               }
            case 9:
               bgColor = (JGOValueModel)((seen1 & 0x200) != 0 ? input.updateNullableSerializableElement(descriptor, 9, JGOValueModel.Companion, bgColor) : input.decodeNullableSerializableElement(descriptor, 9, JGOValueModel.Companion));
               seen1 |= 0x200;
               if (readAll == 0) {
                  break;
               }
            case 10:
               fgColor = (JGOValueModel)((seen1 & 0x400) != 0 ? input.updateNullableSerializableElement(descriptor, 10, JGOValueModel.Companion, fgColor) : input.decodeNullableSerializableElement(descriptor, 10, JGOValueModel.Companion));
               seen1 |= 0x400;
               if (readAll == 0) {
                  break;
               }
            case 11:
               blur = (JGOValueModel)((seen1 & 0x800) != 0 ? input.updateNullableSerializableElement(descriptor, 11, JGOValueModel.Companion, blur) : input.decodeNullableSerializableElement(descriptor, 11, JGOValueModel.Companion));
               seen1 |= 0x800;
               if (readAll == 0) {
                  break;
               }
            case 12:
               scrollX = (JGOValueModel)((seen1 & 0x1000) != 0 ? input.updateNullableSerializableElement(descriptor, 12, JGOValueModel.Companion, scrollX) : input.decodeNullableSerializableElement(descriptor, 12, JGOValueModel.Companion));
               seen1 |= 0x1000;
               if (readAll == 0) {
                  break;
               }
            case 13:
               scrollY = (JGOValueModel)((seen1 & 0x2000) != 0 ? input.updateNullableSerializableElement(descriptor, 13, JGOValueModel.Companion, scrollY) : input.decodeNullableSerializableElement(descriptor, 13, JGOValueModel.Companion));
               seen1 |= 0x2000;
               if (readAll == 0) {
                  break;
               }
            case 14:
               pressable = (JGOValueModel)((seen1 & 0x4000) != 0 ? input.updateNullableSerializableElement(descriptor, 14, JGOValueModel.Companion, pressable) : input.decodeNullableSerializableElement(descriptor, 14, JGOValueModel.Companion));
               seen1 |= 0x4000;
               if (readAll == 0) {
                  break;
               }
            case 15:
               scrollable = (JGOValueModel)((seen1 & 0x8000) != 0 ? input.updateNullableSerializableElement(descriptor, 15, JGOValueModel.Companion, scrollable) : input.decodeNullableSerializableElement(descriptor, 15, JGOValueModel.Companion));
               seen1 |= 0x8000;
               if (readAll == 0) {
                  break;
               }
            case 16:
               scrollDirection = (JGOValueModel)((seen1 & 0x10000) != 0 ? input.updateNullableSerializableElement(descriptor, 16, JGOValueModel.Companion, scrollDirection) : input.decodeNullableSerializableElement(descriptor, 16, JGOValueModel.Companion));
               seen1 |= 0x10000;
               if (readAll == 0) {
                  continue;
               }
            case 17:
               top = (JGOValueModel)((seen1 & 0x20000) != 0 ? input.updateNullableSerializableElement(descriptor, 17, JGOValueModel.Companion, top) : input.decodeNullableSerializableElement(descriptor, 17, JGOValueModel.Companion));
               seen1 |= 0x20000;
               if (readAll == 0) {
                  break;
               }
            case 18:
               left = (JGOValueModel)((seen1 & 0x40000) != 0 ? input.updateNullableSerializableElement(descriptor, 18, JGOValueModel.Companion, left) : input.decodeNullableSerializableElement(descriptor, 18, JGOValueModel.Companion));
               seen1 |= 0x40000;
               if (readAll == 0) {
                  break;
               }
            case 19:
               // Worked case for the first mask: index 19 uses bit 19, 0x80000, in seen1. The same
               // constant in seen2 stands for index 51, so which mask a constant is tested against
               // matters.
               width = (JGOValueModel)((seen1 & 0x80000) != 0 ? input.updateNullableSerializableElement(descriptor, 19, JGOValueModel.Companion, width) : input.decodeNullableSerializableElement(descriptor, 19, JGOValueModel.Companion));
               seen1 |= 0x80000;
               if (readAll == 0) {
                  break;
               }
            case 20:
               height = (JGOValueModel)((seen1 & 0x100000) != 0 ? input.updateNullableSerializableElement(descriptor, 20, JGOValueModel.Companion, height) : input.decodeNullableSerializableElement(descriptor, 20, JGOValueModel.Companion));
               seen1 |= 0x100000;
               if (readAll == 0) {
                  break;
               }
            case 21:
               paddingLeft = (JGOValueModel)((seen1 & 0x200000) != 0 ? input.updateNullableSerializableElement(descriptor, 21, JGOValueModel.Companion, paddingLeft) : input.decodeNullableSerializableElement(descriptor, 21, JGOValueModel.Companion));
               seen1 |= 0x200000;
               if (readAll == 0) {
                  break;
               }
            case 22:
               paddingRight = (JGOValueModel)((seen1 & 0x400000) != 0 ? input.updateNullableSerializableElement(descriptor, 22, JGOValueModel.Companion, paddingRight) : input.decodeNullableSerializableElement(descriptor, 22, JGOValueModel.Companion));
               seen1 |= 0x400000;
               if (readAll == 0) {
                  break;
               }
            case 23:
               paddingTop = (JGOValueModel)((seen1 & 0x800000) != 0 ? input.updateNullableSerializableElement(descriptor, 23, JGOValueModel.Companion, paddingTop) : input.decodeNullableSerializableElement(descriptor, 23, JGOValueModel.Companion));
               seen1 |= 0x800000;
               if (readAll == 0) {
                  break;
               }
            case 24:
               paddingBottom = (JGOValueModel)((seen1 & 0x1000000) != 0 ? input.updateNullableSerializableElement(descriptor, 24, JGOValueModel.Companion, paddingBottom) : input.decodeNullableSerializableElement(descriptor, 24, JGOValueModel.Companion));
               seen1 |= 0x1000000;
               if (readAll == 0) {
                  break;
               }
            case 25:
               marginLeft = (JGOValueModel)((seen1 & 0x2000000) != 0 ? input.updateNullableSerializableElement(descriptor, 25, JGOValueModel.Companion, marginLeft) : input.decodeNullableSerializableElement(descriptor, 25, JGOValueModel.Companion));
               seen1 |= 0x2000000;
               if (readAll == 0) {
                  break;
               }
            case 26:
               marginRight = (JGOValueModel)((seen1 & 0x4000000) != 0 ? input.updateNullableSerializableElement(descriptor, 26, JGOValueModel.Companion, marginRight) : input.decodeNullableSerializableElement(descriptor, 26, JGOValueModel.Companion));
               seen1 |= 0x4000000;
               if (readAll == 0) {
                  break;
               }
            case 27:
               marginTop = (JGOValueModel)((seen1 & 0x8000000) != 0 ? input.updateNullableSerializableElement(descriptor, 27, JGOValueModel.Companion, marginTop) : input.decodeNullableSerializableElement(descriptor, 27, JGOValueModel.Companion));
               seen1 |= 0x8000000;
               if (readAll == 0) {
                  break;
               }
            case 28:
               marginBottom = (JGOValueModel)((seen1 & 0x10000000) != 0 ? input.updateNullableSerializableElement(descriptor, 28, JGOValueModel.Companion, marginBottom) : input.decodeNullableSerializableElement(descriptor, 28, JGOValueModel.Companion));
               seen1 |= 0x10000000;
               if (readAll == 0) {
                  break;
               }
            case 29:
               grow = (JGOValueModel)((seen1 & 0x20000000) != 0 ? input.updateNullableSerializableElement(descriptor, 29, JGOValueModel.Companion, grow) : input.decodeNullableSerializableElement(descriptor, 29, JGOValueModel.Companion));
               seen1 |= 0x20000000;
               if (readAll == 0) {
                  break;
               }
            case 30:
               alignSelf = (JGOValueModel)((seen1 & 0x40000000) != 0 ? input.updateNullableSerializableElement(descriptor, 30, JGOValueModel.Companion, alignSelf) : input.decodeNullableSerializableElement(descriptor, 30, JGOValueModel.Companion));
               seen1 |= 0x40000000;
               if (readAll == 0) {
                  break;
               }
            case 31:
               // Index 31 uses the sign bit, 0x80000000, which is a negative int. Bitwise tests
               // and ORs still work on it, so seen1 reads as negative once borderLeft has been
               // read.
               borderLeft = (JGOValueModel)((seen1 & 0x80000000) != 0 ? input.updateNullableSerializableElement(descriptor, 31, JGOValueModel.Companion, borderLeft) : input.decodeNullableSerializableElement(descriptor, 31, JGOValueModel.Companion));
               seen1 |= 0x80000000;
               if (readAll == 0) {
                  break;
               }
            case 32:
               // From index 32 the bits move to seen2 and start again at 0x1: index 32 is bit 0,
               // index 33 is bit 1, and so on up to index 55 at bit 23.
               borderTop = (JGOValueModel)((seen2 & 0x1) != 0 ? input.updateNullableSerializableElement(descriptor, 32, JGOValueModel.Companion, borderTop) : input.decodeNullableSerializableElement(descriptor, 32, JGOValueModel.Companion));
               seen2 |= 0x1;
               if (readAll == 0) {
                  continue;
               }
            case 33:
               borderRight = (JGOValueModel)((seen2 & 0x2) != 0 ? input.updateNullableSerializableElement(descriptor, 33, JGOValueModel.Companion, borderRight) : input.decodeNullableSerializableElement(descriptor, 33, JGOValueModel.Companion));
               seen2 |= 0x2;
               if (readAll == 0) {
                  break;
               }
            case 34:
               borderBottom = (JGOValueModel)((seen2 & 0x4) != 0 ? input.updateNullableSerializableElement(descriptor, 34, JGOValueModel.Companion, borderBottom) : input.decodeNullableSerializableElement(descriptor, 34, JGOValueModel.Companion));
               seen2 |= 0x4;
               if (readAll == 0) {
                  break;
               }
            case 35:
               borderColorLeft = (JGOValueModel)((seen2 & 0x8) != 0 ? input.updateNullableSerializableElement(descriptor, 35, JGOValueModel.Companion, borderColorLeft) : input.decodeNullableSerializableElement(descriptor, 35, JGOValueModel.Companion));
               seen2 |= 0x8;
               if (readAll == 0) {
                  break;
               }
            case 36:
               borderColorTop = (JGOValueModel)((seen2 & 0x10) != 0 ? input.updateNullableSerializableElement(descriptor, 36, JGOValueModel.Companion, borderColorTop) : input.decodeNullableSerializableElement(descriptor, 36, JGOValueModel.Companion));
               seen2 |= 0x10;
               if (readAll == 0) {
                  break;
               }
            case 37:
               borderColorRight = (JGOValueModel)((seen2 & 0x20) != 0 ? input.updateNullableSerializableElement(descriptor, 37, JGOValueModel.Companion, borderColorRight) : input.decodeNullableSerializableElement(descriptor, 37, JGOValueModel.Companion));
               seen2 |= 0x20;
               if (readAll == 0) {
                  break;
               }
            case 38:
               borderColorBottom = (JGOValueModel)((seen2 & 0x40) != 0 ? input.updateNullableSerializableElement(descriptor, 38, JGOValueModel.Companion, borderColorBottom) : input.decodeNullableSerializableElement(descriptor, 38, JGOValueModel.Companion));
               seen2 |= 0x40;
               if (readAll == 0) {
                  break;
               }
            case 39:
               roundedCornerTopLeft = (JGOValueModel)((seen2 & 0x80) != 0 ? input.updateNullableSerializableElement(descriptor, 39, JGOValueModel.Companion, roundedCornerTopLeft) : input.decodeNullableSerializableElement(descriptor, 39, JGOValueModel.Companion));
               seen2 |= 0x80;
               if (readAll == 0) {
                  break;
               }
            case 40:
               roundedCornerTopRight = (JGOValueModel)((seen2 & 0x100) != 0 ? input.updateNullableSerializableElement(descriptor, 40, JGOValueModel.Companion, roundedCornerTopRight) : input.decodeNullableSerializableElement(descriptor, 40, JGOValueModel.Companion));
               seen2 |= 0x100;
               if (readAll == 0) {
                  break;
               }
            case 41:
               roundedCornerBottomLeft = (JGOValueModel)((seen2 & 0x200) != 0 ? input.updateNullableSerializableElement(descriptor, 41, JGOValueModel.Companion, roundedCornerBottomLeft) : input.decodeNullableSerializableElement(descriptor, 41, JGOValueModel.Companion));
               seen2 |= 0x200;
               if (readAll == 0) {
                  break;
               }
            case 42:
               roundedCornerBottomRight = (JGOValueModel)((seen2 & 0x400) != 0 ? input.updateNullableSerializableElement(descriptor, 42, JGOValueModel.Companion, roundedCornerBottomRight) : input.decodeNullableSerializableElement(descriptor, 42, JGOValueModel.Companion));
               seen2 |= 0x400;
               if (readAll == 0) {
                  break;
               }
            case 43:
               // Indices 43 and 44, pressHandler and secondaryPressHandler, are read with
               // JGOActionModel.Companion rather than JGOValueModel.Companion, so their input must
               // fit that model.
               pressHandler = (JGOActionModel)((seen2 & 0x800) != 0 ? input.updateNullableSerializableElement(descriptor, 43, JGOActionModel.Companion, pressHandler) : input.decodeNullableSerializableElement(descriptor, 43, JGOActionModel.Companion));
               seen2 |= 0x800;
               if (readAll == 0) {
                  break;
               }
            case 44:
               secondaryPressHandler = (JGOActionModel)((seen2 & 0x1000) != 0 ? input.updateNullableSerializableElement(descriptor, 44, JGOActionModel.Companion, secondaryPressHandler) : input.decodeNullableSerializableElement(descriptor, 44, JGOActionModel.Companion));
               seen2 |= 0x1000;
               if (readAll == 0) {
                  break;
               }
            case 45:
               // Indices 45 to 49, fontSize through fontVariant, return to the
               // JGOValueModel.Companion pattern with bits 0x2000 to 0x20000 of seen2.
               fontSize = (JGOValueModel)((seen2 & 0x2000) != 0 ? input.updateNullableSerializableElement(descriptor, 45, JGOValueModel.Companion, fontSize) : input.decodeNullableSerializableElement(descriptor, 45, JGOValueModel.Companion));
               seen2 |= 0x2000;
               if (readAll == 0) {
                  break;
               }
            case 46:
               fontFamily = (JGOValueModel)((seen2 & 0x4000) != 0 ? input.updateNullableSerializableElement(descriptor, 46, JGOValueModel.Companion, fontFamily) : input.decodeNullableSerializableElement(descriptor, 46, JGOValueModel.Companion));
               seen2 |= 0x4000;
               if (readAll == 0) {
                  break;
               }
            case 47:
               fontWeight = (JGOValueModel)((seen2 & 0x8000) != 0 ? input.updateNullableSerializableElement(descriptor, 47, JGOValueModel.Companion, fontWeight) : input.decodeNullableSerializableElement(descriptor, 47, JGOValueModel.Companion));
               seen2 |= 0x8000;
               if (readAll == 0) {
                  break;
               }
            case 48:
               fontStyle = (JGOValueModel)((seen2 & 0x10000) != 0 ? input.updateNullableSerializableElement(descriptor, 48, JGOValueModel.Companion, fontStyle) : input.decodeNullableSerializableElement(descriptor, 48, JGOValueModel.Companion));
               seen2 |= 0x10000;
               if (readAll == 0) {
                  break;
               }
            case 49:
               fontVariant = (JGOValueModel)((seen2 & 0x20000) != 0 ? input.updateNullableSerializableElement(descriptor, 49, JGOValueModel.Companion, fontVariant) : input.decodeNullableSerializableElement(descriptor, 49, JGOValueModel.Companion));
               seen2 |= 0x20000;
               if (readAll == 0) {
                  break;
               }
            case 50: {
               // A new list serializer is built each time this case runs. Each child in the list
               // goes through JGOAbstractBoxModel.Companion, so nested boxes are read by that
               // serializer in turn.
               ArrayListSerializer childrenSerializer = new ArrayListSerializer<>(JGOAbstractBoxModel.Companion);
               // children uses the non-nullable element calls, as type does, unlike the
               // surrounding value elements. When the key repeats, the update call receives the
               // list already read.
               children = (List)((seen2 & 0x40000) != 0 ? input.updateSerializableElement(descriptor, 50, childrenSerializer, children) : input.decodeSerializableElement(descriptor, 50, childrenSerializer));
               // Index 50 maps to bit 18 of seen2, 1 << 18 = 0x40000, the last inherited element.
               seen2 |= 0x40000;
               if (readAll == 0) {
                  break;
               }
            }
            case 51:
               // Gradient elements 51 to 55 set bits 19 to 23 of seen2, the same bits the
               // constructor tests before keeping each value.
               gradientAngle = (JGOValueModel)((seen2 & 0x80000) != 0 ? input.updateNullableSerializableElement(descriptor, 51, JGOValueModel.Companion, gradientAngle) : input.decodeNullableSerializableElement(descriptor, 51, JGOValueModel.Companion));
               seen2 |= 0x80000;
               if (readAll == 0) {
                  break;
               }
            case 52:
               // Start color, index 52, bit 0x100000; a repeated key merges through the update
               // call as in the other cases.
               gradientStartColor = (JGOValueModel)((seen2 & 0x100000) != 0 ? input.updateNullableSerializableElement(descriptor, 52, JGOValueModel.Companion, gradientStartColor) : input.decodeNullableSerializableElement(descriptor, 52, JGOValueModel.Companion));
               seen2 |= 0x100000;
               if (readAll == 0) {
                  break;
               }
            case 53:
               gradientStartOpacity = (JGOValueModel)((seen2 & 0x200000) != 0 ? input.updateNullableSerializableElement(descriptor, 53, JGOValueModel.Companion, gradientStartOpacity) : input.decodeNullableSerializableElement(descriptor, 53, JGOValueModel.Companion));
               seen2 |= 0x200000;
               if (readAll == 0) {
                  break;
               }
            case 54:
               gradientEndColor = (JGOValueModel)((seen2 & 0x400000) != 0 ? input.updateNullableSerializableElement(descriptor, 54, JGOValueModel.Companion, gradientEndColor) : input.decodeNullableSerializableElement(descriptor, 54, JGOValueModel.Companion));
               seen2 |= 0x400000;
               if (readAll == 0) {
                  break;
               }
            case 55:
               // End opacity, index 55, bit 0x800000. In sequential mode this is the last read
               // before control falls into case -1.
               gradientEndOpacity = (JGOValueModel)((seen2 & 0x800000) != 0 ? input.updateNullableSerializableElement(descriptor, 55, JGOValueModel.Companion, gradientEndOpacity) : input.decodeNullableSerializableElement(descriptor, 55, JGOValueModel.Companion));
               seen2 |= 0x800000;
               if (readAll == 0) {
                  break;
               }
            // The decoder is closed before the object is built, so construction happens only after
            // the structure has been fully consumed.
            case -1:
               input.endStructure(descriptor);
               // Passing both masks lets the superclass and this constructor tell an absent
               // element from one read as null. A gradient value whose bit is clear is replaced by
               // null there.
               return new JGOGradientBoxModel(seen1, seen2, type, boxId, name, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children, gradientAngle, gradientStartColor, gradientStartOpacity, gradientEndColor, gradientEndOpacity);
            default:
               // Any other index, such as one above 55, stops decoding with UnknownFieldException
               // carrying that index.
               throw new UnknownFieldException(index);
            }
         }
      }

      @Override
      public SerialDescriptor getDescriptor() {
         // Returns the same static descriptor that serialize and deserialize use.
         return $$serialDesc;
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // Only type, through BoxTypeSerializer, and children, through a list of
         // JGOAbstractBoxModel.Companion, are left non-nullable. Every other entry is wrapped with
         // makeNullable, in line with the nullable element calls used for those elements
         // elsewhere.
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
               NullableSerializerKt.makeNullable(JGOValueModel.Companion)};
      }

      static {
         // INSTANCE must exist before the descriptor, because SerialClassDescImpl is handed this
         // serializer.
         INSTANCE = new com.calreren.sdk.network.models.JGOGradientBoxModel.$serializer();
         // The fully qualified class name serves as the serial name of the structure.
         SerialClassDescImpl descriptorImpl = new SerialClassDescImpl("com.calreren.sdk.network.models.JGOGradientBoxModel", INSTANCE);
         // Each addElement call takes the next index, so this sequence fixes index 0 for type
         // through 55 for gradientEndOpacity. The true flag marks every element optional, so an
         // input may leave any of them out. Reordering or inserting a line here shifts the indices
         // the switch, the mask bits and write$Self rely on.
         descriptorImpl.addElement("type", true);
         descriptorImpl.addElement("boxId", true);
         descriptorImpl.addElement("name", true);
         descriptorImpl.addElement("visible", true);
         descriptorImpl.addElement("opacity", true);
         descriptorImpl.addElement("pressConfirmation", true);
         descriptorImpl.addElement("pressConfirmationMessage", true);
         descriptorImpl.addElement("pressConfirmationNoLabel", true);
         descriptorImpl.addElement("pressConfirmationYesLabel", true);
         descriptorImpl.addElement("bgColor", true);
         descriptorImpl.addElement("fgColor", true);
         descriptorImpl.addElement("blur", true);
         descriptorImpl.addElement("scrollX", true);
         descriptorImpl.addElement("scrollY", true);
         descriptorImpl.addElement("pressable", true);
         descriptorImpl.addElement("scrollable", true);
         descriptorImpl.addElement("scrollDirection", true);
         descriptorImpl.addElement("top", true);
         descriptorImpl.addElement("left", true);
         descriptorImpl.addElement("width", true);
         descriptorImpl.addElement("height", true);
         descriptorImpl.addElement("paddingLeft", true);
         descriptorImpl.addElement("paddingRight", true);
         descriptorImpl.addElement("paddingTop", true);
         descriptorImpl.addElement("paddingBottom", true);
         descriptorImpl.addElement("marginLeft", true);
         descriptorImpl.addElement("marginRight", true);
         descriptorImpl.addElement("marginTop", true);
         descriptorImpl.addElement("marginBottom", true);
         descriptorImpl.addElement("grow", true);
         descriptorImpl.addElement("alignSelf", true);
         descriptorImpl.addElement("borderLeft", true);
         // borderTop is the 33rd call here, so it becomes index 32, the first element tracked in
         // seen2 instead of seen1.
         descriptorImpl.addElement("borderTop", true);
         descriptorImpl.addElement("borderRight", true);
         descriptorImpl.addElement("borderBottom", true);
         descriptorImpl.addElement("borderColorLeft", true);
         descriptorImpl.addElement("borderColorTop", true);
         descriptorImpl.addElement("borderColorRight", true);
         descriptorImpl.addElement("borderColorBottom", true);
         descriptorImpl.addElement("roundedCornerTopLeft", true);
         descriptorImpl.addElement("roundedCornerTopRight", true);
         descriptorImpl.addElement("roundedCornerBottomLeft", true);
         descriptorImpl.addElement("roundedCornerBottomRight", true);
         // pressHandler lands at index 43, where deserialize switches to JGOActionModel.Companion
         // for this element and the next.
         descriptorImpl.addElement("pressHandler", true);
         descriptorImpl.addElement("secondaryPressHandler", true);
         descriptorImpl.addElement("fontSize", true);
         descriptorImpl.addElement("fontFamily", true);
         descriptorImpl.addElement("fontWeight", true);
         descriptorImpl.addElement("fontStyle", true);
         descriptorImpl.addElement("fontVariant", true);
         // children becomes index 50, the last element handed to the superclass.
         descriptorImpl.addElement("children", true);
         // The gradient names take indices 51 to 55 in this exact order, which the constructor's
         // bit tests and write$Self's indices follow.
         descriptorImpl.addElement("gradientAngle", true);
         descriptorImpl.addElement("gradientStartColor", true);
         descriptorImpl.addElement("gradientStartOpacity", true);
         descriptorImpl.addElement("gradientEndColor", true);
         descriptorImpl.addElement("gradientEndOpacity", true);
         // The descriptor is assigned only after all 56 elements have been added.
         $$serialDesc = descriptorImpl;
      }
   }

   public static final class Companion {
      /**
       * Returns the shared singleton, the same object on every call.
       */
      public final KSerializer<JGOGradientBoxModel> serializer() {
         return $serializer.INSTANCE;
      }

      public Companion() {
      }

      /**
       * Used by the static Companion field; the marker argument is ignored and construction
       * delegates to the no-argument form.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
