package com.calreren.sdk.network.models;

import a.a.a.C;

import app.monitor.serializers.BoxTypeSerializer;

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

public final class JGOIncludeBoxModel extends JGOAbstractBoxModel {
   public static final JGOIncludeBoxModel.Companion Companion = new JGOIncludeBoxModel.Companion(null);
   public final JGOValueModel include;
   public final JGOValueModel includeContentId;

   // Used by the generated serializer; seen0/seen1 carry one bit per field that was present in the input.
   public JGOIncludeBoxModel(int seen0, int seen1, JGOBoxType type, String boxId, String name, JGOValueModel visible, JGOValueModel opacity, JGOValueModel pressConfirmation, JGOValueModel pressConfirmationMessage, JGOValueModel pressConfirmationNoLabel, JGOValueModel pressConfirmationYesLabel, JGOValueModel bgColor, JGOValueModel fgColor, JGOValueModel blur, JGOValueModel scrollX, JGOValueModel scrollY, JGOValueModel pressable, JGOValueModel scrollable, JGOValueModel scrollDirection, JGOValueModel top, JGOValueModel left, JGOValueModel width, JGOValueModel height, JGOValueModel paddingLeft, JGOValueModel paddingRight, JGOValueModel paddingTop, JGOValueModel paddingBottom, JGOValueModel marginLeft, JGOValueModel marginRight, JGOValueModel marginTop, JGOValueModel marginBottom, JGOValueModel grow, JGOValueModel alignSelf, JGOValueModel borderLeft, JGOValueModel borderTop, JGOValueModel borderRight, JGOValueModel borderBottom, JGOValueModel borderColorLeft, JGOValueModel borderColorTop, JGOValueModel borderColorRight, JGOValueModel borderColorBottom, JGOValueModel roundedCornerTopLeft, JGOValueModel roundedCornerTopRight, JGOValueModel roundedCornerBottomLeft, JGOValueModel roundedCornerBottomRight, JGOActionModel pressHandler, JGOActionModel secondaryPressHandler, JGOValueModel fontSize, JGOValueModel fontFamily, JGOValueModel fontWeight, JGOValueModel fontStyle, JGOValueModel fontVariant, List children, JGOValueModel include, JGOValueModel includeContentId) {
      super(seen0, seen1, type, boxId, name, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children);
      // 524288 is 1 << 19, which is element 51 (32 + 19), "include"; when that bit is clear the
      // field stays null even if a value was passed in.
      if((seen1 & 524288) != 0) {
         this.include = include;
      } else {
         this.include = null;
      }

      // 1048576 is 1 << 20, which is element 52 (32 + 20), "includeContentId"; the same
      // null-when-absent rule applies.
      if((seen1 & 1048576) != 0) {
         this.includeContentId = includeContentId;
      } else {
         this.includeContentId = null;
      }

   }

   /**
    * Writes the base box fields first, then this class's two fields at indexes 51 and 52, which
    * must match their order in the descriptor built in the static block.
    */
   public static final void writeSelf(JGOIncludeBoxModel self, c_2 output, SerialDescriptor serialDesc) {
      // All three arguments are required, and each null check throws before anything is written.
      if(self == null) {
         p.a("self");
         throw null;
      }
      if(output == null) {
         p.a("output");
         throw null;
      }
      if(serialDesc == null) {
         p.a("serialDesc");
         throw null;
      }
      JGOAbstractBoxModel.writeSelf(self, output, serialDesc);
      // Null fields are written only when the encoder asks for default values.
      if(!p.a((Object)self.include, (Object)null) || ((l)output).b(serialDesc, 51)) {
         JGOValueModel.Companion companion = JGOValueModel.Companion;
         JGOValueModel include = self.include;
         ((g_2)output).a(serialDesc, 51, companion, include);
      }

      // Same rule as for include: a null value is skipped unless the output asks for element 52
      // anyway.
      if(!p.a((Object)self.includeContentId, (Object)null) || ((l)output).b(serialDesc, 52)) {
         JGOValueModel.Companion companion = JGOValueModel.Companion;
         JGOValueModel includeContentId = self.includeContentId;
         ((g_2)output).a(serialDesc, 52, companion, includeContentId);
      }

   }

   /**
    * Builds a model with every field null. The masks mark every base element as present: -1 sets
    * all 32 bits of seen0 (elements 0..31), and 524287 is 0x7FFFF, bits 0..18 of seen1 (elements
    * 32..50). Bits 19 and 20, which belong to include and includeContentId, stay clear.
    */
   public JGOIncludeBoxModel() {
      super(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            -1, 524287);
      this.include = null;
      this.includeContentId = null;
   }

   public final JGOValueModel getInclude() {
      return this.include;
   }

   public final JGOValueModel getIncludeContentId() {
      return this.includeContentId;
   }

   /**
    * Equality looks only at include and includeContentId, never at the inherited box fields, so
    * two include boxes that differ only in layout or style compare equal.
    */
   @Override
   public boolean equals(Object o) {
      boolean result;
      if(this != o) {
         matched: {
            if(o instanceof JGOIncludeBoxModel) {
               JGOIncludeBoxModel other = (JGOIncludeBoxModel)o;
               // Either field may be null; the comparison is made through p.a instead of calling
               // equals on a field that could be null.
               if(p.a(this.include, other.include) && p.a(this.includeContentId, other.includeContentId)) {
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

   /**
    * Kept consistent with equals: only the two include fields feed the hash. A null field counts
    * as 0.
    */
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

      // Worked example: if include hashes to 2 and includeContentId to 5, the result is 2 * 31 + 5
      // = 67; with both null it is 0. The multiply can overflow and wrap around, which is harmless
      // for a hash.
      hash *= 31;
      JGOValueModel includeContentId = this.includeContentId;
      if(includeContentId != null) {
         contentIdHash = includeContentId.hashCode();
      }

      return hash + contentIdHash;
   }

   /**
    * Prints only the two include fields; inherited fields do not appear in the text.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("JGOIncludeBoxModel(include=").append(this.include).append(", includeContentId=");
      JGOValueModel includeContentId = this.includeContentId;
      return builder.append(includeContentId).append(")").toString();
   }

   /**
    * Gives access to this class's serializer. The constructor that takes m ignores its argument.
    */
   public static final class Companion {
      public Companion() {
      }

      public Companion(m marker) {
      }

      public final KSerializer<JGOIncludeBoxModel> serializer() {
         return $serializer.INSTANCE;
      }
   }

   /**
    * Serializer for JGOIncludeBoxModel. Every element index used in deserialize, writeSelf and
    * childSerializers has to match the element order in the static descriptor, 0..52.
    */
   public static final class $serializer implements n<JGOIncludeBoxModel> {
      public static final $serializer INSTANCE = new $serializer();
      public static final SerialDescriptor $$serialDesc;

      /**
       * Reads elements until the input reports -1, then builds the model through the bitmask
       * constructor so that any element that never appeared stays null.
       */
      @Override
      public JGOIncludeBoxModel deserialize(Decoder decoder) {
         if(decoder == null) {
            p.a("decoder");
            throw null;
         }
         // The same descriptor is used to open the input, to read every element and to close the
         // input, so all of these calls agree on the element indexes.
         SerialDescriptor descriptor = $$serialDesc;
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
         JGOValueModel include = null;
         JGOValueModel includeContentId = null;
         // seen0 and seen1 record which elements have been read. They decide how a repeated
         // element is read, and they are passed to the constructor, which uses them to tell an
         // absent field from a read one.
         int seen0 = 0;
         boolean readAll = false;
         int seen1 = 0;

         // Each pass handles one element index from the input. The loop ends only through the
         // return at -1 or the exception for an unknown index.
         while(true) {
            int index = input.a(descriptor);
            switch(index) {
            case -2:
               // The input gives every element in order: read them all by falling through the cases.
               readAll = true;
            // Cases are listed in descriptor order, 0 through 52. The fall-through after -2
            // depends on this order, so a new element has to be added at its own index and not
            // appended out of place.
            case 0: {
               BoxTypeSerializer serializer = BoxTypeSerializer.INSTANCE;
               Object value;
               // A repeated element goes through the call that also receives the value read so
               // far. A first read uses the plain call. This pattern holds for every case below.
               if((seen0 & 1) != 0) {
                  value = input.a(descriptor, 0, serializer, type);
               } else {
                  value = input.b(descriptor, 0, serializer);
               }

               type = (JGOBoxType)value;
               seen0 |= 1;
               if(!readAll) {
                  break;
               }
            }
            // boxId and name share a serializer with each other but are still tracked by separate
            // bits, 0x2 and 0x4.
            case 1: {
               O serializer = O.b;
               boxId = (String)((seen0 & 0x2) != 0 ? input.b(descriptor, 1, serializer, boxId) : input.a(descriptor, 1, serializer));
               seen0 |= 0x2;
               if(!readAll) {
                  break;
               }
            }
            case 2: {
               O serializer = O.b;
               name = (String)((seen0 & 0x4) != 0 ? input.b(descriptor, 2, serializer, name) : input.a(descriptor, 2, serializer));
               seen0 |= 0x4;
               if(!readAll) {
                  break;
               }
            }
            case 3: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               visible = (JGOValueModel)((seen0 & 0x8) != 0 ? input.b(descriptor, 3, serializer, visible) : input.a(descriptor, 3, serializer));
               seen0 |= 0x8;
               if(!readAll) {
                  break;
               }
            }
            case 4: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               opacity = (JGOValueModel)((seen0 & 0x10) != 0 ? input.b(descriptor, 4, serializer, opacity) : input.a(descriptor, 4, serializer));
               seen0 |= 0x10;
               if(!readAll) {
                  break;
               }
            }
            case 5: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               pressConfirmation = (JGOValueModel)((seen0 & 0x20) != 0 ? input.b(descriptor, 5, serializer, pressConfirmation) : input.a(descriptor, 5, serializer));
               seen0 |= 0x20;
               if(!readAll) {
                  break;
               }
            }
            case 6: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               pressConfirmationMessage = (JGOValueModel)((seen0 & 0x40) != 0 ? input.b(descriptor, 6, serializer, pressConfirmationMessage) : input.a(descriptor, 6, serializer));
               seen0 |= 0x40;
               if(!readAll) {
                  break;
               }
            }
            case 7: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               pressConfirmationNoLabel = (JGOValueModel)((seen0 & 0x80) != 0 ? input.b(descriptor, 7, serializer, pressConfirmationNoLabel) : input.a(descriptor, 7, serializer));
               seen0 |= 0x80;
               if(!readAll) {
                  break;
               }
            }
            case 8: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               pressConfirmationYesLabel = (JGOValueModel)((seen0 & 0x100) != 0 ? input.b(descriptor, 8, serializer, pressConfirmationYesLabel) : input.a(descriptor, 8, serializer));
               seen0 |= 0x100;
               if(!readAll) {
                  break;
               }
            }
            case 9: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               bgColor = (JGOValueModel)((seen0 & 0x200) != 0 ? input.b(descriptor, 9, serializer, bgColor) : input.a(descriptor, 9, serializer));
               seen0 |= 0x200;
               if(!readAll) {
                  break;
               }
            }
            case 10: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               fgColor = (JGOValueModel)((seen0 & 0x400) != 0 ? input.b(descriptor, 10, serializer, fgColor) : input.a(descriptor, 10, serializer));
               seen0 |= 0x400;
               if(!readAll) {
                  break;
               }
            }
            case 11: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               blur = (JGOValueModel)((seen0 & 0x800) != 0 ? input.b(descriptor, 11, serializer, blur) : input.a(descriptor, 11, serializer));
               seen0 |= 0x800;
               if(!readAll) {
                  break;
               }
            }
            case 12: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               scrollX = (JGOValueModel)((seen0 & 0x1000) != 0 ? input.b(descriptor, 12, serializer, scrollX) : input.a(descriptor, 12, serializer));
               seen0 |= 0x1000;
               if(!readAll) {
                  break;
               }
            }
            case 13: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               scrollY = (JGOValueModel)((seen0 & 0x2000) != 0 ? input.b(descriptor, 13, serializer, scrollY) : input.a(descriptor, 13, serializer));
               seen0 |= 0x2000;
               if(!readAll) {
                  break;
               }
            }
            case 14: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               pressable = (JGOValueModel)((seen0 & 0x4000) != 0 ? input.b(descriptor, 14, serializer, pressable) : input.a(descriptor, 14, serializer));
               seen0 |= 0x4000;
               if(!readAll) {
                  break;
               }
            }
            case 15: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               scrollable = (JGOValueModel)((seen0 & 0x8000) != 0 ? input.b(descriptor, 15, serializer, scrollable) : input.a(descriptor, 15, serializer));
               seen0 |= 0x8000;
               if(!readAll) {
                  break;
               }
            }
            case 16: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               scrollDirection = (JGOValueModel)((seen0 & 0x10000) != 0 ? input.b(descriptor, 16, serializer, scrollDirection) : input.a(descriptor, 16, serializer));
               seen0 |= 0x10000;
               if(!readAll) {
                  break;
               }
            }
            case 17: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               top = (JGOValueModel)((seen0 & 0x20000) != 0 ? input.b(descriptor, 17, serializer, top) : input.a(descriptor, 17, serializer));
               seen0 |= 0x20000;
               if(!readAll) {
                  break;
               }
            }
            case 18: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               left = (JGOValueModel)((seen0 & 0x40000) != 0 ? input.b(descriptor, 18, serializer, left) : input.a(descriptor, 18, serializer));
               seen0 |= 0x40000;
               if(!readAll) {
                  break;
               }
            }
            case 19: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               width = (JGOValueModel)((seen0 & 0x80000) != 0 ? input.b(descriptor, 19, serializer, width) : input.a(descriptor, 19, serializer));
               seen0 |= 0x80000;
               if(!readAll) {
                  break;
               }
            }
            case 20: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               height = (JGOValueModel)((seen0 & 0x100000) != 0 ? input.b(descriptor, 20, serializer, height) : input.a(descriptor, 20, serializer));
               seen0 |= 0x100000;
               if(!readAll) {
                  break;
               }
            }
            case 21: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               paddingLeft = (JGOValueModel)((seen0 & 0x200000) != 0 ? input.b(descriptor, 21, serializer, paddingLeft) : input.a(descriptor, 21, serializer));
               seen0 |= 0x200000;
               if(!readAll) {
                  break;
               }
            }
            case 22: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               paddingRight = (JGOValueModel)((seen0 & 0x400000) != 0 ? input.b(descriptor, 22, serializer, paddingRight) : input.a(descriptor, 22, serializer));
               seen0 |= 0x400000;
               if(!readAll) {
                  break;
               }
            }
            case 23: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               paddingTop = (JGOValueModel)((seen0 & 0x800000) != 0 ? input.b(descriptor, 23, serializer, paddingTop) : input.a(descriptor, 23, serializer));
               seen0 |= 0x800000;
               if(!readAll) {
                  break;
               }
            }
            case 24: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               paddingBottom = (JGOValueModel)((seen0 & 0x1000000) != 0 ? input.b(descriptor, 24, serializer, paddingBottom) : input.a(descriptor, 24, serializer));
               seen0 |= 0x1000000;
               if(!readAll) {
                  break;
               }
            }
            case 25: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               marginLeft = (JGOValueModel)((seen0 & 0x2000000) != 0 ? input.b(descriptor, 25, serializer, marginLeft) : input.a(descriptor, 25, serializer));
               seen0 |= 0x2000000;
               if(!readAll) {
                  break;
               }
            }
            case 26: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               marginRight = (JGOValueModel)((seen0 & 0x4000000) != 0 ? input.b(descriptor, 26, serializer, marginRight) : input.a(descriptor, 26, serializer));
               seen0 |= 0x4000000;
               if(!readAll) {
                  break;
               }
            }
            case 27: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               marginTop = (JGOValueModel)((seen0 & 0x8000000) != 0 ? input.b(descriptor, 27, serializer, marginTop) : input.a(descriptor, 27, serializer));
               seen0 |= 0x8000000;
               if(!readAll) {
                  break;
               }
            }
            case 28: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               marginBottom = (JGOValueModel)((seen0 & 0x10000000) != 0 ? input.b(descriptor, 28, serializer, marginBottom) : input.a(descriptor, 28, serializer));
               seen0 |= 0x10000000;
               if(!readAll) {
                  break;
               }
            }
            case 29: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               grow = (JGOValueModel)((seen0 & 0x20000000) != 0 ? input.b(descriptor, 29, serializer, grow) : input.a(descriptor, 29, serializer));
               seen0 |= 0x20000000;
               if(!readAll) {
                  break;
               }
            }
            case 30: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               alignSelf = (JGOValueModel)((seen0 & 0x40000000) != 0 ? input.b(descriptor, 30, serializer, alignSelf) : input.a(descriptor, 30, serializer));
               seen0 |= 0x40000000;
               if(!readAll) {
                  break;
               }
            }
            // 0x80000000 is the sign bit of seen0. It marks element 31, the last one that fits in
            // the first mask.
            case 31: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               borderLeft = (JGOValueModel)((seen0 & 0x80000000) != 0 ? input.b(descriptor, 31, serializer, borderLeft) : input.a(descriptor, 31, serializer));
               seen0 |= 0x80000000;
               if(!readAll) {
                  break;
               }
            }
            // From index 32 on, the bits go into seen1 and start again at 0x1.
            case 32: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               borderTop = (JGOValueModel)((seen1 & 0x1) != 0 ? input.b(descriptor, 32, serializer, borderTop) : input.a(descriptor, 32, serializer));
               seen1 |= 0x1;
               if(!readAll) {
                  break;
               }
            }
            case 33: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               borderRight = (JGOValueModel)((seen1 & 0x2) != 0 ? input.b(descriptor, 33, serializer, borderRight) : input.a(descriptor, 33, serializer));
               seen1 |= 0x2;
               if(!readAll) {
                  break;
               }
            }
            case 34: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               borderBottom = (JGOValueModel)((seen1 & 0x4) != 0 ? input.b(descriptor, 34, serializer, borderBottom) : input.a(descriptor, 34, serializer));
               seen1 |= 0x4;
               if(!readAll) {
                  break;
               }
            }
            case 35: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               borderColorLeft = (JGOValueModel)((seen1 & 0x8) != 0 ? input.b(descriptor, 35, serializer, borderColorLeft) : input.a(descriptor, 35, serializer));
               seen1 |= 0x8;
               if(!readAll) {
                  break;
               }
            }
            case 36: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               borderColorTop = (JGOValueModel)((seen1 & 0x10) != 0 ? input.b(descriptor, 36, serializer, borderColorTop) : input.a(descriptor, 36, serializer));
               seen1 |= 0x10;
               if(!readAll) {
                  break;
               }
            }
            case 37: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               borderColorRight = (JGOValueModel)((seen1 & 0x20) != 0 ? input.b(descriptor, 37, serializer, borderColorRight) : input.a(descriptor, 37, serializer));
               seen1 |= 0x20;
               if(!readAll) {
                  break;
               }
            }
            case 38: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               borderColorBottom = (JGOValueModel)((seen1 & 0x40) != 0 ? input.b(descriptor, 38, serializer, borderColorBottom) : input.a(descriptor, 38, serializer));
               seen1 |= 0x40;
               if(!readAll) {
                  break;
               }
            }
            case 39: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               roundedCornerTopLeft = (JGOValueModel)((seen1 & 0x80) != 0 ? input.b(descriptor, 39, serializer, roundedCornerTopLeft) : input.a(descriptor, 39, serializer));
               seen1 |= 0x80;
               if(!readAll) {
                  break;
               }
            }
            case 40: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               roundedCornerTopRight = (JGOValueModel)((seen1 & 0x100) != 0 ? input.b(descriptor, 40, serializer, roundedCornerTopRight) : input.a(descriptor, 40, serializer));
               seen1 |= 0x100;
               if(!readAll) {
                  break;
               }
            }
            case 41: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               roundedCornerBottomLeft = (JGOValueModel)((seen1 & 0x200) != 0 ? input.b(descriptor, 41, serializer, roundedCornerBottomLeft) : input.a(descriptor, 41, serializer));
               seen1 |= 0x200;
               if(!readAll) {
                  break;
               }
            }
            case 42: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               roundedCornerBottomRight = (JGOValueModel)((seen1 & 0x400) != 0 ? input.b(descriptor, 42, serializer, roundedCornerBottomRight) : input.a(descriptor, 42, serializer));
               seen1 |= 0x400;
               if(!readAll) {
                  break;
               }
            }
            // The two handlers use the JGOActionModel serializer, not the JGOValueModel one. This
            // must match entries 43 and 44 of childSerializers.
            case 43: {
               JGOActionModel.Companion serializer = JGOActionModel.Companion;
               pressHandler = (JGOActionModel)((seen1 & 0x800) != 0 ? input.b(descriptor, 43, serializer, pressHandler) : input.a(descriptor, 43, serializer));
               seen1 |= 0x800;
               if(!readAll) {
                  break;
               }
            }
            case 44: {
               JGOActionModel.Companion serializer = JGOActionModel.Companion;
               secondaryPressHandler = (JGOActionModel)((seen1 & 0x1000) != 0 ? input.b(descriptor, 44, serializer, secondaryPressHandler) : input.a(descriptor, 44, serializer));
               seen1 |= 0x1000;
               if(!readAll) {
                  break;
               }
            }
            case 45: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               fontSize = (JGOValueModel)((seen1 & 0x2000) != 0 ? input.b(descriptor, 45, serializer, fontSize) : input.a(descriptor, 45, serializer));
               seen1 |= 0x2000;
               if(!readAll) {
                  break;
               }
            }
            case 46: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               fontFamily = (JGOValueModel)((seen1 & 0x4000) != 0 ? input.b(descriptor, 46, serializer, fontFamily) : input.a(descriptor, 46, serializer));
               seen1 |= 0x4000;
               if(!readAll) {
                  break;
               }
            }
            case 47: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               fontWeight = (JGOValueModel)((seen1 & 0x8000) != 0 ? input.b(descriptor, 47, serializer, fontWeight) : input.a(descriptor, 47, serializer));
               seen1 |= 0x8000;
               if(!readAll) {
                  break;
               }
            }
            case 48: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               fontStyle = (JGOValueModel)((seen1 & 0x10000) != 0 ? input.b(descriptor, 48, serializer, fontStyle) : input.a(descriptor, 48, serializer));
               seen1 |= 0x10000;
               if(!readAll) {
                  break;
               }
            }
            case 49: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               fontVariant = (JGOValueModel)((seen1 & 0x20000) != 0 ? input.b(descriptor, 49, serializer, fontVariant) : input.a(descriptor, 49, serializer));
               seen1 |= 0x20000;
               if(!readAll) {
                  break;
               }
            }
            // The children list has its own serializer, built around the JGOAbstractBoxModel
            // serializer, and it is not wrapped in C.b the way the neighbouring elements are. A
            // new instance is created on every read.
            case 50: {
               f.c.a.c_2 serializer = new f.c.a.c_2<>(JGOAbstractBoxModel.Companion);
               Object value;
               if((seen1 & 0x40000) != 0) {
                  value = input.a(descriptor, 50, serializer, children);
               } else {
                  value = input.b(descriptor, 50, serializer);
               }

               children = (List)value;
               seen1 |= 0x40000;
               if(!readAll) {
                  break;
               }
            }
            // Bit 0x80000 here is the bit the constructor tests with 524288. If either number
            // changes, the other must change with it.
            case 51: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               include = (JGOValueModel)((seen1 & 0x80000) != 0 ? input.b(descriptor, 51, serializer, include) : input.a(descriptor, 51, serializer));
               seen1 |= 0x80000;
               if(!readAll) {
                  break;
               }
            }
            // Bit 0x100000 here is the bit the constructor tests with 1048576.
            case 52: {
               JGOValueModel.Companion serializer = JGOValueModel.Companion;
               includeContentId = (JGOValueModel)((seen1 & 0x100000) != 0 ? input.b(descriptor, 52, serializer, includeContentId) : input.a(descriptor, 52, serializer));
               seen1 |= 0x100000;
               if(!readAll) {
                  break;
               }
            }
            // -1 means the input has no more elements. It is also where the -2 path arrives after
            // falling through case 52. The input is closed before the model is built.
            case -1:
               input.c(descriptor);
               return new JGOIncludeBoxModel(seen0, seen1, type, boxId, name, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children, include, includeContentId);
            // Any index that is not -2, -1 or 0..52 is rejected instead of being skipped.
            default:
               throw new UnknownFieldException(index);
            }
         }
      }

      @Override
      public JGOIncludeBoxModel patch(Decoder decoder, JGOIncludeBoxModel old) {
         if(decoder == null) {
            p.a("decoder");
            throw null;
         }
         if(old != null) {
            C.a(this, decoder);
            throw null;
         }
         p.a("old");
         throw null;
      }

      @Override
      public void serialize(Encoder encoder, JGOIncludeBoxModel obj) {
         if(encoder == null) {
            p.a("encoder");
            throw null;
         }
         if(obj == null) {
            p.a("obj");
            throw null;
         }
         SerialDescriptor descriptor = $$serialDesc;
         c_2 output = encoder.a(descriptor, new KSerializer[0]);
         JGOIncludeBoxModel.writeSelf(obj, output, descriptor);
         ((l)output).a(descriptor);
      }

      /**
       * The order of this array is the element order. Index 0 uses BoxTypeSerializer and index 50
       * uses the list serializer, both used directly; every other entry is wrapped in C.b. The
       * entries at 43 and 44 are the JGOActionModel ones.
       */
      @Override
      public KSerializer<?>[] childSerializers() {
         return new KSerializer[]{BoxTypeSerializer.INSTANCE, C.b(O.b), C.b(O.b),
               C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion),
               C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion),
               C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion),
               C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion),
               C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion),
               C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion),
               C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion),
               C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion),
               C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion),
               C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion),
               C.b(JGOActionModel.Companion), C.b(JGOActionModel.Companion),
               C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion),
               C.b(JGOValueModel.Companion), new f.c.a.c_2<>(JGOAbstractBoxModel.Companion),
               C.b(JGOValueModel.Companion), C.b(JGOValueModel.Companion)};
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return $$serialDesc;
      }

      static {
         // Elements are registered in index order, 0 ("type") through 52 ("includeContentId").
         // These positions are the indexes used by the switch in deserialize, by writeSelf and by
         // the seen bits. Every element is registered with the flag set to true.
         SerialClassDescImpl classDesc = new SerialClassDescImpl("com.calreren.sdk.network.models.JGOIncludeBoxModel", INSTANCE);
         classDesc.a("type", true);
         classDesc.a("boxId", true);
         classDesc.a("name", true);
         classDesc.a("visible", true);
         classDesc.a("opacity", true);
         classDesc.a("pressConfirmation", true);
         classDesc.a("pressConfirmationMessage", true);
         classDesc.a("pressConfirmationNoLabel", true);
         classDesc.a("pressConfirmationYesLabel", true);
         classDesc.a("bgColor", true);
         classDesc.a("fgColor", true);
         classDesc.a("blur", true);
         classDesc.a("scrollX", true);
         classDesc.a("scrollY", true);
         classDesc.a("pressable", true);
         classDesc.a("scrollable", true);
         classDesc.a("scrollDirection", true);
         classDesc.a("top", true);
         classDesc.a("left", true);
         classDesc.a("width", true);
         classDesc.a("height", true);
         classDesc.a("paddingLeft", true);
         classDesc.a("paddingRight", true);
         classDesc.a("paddingTop", true);
         classDesc.a("paddingBottom", true);
         classDesc.a("marginLeft", true);
         classDesc.a("marginRight", true);
         classDesc.a("marginTop", true);
         classDesc.a("marginBottom", true);
         classDesc.a("grow", true);
         classDesc.a("alignSelf", true);
         classDesc.a("borderLeft", true);
         classDesc.a("borderTop", true);
         classDesc.a("borderRight", true);
         classDesc.a("borderBottom", true);
         classDesc.a("borderColorLeft", true);
         classDesc.a("borderColorTop", true);
         classDesc.a("borderColorRight", true);
         classDesc.a("borderColorBottom", true);
         classDesc.a("roundedCornerTopLeft", true);
         classDesc.a("roundedCornerTopRight", true);
         classDesc.a("roundedCornerBottomLeft", true);
         classDesc.a("roundedCornerBottomRight", true);
         classDesc.a("pressHandler", true);
         classDesc.a("secondaryPressHandler", true);
         classDesc.a("fontSize", true);
         classDesc.a("fontFamily", true);
         classDesc.a("fontWeight", true);
         classDesc.a("fontStyle", true);
         classDesc.a("fontVariant", true);
         classDesc.a("children", true);
         // "include" and "includeContentId" come last, after the 51 inherited elements, which
         // places them at indexes 51 and 52.
         classDesc.a("include", true);
         classDesc.a("includeContentId", true);
         $$serialDesc = classDesc;
      }
   }
}
