/*
 * Reads and writes a layout box through kotlinx.serialization, keeping every serializable property
 * in JGOAbstractBoxModel and declaring no fields of its own. Writing runs serialize, then
 * writeSelf, then the superclass writeSelf, all inside one beginStructure/endStructure pair.
 * Reading asks the decoder for element indices one at a time and stores each decoded value in a
 * local. It records in two bit masks which of the 51 elements arrived, then passes values and
 * masks to the full constructor. The element order in the static descriptor, the case numbers in
 * deserialize, the constructor's parameter order and the childSerializers array all use the same
 * index layout, so moving one entry shifts the meaning of every entry after it. Children are
 * decoded as a list of abstract boxes, so layouts can nest.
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
 * Holds no state beyond the inherited properties. It adds only the Companion and the $serializer,
 * and both constructors and writeSelf pass everything straight to the superclass.
 */
public final class JGOLayoutBoxModel extends JGOAbstractBoxModel {
   /**
    * The single Companion, whose serializer() hands out the shared $serializer.INSTANCE. The null
    * marker only selects the overload that takes a DefaultConstructorMarker; it carries no data.
    */
   public static final JGOLayoutBoxModel.Companion Companion = new JGOLayoutBoxModel.Companion((DefaultConstructorMarker)null);

   /**
    * Creates a box with every one of the 51 value arguments null. The trailing -1 has all 32 bits
    * set, and 524287 = 2^19 - 1 has the low 19 bits set. That is the same 32 + 19 split that
    * deserialize uses for seen0 (elements 0-31) and seen1 (elements 32-50).
    */
   public JGOLayoutBoxModel() {
      super(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            -1, 524287);
   }

   /**
    * Emits this box's elements into a structure that the caller has already opened; the caller
    * must also close it afterwards, as serialize does. Since this class declares no elements, the
    * whole element list comes from the superclass writer, so the output has the same indices as
    * the descriptor below.
    */
   public static final void writeSelf(JGOLayoutBoxModel self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // The three arguments are checked in order, self then output then serialDesc. The first null
      // one ends the call with an exception before anything is written to output.
      if(self == null) {
         Intrinsics.checkParameterIsNotNull(null, "self");
         throw null;
      } else if(output == null) {
         Intrinsics.checkParameterIsNotNull(null, "output");
         throw null;
      } else if(serialDesc == null) {
         Intrinsics.checkParameterIsNotNull(null, "serialDesc");
         throw null;
      } else {
         JGOAbstractBoxModel.writeSelf(self, output, serialDesc);
         return;
      }
   }

   /**
    * Receives every decoded value plus the seen0 and seen1 presence masks, in the same order as
    * the descriptor elements. deserialize calls it that way, with type at index 0 and children
    * last at index 50. Reordering these parameters without reordering the cases would put values
    * into the wrong properties without any error.
    */
   public JGOLayoutBoxModel(int seen0, int seen1, JGOBoxType type, String boxId, String name, JGOValueModel visible, JGOValueModel opacity, JGOValueModel pressConfirmation, JGOValueModel pressConfirmationMessage, JGOValueModel pressConfirmationNoLabel, JGOValueModel pressConfirmationYesLabel, JGOValueModel bgColor, JGOValueModel fgColor, JGOValueModel blur, JGOValueModel scrollX, JGOValueModel scrollY, JGOValueModel pressable, JGOValueModel scrollable, JGOValueModel scrollDirection, JGOValueModel top, JGOValueModel left, JGOValueModel width, JGOValueModel height, JGOValueModel paddingLeft, JGOValueModel paddingRight, JGOValueModel paddingTop, JGOValueModel paddingBottom, JGOValueModel marginLeft, JGOValueModel marginRight, JGOValueModel marginTop, JGOValueModel marginBottom, JGOValueModel grow, JGOValueModel alignSelf, JGOValueModel borderLeft, JGOValueModel borderTop, JGOValueModel borderRight, JGOValueModel borderBottom, JGOValueModel borderColorLeft, JGOValueModel borderColorTop, JGOValueModel borderColorRight, JGOValueModel borderColorBottom, JGOValueModel roundedCornerTopLeft, JGOValueModel roundedCornerTopRight, JGOValueModel roundedCornerBottomLeft, JGOValueModel roundedCornerBottomRight, JGOActionModel pressHandler, JGOActionModel secondaryPressHandler, JGOValueModel fontSize, JGOValueModel fontFamily, JGOValueModel fontWeight, JGOValueModel fontStyle, JGOValueModel fontVariant, List children) {
      // Forwards all 53 arguments unchanged, masks first, so the superclass receives the same
      // presence information that deserialize built.
      super(seen0, seen1, type, boxId, name, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children);
   }

   /**
    * Shared serializer for the layout box. It is stateless apart from the static INSTANCE and
    * $$serialDesc, which the static block fills in together. It implements reading, writing and
    * the per-element serializer list over one descriptor.
    */
   public static final class $serializer implements GeneratedSerializer<JGOLayoutBoxModel> {
      /**
       * The one instance, created in the static block; Companion.serializer() returns this object,
       * so every caller works with the same serializer and descriptor.
       */
      public static final $serializer INSTANCE;
      /**
       * Descriptor with 51 optional elements, from type at index 0 to children at index 50. Both
       * deserialize and serialize pass this exact object to begin, element and end calls.
       */
      public static final SerialDescriptor $$serialDesc;

      /**
       * Returns the static descriptor without building anything, so repeated calls give the
       * identical object that the encode and decode paths use.
       */
      @Override
      public SerialDescriptor getDescriptor() {
         return $$serialDesc;
      }

      /**
       * Builds one box from the decoder. It takes the next element index, decodes that element
       * into its local, sets the element's bit, and repeats until the decoder reports the end.
       * Elements may come in any order and any may be absent. An absent element stays null with
       * its bit clear, and the masks go to the constructor along with the values.
       */
      @Override
      public JGOLayoutBoxModel deserialize(Decoder decoder) {
         // A null decoder ends the call with an exception before any structure is opened.
         if(decoder == null) {
            Intrinsics.checkParameterIsNotNull(null, "decoder");
            throw null;
         } else {
            // Read once so that beginStructure, every element call and endStructure all receive
            // the same descriptor object.
            SerialDescriptor descriptor = $$serialDesc;
            // Opens the structure. From here until endStructure in case -1, every read goes
            // through input rather than decoder.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // bit masks of the elements already decoded: seen0 holds elements 0-31, seen1 elements 32-50
            int seen0 = 0;
            // Every element local starts null, so an element the input never names reaches the
            // constructor as null while its bit in seen0 or seen1 stays zero.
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
            // children starts null like the rest, but when present it is read with the
            // non-nullable element calls, as is type; elements 1-49 use the nullable ones.
            List children = null;
            // Second presence mask; bit k stands for element 32 + k. For example, children at
            // index 50 uses bit 18, which is 262144.
            int seen1 = 0;
            // Set only by case -2. Once it is true no case breaks, so a single pass decodes
            // elements 0 through 50 in order and then drops into case -1.
            boolean readAll = false;

            while(true) {
               // Repeats once per element index. The only ways out are the return in case -1 and
               // an exception from the decoder or from the default case.
               while(true) {
                  // The decoder answers with an element index from 0 to 50, with -1 when the
                  // structure has no more elements, or with -2 to request all elements in
                  // descriptor order.
                  int index = input.decodeElementIndex(descriptor);
                  int alreadyDecoded;
                  int typeDecoded;
                  Object value;
                  KSerializer serializer;
                  int updatedSeen;
                  Object decoded;
                  ArrayListSerializer listSerializer;
                  boolean childrenDecoded;
                  // Cases appear in element order and depend on fall-through. After storing its
                  // element, a case leaves the switch only when readAll is false; otherwise
                  // control runs straight into the next element.
                  switch(index) {
                  // Worked example of a full read: after case 50, control reaches case -1 with
                  // seen0 = -1 (all 32 bits) and seen1 = 524287 (19 bits), the same masks the
                  // no-argument constructor passes.
                  case -2:
                     // decode every element in order by falling through all cases
                     readAll = true;
                  // Element 0, the box type, is marked by bit 1 = 1<<0 of seen0 and decoded with
                  // BoxTypeSerializer.
                  case 0:
                     BoxTypeSerializer boxTypeSerializer = BoxTypeSerializer.INSTANCE;
                     // The seen bit decides between a first read and an update. If the same index
                     // comes a second time, the earlier value is handed to the update call instead
                     // of being decoded from nothing.
                     if((seen0 & 1) != 0) {
                        typeDecoded = 1;
                     } else {
                        typeDecoded = 0;
                     }

                     // Same test as the bit check above, spelled out as 0/1. Every case below
                     // repeats this two-step pattern for its own bit.
                     if(typeDecoded != 0) {
                        // Non-nullable update and decode calls, unlike the nullable ones used for
                        // elements 1 to 49.
                        value = input.updateSerializableElement(descriptor, 0, boxTypeSerializer, type);
                     } else {
                        value = input.decodeSerializableElement(descriptor, 0, boxTypeSerializer);
                     }

                     type = (JGOBoxType)value;
                     // The bit is set only after the value is stored, so a decode that throws
                     // leaves seen0 as it was.
                     seen0 |= 1;
                     // With readAll false, this break returns to the index loop for the next
                     // element; with readAll true, control continues into case 1.
                     if(!readAll) {
                        break;
                     }
                  // Element 1, boxId, is a nullable string marked by bit 2 = 1<<1. The bit is set
                  // even when the input gives null, so the mask records that the element was
                  // present, not that its value is non-null.
                  case 1:
                     StringSerializer stringSerializer = StringSerializer.INSTANCE;
                     if((seen0 & 2) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        // Repeat read: the current boxId goes to the update call, so a second
                        // boxId in one structure is handled by the decoder with the first value in
                        // hand.
                        value = input.updateNullableSerializableElement(descriptor, 1, stringSerializer, boxId);
                     } else {
                        value = input.decodeNullableSerializableElement(descriptor, 1, stringSerializer);
                     }

                     boxId = (String)value;
                     seen0 |= 2;
                     if(!readAll) {
                        break;
                     }
                  // Element 2, name, follows the same nullable-string pattern with bit 4 = 1<<2.
                  // StringSerializer.INSTANCE is reassigned here but it is the same shared object.
                  case 2:
                     stringSerializer = StringSerializer.INSTANCE;
                     if((seen0 & 4) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        value = input.updateNullableSerializableElement(descriptor, 2, stringSerializer, name);
                     } else {
                        value = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer);
                     }

                     name = (String)value;
                     seen0 |= 4;
                     if(!readAll) {
                        break;
                     }
                  // Element 3, visible, is the first JGOValueModel element and is marked by bit 8
                  // = 1<<3. JGOValueModel.Companion serves as the serializer for this element and
                  // for every value-model element after it.
                  case 3:
                     serializer = JGOValueModel.Companion;
                     if((seen0 & 8) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        // The earlier visible value is passed to the update call when index 3
                        // repeats; on a first read, the decode call below starts without a
                        // previous value.
                        value = input.updateNullableSerializableElement(descriptor, 3, serializer, visible);
                     } else {
                        value = input.decodeNullableSerializableElement(descriptor, 3, serializer);
                     }

                     visible = (JGOValueModel)value;
                     seen0 |= 8;
                     if(!readAll) {
                        break;
                     }
                  // Element 4, opacity: bit 16 = 1<<4 of seen0, nullable value model.
                  case 4:
                     serializer = JGOValueModel.Companion;
                     if((seen0 & 16) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        value = input.updateNullableSerializableElement(descriptor, 4, serializer, opacity);
                     } else {
                        value = input.decodeNullableSerializableElement(descriptor, 4, serializer);
                     }

                     opacity = (JGOValueModel)value;
                     seen0 |= 16;
                     if(!readAll) {
                        break;
                     }
                  // Element 5, pressConfirmation: bit 32 = 1<<5 of seen0. It is followed by its
                  // message and its two label elements at indices 6-8.
                  case 5:
                     serializer = JGOValueModel.Companion;
                     if((seen0 & 32) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        value = input.updateNullableSerializableElement(descriptor, 5, serializer, pressConfirmation);
                     } else {
                        value = input.decodeNullableSerializableElement(descriptor, 5, serializer);
                     }

                     pressConfirmation = (JGOValueModel)value;
                     seen0 |= 32;
                     if(!readAll) {
                        break;
                     }
                  // Element 6, pressConfirmationMessage: bit 64 = 1<<6 of seen0.
                  case 6:
                     serializer = JGOValueModel.Companion;
                     if((seen0 & 64) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        value = input.updateNullableSerializableElement(descriptor, 6, serializer, pressConfirmationMessage);
                     } else {
                        value = input.decodeNullableSerializableElement(descriptor, 6, serializer);
                     }

                     pressConfirmationMessage = (JGOValueModel)value;
                     seen0 |= 64;
                     if(!readAll) {
                        break;
                     }
                  // Element 7, pressConfirmationNoLabel: bit 128 = 1<<7 of seen0.
                  case 7:
                     serializer = JGOValueModel.Companion;
                     if((seen0 & 128) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        value = input.updateNullableSerializableElement(descriptor, 7, serializer, pressConfirmationNoLabel);
                     } else {
                        value = input.decodeNullableSerializableElement(descriptor, 7, serializer);
                     }

                     pressConfirmationNoLabel = (JGOValueModel)value;
                     seen0 |= 128;
                     if(!readAll) {
                        break;
                     }
                  // Element 8, pressConfirmationYesLabel: bit 256 = 1<<8 of seen0.
                  case 8:
                     serializer = JGOValueModel.Companion;
                     if((seen0 & 256) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        value = input.updateNullableSerializableElement(descriptor, 8, serializer, pressConfirmationYesLabel);
                     } else {
                        value = input.decodeNullableSerializableElement(descriptor, 8, serializer);
                     }

                     pressConfirmationYesLabel = (JGOValueModel)value;
                     seen0 |= 256;
                     if(!readAll) {
                        break;
                     }
                  // Element 9, bgColor: bit 512 = 1<<9 of seen0.
                  case 9:
                     serializer = JGOValueModel.Companion;
                     if((seen0 & 512) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        value = input.updateNullableSerializableElement(descriptor, 9, serializer, bgColor);
                     } else {
                        value = input.decodeNullableSerializableElement(descriptor, 9, serializer);
                     }

                     bgColor = (JGOValueModel)value;
                     seen0 |= 512;
                     if(!readAll) {
                        break;
                     }
                  // Element 10, fgColor: bit 1024 = 1<<10. This is the last case that stores the
                  // value before setting its bit; cases 11 to 31 compute the new mask first.
                  case 10:
                     serializer = JGOValueModel.Companion;
                     if((seen0 & 1024) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        value = input.updateNullableSerializableElement(descriptor, 10, serializer, fgColor);
                     } else {
                        value = input.decodeNullableSerializableElement(descriptor, 10, serializer);
                     }

                     fgColor = (JGOValueModel)value;
                     seen0 |= 1024;
                     if(!readAll) {
                        break;
                     }
                  // Element 11, blur: bit 2048 = 1<<11 of seen0.
                  case 11:
                     serializer = JGOValueModel.Companion;
                     if((seen0 & 2048) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        // The new mask is computed into updatedSeen before the read but stored
                        // into seen0 only after it, so a read that throws still leaves seen0
                        // unchanged, as in the cases above.
                        updatedSeen = seen0 | 2048;
                        decoded = input.updateNullableSerializableElement(descriptor, 11, serializer, blur);
                     } else {
                        updatedSeen = seen0 | 2048;
                        decoded = input.decodeNullableSerializableElement(descriptor, 11, serializer);
                     }

                     // Both branches produce the same updatedSeen, so which call ran makes no
                     // difference to the mask.
                     seen0 = updatedSeen;
                     blur = (JGOValueModel)decoded;
                     if(!readAll) {
                        break;
                     }
                  // Element 12, scrollX: bit 4096 = 1<<12 of seen0.
                  case 12:
                     serializer = JGOValueModel.Companion;
                     if((seen0 & 4096) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        updatedSeen = seen0 | 4096;
                        decoded = input.updateNullableSerializableElement(descriptor, 12, serializer, scrollX);
                     } else {
                        updatedSeen = seen0 | 4096;
                        decoded = input.decodeNullableSerializableElement(descriptor, 12, serializer);
                     }

                     seen0 = updatedSeen;
                     scrollX = (JGOValueModel)decoded;
                     if(!readAll) {
                        break;
                     }
                  // Element 13, scrollY: bit 8192 = 1<<13 of seen0.
                  case 13:
                     serializer = JGOValueModel.Companion;
                     if((seen0 & 8192) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        updatedSeen = seen0 | 8192;
                        decoded = input.updateNullableSerializableElement(descriptor, 13, serializer, scrollY);
                     } else {
                        updatedSeen = seen0 | 8192;
                        decoded = input.decodeNullableSerializableElement(descriptor, 13, serializer);
                     }

                     seen0 = updatedSeen;
                     scrollY = (JGOValueModel)decoded;
                     if(!readAll) {
                        break;
                     }
                  // Element 14, pressable: bit 16384 = 1<<14 of seen0.
                  case 14:
                     serializer = JGOValueModel.Companion;
                     if((seen0 & 16384) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        updatedSeen = seen0 | 16384;
                        decoded = input.updateNullableSerializableElement(descriptor, 14, serializer, pressable);
                     } else {
                        updatedSeen = seen0 | 16384;
                        decoded = input.decodeNullableSerializableElement(descriptor, 14, serializer);
                     }

                     seen0 = updatedSeen;
                     pressable = (JGOValueModel)decoded;
                     if(!readAll) {
                        break;
                     }
                  // Element 15, scrollable: bit 32768 = 1<<15 of seen0.
                  case 15:
                     serializer = JGOValueModel.Companion;
                     if((seen0 & 32768) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        updatedSeen = seen0 | 32768;
                        decoded = input.updateNullableSerializableElement(descriptor, 15, serializer, scrollable);
                     } else {
                        updatedSeen = seen0 | 32768;
                        decoded = input.decodeNullableSerializableElement(descriptor, 15, serializer);
                     }

                     seen0 = updatedSeen;
                     scrollable = (JGOValueModel)decoded;
                     if(!readAll) {
                        break;
                     }
                  // Element 16, scrollDirection: bit 65536 = 1<<16 of seen0.
                  case 16:
                     serializer = JGOValueModel.Companion;
                     if((seen0 & 65536) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        updatedSeen = seen0 | 65536;
                        decoded = input.updateNullableSerializableElement(descriptor, 16, serializer, scrollDirection);
                     } else {
                        updatedSeen = seen0 | 65536;
                        decoded = input.decodeNullableSerializableElement(descriptor, 16, serializer);
                     }

                     seen0 = updatedSeen;
                     scrollDirection = (JGOValueModel)decoded;
                     if(!readAll) {
                        break;
                     }
                  // Element 17, top: bit 131072 = 1<<17 of seen0. It starts the position and size
                  // group, which ends at height, index 20.
                  case 17:
                     serializer = JGOValueModel.Companion;
                     if((seen0 & 131072) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        updatedSeen = seen0 | 131072;
                        decoded = input.updateNullableSerializableElement(descriptor, 17, serializer, top);
                     } else {
                        updatedSeen = seen0 | 131072;
                        decoded = input.decodeNullableSerializableElement(descriptor, 17, serializer);
                     }

                     seen0 = updatedSeen;
                     top = (JGOValueModel)decoded;
                     if(!readAll) {
                        break;
                     }
                  // Element 18, left: bit 262144 = 1<<18 of seen0.
                  case 18:
                     serializer = JGOValueModel.Companion;
                     if((seen0 & 262144) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        updatedSeen = seen0 | 262144;
                        decoded = input.updateNullableSerializableElement(descriptor, 18, serializer, left);
                     } else {
                        updatedSeen = seen0 | 262144;
                        decoded = input.decodeNullableSerializableElement(descriptor, 18, serializer);
                     }

                     seen0 = updatedSeen;
                     left = (JGOValueModel)decoded;
                     if(!readAll) {
                        break;
                     }
                  // Element 19, width: bit 524288 = 1<<19 of seen0.
                  case 19:
                     serializer = JGOValueModel.Companion;
                     if((seen0 & 524288) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        updatedSeen = seen0 | 524288;
                        decoded = input.updateNullableSerializableElement(descriptor, 19, serializer, width);
                     } else {
                        updatedSeen = seen0 | 524288;
                        decoded = input.decodeNullableSerializableElement(descriptor, 19, serializer);
                     }

                     seen0 = updatedSeen;
                     width = (JGOValueModel)decoded;
                     if(!readAll) {
                        break;
                     }
                  // Element 20, height: bit 1048576 = 1<<20 of seen0.
                  case 20:
                     serializer = JGOValueModel.Companion;
                     if((seen0 & 1048576) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        updatedSeen = seen0 | 1048576;
                        decoded = input.updateNullableSerializableElement(descriptor, 20, serializer, height);
                     } else {
                        updatedSeen = seen0 | 1048576;
                        decoded = input.decodeNullableSerializableElement(descriptor, 20, serializer);
                     }

                     seen0 = updatedSeen;
                     height = (JGOValueModel)decoded;
                     if(!readAll) {
                        break;
                     }
                  // Element 21, paddingLeft: bit 2097152 = 1<<21. Padding runs left, right, top,
                  // bottom across indices 21-24.
                  case 21:
                     serializer = JGOValueModel.Companion;
                     if((seen0 & 2097152) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        updatedSeen = seen0 | 2097152;
                        decoded = input.updateNullableSerializableElement(descriptor, 21, serializer, paddingLeft);
                     } else {
                        updatedSeen = seen0 | 2097152;
                        decoded = input.decodeNullableSerializableElement(descriptor, 21, serializer);
                     }

                     seen0 = updatedSeen;
                     paddingLeft = (JGOValueModel)decoded;
                     if(!readAll) {
                        break;
                     }
                  // Element 22, paddingRight: bit 4194304 = 1<<22 of seen0.
                  case 22:
                     serializer = JGOValueModel.Companion;
                     if((seen0 & 4194304) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        updatedSeen = seen0 | 4194304;
                        decoded = input.updateNullableSerializableElement(descriptor, 22, serializer, paddingRight);
                     } else {
                        updatedSeen = seen0 | 4194304;
                        decoded = input.decodeNullableSerializableElement(descriptor, 22, serializer);
                     }

                     seen0 = updatedSeen;
                     paddingRight = (JGOValueModel)decoded;
                     if(!readAll) {
                        break;
                     }
                  // Element 23, paddingTop: bit 8388608 = 1<<23 of seen0.
                  case 23:
                     serializer = JGOValueModel.Companion;
                     if((seen0 & 8388608) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        updatedSeen = seen0 | 8388608;
                        decoded = input.updateNullableSerializableElement(descriptor, 23, serializer, paddingTop);
                     } else {
                        updatedSeen = seen0 | 8388608;
                        decoded = input.decodeNullableSerializableElement(descriptor, 23, serializer);
                     }

                     seen0 = updatedSeen;
                     paddingTop = (JGOValueModel)decoded;
                     if(!readAll) {
                        break;
                     }
                  // Element 24, paddingBottom: bit 16777216 = 1<<24 of seen0.
                  case 24:
                     serializer = JGOValueModel.Companion;
                     if((seen0 & 16777216) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        updatedSeen = seen0 | 16777216;
                        decoded = input.updateNullableSerializableElement(descriptor, 24, serializer, paddingBottom);
                     } else {
                        updatedSeen = seen0 | 16777216;
                        decoded = input.decodeNullableSerializableElement(descriptor, 24, serializer);
                     }

                     seen0 = updatedSeen;
                     paddingBottom = (JGOValueModel)decoded;
                     if(!readAll) {
                        break;
                     }
                  // Element 25, marginLeft: bit 33554432 = 1<<25. Margins use the same left,
                  // right, top, bottom order across indices 25-28.
                  case 25:
                     serializer = JGOValueModel.Companion;
                     if((seen0 & 33554432) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        updatedSeen = seen0 | 33554432;
                        decoded = input.updateNullableSerializableElement(descriptor, 25, serializer, marginLeft);
                     } else {
                        updatedSeen = seen0 | 33554432;
                        decoded = input.decodeNullableSerializableElement(descriptor, 25, serializer);
                     }

                     seen0 = updatedSeen;
                     marginLeft = (JGOValueModel)decoded;
                     if(!readAll) {
                        break;
                     }
                  // Element 26, marginRight: bit 67108864 = 1<<26 of seen0.
                  case 26:
                     serializer = JGOValueModel.Companion;
                     if((seen0 & 67108864) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        updatedSeen = seen0 | 67108864;
                        decoded = input.updateNullableSerializableElement(descriptor, 26, serializer, marginRight);
                     } else {
                        updatedSeen = seen0 | 67108864;
                        decoded = input.decodeNullableSerializableElement(descriptor, 26, serializer);
                     }

                     seen0 = updatedSeen;
                     marginRight = (JGOValueModel)decoded;
                     if(!readAll) {
                        break;
                     }
                  // Element 27, marginTop: bit 134217728 = 1<<27 of seen0.
                  case 27:
                     serializer = JGOValueModel.Companion;
                     if((seen0 & 134217728) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        updatedSeen = seen0 | 134217728;
                        decoded = input.updateNullableSerializableElement(descriptor, 27, serializer, marginTop);
                     } else {
                        updatedSeen = seen0 | 134217728;
                        decoded = input.decodeNullableSerializableElement(descriptor, 27, serializer);
                     }

                     seen0 = updatedSeen;
                     marginTop = (JGOValueModel)decoded;
                     if(!readAll) {
                        break;
                     }
                  // Element 28, marginBottom: bit 268435456 = 1<<28 of seen0.
                  case 28:
                     serializer = JGOValueModel.Companion;
                     if((seen0 & 268435456) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        updatedSeen = seen0 | 268435456;
                        decoded = input.updateNullableSerializableElement(descriptor, 28, serializer, marginBottom);
                     } else {
                        updatedSeen = seen0 | 268435456;
                        decoded = input.decodeNullableSerializableElement(descriptor, 28, serializer);
                     }

                     seen0 = updatedSeen;
                     marginBottom = (JGOValueModel)decoded;
                     if(!readAll) {
                        break;
                     }
                  // Element 29, grow: bit 536870912 = 1<<29 of seen0.
                  case 29:
                     serializer = JGOValueModel.Companion;
                     if((seen0 & 536870912) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        updatedSeen = seen0 | 536870912;
                        decoded = input.updateNullableSerializableElement(descriptor, 29, serializer, grow);
                     } else {
                        updatedSeen = seen0 | 536870912;
                        decoded = input.decodeNullableSerializableElement(descriptor, 29, serializer);
                     }

                     seen0 = updatedSeen;
                     grow = (JGOValueModel)decoded;
                     if(!readAll) {
                        break;
                     }
                  // Element 30, alignSelf: bit 1073741824 = 1<<30, the highest positive bit of an
                  // int.
                  case 30:
                     serializer = JGOValueModel.Companion;
                     if((seen0 & 1073741824) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        updatedSeen = seen0 | 1073741824;
                        decoded = input.updateNullableSerializableElement(descriptor, 30, serializer, alignSelf);
                     } else {
                        updatedSeen = seen0 | 1073741824;
                        decoded = input.decodeNullableSerializableElement(descriptor, 30, serializer);
                     }

                     seen0 = updatedSeen;
                     alignSelf = (JGOValueModel)decoded;
                     if(!readAll) {
                        break;
                     }
                  // Element 31, borderLeft, takes the last free bit of seen0; every later element
                  // is tracked in seen1.
                  case 31:
                     serializer = JGOValueModel.Companion;
                     // Integer.MIN_VALUE is 1<<31, the sign bit. After borderLeft is read, seen0
                     // is negative, so this mask can only be tested with bitwise checks, never
                     // with comparisons such as seen0 > 0.
                     if((seen0 & Integer.MIN_VALUE) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        updatedSeen = seen0 | Integer.MIN_VALUE;
                        decoded = input.updateNullableSerializableElement(descriptor, 31, serializer, borderLeft);
                     } else {
                        updatedSeen = seen0 | Integer.MIN_VALUE;
                        decoded = input.decodeNullableSerializableElement(descriptor, 31, serializer);
                     }

                     seen0 = updatedSeen;
                     borderLeft = (JGOValueModel)decoded;
                     if(!readAll) {
                        break;
                     }
                  // Element 32, borderTop, is the first element in the second mask. Its bit is 1 =
                  // 1<<(32-32) in seen1, because seen0 has no bits left after element 31. Border
                  // widths here do not follow the order used for padding: left is index 31, then
                  // top, right, bottom.
                  case 32:
                     serializer = JGOValueModel.Companion;
                     if((seen1 & 1) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        value = input.updateNullableSerializableElement(descriptor, 32, serializer, borderTop);
                     } else {
                        value = input.decodeNullableSerializableElement(descriptor, 32, serializer);
                     }

                     borderTop = (JGOValueModel)value;
                     seen1 |= 1;
                     if(!readAll) {
                        break;
                     }
                  // Element 33, borderRight: bit 2 = 1<<1 of seen1.
                  case 33:
                     serializer = JGOValueModel.Companion;
                     if((seen1 & 2) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        value = input.updateNullableSerializableElement(descriptor, 33, serializer, borderRight);
                     } else {
                        value = input.decodeNullableSerializableElement(descriptor, 33, serializer);
                     }

                     borderRight = (JGOValueModel)value;
                     seen1 |= 2;
                     if(!readAll) {
                        break;
                     }
                  // Element 34, borderBottom: bit 4 = 1<<2 of seen1.
                  case 34:
                     serializer = JGOValueModel.Companion;
                     if((seen1 & 4) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        value = input.updateNullableSerializableElement(descriptor, 34, serializer, borderBottom);
                     } else {
                        value = input.decodeNullableSerializableElement(descriptor, 34, serializer);
                     }

                     borderBottom = (JGOValueModel)value;
                     seen1 |= 4;
                     if(!readAll) {
                        break;
                     }
                  // Element 35, borderColorLeft: bit 8 = 1<<3 of seen1. Border colours use the
                  // same left, top, right, bottom order as the widths.
                  case 35:
                     serializer = JGOValueModel.Companion;
                     if((seen1 & 8) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        value = input.updateNullableSerializableElement(descriptor, 35, serializer, borderColorLeft);
                     } else {
                        value = input.decodeNullableSerializableElement(descriptor, 35, serializer);
                     }

                     borderColorLeft = (JGOValueModel)value;
                     seen1 |= 8;
                     if(!readAll) {
                        break;
                     }
                  // Element 36, borderColorTop: bit 16 = 1<<4 of seen1.
                  case 36:
                     serializer = JGOValueModel.Companion;
                     if((seen1 & 16) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        value = input.updateNullableSerializableElement(descriptor, 36, serializer, borderColorTop);
                     } else {
                        value = input.decodeNullableSerializableElement(descriptor, 36, serializer);
                     }

                     borderColorTop = (JGOValueModel)value;
                     seen1 |= 16;
                     if(!readAll) {
                        break;
                     }
                  // Element 37, borderColorRight: bit 32 = 1<<5 of seen1.
                  case 37:
                     serializer = JGOValueModel.Companion;
                     if((seen1 & 32) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        value = input.updateNullableSerializableElement(descriptor, 37, serializer, borderColorRight);
                     } else {
                        value = input.decodeNullableSerializableElement(descriptor, 37, serializer);
                     }

                     borderColorRight = (JGOValueModel)value;
                     seen1 |= 32;
                     if(!readAll) {
                        break;
                     }
                  // Element 38, borderColorBottom: bit 64 = 1<<6 of seen1.
                  case 38:
                     serializer = JGOValueModel.Companion;
                     if((seen1 & 64) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        value = input.updateNullableSerializableElement(descriptor, 38, serializer, borderColorBottom);
                     } else {
                        value = input.decodeNullableSerializableElement(descriptor, 38, serializer);
                     }

                     borderColorBottom = (JGOValueModel)value;
                     seen1 |= 64;
                     if(!readAll) {
                        break;
                     }
                  // Element 39, roundedCornerTopLeft: bit 128 = 1<<7 of seen1. The corners go
                  // top-left, top-right, bottom-left, bottom-right across indices 39-42.
                  case 39:
                     serializer = JGOValueModel.Companion;
                     if((seen1 & 128) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        value = input.updateNullableSerializableElement(descriptor, 39, serializer, roundedCornerTopLeft);
                     } else {
                        value = input.decodeNullableSerializableElement(descriptor, 39, serializer);
                     }

                     roundedCornerTopLeft = (JGOValueModel)value;
                     seen1 |= 128;
                     if(!readAll) {
                        break;
                     }
                  // Element 40, roundedCornerTopRight: bit 256 = 1<<8 of seen1.
                  case 40:
                     serializer = JGOValueModel.Companion;
                     if((seen1 & 256) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        value = input.updateNullableSerializableElement(descriptor, 40, serializer, roundedCornerTopRight);
                     } else {
                        value = input.decodeNullableSerializableElement(descriptor, 40, serializer);
                     }

                     roundedCornerTopRight = (JGOValueModel)value;
                     seen1 |= 256;
                     if(!readAll) {
                        break;
                     }
                  // Element 41, roundedCornerBottomLeft: bit 512 = 1<<9 of seen1.
                  case 41:
                     serializer = JGOValueModel.Companion;
                     if((seen1 & 512) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        value = input.updateNullableSerializableElement(descriptor, 41, serializer, roundedCornerBottomLeft);
                     } else {
                        value = input.decodeNullableSerializableElement(descriptor, 41, serializer);
                     }

                     roundedCornerBottomLeft = (JGOValueModel)value;
                     seen1 |= 512;
                     if(!readAll) {
                        break;
                     }
                  // Element 42, roundedCornerBottomRight: bit 1024 = 1<<10 of seen1, the last of
                  // the forty value-model elements that run from index 3 to 42 without a break.
                  case 42:
                     serializer = JGOValueModel.Companion;
                     if((seen1 & 1024) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        value = input.updateNullableSerializableElement(descriptor, 42, serializer, roundedCornerBottomRight);
                     } else {
                        value = input.decodeNullableSerializableElement(descriptor, 42, serializer);
                     }

                     roundedCornerBottomRight = (JGOValueModel)value;
                     seen1 |= 1024;
                     if(!readAll) {
                        break;
                     }
                  // Element 43, pressHandler, switches the serializer to JGOActionModel.Companion
                  // and uses bit 2048 = 1<<11 of seen1. The value is cast to JGOActionModel, so
                  // this case and the next must keep the action serializer to match their locals.
                  case 43:
                     serializer = JGOActionModel.Companion;
                     if((seen1 & 2048) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        value = input.updateNullableSerializableElement(descriptor, 43, serializer, pressHandler);
                     } else {
                        value = input.decodeNullableSerializableElement(descriptor, 43, serializer);
                     }

                     pressHandler = (JGOActionModel)value;
                     seen1 |= 2048;
                     if(!readAll) {
                        break;
                     }
                  // Element 44, secondaryPressHandler: bit 4096 = 1<<12 of seen1, again an action
                  // model.
                  case 44:
                     serializer = JGOActionModel.Companion;
                     if((seen1 & 4096) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        value = input.updateNullableSerializableElement(descriptor, 44, serializer, secondaryPressHandler);
                     } else {
                        value = input.decodeNullableSerializableElement(descriptor, 44, serializer);
                     }

                     secondaryPressHandler = (JGOActionModel)value;
                     seen1 |= 4096;
                     if(!readAll) {
                        break;
                     }
                  // Element 45, fontSize, returns to JGOValueModel.Companion and uses bit 8192 =
                  // 1<<13 of seen1. The font elements fill indices 45-49.
                  case 45:
                     serializer = JGOValueModel.Companion;
                     if((seen1 & 8192) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        value = input.updateNullableSerializableElement(descriptor, 45, serializer, fontSize);
                     } else {
                        value = input.decodeNullableSerializableElement(descriptor, 45, serializer);
                     }

                     fontSize = (JGOValueModel)value;
                     seen1 |= 8192;
                     if(!readAll) {
                        break;
                     }
                  // Element 46, fontFamily: bit 16384 = 1<<14 of seen1.
                  case 46:
                     serializer = JGOValueModel.Companion;
                     if((seen1 & 16384) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        value = input.updateNullableSerializableElement(descriptor, 46, serializer, fontFamily);
                     } else {
                        value = input.decodeNullableSerializableElement(descriptor, 46, serializer);
                     }

                     fontFamily = (JGOValueModel)value;
                     seen1 |= 16384;
                     if(!readAll) {
                        break;
                     }
                  // Element 47, fontWeight: bit 32768 = 1<<15 of seen1.
                  case 47:
                     serializer = JGOValueModel.Companion;
                     if((seen1 & 32768) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        value = input.updateNullableSerializableElement(descriptor, 47, serializer, fontWeight);
                     } else {
                        value = input.decodeNullableSerializableElement(descriptor, 47, serializer);
                     }

                     fontWeight = (JGOValueModel)value;
                     seen1 |= 32768;
                     if(!readAll) {
                        break;
                     }
                  // Element 48, fontStyle: bit 65536 = 1<<16 of seen1.
                  case 48:
                     serializer = JGOValueModel.Companion;
                     if((seen1 & 65536) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        value = input.updateNullableSerializableElement(descriptor, 48, serializer, fontStyle);
                     } else {
                        value = input.decodeNullableSerializableElement(descriptor, 48, serializer);
                     }

                     fontStyle = (JGOValueModel)value;
                     seen1 |= 65536;
                     if(!readAll) {
                        break;
                     }
                  // Element 49, fontVariant: bit 131072 = 1<<17 of seen1, the last nullable
                  // element.
                  case 49:
                     serializer = JGOValueModel.Companion;
                     if((seen1 & 131072) != 0) {
                        alreadyDecoded = 1;
                     } else {
                        alreadyDecoded = 0;
                     }

                     if(alreadyDecoded != 0) {
                        value = input.updateNullableSerializableElement(descriptor, 49, serializer, fontVariant);
                     } else {
                        value = input.decodeNullableSerializableElement(descriptor, 49, serializer);
                     }

                     fontVariant = (JGOValueModel)value;
                     seen1 |= 131072;
                     if(!readAll) {
                        break;
                     }
                  // Element 50, children, takes bit 262144 = 1<<18 of seen1, the highest bit the
                  // second mask uses. With bits 0 to 18 set, seen1 reaches 524287.
                  case 50:
                     // A new ArrayListSerializer over JGOAbstractBoxModel.Companion is built on
                     // each pass through this case, and every list item is decoded as an abstract
                     // box, so a layout's children can themselves be boxes of any kind that
                     // serializer handles.
                     listSerializer = new ArrayListSerializer(JGOAbstractBoxModel.Companion);
                     if((seen1 & 262144) != 0) {
                        childrenDecoded = true;
                     } else {
                        childrenDecoded = false;
                     }

                     // A boolean here instead of the 0/1 int used above, but the meaning is the
                     // same: true means index 50 was already read once in this structure.
                     if(childrenDecoded) {
                        // When children repeats, the list read earlier is passed to the update
                        // call; whether items are merged or replaced is decided by the decoder and
                        // the list serializer, not by this code.
                        value = input.updateSerializableElement(descriptor, 50, listSerializer, children);
                     } else {
                        value = input.decodeSerializableElement(descriptor, 50, listSerializer);
                     }

                     children = (List)value;
                     seen1 |= 262144;
                     // Without readAll this break returns to the loop; with readAll, control falls
                     // into case -1 and the full pass ends here.
                     if(!readAll) {
                        break;
                     }
                  // Reached when the decoder signals the end, or at the end of a readAll pass.
                  // Example: an input holding only boxId yields index 1, which sets seen0 to 2,
                  // then index -1, which builds a box with seen0 = 2, seen1 = 0 and every other
                  // value null.
                  case -1:
                     // Closes the structure opened at the top of the method, using the same
                     // descriptor, before the result is returned.
                     input.endStructure(descriptor);
                     return new JGOLayoutBoxModel(seen0, seen1, type, boxId, name, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children);
                  // Any other index, for example 51 or -3, names no element of this descriptor.
                  // Decoding stops with UnknownFieldException carrying that index, and no box is
                  // built.
                  default:
                     throw new UnknownFieldException(index);
                  }
               }
            }
         }
      }

      /**
       * Writes one box as a single structure: opens it with the shared descriptor, lets writeSelf
       * emit the elements, and closes it. The close must follow the last element write, so these
       * three steps keep that order.
       */
      @Override
      public void serialize(Encoder encoder, JGOLayoutBoxModel obj) {
         // encoder is checked first, then obj; the first null ends the call with an exception, and
         // no structure is opened.
         if(encoder == null) {
            Intrinsics.checkParameterIsNotNull(null, "encoder");
            throw null;
         } else if(obj == null) {
            Intrinsics.checkParameterIsNotNull(null, "obj");
            throw null;
         } else {
            SerialDescriptor descriptor = $$serialDesc;
            // The element writes in writeSelf go to output, the composite encoder returned here,
            // not to encoder itself.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            JGOLayoutBoxModel.writeSelf(obj, output, descriptor);
            // Pairs with beginStructure above and uses the same descriptor object.
            output.endStructure(descriptor);
         }
      }

      /**
       * Returns one serializer per element, 51 in all, index for index with the descriptor. Index
       * 0 is the box type, 1-2 are nullable strings, 3-42 are nullable value models, 43-44 are
       * nullable action models, 45-49 are nullable value models again, and 50 is the list of child
       * boxes. These are the serializers deserialize uses at the same indices.
       */
      @Override
      public KSerializer<?>[] childSerializers() {
         // Each companion serves as the serializer for its model type. Each is fetched once and
         // wrapped separately for every slot by makeNullable.
         JGOActionModel.Companion actionSerializer = JGOActionModel.Companion;
         JGOValueModel.Companion valueSerializer = JGOValueModel.Companion;
         // Only type and children are left unwrapped, matching the two elements that deserialize
         // reads with the non-nullable element calls.
         return new KSerializer[]{BoxTypeSerializer.INSTANCE, NullableSerializerKt.makeNullable(StringSerializer.INSTANCE), NullableSerializerKt.makeNullable(StringSerializer.INSTANCE),
               NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer),
               NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer),
               NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer),
               NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer),
               NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer),
               NullableSerializerKt.makeNullable(actionSerializer), NullableSerializerKt.makeNullable(actionSerializer),
               NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer),
               new ArrayListSerializer(JGOAbstractBoxModel.Companion)};
      }

      @Override
      public JGOLayoutBoxModel patch(Decoder decoder, JGOLayoutBoxModel old) {
         // Both arguments must be non-null; the first null one ends the call with an exception.
         if(decoder == null) {
            Intrinsics.checkParameterIsNotNull(null, "decoder");
            throw null;
         } else if(old == null) {
            Intrinsics.checkParameterIsNotNull(null, "old");
            throw null;
         } else {
            KSerializer.DefaultImpls.patch(this, decoder, old);
            throw null;
         }
      }

      static {
         // The serializer is created first because the descriptor constructor below takes it.
         // INSTANCE and $$serialDesc are both assigned inside this one static block, so code that
         // reaches either one after class initialization sees both set.
         $serializer serializer = new $serializer();
         INSTANCE = serializer;
         // The descriptor's serial name is the fully qualified class name of the layout box model,
         // and the descriptor is tied to the instance just created.
         SerialClassDescImpl descriptor = new SerialClassDescImpl("com.calreren.sdk.network.models.JGOLayoutBoxModel", serializer);
         // Each addElement appends the next index, starting at 0 for type. The true argument marks
         // the element optional, which is why deserialize accepts input that leaves out any
         // element, with its bit left clear. The string is the element's name in the encoded form,
         // so renaming one changes what is read and written.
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
         // blur is index 11, the first element whose case in deserialize computes its mask before
         // reading.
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
         // borderLeft is index 31, the last element that fits in the first 32-bit mask.
         descriptor.addElement("borderLeft", true);
         // borderTop is index 32, where tracking moves to the second mask, seen1.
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
         // pressHandler and secondaryPressHandler, indices 43 and 44, are the only elements whose
         // serializer is the action-model companion.
         descriptor.addElement("pressHandler", true);
         descriptor.addElement("secondaryPressHandler", true);
         descriptor.addElement("fontSize", true);
         descriptor.addElement("fontFamily", true);
         descriptor.addElement("fontWeight", true);
         descriptor.addElement("fontStyle", true);
         descriptor.addElement("fontVariant", true);
         // children is added last, as index 50, matching case 50 and the final childSerializers
         // entry; an element added after it would need a new case and a new bit, 1<<19 of seen1.
         descriptor.addElement("children", true);
         // Published only after all 51 elements are added, so getDescriptor hands out the finished
         // descriptor.
         $$serialDesc = descriptor;
      }
   }

   /**
    * Companion with one job: serializer() returns the shared $serializer.INSTANCE instead of
    * creating a new serializer.
    */
   public static final class Companion {
      public Companion() {
      }

      /**
       * Overload whose marker argument is ignored; the static Companion field calls it with null.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Returns the same object on every call, so the descriptor it exposes is the single static
       * one used by both read and write paths.
       */
      public final KSerializer<JGOLayoutBoxModel> serializer() {
         return JGOLayoutBoxModel.$serializer.INSTANCE;
      }
   }
}
