/*
 * Models a timer box as a serializable data class that adds a duration value, a repeat value and a
 * done action to the fifty-one box elements handled by JGOAbstractBoxModel. Decoding runs through
 * the nested $serializer. It reads elements by index into locals, records each one in two presence
 * masks, and passes everything to the mask-aware constructor, which sends the first fifty-one
 * elements to the superclass and keeps the three timer elements only when their mask bits are set.
 * Encoding runs the other way: serialize opens a structure and calls writeSelf, which lets the
 * superclass write its elements first and then appends indices 51 to 53. The descriptor built in
 * the static block, the index constants in writeSelf and deserialize, and the slots of
 * childSerializers all share one numbering, so adding or moving an element means changing all four
 * together.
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

public final class JGOTimerBoxModel extends JGOAbstractBoxModel {
  /**
   * Element 51 of the descriptor. It is null when the input did not carry it or when the
   * no-argument constructor built the object; being final, it is fixed once construction ends and
   * is read through getDuration.
   */
  public final JGOValueModel duration;
   /**
    * Element 52, under the same presence rule as duration: it is kept only when bit 0x100000 of
    * seen2 is set at construction.
    */
   public final JGOValueModel repeat;
   /**
    * Element 53. It is an action model rather than a value model, so every place that encodes or
    * decodes it uses JGOActionModel's companion instead of JGOValueModel's.
    */
   public final JGOActionModel doneHandler;
  /**
   * Static holder whose serializer() returns the $serializer singleton; the marker argument only
   * selects a constructor overload and carries no value.
   */
  public static final JGOTimerBoxModel.Companion Companion = new JGOTimerBoxModel.Companion((DefaultConstructorMarker)null);

  // seen2 bits 0x80000, 0x100000 and 0x200000 mark which of the timer's own elements were decoded
  public JGOTimerBoxModel(int seen1, int seen2, JGOBoxType type, String boxId, String name, JGOValueModel visible, JGOValueModel opacity, JGOValueModel pressConfirmation, JGOValueModel pressConfirmationMessage, JGOValueModel pressConfirmationNoLabel, JGOValueModel pressConfirmationYesLabel, JGOValueModel bgColor, JGOValueModel fgColor, JGOValueModel blur, JGOValueModel scrollX, JGOValueModel scrollY, JGOValueModel pressable, JGOValueModel scrollable, JGOValueModel scrollDirection, JGOValueModel top, JGOValueModel left, JGOValueModel width, JGOValueModel height, JGOValueModel paddingLeft, JGOValueModel paddingRight, JGOValueModel paddingTop, JGOValueModel paddingBottom, JGOValueModel marginLeft, JGOValueModel marginRight, JGOValueModel marginTop, JGOValueModel marginBottom, JGOValueModel grow, JGOValueModel alignSelf, JGOValueModel borderLeft, JGOValueModel borderTop, JGOValueModel borderRight, JGOValueModel borderBottom, JGOValueModel borderColorLeft, JGOValueModel borderColorTop, JGOValueModel borderColorRight, JGOValueModel borderColorBottom, JGOValueModel roundedCornerTopLeft, JGOValueModel roundedCornerTopRight, JGOValueModel roundedCornerBottomLeft, JGOValueModel roundedCornerBottomRight, JGOActionModel pressHandler, JGOActionModel secondaryPressHandler, JGOValueModel fontSize, JGOValueModel fontFamily, JGOValueModel fontWeight, JGOValueModel fontStyle, JGOValueModel fontVariant, List children, JGOValueModel duration, JGOValueModel repeat, JGOActionModel doneHandler) {
      // Elements 0 to 50 and both masks go to the superclass first. seen1 covers elements 0 to 31
      // and bits 0 to 18 of seen2 cover elements 32 to 50, which leaves bits 19 to 21 as the only
      // ones this class tests itself.
      super(seen1, seen2, type, boxId, name, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children);
      // Element 51 maps to seen2 bit 51 - 32 = 19, which is 0x80000 or 524288. If that bit is
      // clear, the argument is dropped even when it is non-null, so any caller must set the bit
      // for every timer value it wants kept.
      if ((seen2 & 524288) != 0) {         this.duration = duration;      } else {
         this.duration = (JGOValueModel)null;      }

      // Element 52 maps to bit 20, or 1048576. For example, seen2 = 0x180000 keeps duration and
      // repeat and leaves doneHandler null, whatever value was passed for it.
      if ((seen2 & 1048576) != 0) {
         this.repeat = repeat;
      } else {
         this.repeat = (JGOValueModel)null;
      }

      // Element 53 maps to bit 21, or 2097152, the highest bit this class uses; deserialize never
      // sets seen2 bits 22 to 31.
      if ((seen2 & 2097152) != 0) {         this.doneHandler = doneHandler;      } else {
         this.doneHandler = (JGOActionModel)null;
      }

   }

  /**
   * Writes every element of self into a structure that is already open. The caller owns
   * beginStructure and endStructure, as serialize shows. Indices go out in ascending order
   * matching the descriptor, which is why the superclass call runs before the three timer
   * elements.
   */
  public static final void writeSelf(JGOTimerBoxModel self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // Each check throws on a null argument before anything is written, so a null never leaves a
      // half-written element behind from this method.
      Intrinsics.checkParameterIsNotNull(self, "self");
      Intrinsics.checkParameterIsNotNull(output, "output");
      Intrinsics.checkParameterIsNotNull(serialDesc, "serialDesc");
      // Emits elements 0 to 50 under the superclass's own rules; after it returns, this method
      // adds only indices 51 to 53.
      JGOAbstractBoxModel.writeSelf((JGOAbstractBoxModel)self, output, serialDesc);
      // A null duration is skipped unless the format asks for defaults, in which case it is
      // written as an explicit null; a non-null value is always written. Decoding a skipped
      // element leaves its bit clear, so the constructor stores null, the same field value that
      // decoding an explicit null gives.
      if (!Intrinsics.areEqual(self.duration, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 51)) {
         // Must be the same serializer as slot 51 of childSerializers and case 51 of deserialize,
         // or the element would be written in a shape the reader does not expect.
         JGOValueModel.Companion companion = JGOValueModel.Companion;
         JGOValueModel duration = self.duration;
         // The nullable variant is needed because a null can reach this call when
         // shouldEncodeElementDefault returned true.
         output.encodeNullableSerializableElement(serialDesc, 51, companion, duration);
      }

      // Repeat at index 52 follows the same rule. Each timer element is tested on its own, so any
      // mix of null and non-null timer values is handled independently.
      if (!Intrinsics.areEqual(self.repeat, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 52)) {
         JGOValueModel.Companion companion = JGOValueModel.Companion;
         JGOValueModel repeat = self.repeat;
         output.encodeNullableSerializableElement(serialDesc, 52, companion, repeat);
      }

      // doneHandler at index 53 goes through JGOActionModel's serializer, matching slot 53 of
      // childSerializers and the decode in case 53.
      if (!Intrinsics.areEqual(self.doneHandler, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 53)) {
         JGOActionModel.Companion companion = JGOActionModel.Companion;
         JGOActionModel doneHandler = self.doneHandler;
         output.encodeNullableSerializableElement(serialDesc, 53, companion, doneHandler);
      }

   }

  /**
   * Builds an instance with every element null. The masks -1 and 524287 (0x7FFFF) set all 32 bits
   * of seen1 and bits 0 to 18 of seen2, which under the bit mapping used by the other constructor
   * cover elements 0 to 50. The three timer fields are set directly here and do not go through
   * bits 19 to 21.
   */
  public JGOTimerBoxModel() {
      super(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
              null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
              null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
              -1, 524287);
      // Assigned directly because this constructor has no mask to test; as a result all three
      // getters return null on an instance built this way.
      this.duration = null;
      this.repeat = null;
      this.doneHandler = null;
   }

  /**
   * Returns the stored reference as is. Null means element 51 was absent from the input, was
   * decoded as null, or the no-argument constructor was used.
   */
  public final JGOValueModel getDuration() {
      return this.duration;
   }

  /**
   * Returns element 52, or null under the same presence rule as getDuration.
   */
  public final JGOValueModel getRepeat() {
      return this.repeat;
   }

  /**
   * Returns element 53, the action model, or null when it was absent or decoded as null.
   */
  public final JGOActionModel getDoneHandler() {
      return this.doneHandler;
   }

  /**
   * Compares only duration, repeat and doneHandler, each with Intrinsics.areEqual, which treats
   * two nulls as equal and otherwise calls equals on the first value. Superclass elements such as
   * boxId or children take no part. hashCode uses the same three fields, which keeps the two
   * methods consistent with each other.
   */
  @Override
   public boolean equals(Object o) {
      // The identity case returns true at the end. Any argument that is not a timer, including
      // null, gives false, because instanceof is false for null.
      if (this != o) {
         if (o instanceof JGOTimerBoxModel) {
            JGOTimerBoxModel other = (JGOTimerBoxModel) o;
            // All three must match. One differing field, or a null on one side against a value on
            // the other, falls through to false.
            if (Intrinsics.areEqual(this.duration, other.duration) && Intrinsics.areEqual(this.repeat, other.repeat) && Intrinsics.areEqual(this.doneHandler, other.doneHandler)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

  /**
   * Folds the three timer fields with multiplier 31, counting a null as 0: ((h(duration) * 31) +
   * h(repeat)) * 31 + h(doneHandler). Example: hashes 2, null and 5 give 2 * 31 = 62, then (62 +
   * 0) * 31 = 1922, then 1922 + 5 = 1927. Large values wrap, as Java int arithmetic does.
   */
  @Override
   public int hashCode() {
      JGOValueModel duration = this.duration;
      // Starts with duration's hash times 31, or 0 when duration is null.
      int result = (duration != null ? duration.hashCode() : 0) * 31;
      JGOValueModel repeat = this.repeat;
      result = (result + (repeat != null ? repeat.hashCode() : 0)) * 31;
      JGOActionModel doneHandler = this.doneHandler;
      // doneHandler is added last with no further multiply, so it contributes its hash unscaled.
      return result + (doneHandler != null ? doneHandler.hashCode() : 0);
   }

  /**
   * Shows only the three timer fields. String concatenation calls each field's toString, and a
   * null field prints as the text null.
   */
  @Override
   public String toString() {
      return "JGOTimerBoxModel(duration=" + this.duration + ", repeat=" + this.repeat + ", doneHandler=" + this.doneHandler + ")";
   }

   /**
    * A stateless serializer shared through INSTANCE and Companion.serializer. Its descriptor is
    * built once in the static block and reused by deserialize, serialize and getDescriptor.
    */
   public static final class $serializer implements GeneratedSerializer<JGOTimerBoxModel> {
      /**
       * Java runs static initializers in textual order, so INSTANCE already exists when the static
       * block below passes it to SerialClassDescImpl; moving the block above this line would hand
       * over null.
       */
      public static final $serializer INSTANCE = new $serializer();
      /**
       * Holds 54 named elements with indices 0 to 53. It is assigned once, at the end of the
       * static block.
       */
      public static final SerialDescriptor $$serialDesc;

      /**
       * Reads one timer from decoder. Every element starts as a null local with its mask bit
       * clear. The loop asks the decoder for the next element index, decodes that element into its
       * local and sets its bit, until the decoder reports -1; the locals and masks then go to the
       * mask-aware constructor. Elements missing from the input therefore reach the constructor as
       * null with a clear bit.
       */
      @Override
      public JGOTimerBoxModel deserialize(Decoder decoder) {
         Intrinsics.checkParameterIsNotNull(decoder, "decoder");
         SerialDescriptor serialDesc = $$serialDesc;
         // beginStructure is paired with the endStructure in case -1. An exception from any
         // element decode propagates straight to the caller, and the structure is not ended here.
         CompositeDecoder input = decoder.beginStructure(serialDesc);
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
         // children starts null like every other local. If the input lacks it, the constructor
         // receives null with bit 0x40000 clear.
         List children = null;
         JGOValueModel duration = null;
         JGOValueModel repeat = null;
         JGOActionModel doneHandler = null;
         // seen1 holds bits for elements 0 to 31, and seen2 holds bits for elements 32 to 53 at
         // bit position index minus 32. readAll switches the loop from one element per iteration
         // to reading every element in a single pass.
         int seen1 = 0;
         int readAll = 0;
         int seen2 = 0;

         while (true) {
            // Returns an element index from 0 to 53, -1 when the object is finished, or -2 for a
            // sequential read; any other value lands in default.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
               case -2:
                  // the decoder delivers every element in order, so fall through all cases
                  readAll = 1;
               // type is element 0 and, with children, one of only two non-nullable elements, so
               // it uses the non-nullable decode and update methods with BoxTypeSerializer. Once
               // readAll is 1, none of the continue statements fire, so control runs from here
               // through case 53 into case -1 and returns within one loop iteration.
               case 0: {
                  BoxTypeSerializer serializer = BoxTypeSerializer.INSTANCE;
                  // A repeated index goes through update with the value read earlier; a first
                  // occurrence goes through a fresh decode. Every case below follows this pattern,
                  // keyed on its own mask bit.
                  type = (JGOBoxType) ((seen1 & 0x1) != 0 ? input.updateSerializableElement(serialDesc, 0, serializer, type) : input.decodeSerializableElement(serialDesc, 0, serializer));
                  seen1 |= 0x1;
                  // With readAll 0, control returns to decodeElementIndex for the next index; with
                  // readAll 1, execution falls into the next case.
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 1: {
                  StringSerializer serializer = StringSerializer.INSTANCE;
                  // boxId is a nullable string, so an explicit null in the input decodes to null
                  // and still sets bit 0x2; the constructor then treats the element as present
                  // with a null value.
                  boxId = (String) ((seen1 & 0x2) != 0 ? input.updateNullableSerializableElement(serialDesc, 1, serializer, boxId) : input.decodeNullableSerializableElement(serialDesc, 1, serializer));
                  seen1 |= 0x2;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 2: {
                  StringSerializer serializer = StringSerializer.INSTANCE;
                  name = (String) ((seen1 & 0x4) != 0 ? input.updateNullableSerializableElement(serialDesc, 2, serializer, name) : input.decodeNullableSerializableElement(serialDesc, 2, serializer));
                  seen1 |= 0x4;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 3: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  visible = (JGOValueModel) ((seen1 & 0x8) != 0 ? input.updateNullableSerializableElement(serialDesc, 3, companion, visible) : input.decodeNullableSerializableElement(serialDesc, 3, companion));
                  seen1 |= 0x8;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 4: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  opacity = (JGOValueModel) ((seen1 & 0x10) != 0 ? input.updateNullableSerializableElement(serialDesc, 4, companion, opacity) : input.decodeNullableSerializableElement(serialDesc, 4, companion));
                  seen1 |= 0x10;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 5: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  pressConfirmation = (JGOValueModel) ((seen1 & 0x20) != 0 ? input.updateNullableSerializableElement(serialDesc, 5, companion, pressConfirmation) : input.decodeNullableSerializableElement(serialDesc, 5, companion));
                  seen1 |= 0x20;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 6: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  pressConfirmationMessage = (JGOValueModel) ((seen1 & 0x40) != 0 ? input.updateNullableSerializableElement(serialDesc, 6, companion, pressConfirmationMessage) : input.decodeNullableSerializableElement(serialDesc, 6, companion));
                  seen1 |= 0x40;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 7: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  pressConfirmationNoLabel = (JGOValueModel) ((seen1 & 0x80) != 0 ? input.updateNullableSerializableElement(serialDesc, 7, companion, pressConfirmationNoLabel) : input.decodeNullableSerializableElement(serialDesc, 7, companion));
                  seen1 |= 0x80;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 8: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  pressConfirmationYesLabel = (JGOValueModel) ((seen1 & 0x100) != 0 ? input.updateNullableSerializableElement(serialDesc, 8, companion, pressConfirmationYesLabel) : input.decodeNullableSerializableElement(serialDesc, 8, companion));
                  seen1 |= 0x100;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 9: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  bgColor = (JGOValueModel) ((seen1 & 0x200) != 0 ? input.updateNullableSerializableElement(serialDesc, 9, companion, bgColor) : input.decodeNullableSerializableElement(serialDesc, 9, companion));
                  seen1 |= 0x200;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 10: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  fgColor = (JGOValueModel) ((seen1 & 0x400) != 0 ? input.updateNullableSerializableElement(serialDesc, 10, companion, fgColor) : input.decodeNullableSerializableElement(serialDesc, 10, companion));
                  seen1 |= 0x400;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 11: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  blur = (JGOValueModel) ((seen1 & 0x800) != 0 ? input.updateNullableSerializableElement(serialDesc, 11, companion, blur) : input.decodeNullableSerializableElement(serialDesc, 11, companion));
                  seen1 |= 0x800;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 12: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  scrollX = (JGOValueModel) ((seen1 & 0x1000) != 0 ? input.updateNullableSerializableElement(serialDesc, 12, companion, scrollX) : input.decodeNullableSerializableElement(serialDesc, 12, companion));
                  seen1 |= 0x1000;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 13: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  scrollY = (JGOValueModel) ((seen1 & 0x2000) != 0 ? input.updateNullableSerializableElement(serialDesc, 13, companion, scrollY) : input.decodeNullableSerializableElement(serialDesc, 13, companion));
                  seen1 |= 0x2000;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 14: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  pressable = (JGOValueModel) ((seen1 & 0x4000) != 0 ? input.updateNullableSerializableElement(serialDesc, 14, companion, pressable) : input.decodeNullableSerializableElement(serialDesc, 14, companion));
                  seen1 |= 0x4000;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 15: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  scrollable = (JGOValueModel) ((seen1 & 0x8000) != 0 ? input.updateNullableSerializableElement(serialDesc, 15, companion, scrollable) : input.decodeNullableSerializableElement(serialDesc, 15, companion));
                  seen1 |= 0x8000;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 16: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  scrollDirection = (JGOValueModel) ((seen1 & 0x10000) != 0 ? input.updateNullableSerializableElement(serialDesc, 16, companion, scrollDirection) : input.decodeNullableSerializableElement(serialDesc, 16, companion));
                  seen1 |= 0x10000;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 17: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  top = (JGOValueModel) ((seen1 & 0x20000) != 0 ? input.updateNullableSerializableElement(serialDesc, 17, companion, top) : input.decodeNullableSerializableElement(serialDesc, 17, companion));
                  seen1 |= 0x20000;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 18: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  left = (JGOValueModel) ((seen1 & 0x40000) != 0 ? input.updateNullableSerializableElement(serialDesc, 18, companion, left) : input.decodeNullableSerializableElement(serialDesc, 18, companion));
                  seen1 |= 0x40000;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 19: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  width = (JGOValueModel) ((seen1 & 0x80000) != 0 ? input.updateNullableSerializableElement(serialDesc, 19, companion, width) : input.decodeNullableSerializableElement(serialDesc, 19, companion));
                  seen1 |= 0x80000;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 20: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  height = (JGOValueModel) ((seen1 & 0x100000) != 0 ? input.updateNullableSerializableElement(serialDesc, 20, companion, height) : input.decodeNullableSerializableElement(serialDesc, 20, companion));
                  seen1 |= 0x100000;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 21: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  paddingLeft = (JGOValueModel) ((seen1 & 0x200000) != 0 ? input.updateNullableSerializableElement(serialDesc, 21, companion, paddingLeft) : input.decodeNullableSerializableElement(serialDesc, 21, companion));
                  seen1 |= 0x200000;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 22: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  paddingRight = (JGOValueModel) ((seen1 & 0x400000) != 0 ? input.updateNullableSerializableElement(serialDesc, 22, companion, paddingRight) : input.decodeNullableSerializableElement(serialDesc, 22, companion));
                  seen1 |= 0x400000;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 23: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  paddingTop = (JGOValueModel) ((seen1 & 0x800000) != 0 ? input.updateNullableSerializableElement(serialDesc, 23, companion, paddingTop) : input.decodeNullableSerializableElement(serialDesc, 23, companion));
                  seen1 |= 0x800000;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 24: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  paddingBottom = (JGOValueModel) ((seen1 & 0x1000000) != 0 ? input.updateNullableSerializableElement(serialDesc, 24, companion, paddingBottom) : input.decodeNullableSerializableElement(serialDesc, 24, companion));
                  seen1 |= 0x1000000;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 25: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  marginLeft = (JGOValueModel) ((seen1 & 0x2000000) != 0 ? input.updateNullableSerializableElement(serialDesc, 25, companion, marginLeft) : input.decodeNullableSerializableElement(serialDesc, 25, companion));
                  seen1 |= 0x2000000;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 26: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  marginRight = (JGOValueModel) ((seen1 & 0x4000000) != 0 ? input.updateNullableSerializableElement(serialDesc, 26, companion, marginRight) : input.decodeNullableSerializableElement(serialDesc, 26, companion));
                  seen1 |= 0x4000000;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 27: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  marginTop = (JGOValueModel) ((seen1 & 0x8000000) != 0 ? input.updateNullableSerializableElement(serialDesc, 27, companion, marginTop) : input.decodeNullableSerializableElement(serialDesc, 27, companion));
                  seen1 |= 0x8000000;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 28: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  marginBottom = (JGOValueModel) ((seen1 & 0x10000000) != 0 ? input.updateNullableSerializableElement(serialDesc, 28, companion, marginBottom) : input.decodeNullableSerializableElement(serialDesc, 28, companion));
                  seen1 |= 0x10000000;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 29: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  grow = (JGOValueModel) ((seen1 & 0x20000000) != 0 ? input.updateNullableSerializableElement(serialDesc, 29, companion, grow) : input.decodeNullableSerializableElement(serialDesc, 29, companion));
                  seen1 |= 0x20000000;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 30: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  alignSelf = (JGOValueModel) ((seen1 & 0x40000000) != 0 ? input.updateNullableSerializableElement(serialDesc, 30, companion, alignSelf) : input.decodeNullableSerializableElement(serialDesc, 30, companion));
                  seen1 |= 0x40000000;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 31: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  // Element 31 uses bit 0x80000000, the sign bit, so seen1 turns negative once
                  // borderLeft is read. The code only ever tests single bits of seen1, so the sign
                  // has no effect.
                  borderLeft = (JGOValueModel) ((seen1 & 0x80000000) != 0 ? input.updateNullableSerializableElement(serialDesc, 31, companion, borderLeft) : input.decodeNullableSerializableElement(serialDesc, 31, companion));
                  seen1 |= 0x80000000;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 32: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  // From element 32 on, the bits move to seen2 and start again at 0x1; element i
                  // uses bit 1 << (i - 32), so element 32 is 0x1 and element 50 is 0x40000.
                  borderTop = (JGOValueModel) ((seen2 & 0x1) != 0 ? input.updateNullableSerializableElement(serialDesc, 32, companion, borderTop) : input.decodeNullableSerializableElement(serialDesc, 32, companion));
                  seen2 |= 0x1;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 33: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  borderRight = (JGOValueModel) ((seen2 & 0x2) != 0 ? input.updateNullableSerializableElement(serialDesc, 33, companion, borderRight) : input.decodeNullableSerializableElement(serialDesc, 33, companion));
                  seen2 |= 0x2;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 34: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  borderBottom = (JGOValueModel) ((seen2 & 0x4) != 0 ? input.updateNullableSerializableElement(serialDesc, 34, companion, borderBottom) : input.decodeNullableSerializableElement(serialDesc, 34, companion));
                  seen2 |= 0x4;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 35: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  borderColorLeft = (JGOValueModel) ((seen2 & 0x8) != 0 ? input.updateNullableSerializableElement(serialDesc, 35, companion, borderColorLeft) : input.decodeNullableSerializableElement(serialDesc, 35, companion));
                  seen2 |= 0x8;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 36: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  borderColorTop = (JGOValueModel) ((seen2 & 0x10) != 0 ? input.updateNullableSerializableElement(serialDesc, 36, companion, borderColorTop) : input.decodeNullableSerializableElement(serialDesc, 36, companion));
                  seen2 |= 0x10;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 37: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  borderColorRight = (JGOValueModel) ((seen2 & 0x20) != 0 ? input.updateNullableSerializableElement(serialDesc, 37, companion, borderColorRight) : input.decodeNullableSerializableElement(serialDesc, 37, companion));
                  seen2 |= 0x20;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 38: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  borderColorBottom = (JGOValueModel) ((seen2 & 0x40) != 0 ? input.updateNullableSerializableElement(serialDesc, 38, companion, borderColorBottom) : input.decodeNullableSerializableElement(serialDesc, 38, companion));
                  seen2 |= 0x40;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 39: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  roundedCornerTopLeft = (JGOValueModel) ((seen2 & 0x80) != 0 ? input.updateNullableSerializableElement(serialDesc, 39, companion, roundedCornerTopLeft) : input.decodeNullableSerializableElement(serialDesc, 39, companion));
                  seen2 |= 0x80;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 40: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  roundedCornerTopRight = (JGOValueModel) ((seen2 & 0x100) != 0 ? input.updateNullableSerializableElement(serialDesc, 40, companion, roundedCornerTopRight) : input.decodeNullableSerializableElement(serialDesc, 40, companion));
                  seen2 |= 0x100;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 41: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  roundedCornerBottomLeft = (JGOValueModel) ((seen2 & 0x200) != 0 ? input.updateNullableSerializableElement(serialDesc, 41, companion, roundedCornerBottomLeft) : input.decodeNullableSerializableElement(serialDesc, 41, companion));
                  seen2 |= 0x200;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 42: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  roundedCornerBottomRight = (JGOValueModel) ((seen2 & 0x400) != 0 ? input.updateNullableSerializableElement(serialDesc, 42, companion, roundedCornerBottomRight) : input.decodeNullableSerializableElement(serialDesc, 42, companion));
                  seen2 |= 0x400;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 43: {
                  JGOActionModel.Companion companion = JGOActionModel.Companion;
                  // Elements 43 and 44 are action models and take JGOActionModel's serializer,
                  // unlike the value-model elements around them; childSerializers switches at the
                  // same two slots.
                  pressHandler = (JGOActionModel) ((seen2 & 0x800) != 0 ? input.updateNullableSerializableElement(serialDesc, 43, companion, pressHandler) : input.decodeNullableSerializableElement(serialDesc, 43, companion));
                  seen2 |= 0x800;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 44: {
                  JGOActionModel.Companion companion = JGOActionModel.Companion;
                  secondaryPressHandler = (JGOActionModel) ((seen2 & 0x1000) != 0 ? input.updateNullableSerializableElement(serialDesc, 44, companion, secondaryPressHandler) : input.decodeNullableSerializableElement(serialDesc, 44, companion));
                  seen2 |= 0x1000;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 45: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  fontSize = (JGOValueModel) ((seen2 & 0x2000) != 0 ? input.updateNullableSerializableElement(serialDesc, 45, companion, fontSize) : input.decodeNullableSerializableElement(serialDesc, 45, companion));
                  seen2 |= 0x2000;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 46: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  fontFamily = (JGOValueModel) ((seen2 & 0x4000) != 0 ? input.updateNullableSerializableElement(serialDesc, 46, companion, fontFamily) : input.decodeNullableSerializableElement(serialDesc, 46, companion));
                  seen2 |= 0x4000;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 47: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  fontWeight = (JGOValueModel) ((seen2 & 0x8000) != 0 ? input.updateNullableSerializableElement(serialDesc, 47, companion, fontWeight) : input.decodeNullableSerializableElement(serialDesc, 47, companion));
                  seen2 |= 0x8000;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 48: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  fontStyle = (JGOValueModel) ((seen2 & 0x10000) != 0 ? input.updateNullableSerializableElement(serialDesc, 48, companion, fontStyle) : input.decodeNullableSerializableElement(serialDesc, 48, companion));
                  seen2 |= 0x10000;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 49: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  fontVariant = (JGOValueModel) ((seen2 & 0x20000) != 0 ? input.updateNullableSerializableElement(serialDesc, 49, companion, fontVariant) : input.decodeNullableSerializableElement(serialDesc, 49, companion));
                  seen2 |= 0x20000;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 50: {
                  // A fresh list serializer over JGOAbstractBoxModel's companion is built on each
                  // pass through this case. children is non-nullable, so the plain decode and
                  // update methods are used, as for type.
                  ArrayListSerializer serializer = new ArrayListSerializer<>(JGOAbstractBoxModel.Companion);
                  children = (List) ((seen2 & 0x40000) != 0 ? input.updateSerializableElement(serialDesc, 50, serializer, children) : input.decodeSerializableElement(serialDesc, 50, serializer));
                  seen2 |= 0x40000;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 51: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  // This is the first timer element, and bit 0x80000 set here is the same bit the
                  // constructor tests before keeping duration.
                  duration = (JGOValueModel) ((seen2 & 0x80000) != 0 ? input.updateNullableSerializableElement(serialDesc, 51, companion, duration) : input.decodeNullableSerializableElement(serialDesc, 51, companion));
                  seen2 |= 0x80000;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 52: {
                  JGOValueModel.Companion companion = JGOValueModel.Companion;
                  repeat = (JGOValueModel) ((seen2 & 0x100000) != 0 ? input.updateNullableSerializableElement(serialDesc, 52, companion, repeat) : input.decodeNullableSerializableElement(serialDesc, 52, companion));
                  seen2 |= 0x100000;
                  if (readAll == 0) {
                     continue;
                  }
               }
               case 53: {
                  JGOActionModel.Companion companion = JGOActionModel.Companion;
                  // Last element. With readAll 1, falling past this case reaches case -1, which
                  // finishes the object.
                  doneHandler = (JGOActionModel) ((seen2 & 0x200000) != 0 ? input.updateNullableSerializableElement(serialDesc, 53, companion, doneHandler) : input.decodeNullableSerializableElement(serialDesc, 53, companion));
                  seen2 |= 0x200000;
                  if (readAll == 0) {
                     continue;
                  }
               }
               // Reached either when the decoder reports the end or by falling through from case
               // 53 in read-all mode. endStructure runs before the object is built, so the decoder
               // has closed this structure before the result is returned.
               case -1:
                  input.endStructure(serialDesc);
                  // Passes both masks so the constructor can tell an element absent from the input
                  // apart from one present with a null value. Both end up null, but only the
                  // present one has its bit set.
                  return new JGOTimerBoxModel(seen1, seen2, type, boxId, name, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children, duration, repeat, doneHandler);
               default:
                  // Any index outside -2 to 53, for example 54 from input carrying an extra
                  // element, stops decoding with UnknownFieldException.
                  throw new UnknownFieldException(index);
            }
         }
      }

         @Override
         public JGOTimerBoxModel patch(Decoder decoder, JGOTimerBoxModel old) {
            Intrinsics.checkParameterIsNotNull(decoder, "decoder");
            Intrinsics.checkParameterIsNotNull(old, "old");
            KSerializer.DefaultImpls.patch(this, decoder, old);
            throw null;
         }

         /**
          * Opens a structure for this descriptor, lets writeSelf emit the elements and then closes
          * it; writeSelf itself neither opens nor closes a structure.
          */
         @Override
         public void serialize(Encoder encoder, JGOTimerBoxModel obj) {
            Intrinsics.checkParameterIsNotNull(encoder, "encoder");
            // Both arguments are checked before beginStructure, so a null argument fails before
            // the encoder has been touched.
            Intrinsics.checkParameterIsNotNull(obj, "obj");
            SerialDescriptor serialDesc = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            JGOTimerBoxModel.writeSelf(obj, output, serialDesc);
            output.endStructure(serialDesc);
         }

         /**
          * Lists one serializer per descriptor index, 54 in all. Slot i must describe the same
          * element type and nullability that deserialize and writeSelf use for index i.
          */
         @Override
         public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[54];
            BoxTypeSerializer boxTypeSerializer = BoxTypeSerializer.INSTANCE;
            // Slot 0 holds the bare BoxTypeSerializer, not wrapped by makeNullable, matching the
            // non-nullable decode in case 0.
            serializers[0] = (KSerializer)boxTypeSerializer;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // makeNullable wraps the string serializer so the slot admits null, matching
            // decodeNullableSerializableElement in case 1; slot 2 repeats this for name.
            serializers[1] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)stringSerializer);
            stringSerializer = StringSerializer.INSTANCE;
            serializers[2] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)stringSerializer);
            // Slots 3 to 42 are all nullable JGOValueModel serializers. The variable is reassigned
            // before each use, and every assignment stores the same companion.
            JGOValueModel.Companion valueSerializer = JGOValueModel.Companion;
            serializers[3] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[4] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[5] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[6] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[7] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[8] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[9] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[10] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[11] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[12] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[13] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[14] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[15] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[16] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[17] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[18] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[19] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[20] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[21] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[22] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[23] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[24] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[25] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[26] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[27] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[28] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[29] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[30] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[31] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[32] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[33] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[34] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[35] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[36] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[37] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[38] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[39] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[40] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[41] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[42] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            JGOActionModel.Companion actionSerializer = JGOActionModel.Companion;
            // Slots 43 and 44 switch to the nullable action serializer; slots 45 to 49 then return
            // to value models.
            serializers[43] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)actionSerializer);
            actionSerializer = JGOActionModel.Companion;
            serializers[44] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)actionSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[45] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[46] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[47] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[48] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[49] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            // Slot 50 is the non-nullable list of boxes, matching the serializer built in case 50.
            serializers[50] = (KSerializer)(new ArrayListSerializer<>(JGOAbstractBoxModel.Companion));
            valueSerializer = JGOValueModel.Companion;
            // Slots 51 to 53 are the timer's own elements: two nullable value models, then one
            // nullable action model.
            serializers[51] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            valueSerializer = JGOValueModel.Companion;
            serializers[52] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)valueSerializer);
            actionSerializer = JGOActionModel.Companion;
            serializers[53] = (KSerializer)NullableSerializerKt.makeNullable((KSerializer)actionSerializer);
            return serializers;
         }

         /**
          * Returns the shared descriptor, whose element order is the index scheme used by every
          * other method in this class.
          */
         @Override
         public SerialDescriptor getDescriptor() {
            return $$serialDesc;
         }

         static {
            // Elements must be added in index order, because the position of each addElement call
            // is its index; inserting one shifts every later index used by writeSelf, deserialize
            // and childSerializers. The serial name is the fully qualified class name.
            SerialClassDescImpl descriptor = new SerialClassDescImpl("com.calreren.sdk.network.models.JGOTimerBoxModel", INSTANCE);
            // Each element is flagged optional with true, which lets deserialize finish with any
            // subset of elements present and leave the rest null.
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
            descriptor.addElement("children", true);
            // Indices 51, 52 and 53 follow the fifty-one inherited names, matching the constants
            // in writeSelf and cases 51 to 53 of deserialize.
            descriptor.addElement("duration", true);
            descriptor.addElement("repeat", true);
            descriptor.addElement("doneHandler", true);
            // The field is published only after all 54 elements have been added.
            $$serialDesc = descriptor;
         }
      }

   /**
    * Holds no state of its own; both constructors produce an empty holder, and its one method
    * hands out the serializer.
    */
   public static final class Companion {
      public Companion() {
      }

      /**
       * The marker overload only delegates to the no-argument constructor.
       */
      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      /**
       * Returns the same $serializer.INSTANCE on every call, so all callers share one serializer
       * and one descriptor.
       */
      public final KSerializer<JGOTimerBoxModel> serializer() {
         return JGOTimerBoxModel.$serializer.INSTANCE;
      }
   }
}
