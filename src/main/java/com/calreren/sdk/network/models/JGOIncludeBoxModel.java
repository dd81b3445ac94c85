/*
 * Holds a box model that adds two optional values, include and includeContentId, to the fields it
 * inherits from JGOAbstractBoxModel, and converts it to and from kotlinx.serialization formats.
 * The nested $serializer reads elements by index from a decoder and records which ones appeared in
 * two int bit masks. It then passes the values and masks to the masked constructor, which keeps
 * the two own fields only when their bits are set. Writing goes the other way: serialize opens a
 * structure and calls writeSelf, which hands the inherited part to the superclass's writeSelf and
 * then writes elements 51 and 52. The element indices come from the descriptor built in the static
 * block, and every case number, mask bit, written index and child serializer follows that order.
 */
package com.calreren.sdk.network.models;

import kotlinx.serialization.internal.NullableSerializerKt;


import app.monitor.serializers.BoxTypeSerializer;

import com.calreren.sdk.box.params.JGOBoxType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.CompositeDecoder;
import kotlinx.serialization.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.SerialClassDescImpl;

/**
 * Equality, hashing and the text form look only at the two fields declared here; the inherited
 * fields take no part in them.
 */
public final class JGOIncludeBoxModel extends JGOAbstractBoxModel {
   /**
    * The single companion through which callers get the serializer; it is built with the
    * DefaultConstructorMarker form, whose argument is ignored.
    */
   public static final JGOIncludeBoxModel.Companion Companion = new JGOIncludeBoxModel.Companion(null);
   /**
    * Element 51 of the descriptor; null when the input lacked it or when the no-argument
    * constructor was used.
    */
   public final JGOValueModel include;
   /**
    * Element 52 of the descriptor, whose presence bit is 0x100000 of seen1.
    */
   public final JGOValueModel includeContentId;

   // Used by the generated serializer; seen0/seen1 carry one bit per field that was present in the input.
   public JGOIncludeBoxModel(int seen0, int seen1, JGOBoxType type, String boxId, String name, JGOValueModel visible, JGOValueModel opacity, JGOValueModel pressConfirmation, JGOValueModel pressConfirmationMessage, JGOValueModel pressConfirmationNoLabel, JGOValueModel pressConfirmationYesLabel, JGOValueModel bgColor, JGOValueModel fgColor, JGOValueModel blur, JGOValueModel scrollX, JGOValueModel scrollY, JGOValueModel pressable, JGOValueModel scrollable, JGOValueModel scrollDirection, JGOValueModel top, JGOValueModel left, JGOValueModel width, JGOValueModel height, JGOValueModel paddingLeft, JGOValueModel paddingRight, JGOValueModel paddingTop, JGOValueModel paddingBottom, JGOValueModel marginLeft, JGOValueModel marginRight, JGOValueModel marginTop, JGOValueModel marginBottom, JGOValueModel grow, JGOValueModel alignSelf, JGOValueModel borderLeft, JGOValueModel borderTop, JGOValueModel borderRight, JGOValueModel borderBottom, JGOValueModel borderColorLeft, JGOValueModel borderColorTop, JGOValueModel borderColorRight, JGOValueModel borderColorBottom, JGOValueModel roundedCornerTopLeft, JGOValueModel roundedCornerTopRight, JGOValueModel roundedCornerBottomLeft, JGOValueModel roundedCornerBottomRight, JGOActionModel pressHandler, JGOActionModel secondaryPressHandler, JGOValueModel fontSize, JGOValueModel fontFamily, JGOValueModel fontWeight, JGOValueModel fontStyle, JGOValueModel fontVariant, List children, JGOValueModel include, JGOValueModel includeContentId) {
      // Hands both masks and the 51 inherited values to the superclass; only elements 51 and 52
      // are handled in this constructor.
      super(seen0, seen1, type, boxId, name, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children);
      // 524288 is 1 << 19, the seen1 bit for element 51 (32 + 19). When the bit is clear the field
      // stays null even if a value was passed; for example seen1 = 0x80000 keeps include and drops
      // includeContentId.
      if((seen1 & 524288) != 0) {
         this.include = include;
      } else {
         this.include = null;
      }

      // 1048576 is 1 << 20, the seen1 bit for element 52 (32 + 20), which deserialize sets after
      // reading includeContentId.
      if((seen1 & 1048576) != 0) {
         this.includeContentId = includeContentId;
      } else {
         this.includeContentId = null;
      }

   }

   /**
    * Writes this object's elements into a structure that the caller has already begun with
    * serialDesc; serialize opens that structure before the call and closes it afterwards.
    */
   public static final void writeSelf(JGOIncludeBoxModel self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // Each of the three arguments is required: the Kotlin intrinsic throws for the null it is
      // given, naming the parameter, so the following throw null is never reached.
      if(self == null) {
         Intrinsics.checkParameterIsNotNull(null, "self");
         throw null;
      }
      if(output == null) {
         Intrinsics.checkParameterIsNotNull(null, "output");
         throw null;
      }
      if(serialDesc == null) {
         Intrinsics.checkParameterIsNotNull(null, "serialDesc");
         throw null;
      }
      // The superclass's writeSelf runs first with the same output and descriptor, so the
      // inherited part is written before elements 51 and 52.
      JGOAbstractBoxModel.writeSelf(self, output, serialDesc);
      // Null fields are written only when the encoder asks for default values.
      if(!Intrinsics.areEqual((Object)self.include, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 51)) {
         JGOValueModel.Companion companion = JGOValueModel.Companion;
         JGOValueModel include = self.include;
         // Index 51 must match the position of "include" among the addElement calls in the static
         // block.
         output.encodeNullableSerializableElement(serialDesc, 51, companion, include);
      }

      if(!Intrinsics.areEqual((Object)self.includeContentId, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 52)) {
         JGOValueModel.Companion companion = JGOValueModel.Companion;
         JGOValueModel includeContentId = self.includeContentId;
         // Goes through the nullable path with the JGOValueModel serializer that childSerializers
         // lists at position 52, so a null value can still be written when the encoder asks for
         // defaults.
         output.encodeNullableSerializableElement(serialDesc, 52, companion, includeContentId);
      }

   }

   /**
    * Builds an instance with every value null. The last two arguments are masks: -1 has all 32
    * bits set, and 524287 is 2^19 − 1, the low 19 bits, which are the positions seen0 and seen1
    * use for elements 0–31 and 32–50.
    */
   public JGOIncludeBoxModel() {
      super(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            -1, 524287);
      // Bits 19 and 20 of seen1, the ones for this class's own elements, are not part of 524287;
      // the two fields are set to null directly.
      this.include = null;
      this.includeContentId = null;
   }

   public final JGOValueModel getInclude() {
      // Returns the field as stored; null covers both an omitted element and one read as null.
      return this.include;
   }

   public final JGOValueModel getIncludeContentId() {
      return this.includeContentId;
   }

   @Override
   public boolean equals(Object o) {
      boolean result;
      if(this != o) {
         // The labeled block lets a full match jump past the false result to the shared true
         // result at the end; any failed check falls out to false.
         matched: {
            // instanceof is false for null, so equals(null) returns false without touching any
            // field.
            if(o instanceof JGOIncludeBoxModel) {
               JGOIncludeBoxModel other = (JGOIncludeBoxModel)o;
               // Either field may be null; the comparison is made through Intrinsics.a instead of calling
               // equals on a field that could be null.
               if(Intrinsics.areEqual(this.include, other.include) && Intrinsics.areEqual(this.includeContentId, other.includeContentId)) {
                  break matched;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public int hashCode() {
      JGOValueModel include = this.include;
      int contentIdHash = 0;
      int hash;
      if(include != null) {
         hash = include.hashCode();
      } else {
         hash = 0;
      }

      // The multiply makes order matter: swapping the two values in the example gives 31 * 5 + 2 =
      // 157 instead of 67. Large hashes wrap around in int arithmetic without error.
      hash *= 31;
      JGOValueModel includeContentId = this.includeContentId;
      if(includeContentId != null) {
         contentIdHash = includeContentId.hashCode();
      }

      return hash + contentIdHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("JGOIncludeBoxModel(include=").append(this.include).append(", includeContentId=");
      JGOValueModel includeContentId = this.includeContentId;
      return builder.append(includeContentId).append(")").toString();
   }

   /**
    * Gives access to this class's serializer. The constructor that takes DefaultConstructorMarker ignores its argument.
    */
   public static final class Companion {
      /**
       * Plain constructor; the static Companion field of the outer class is created through the
       * marker form instead.
       */
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
      }

      /**
       * Always returns the same $serializer instance, so every caller shares one descriptor.
       */
      public final KSerializer<JGOIncludeBoxModel> serializer() {
         return $serializer.INSTANCE;
      }
   }

   /**
    * Reads and writes JGOIncludeBoxModel by element index, using the descriptor built in the
    * static block; INSTANCE is the object Companion hands out.
    */
   public static final class $serializer implements GeneratedSerializer<JGOIncludeBoxModel> {
      /**
       * Declared before the static block, so Java's textual initialization order has already set
       * it when the block passes it to the descriptor.
       */
      public static final $serializer INSTANCE = new $serializer();
      /**
       * Set once by the static block; deserialize, serialize and getDescriptor all use it for
       * element names and indices.
       */
      public static final SerialDescriptor $$serialDesc;

      @Override
      public JGOIncludeBoxModel deserialize(Decoder decoder) {
         if(decoder == null) {
            Intrinsics.checkParameterIsNotNull(null, "decoder");
            throw null;
         }
         SerialDescriptor descriptor = $$serialDesc;
         // Opens the structure for this descriptor; the matching endStructure is called in case -1
         // just before returning.
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // Every local starts as null, so an element missing from the input reaches the
         // constructor as null with its bit clear.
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
         JGOValueModel include = null;
         JGOValueModel includeContentId = null;
         int seen0 = 0;
         // Set only by case -2; it turns each case's break into a fall-through, so a single pass
         // reads elements 0 to 52 in order.
         boolean readAll = false;
         int seen1 = 0;

         while(true) {
            // Returns the next element index, -1 at the end of the structure, or -2 when the
            // decoder will supply every element in order.
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            case -2:
               // The input gives every element in order: read them all by falling through the cases.
               readAll = true;
            case 0: {
               // Element 0 uses BoxTypeSerializer directly rather than a nullable wrapper,
               // matching the first entry of childSerializers.
               BoxTypeSerializer serializer = BoxTypeSerializer.INSTANCE;
               Object value;
               // If element 0 was already seen, update passes the old value to the serializer to
               // merge with rather than decoding a fresh one; every case makes the same test on
               // its own bit to handle a repeated key.
               if((seen0 & 1) != 0) {
                  value = input.updateSerializableElement(descriptor, 0, serializer, type);
               } else {
                  value = input.decodeSerializableElement(descriptor, 0, serializer);
               }

               type = (JGOBoxType)value;
               seen0 |= 1;
               // In normal mode this break leaves the switch and the loop asks for the next index;
               // in read-all mode control falls into case 1.
               if(!readAll) {
                  break;
               }
            }
            case 1: {
               StringSerializer serializer = StringSerializer.INSTANCE;
               // A decoded null is stored and still counts as present, because the bit is set
               // either way; only the constructor's masks tell absent from null.
               boxId = (String)((seen0 & 0x2) != 0 ? input.updateNullableSerializableElement(descriptor, 1, serializer, boxId) : input.decodeNullableSerializableElement(descriptor, 1, serializer));
               seen0 |= 0x2;
               if(!readAll) {
                  break;
               }
            }
            case 2: {
               StringSerializer serializer = StringSerializer.INSTANCE;
               name = (String)((seen0 & 0x4) != 0 ? input.updateNullableSerializableElement(descriptor, 2, serializer, name) : input.decodeNullableSerializableElement(descriptor, 2, serializer));
               seen0 |= 0x4;
               if(!readAll) {
                  break;
               }
            }
            case 3: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               visible = (JGOValueModel)((seen0 & 0x8) != 0 ? input.updateNullableSerializableElement(descriptor, 3, serializer, visible) : input.decodeNullableSerializableElement(descriptor, 3, serializer));
               seen0 |= 0x8;
               if(!readAll) {
                  break;
               }
            }
            case 4: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               opacity = (JGOValueModel)((seen0 & 0x10) != 0 ? input.updateNullableSerializableElement(descriptor, 4, serializer, opacity) : input.decodeNullableSerializableElement(descriptor, 4, serializer));
               seen0 |= 0x10;
               if(!readAll) {
                  break;
               }
            }
            case 5: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               pressConfirmation = (JGOValueModel)((seen0 & 0x20) != 0 ? input.updateNullableSerializableElement(descriptor, 5, serializer, pressConfirmation) : input.decodeNullableSerializableElement(descriptor, 5, serializer));
               seen0 |= 0x20;
               if(!readAll) {
                  break;
               }
            }
            case 6: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               pressConfirmationMessage = (JGOValueModel)((seen0 & 0x40) != 0 ? input.updateNullableSerializableElement(descriptor, 6, serializer, pressConfirmationMessage) : input.decodeNullableSerializableElement(descriptor, 6, serializer));
               seen0 |= 0x40;
               if(!readAll) {
                  break;
               }
            }
            case 7: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               pressConfirmationNoLabel = (JGOValueModel)((seen0 & 0x80) != 0 ? input.updateNullableSerializableElement(descriptor, 7, serializer, pressConfirmationNoLabel) : input.decodeNullableSerializableElement(descriptor, 7, serializer));
               seen0 |= 0x80;
               if(!readAll) {
                  break;
               }
            }
            case 8: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               pressConfirmationYesLabel = (JGOValueModel)((seen0 & 0x100) != 0 ? input.updateNullableSerializableElement(descriptor, 8, serializer, pressConfirmationYesLabel) : input.decodeNullableSerializableElement(descriptor, 8, serializer));
               seen0 |= 0x100;
               if(!readAll) {
                  break;
               }
            }
            case 9: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               // Colors, blur and scroll values follow the same pattern: element n is read with
               // JGOValueModel's nullable serializer and sets bit 1 << n of seen0, here 1 << 9 =
               // 0x200.
               bgColor = (JGOValueModel)((seen0 & 0x200) != 0 ? input.updateNullableSerializableElement(descriptor, 9, serializer, bgColor) : input.decodeNullableSerializableElement(descriptor, 9, serializer));
               seen0 |= 0x200;
               if(!readAll) {
                  break;
               }
            }
            case 10: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               fgColor = (JGOValueModel)((seen0 & 0x400) != 0 ? input.updateNullableSerializableElement(descriptor, 10, serializer, fgColor) : input.decodeNullableSerializableElement(descriptor, 10, serializer));
               seen0 |= 0x400;
               if(!readAll) {
                  break;
               }
            }
            case 11: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               blur = (JGOValueModel)((seen0 & 0x800) != 0 ? input.updateNullableSerializableElement(descriptor, 11, serializer, blur) : input.decodeNullableSerializableElement(descriptor, 11, serializer));
               seen0 |= 0x800;
               if(!readAll) {
                  break;
               }
            }
            case 12: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               scrollX = (JGOValueModel)((seen0 & 0x1000) != 0 ? input.updateNullableSerializableElement(descriptor, 12, serializer, scrollX) : input.decodeNullableSerializableElement(descriptor, 12, serializer));
               seen0 |= 0x1000;
               if(!readAll) {
                  break;
               }
            }
            case 13: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               scrollY = (JGOValueModel)((seen0 & 0x2000) != 0 ? input.updateNullableSerializableElement(descriptor, 13, serializer, scrollY) : input.decodeNullableSerializableElement(descriptor, 13, serializer));
               seen0 |= 0x2000;
               if(!readAll) {
                  break;
               }
            }
            case 14: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               pressable = (JGOValueModel)((seen0 & 0x4000) != 0 ? input.updateNullableSerializableElement(descriptor, 14, serializer, pressable) : input.decodeNullableSerializableElement(descriptor, 14, serializer));
               seen0 |= 0x4000;
               if(!readAll) {
                  break;
               }
            }
            case 15: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               scrollable = (JGOValueModel)((seen0 & 0x8000) != 0 ? input.updateNullableSerializableElement(descriptor, 15, serializer, scrollable) : input.decodeNullableSerializableElement(descriptor, 15, serializer));
               seen0 |= 0x8000;
               if(!readAll) {
                  break;
               }
            }
            case 16: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               scrollDirection = (JGOValueModel)((seen0 & 0x10000) != 0 ? input.updateNullableSerializableElement(descriptor, 16, serializer, scrollDirection) : input.decodeNullableSerializableElement(descriptor, 16, serializer));
               seen0 |= 0x10000;
               if(!readAll) {
                  break;
               }
            }
            case 17: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               top = (JGOValueModel)((seen0 & 0x20000) != 0 ? input.updateNullableSerializableElement(descriptor, 17, serializer, top) : input.decodeNullableSerializableElement(descriptor, 17, serializer));
               seen0 |= 0x20000;
               if(!readAll) {
                  break;
               }
            }
            case 18: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               left = (JGOValueModel)((seen0 & 0x40000) != 0 ? input.updateNullableSerializableElement(descriptor, 18, serializer, left) : input.decodeNullableSerializableElement(descriptor, 18, serializer));
               seen0 |= 0x40000;
               if(!readAll) {
                  break;
               }
            }
            case 19: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               width = (JGOValueModel)((seen0 & 0x80000) != 0 ? input.updateNullableSerializableElement(descriptor, 19, serializer, width) : input.decodeNullableSerializableElement(descriptor, 19, serializer));
               seen0 |= 0x80000;
               if(!readAll) {
                  break;
               }
            }
            case 20: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               height = (JGOValueModel)((seen0 & 0x100000) != 0 ? input.updateNullableSerializableElement(descriptor, 20, serializer, height) : input.decodeNullableSerializableElement(descriptor, 20, serializer));
               seen0 |= 0x100000;
               if(!readAll) {
                  break;
               }
            }
            case 21: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               paddingLeft = (JGOValueModel)((seen0 & 0x200000) != 0 ? input.updateNullableSerializableElement(descriptor, 21, serializer, paddingLeft) : input.decodeNullableSerializableElement(descriptor, 21, serializer));
               seen0 |= 0x200000;
               if(!readAll) {
                  break;
               }
            }
            case 22: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               paddingRight = (JGOValueModel)((seen0 & 0x400000) != 0 ? input.updateNullableSerializableElement(descriptor, 22, serializer, paddingRight) : input.decodeNullableSerializableElement(descriptor, 22, serializer));
               seen0 |= 0x400000;
               if(!readAll) {
                  break;
               }
            }
            case 23: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               paddingTop = (JGOValueModel)((seen0 & 0x800000) != 0 ? input.updateNullableSerializableElement(descriptor, 23, serializer, paddingTop) : input.decodeNullableSerializableElement(descriptor, 23, serializer));
               seen0 |= 0x800000;
               if(!readAll) {
                  break;
               }
            }
            case 24: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               // Element 24 sets 1 << 24 = 0x1000000 in seen0.
               paddingBottom = (JGOValueModel)((seen0 & 0x1000000) != 0 ? input.updateNullableSerializableElement(descriptor, 24, serializer, paddingBottom) : input.decodeNullableSerializableElement(descriptor, 24, serializer));
               seen0 |= 0x1000000;
               if(!readAll) {
                  break;
               }
            }
            case 25: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               marginLeft = (JGOValueModel)((seen0 & 0x2000000) != 0 ? input.updateNullableSerializableElement(descriptor, 25, serializer, marginLeft) : input.decodeNullableSerializableElement(descriptor, 25, serializer));
               seen0 |= 0x2000000;
               if(!readAll) {
                  break;
               }
            }
            case 26: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               marginRight = (JGOValueModel)((seen0 & 0x4000000) != 0 ? input.updateNullableSerializableElement(descriptor, 26, serializer, marginRight) : input.decodeNullableSerializableElement(descriptor, 26, serializer));
               seen0 |= 0x4000000;
               if(!readAll) {
                  break;
               }
            }
            case 27: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               marginTop = (JGOValueModel)((seen0 & 0x8000000) != 0 ? input.updateNullableSerializableElement(descriptor, 27, serializer, marginTop) : input.decodeNullableSerializableElement(descriptor, 27, serializer));
               seen0 |= 0x8000000;
               if(!readAll) {
                  break;
               }
            }
            case 28: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               marginBottom = (JGOValueModel)((seen0 & 0x10000000) != 0 ? input.updateNullableSerializableElement(descriptor, 28, serializer, marginBottom) : input.decodeNullableSerializableElement(descriptor, 28, serializer));
               seen0 |= 0x10000000;
               if(!readAll) {
                  break;
               }
            }
            case 29: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               grow = (JGOValueModel)((seen0 & 0x20000000) != 0 ? input.updateNullableSerializableElement(descriptor, 29, serializer, grow) : input.decodeNullableSerializableElement(descriptor, 29, serializer));
               seen0 |= 0x20000000;
               if(!readAll) {
                  break;
               }
            }
            case 30: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               alignSelf = (JGOValueModel)((seen0 & 0x40000000) != 0 ? input.updateNullableSerializableElement(descriptor, 30, serializer, alignSelf) : input.decodeNullableSerializableElement(descriptor, 30, serializer));
               seen0 |= 0x40000000;
               if(!readAll) {
                  break;
               }
            }
            case 31: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               // Element 31 uses the top bit, 0x80000000, which is negative as an int; the AND and
               // OR tests work the same on it.
               borderLeft = (JGOValueModel)((seen0 & 0x80000000) != 0 ? input.updateNullableSerializableElement(descriptor, 31, serializer, borderLeft) : input.decodeNullableSerializableElement(descriptor, 31, serializer));
               seen0 |= 0x80000000;
               if(!readAll) {
                  break;
               }
            }
            case 32: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               // From element 32 on, the bits move to seen1 and restart at 0x1, because one int
               // holds only 32 flags.
               borderTop = (JGOValueModel)((seen1 & 0x1) != 0 ? input.updateNullableSerializableElement(descriptor, 32, serializer, borderTop) : input.decodeNullableSerializableElement(descriptor, 32, serializer));
               seen1 |= 0x1;
               if(!readAll) {
                  break;
               }
            }
            case 33: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               borderRight = (JGOValueModel)((seen1 & 0x2) != 0 ? input.updateNullableSerializableElement(descriptor, 33, serializer, borderRight) : input.decodeNullableSerializableElement(descriptor, 33, serializer));
               seen1 |= 0x2;
               if(!readAll) {
                  break;
               }
            }
            case 34: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               borderBottom = (JGOValueModel)((seen1 & 0x4) != 0 ? input.updateNullableSerializableElement(descriptor, 34, serializer, borderBottom) : input.decodeNullableSerializableElement(descriptor, 34, serializer));
               seen1 |= 0x4;
               if(!readAll) {
                  break;
               }
            }
            case 35: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               borderColorLeft = (JGOValueModel)((seen1 & 0x8) != 0 ? input.updateNullableSerializableElement(descriptor, 35, serializer, borderColorLeft) : input.decodeNullableSerializableElement(descriptor, 35, serializer));
               seen1 |= 0x8;
               if(!readAll) {
                  break;
               }
            }
            case 36: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               borderColorTop = (JGOValueModel)((seen1 & 0x10) != 0 ? input.updateNullableSerializableElement(descriptor, 36, serializer, borderColorTop) : input.decodeNullableSerializableElement(descriptor, 36, serializer));
               seen1 |= 0x10;
               if(!readAll) {
                  break;
               }
            }
            case 37: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               borderColorRight = (JGOValueModel)((seen1 & 0x20) != 0 ? input.updateNullableSerializableElement(descriptor, 37, serializer, borderColorRight) : input.decodeNullableSerializableElement(descriptor, 37, serializer));
               seen1 |= 0x20;
               if(!readAll) {
                  break;
               }
            }
            case 38: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               borderColorBottom = (JGOValueModel)((seen1 & 0x40) != 0 ? input.updateNullableSerializableElement(descriptor, 38, serializer, borderColorBottom) : input.decodeNullableSerializableElement(descriptor, 38, serializer));
               seen1 |= 0x40;
               if(!readAll) {
                  break;
               }
            }
            case 39: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               roundedCornerTopLeft = (JGOValueModel)((seen1 & 0x80) != 0 ? input.updateNullableSerializableElement(descriptor, 39, serializer, roundedCornerTopLeft) : input.decodeNullableSerializableElement(descriptor, 39, serializer));
               seen1 |= 0x80;
               if(!readAll) {
                  break;
               }
            }
            case 40: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               roundedCornerTopRight = (JGOValueModel)((seen1 & 0x100) != 0 ? input.updateNullableSerializableElement(descriptor, 40, serializer, roundedCornerTopRight) : input.decodeNullableSerializableElement(descriptor, 40, serializer));
               seen1 |= 0x100;
               if(!readAll) {
                  break;
               }
            }
            case 41: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               roundedCornerBottomLeft = (JGOValueModel)((seen1 & 0x200) != 0 ? input.updateNullableSerializableElement(descriptor, 41, serializer, roundedCornerBottomLeft) : input.decodeNullableSerializableElement(descriptor, 41, serializer));
               seen1 |= 0x200;
               if(!readAll) {
                  break;
               }
            }
            case 42: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               roundedCornerBottomRight = (JGOValueModel)((seen1 & 0x400) != 0 ? input.updateNullableSerializableElement(descriptor, 42, serializer, roundedCornerBottomRight) : input.decodeNullableSerializableElement(descriptor, 42, serializer));
               seen1 |= 0x400;
               if(!readAll) {
                  break;
               }
            }
            case 43: {
               JGOActionModel.Companion serializer = JGOActionModel.Companion;
               // Elements 43 and 44 are read with the JGOActionModel serializer rather than
               // JGOValueModel, matching positions 43 and 44 of childSerializers.
               pressHandler = (JGOActionModel)((seen1 & 0x800) != 0 ? input.updateNullableSerializableElement(descriptor, 43, serializer, pressHandler) : input.decodeNullableSerializableElement(descriptor, 43, serializer));
               seen1 |= 0x800;
               if(!readAll) {
                  break;
               }
            }
            case 44: {
               JGOActionModel.Companion serializer = JGOActionModel.Companion;
               secondaryPressHandler = (JGOActionModel)((seen1 & 0x1000) != 0 ? input.updateNullableSerializableElement(descriptor, 44, serializer, secondaryPressHandler) : input.decodeNullableSerializableElement(descriptor, 44, serializer));
               seen1 |= 0x1000;
               if(!readAll) {
                  break;
               }
            }
            case 45: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               // Font elements 45 to 49 use seen1 bits 0x2000 to 0x20000: for 45, 45 − 32 = 13 and
               // 1 << 13 = 0x2000.
               fontSize = (JGOValueModel)((seen1 & 0x2000) != 0 ? input.updateNullableSerializableElement(descriptor, 45, serializer, fontSize) : input.decodeNullableSerializableElement(descriptor, 45, serializer));
               seen1 |= 0x2000;
               if(!readAll) {
                  break;
               }
            }
            case 46: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               fontFamily = (JGOValueModel)((seen1 & 0x4000) != 0 ? input.updateNullableSerializableElement(descriptor, 46, serializer, fontFamily) : input.decodeNullableSerializableElement(descriptor, 46, serializer));
               seen1 |= 0x4000;
               if(!readAll) {
                  break;
               }
            }
            case 47: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               fontWeight = (JGOValueModel)((seen1 & 0x8000) != 0 ? input.updateNullableSerializableElement(descriptor, 47, serializer, fontWeight) : input.decodeNullableSerializableElement(descriptor, 47, serializer));
               seen1 |= 0x8000;
               if(!readAll) {
                  break;
               }
            }
            case 48: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               fontStyle = (JGOValueModel)((seen1 & 0x10000) != 0 ? input.updateNullableSerializableElement(descriptor, 48, serializer, fontStyle) : input.decodeNullableSerializableElement(descriptor, 48, serializer));
               seen1 |= 0x10000;
               if(!readAll) {
                  break;
               }
            }
            case 49: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               fontVariant = (JGOValueModel)((seen1 & 0x20000) != 0 ? input.updateNullableSerializableElement(descriptor, 49, serializer, fontVariant) : input.decodeNullableSerializableElement(descriptor, 49, serializer));
               seen1 |= 0x20000;
               if(!readAll) {
                  break;
               }
            }
            case 50: {
               // Children are read as a list whose items go through JGOAbstractBoxModel's
               // serializer. This case builds a new ArrayListSerializer each time it runs, and it
               // is not wrapped for null.
               kotlinx.serialization.internal.ArrayListSerializer serializer = new kotlinx.serialization.internal.ArrayListSerializer<>(JGOAbstractBoxModel.Companion);
               Object value;
               if((seen1 & 0x40000) != 0) {
                  // A repeated children element is passed to update together with the list read so
                  // far.
                  value = input.updateSerializableElement(descriptor, 50, serializer, children);
               } else {
                  value = input.decodeSerializableElement(descriptor, 50, serializer);
               }

               children = (List)value;
               seen1 |= 0x40000;
               if(!readAll) {
                  break;
               }
            }
            case 51: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               // Element 51 sets seen1 bit 0x80000, the bit the constructor checks as 524288.
               include = (JGOValueModel)((seen1 & 0x80000) != 0 ? input.updateNullableSerializableElement(descriptor, 51, serializer, include) : input.decodeNullableSerializableElement(descriptor, 51, serializer));
               seen1 |= 0x80000;
               if(!readAll) {
                  break;
               }
            }
            case 52: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               // Element 52 sets seen1 bit 0x100000, the bit the constructor checks as 1048576.
               includeContentId = (JGOValueModel)((seen1 & 0x100000) != 0 ? input.updateNullableSerializableElement(descriptor, 52, serializer, includeContentId) : input.decodeNullableSerializableElement(descriptor, 52, serializer));
               seen1 |= 0x100000;
               // In read-all mode case 52 falls into case -1, so the structure is closed and the
               // object returned after one pass.
               if(!readAll) {
                  break;
               }
            }
            case -1:
               // Closes the structure opened by beginStructure before the object is built.
               input.endStructure(descriptor);
               // Passes both masks so the constructors can tell omitted elements from ones that
               // were read as null.
               return new JGOIncludeBoxModel(seen0, seen1, type, boxId, name, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children, include, includeContentId);
            default:
               // Any index other than -2, -1 or 0 to 52 ends decoding with an
               // UnknownFieldException that carries that index.
               throw new UnknownFieldException(index);
            }
         }
      }

      @Override
      public JGOIncludeBoxModel patch(Decoder decoder, JGOIncludeBoxModel old) {
         if(decoder == null) {
            Intrinsics.checkParameterIsNotNull(null, "decoder");
            throw null;
         }
         if(old != null) {
            KSerializer.DefaultImpls.patch(this, decoder, old);
            throw null;
         }
         Intrinsics.checkParameterIsNotNull(null, "old");
         throw null;
      }

      @Override
      public void serialize(Encoder encoder, JGOIncludeBoxModel obj) {
         if(encoder == null) {
            Intrinsics.checkParameterIsNotNull(null, "encoder");
            throw null;
         }
         if(obj == null) {
            Intrinsics.checkParameterIsNotNull(null, "obj");
            throw null;
         }
         SerialDescriptor descriptor = $$serialDesc;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // The static writeSelf writes both the inherited part and the two own elements into this
         // one structure.
         JGOIncludeBoxModel.writeSelf(obj, output, descriptor);
         output.endStructure(descriptor);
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
               NullableSerializerKt.makeNullable(JGOValueModel.Companion), new kotlinx.serialization.internal.ArrayListSerializer<>(JGOAbstractBoxModel.Companion),
               NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion)};
      }

      @Override
      public SerialDescriptor getDescriptor() {
         // Returns the descriptor built once in the static block, the same object that deserialize
         // and serialize use.
         return $$serialDesc;
      }

      static {
         // Names the descriptor after the class's fully qualified name and ties it to INSTANCE.
         // Each addElement call assigns the next index, starting at 0 with type, so this order
         // fixes every case number, bit mask, writeSelf index and childSerializers position.
         SerialClassDescImpl classDesc = new SerialClassDescImpl("com.calreren.sdk.network.models.JGOIncludeBoxModel", INSTANCE);
         // The true flag marks the element as optional, and every element here has it, so input
         // may omit any of them.
         classDesc.addElement("type", true);
         classDesc.addElement("boxId", true);
         classDesc.addElement("name", true);
         classDesc.addElement("visible", true);
         classDesc.addElement("opacity", true);
         classDesc.addElement("pressConfirmation", true);
         classDesc.addElement("pressConfirmationMessage", true);
         classDesc.addElement("pressConfirmationNoLabel", true);
         classDesc.addElement("pressConfirmationYesLabel", true);
         classDesc.addElement("bgColor", true);
         classDesc.addElement("fgColor", true);
         classDesc.addElement("blur", true);
         classDesc.addElement("scrollX", true);
         classDesc.addElement("scrollY", true);
         classDesc.addElement("pressable", true);
         classDesc.addElement("scrollable", true);
         classDesc.addElement("scrollDirection", true);
         classDesc.addElement("top", true);
         classDesc.addElement("left", true);
         classDesc.addElement("width", true);
         classDesc.addElement("height", true);
         classDesc.addElement("paddingLeft", true);
         classDesc.addElement("paddingRight", true);
         classDesc.addElement("paddingTop", true);
         classDesc.addElement("paddingBottom", true);
         classDesc.addElement("marginLeft", true);
         classDesc.addElement("marginRight", true);
         classDesc.addElement("marginTop", true);
         classDesc.addElement("marginBottom", true);
         classDesc.addElement("grow", true);
         classDesc.addElement("alignSelf", true);
         classDesc.addElement("borderLeft", true);
         classDesc.addElement("borderTop", true);
         classDesc.addElement("borderRight", true);
         classDesc.addElement("borderBottom", true);
         classDesc.addElement("borderColorLeft", true);
         classDesc.addElement("borderColorTop", true);
         classDesc.addElement("borderColorRight", true);
         classDesc.addElement("borderColorBottom", true);
         classDesc.addElement("roundedCornerTopLeft", true);
         classDesc.addElement("roundedCornerTopRight", true);
         classDesc.addElement("roundedCornerBottomLeft", true);
         classDesc.addElement("roundedCornerBottomRight", true);
         classDesc.addElement("pressHandler", true);
         classDesc.addElement("secondaryPressHandler", true);
         classDesc.addElement("fontSize", true);
         classDesc.addElement("fontFamily", true);
         classDesc.addElement("fontWeight", true);
         classDesc.addElement("fontStyle", true);
         classDesc.addElement("fontVariant", true);
         // children is element 50, whose presence bit is 0x40000 of seen1.
         classDesc.addElement("children", true);
         // include and includeContentId come last, at 51 and 52, after all the inherited elements.
         classDesc.addElement("include", true);
         classDesc.addElement("includeContentId", true);
         // Assigned only after all 53 elements have been added, so the field is never seen holding
         // a partly built descriptor.
         $$serialDesc = classDesc;
      }
   }
}
