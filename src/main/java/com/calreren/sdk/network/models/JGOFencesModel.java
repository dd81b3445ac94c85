/*
 * Holds a set of shapes and their kotlinx.serialization code: circles (a center, a radius and
 * metadata), polygons (a list of points and metadata) and beacons (a position, uuid, major and
 * minor). Each type's $serializer.deserialize loops on decodeElementIndex, sets one bit per
 * element it reads in a seen mask, and passes that mask to a constructor that fills every unseen
 * element with a fallback. Each serialize call opens a structure, calls the type's static
 * writeSelf and then closes the structure. writeSelf leaves out any element still holding its
 * fallback unless shouldEncodeElementDefault asks for it. The outer decoder hands each list item
 * to the nested type's serializer, so a LatLng is decoded inside a Circle inside the circles list.
 */
package com.calreren.sdk.network.models;

import kotlinx.serialization.internal.NullableSerializerKt;


import app.observable.Defaults;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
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
 * The root of the tree: three nullable lists, each filled by the matching nested type's
 * $serializer. A list stays null when its key is missing from the input, and an empty list stays
 * empty, so callers must tell null apart from no items.
 */
public final class JGOFencesModel {
    /**
     * Static entry point whose serializer() returns the shared $serializer.INSTANCE for this
     * class.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Wire index 2, key "beacons"; null when the input has no such key or holds an explicit null.
     */
    public final List<Beacon> beacons;
    /**
     * Wire index 0, key "circles"; null when missing from the input.
     */
    public final List<Circle> circles;
    /**
     * Wire index 1; the key on the wire is "polys", not "polygons".
     */
    public final List<Polygon> polygons;

    /**
     * A coordinate pair. A coordinate missing from the input takes the Defaults.getDefaultValue() default. writeSelf
     * leaves out a coordinate equal to that default unless the output's b check for its index
     * returns true.
     */
    public static final class LatLng {
        /**
         * Gives callers LatLng.serializer() without naming the $serializer class.
         */
        public static final Companion Companion = new Companion(null);
        /**
         * Wire index 0, key "latitude"; holds Defaults.getDefaultValue() when the input omitted
         * it.
         */
        public final double latitude;
        public final double longitude;

        public static final class Companion {
            public Companion() {
            }

            /**
             * The DefaultConstructorMarker argument is ignored; this overload only exists so the
             * static field above can call it with null.
             */
            public Companion(DefaultConstructorMarker marker) {
            }

            /**
             * Returns the single shared instance, so every caller uses the same descriptor object.
             */
            public final KSerializer<LatLng> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Must run between beginStructure and endStructure on the same output, as serialize does.
         * It writes index 0 before index 1 so the order matches the descriptor.
         */
        public static final void writeSelf(LatLng latLng, CompositeEncoder output, SerialDescriptor serialDescriptor) {
            if (latLng.latitude != Defaults.getDefaultValue() || output.shouldEncodeElementDefault(serialDescriptor, 0)) {
                output.encodeDoubleElement(serialDescriptor, 0, latLng.latitude);
            }
            if (latLng.longitude != Defaults.getDefaultValue() || output.shouldEncodeElementDefault(serialDescriptor, 1)) {
                output.encodeDoubleElement(serialDescriptor, 1, latLng.longitude);
            }
        }

        public final double getLatitude() {
            return this.latitude;
        }

        public final double getLongitude() {
            return this.longitude;
        }

        /**
         * Gives the same values as decoding an empty object (seen = 0): both coordinates get
         * Defaults.getDefaultValue().
         */
        public LatLng() {
            double defaultLatitude = Defaults.getDefaultValue();
            double defaultLongitude = Defaults.getDefaultValue();
            this.latitude = defaultLatitude;
            this.longitude = defaultLongitude;
        }

        // Each bit of seen marks an element present in the decoded input; absent ones get their defaults.
        public LatLng(int seen, double latitude, double longitude) {
            // Bit 1 is latitude and bit 2 is longitude. For example, seen = 0x02 keeps the
            // longitude argument and replaces latitude with Defaults.getDefaultValue().
            if ((seen & 1) != 0) {
                this.latitude = latitude;
            } else {
                this.latitude = Defaults.getDefaultValue();
            }
            if ((seen & 2) != 0) {
                this.longitude = longitude;
            } else {
                this.longitude = Defaults.getDefaultValue();
            }
        }

        /**
         * Double.compare counts two NaN coordinates as equal and 0.0 and -0.0 as different, unlike
         * ==, which keeps equals consistent with hashCode below.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof LatLng) {
                    LatLng latLng = (LatLng) other;
                    if (Double.compare(this.latitude, latLng.latitude) == 0 && Double.compare(this.longitude, latLng.longitude) == 0) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the two Double hashes with the usual 31 multiplier. Because Double.hashCode
            // works on the bit pattern, this agrees with the Double.compare test in equals.
            return (Double.valueOf(this.latitude).hashCode() * 31) + Double.valueOf(this.longitude).hashCode();
        }

        @Override
        public String toString() {
            // Produces text such as "LatLng(latitude=1.5, longitude=2.0)", with the doubles
            // printed in Java's default form.
            StringBuilder append = new StringBuilder().append("LatLng(latitude=").append(this.latitude).append(", longitude=");
            String stringBuilder = append.append(this.longitude).append(")").toString();
            return stringBuilder;
        }

        /**
         * A stateless singleton, so one instance can serve every decode and encode at once; the
         * descriptor is built once in the static block.
         */
        public static final class $serializer implements GeneratedSerializer<LatLng> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor $$serialDesc;

            static {
                // Elements get their indices in the order addElement is called: latitude 0 and
                // longitude 1. deserialize, writeSelf and childSerializers all rely on these
                // indices.
                SerialClassDescImpl descriptor = new SerialClassDescImpl("com.calreren.sdk.network.models.JGOFencesModel.LatLng", INSTANCE);
                // The second argument true marks the element optional, which agrees with the
                // constructor giving each missing coordinate a fallback.
                descriptor.addElement("latitude", true);
                descriptor.addElement("longitude", true);
                $$serialDesc = descriptor;
            }

            @Override
            public LatLng patch(Decoder decoder, LatLng old) {
                KSerializer.DefaultImpls.patch(this, decoder, old);
                throw null;
            }

            @Override
            public LatLng deserialize(Decoder decoder) {
                SerialDescriptor descriptor = $$serialDesc;
                // The structure opened here is closed only after the loop ends. An exception from
                // a decode call leaves it open.
                CompositeDecoder input = decoder.beginStructure(descriptor);
                // These zeros never reach a LatLng. The constructor replaces any coordinate whose
                // seen bit is clear with Defaults.getDefaultValue().
                double latitude = 0.0;
                double longitude = 0.0;
                // Set only on the -2 path. It turns each case's continue off so control falls
                // through to the next case.
                boolean readAll = false;
                int seen = 0;
                while (true) {
                    // Returns the next element index present in the input, -1 when the object
                    // ends, or -2 when the format wants every element read in index order.
                    int index = input.decodeElementIndex(descriptor);
                    // -2 asks for all elements in order, -1 ends the structure
                    switch (index) {
                        // Falls through on purpose. Control runs case 0 and then case 1, and the
                        // break there leaves seen = 3, so both coordinates are kept.
                        case -2:
                            readAll = true;
                        case 0:
                            latitude = input.decodeDoubleElement(descriptor, 0);
                            seen |= 1;
                            // On the normal path, continue goes back for the next index. A key
                            // seen twice simply overwrites the earlier value.
                            if (!readAll) {
                                continue;
                            }
                        case 1:
                            longitude = input.decodeDoubleElement(descriptor, 1);
                            seen |= 2;
                            if (!readAll) {
                                continue;
                            }
                            break;
                        // End of object: the break leaves the switch and goes straight to
                        // endStructure and the constructor.
                        case -1:
                            break;
                        default:
                            // Any index outside 0..1 aborts decoding, so input can't carry
                            // elements this descriptor doesn't list.
                            throw new UnknownFieldException(index);
                    }
                    input.endStructure(descriptor);
                    // The constructor gets the mask, so a coordinate the input never named falls
                    // back to the default instead of the 0.0 held in the local.
                    return new LatLng(seen, latitude, longitude);
                }
            }

            @Override
            public void serialize(Encoder encoder, LatLng latLng) {
                SerialDescriptor serialDescriptor = $$serialDesc;
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                LatLng.writeSelf(latLng, output, serialDescriptor);
                output.endStructure(serialDescriptor);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return $$serialDesc;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // There is one entry per descriptor element, in index order. Both coordinates use
                // DoubleSerializer.INSTANCE.
                return new KSerializer[]{DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
            }
        }
    }

    /**
     * Beacon: a nullable LatLng position plus three nullable Strings and four ints. Missing
     * references fall back to null and missing ints to Integer.MIN_VALUE. The wire calls fenceId
     * "id" and trigger "url".
     */
    public static final class Beacon {
        public static final Companion Companion = new Companion(null);
        /**
         * Wire index 1, key "id"; Integer.MIN_VALUE when absent.
         */
        public final int fenceId;
        public final String label;
        public final int major;
        public final int minor;
        /**
         * Wire index 0, key "position"; decoded by LatLng.$serializer and null when absent or
         * explicitly null.
         */
        public final LatLng position;
        /**
         * Wire index 3, key "url".
         */
        public final String trigger;
        public final int ttl;
        /**
         * Wire index 7, key "uuid"; null when absent.
         */
        public final String uuid;

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
            }

            /**
             * Returns the shared singleton serializer for Beacon.
             */
            public final KSerializer<Beacon> serializer() {
                return $serializer.INSTANCE;
            }
        }

        public static final class $serializer implements GeneratedSerializer<Beacon> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor $$serialDesc;

            static {
                // The addElement order fixes the indices 0 through 7: position, id, label, url,
                // ttl, major, minor, uuid. deserialize's switch, writeSelf and childSerializers
                // all use these numbers.
                SerialClassDescImpl descriptor = new SerialClassDescImpl("com.calreren.sdk.network.models.JGOFencesModel.Beacon", INSTANCE);
                descriptor.addElement("position", true);
                descriptor.addElement("id", true);
                descriptor.addElement("label", true);
                descriptor.addElement("url", true);
                descriptor.addElement("ttl", true);
                descriptor.addElement("major", true);
                descriptor.addElement("minor", true);
                descriptor.addElement("uuid", true);
                $$serialDesc = descriptor;
            }

            @Override
            public Beacon patch(Decoder decoder, Beacon old) {
                KSerializer.DefaultImpls.patch(this, decoder, old);
                throw null;
            }

            @Override
            public Beacon deserialize(Decoder decoder) {
                SerialDescriptor descriptor = $$serialDesc;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                // These locals only matter once their seen bit is set. Otherwise the constructor
                // throws them away and uses null or Integer.MIN_VALUE.
                LatLng position = null;
                String label = null;
                String uuid = null;
                String trigger = null;
                // Bit n stands for wire index n, so 0x01 is position and 0x80 is uuid.
                int seen = 0;
                boolean readAll = false;
                int fenceId = 0;
                int ttl = 0;
                int major = 0;
                int minor = 0;
                while (true) {
                    int index = input.decodeElementIndex(descriptor);
                    // -2 asks for all elements in order, -1 ends the structure
                    switch (index) {
                        // Falls through every case from 0 to 7 and stops at the break after uuid,
                        // leaving seen = 0xFF so all eight elements are kept.
                        case -2:
                            readAll = true;
                        case 0: {
                            LatLng.$serializer positionSerializer = LatLng.$serializer.INSTANCE;
                            // The first time position appears it is decoded from scratch. If the
                            // key appears again, updateNullableSerializableElement receives the
                            // earlier value instead of starting fresh.
                            position = (LatLng) ((seen & 1) != 0 ? input.updateNullableSerializableElement(descriptor, 0, positionSerializer, position)
                                    : input.decodeNullableSerializableElement(descriptor, 0, positionSerializer));
                            seen |= 1;
                            if (!readAll) {
                                continue;
                            }
                        }
                        case 1:
                            // Int elements are read directly with no null handling. A repeated key
                            // overwrites the earlier int.
                            fenceId = input.decodeIntElement(descriptor, 1);
                            seen |= 2;
                            if (!readAll) {
                                continue;
                            }
                        case 2:
                            // Label follows the same first-decode, later-update rule as position,
                            // keyed on bit 4.
                            label = (String) ((seen & 4) != 0 ? input.updateNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, label) : input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE));
                            seen |= 4;
                            if (!readAll) {
                                continue;
                            }
                        case 3:
                            trigger = (String) ((seen & 8) != 0 ? input.updateNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, trigger) : input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE));
                            seen |= 8;
                            if (!readAll) {
                                continue;
                            }
                        case 4:
                            ttl = input.decodeIntElement(descriptor, 4);
                            seen |= 0x10;
                            if (!readAll) {
                                continue;
                            }
                        case 5:
                            major = input.decodeIntElement(descriptor, 5);
                            seen |= 0x20;
                            if (!readAll) {
                                continue;
                            }
                        case 6:
                            minor = input.decodeIntElement(descriptor, 6);
                            seen |= 0x40;
                            if (!readAll) {
                                continue;
                            }
                        case 7:
                            uuid = (String) ((seen & 0x80) != 0 ? input.updateNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, uuid) : input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE));
                            seen |= 0x80;
                            if (!readAll) {
                                continue;
                            }
                            break;
                        case -1:
                            break;
                        default:
                            // Any index beyond 7 makes decoding fail instead of skipping the
                            // element.
                            throw new UnknownFieldException(index);
                    }
                    input.endStructure(descriptor);
                    // Arguments follow the wire index order (position first), not the order in
                    // which the fields are declared.
                    return new Beacon(seen, position, fenceId, label, trigger, ttl, major, minor, uuid);
                }
            }

            @Override
            public void serialize(Encoder encoder, Beacon beacon) {
                SerialDescriptor serialDescriptor = $$serialDesc;
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                Beacon.writeSelf(beacon, output, serialDescriptor);
                // endStructure must follow writeSelf so the encoder sees a closed object.
                output.endStructure(serialDescriptor);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return $$serialDesc;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // The order must match the descriptor indices. Reference elements (position,
                // label, url, uuid) are wrapped in C.b, and int elements use IntSerializer.INSTANCE directly.
                return new KSerializer[]{NullableSerializerKt.makeNullable(LatLng.$serializer.INSTANCE), IntSerializer.INSTANCE, NullableSerializerKt.makeNullable(StringSerializer.INSTANCE), NullableSerializerKt.makeNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, NullableSerializerKt.makeNullable(StringSerializer.INSTANCE)};
            }
        }

        /**
         * References are skipped when null and ints when equal to Integer.MIN_VALUE, so a real
         * value of Integer.MIN_VALUE is dropped too. Decoding brings it back as the same fallback,
         * so a round trip still gives an equal Beacon.
         */
        public static final void writeSelf(Beacon beacon, CompositeEncoder output, SerialDescriptor serialDescriptor) {
            // Intrinsics.areEqual with null is a null check; a null position is only written when
            // shouldEncodeElementDefault returns true for index 0.
            if (!Intrinsics.areEqual((Object) beacon.position, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 0)) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, LatLng.$serializer.INSTANCE, beacon.position);
            }
            // For example, fenceId = 7 is always written, while fenceId = Integer.MIN_VALUE is
            // written only if the encoder asks for defaults.
            if (beacon.fenceId != Integer.MIN_VALUE || output.shouldEncodeElementDefault(serialDescriptor, 1)) {
                output.encodeIntElement(serialDescriptor, 1, beacon.fenceId);
            }
            if (!Intrinsics.areEqual((Object) beacon.label, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 2)) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, beacon.label);
            }
            if (!Intrinsics.areEqual((Object) beacon.trigger, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 3)) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, beacon.trigger);
            }
            if (beacon.ttl != Integer.MIN_VALUE || output.shouldEncodeElementDefault(serialDescriptor, 4)) {
                output.encodeIntElement(serialDescriptor, 4, beacon.ttl);
            }
            if (beacon.major != Integer.MIN_VALUE || output.shouldEncodeElementDefault(serialDescriptor, 5)) {
                output.encodeIntElement(serialDescriptor, 5, beacon.major);
            }
            if (beacon.minor != Integer.MIN_VALUE || output.shouldEncodeElementDefault(serialDescriptor, 6)) {
                output.encodeIntElement(serialDescriptor, 6, beacon.minor);
            }
            if (!Intrinsics.areEqual((Object) beacon.uuid, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 7)) {
                output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, beacon.uuid);
            }
        }

        public final LatLng getPosition() {
            return this.position;
        }

        public final int getFenceId() {
            return this.fenceId;
        }

        public final String getLabel() {
            return this.label;
        }

        public final String getTrigger() {
            return this.trigger;
        }

        public final int getTtl() {
            return this.ttl;
        }

        public final int getMajor() {
            return this.major;
        }

        public final int getMinor() {
            return this.minor;
        }

        public final String getUuid() {
            return this.uuid;
        }

        /**
         * Matches decoding an empty object (seen = 0): every reference null, every int
         * Integer.MIN_VALUE.
         */
        public Beacon() {
            this.position = null;
            this.fenceId = Integer.MIN_VALUE;
            this.label = null;
            this.trigger = null;
            this.ttl = Integer.MIN_VALUE;
            this.major = Integer.MIN_VALUE;
            this.minor = Integer.MIN_VALUE;
            this.uuid = null;
        }

        // Each bit of seen marks an element present in the decoded input; absent ones get their defaults.
        public Beacon(int seen, LatLng position, int fenceId, String label, String trigger, int ttl, int major, int minor, String uuid) {
            // For example, seen = 0x82 keeps only fenceId (bit 0x02) and uuid (bit 0x80); the
            // other six fields get their fallbacks whatever arguments were passed.
            this.position = (seen & 1) != 0 ? position : null;
            this.fenceId = (seen & 2) != 0 ? fenceId : Integer.MIN_VALUE;
            this.label = (seen & 4) != 0 ? label : null;
            this.trigger = (seen & 8) != 0 ? trigger : null;
            this.ttl = (seen & 0x10) != 0 ? ttl : Integer.MIN_VALUE;
            this.major = (seen & 0x20) != 0 ? major : Integer.MIN_VALUE;
            this.minor = (seen & 0x40) != 0 ? minor : Integer.MIN_VALUE;
            this.uuid = (seen & 0x80) != 0 ? uuid : null;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Beacon) {
                    Beacon beacon = (Beacon) other;
                    // Compares all eight fields. Intrinsics.areEqual treats two nulls as equal and
                    // otherwise calls equals, so position is compared with LatLng.equals.
                    if (Intrinsics.areEqual(this.position, beacon.position) && this.fenceId == beacon.fenceId && Intrinsics.areEqual((Object) this.label, (Object) beacon.label) && Intrinsics.areEqual((Object) this.trigger, (Object) beacon.trigger) && this.ttl == beacon.ttl && this.major == beacon.major && this.minor == beacon.minor && Intrinsics.areEqual((Object) this.uuid, (Object) beacon.uuid)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order with multiplier 31, and a null reference adds
            // 0. Equal Beacons under equals therefore always share a hash.
            int hashCode = (((this.position != null ? this.position.hashCode() : 0) * 31) + Integer.valueOf(this.fenceId).hashCode()) * 31;
            int hashCode2 = ((this.label != null ? this.label.hashCode() : 0) + hashCode) * 31;
            hashCode = (((((((((this.trigger != null ? this.trigger.hashCode() : 0) + hashCode2) * 31) + Integer.valueOf(this.ttl).hashCode()) * 31) + Integer.valueOf(this.major).hashCode()) * 31) + Integer.valueOf(this.minor).hashCode()) * 31);
            return hashCode + (this.uuid != null ? this.uuid.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Lists the fields in declaration order; null references print as "null".
            StringBuilder append = new StringBuilder().append("Beacon(position=").append(this.position).append(", fenceId=").append(this.fenceId).append(", label=").append(this.label).append(", trigger=").append(this.trigger).append(", ttl=").append(this.ttl).append(", major=").append(this.major).append(", minor=").append(this.minor).append(", uuid=").append(this.uuid);
            String stringBuilder = append.append(")").toString();
            return stringBuilder;
        }
    }

    /**
     * A circular fence. Radius falls back to Defaults.getDefaultValue(), ints fall back to Integer.MIN_VALUE, and
     * references fall back to null. On the wire, fenceId is "fence_id" and trigger is "url".
     */
    public static final class Circle {
        /**
         * Gives callers Circle.serializer().
         */
        public static final Companion Companion = new Companion(null);
        /**
         * Wire index 2, key "fence_id"; Integer.MIN_VALUE when absent.
         */
        public final int fenceId;
        public final String label;
        /**
         * Wire index 0, key "center"; null when absent.
         */
        public final LatLng center;
        /**
         * Wire index 1; when absent it takes Defaults.getDefaultValue(), the same fallback LatLng
         * uses for its coordinates.
         */
        public final double radius;
        public final String trigger;
        public final int ttl;

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
            }

            public final KSerializer<Circle> serializer() {
                return $serializer.INSTANCE;
            }
        }

        public static final class $serializer implements GeneratedSerializer<Circle> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor $$serialDesc;

            static {
                // Indices come from this order: center 0, radius 1, fence_id 2, label 3, url 4,
                // ttl 5.
                SerialClassDescImpl descriptor = new SerialClassDescImpl("com.calreren.sdk.network.models.JGOFencesModel.Circle", INSTANCE);
                descriptor.addElement("center", true);
                descriptor.addElement("radius", true);
                descriptor.addElement("fence_id", true);
                descriptor.addElement("label", true);
                descriptor.addElement("url", true);
                descriptor.addElement("ttl", true);
                $$serialDesc = descriptor;
            }

            @Override
            public Circle patch(Decoder decoder, Circle old) {
                KSerializer.DefaultImpls.patch(this, decoder, old);
                throw null;
            }

            @Override
            public Circle deserialize(Decoder decoder) {
                SerialDescriptor descriptor = $$serialDesc;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                // Placeholders only; the constructor ignores any of them whose seen bit stays
                // clear.
                String label = null;
                String trigger = null;
                double radius = 0.0;
                boolean readAll = false;
                int fenceId = 0;
                int ttl = 0;
                LatLng center = null;
                int seen = 0;
                while (true) {
                    int index = input.decodeElementIndex(descriptor);
                    // -2 asks for all elements in order, -1 ends the structure
                    switch (index) {
                        // Falls through cases 0 to 5 in order and breaks after ttl, so seen ends
                        // as 0x3F.
                        case -2:
                            readAll = true;
                        case 0: {
                            LatLng.$serializer centerSerializer = LatLng.$serializer.INSTANCE;
                            // A repeated center key is passed to updateNullableSerializableElement
                            // along with the center decoded the first time.
                            center = (LatLng) ((seen & 1) != 0 ? input.updateNullableSerializableElement(descriptor, 0, centerSerializer, center)
                                    : input.decodeNullableSerializableElement(descriptor, 0, centerSerializer));
                            seen |= 1;
                            if (!readAll) {
                                continue;
                            }
                        }
                        case 1:
                            // Radius is read as a plain double; a repeated key overwrites it.
                            radius = input.decodeDoubleElement(descriptor, 1);
                            seen |= 2;
                            if (!readAll) {
                                continue;
                            }
                        case 2:
                            fenceId = input.decodeIntElement(descriptor, 2);
                            seen |= 4;
                            if (!readAll) {
                                continue;
                            }
                        case 3:
                            label = (String) ((seen & 8) != 0 ? input.updateNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, label) : input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE));
                            seen |= 8;
                            if (!readAll) {
                                continue;
                            }
                        case 4:
                            // Trigger sits on the wire as "url" at index 4, so its bit is 0x10.
                            trigger = (String) ((seen & 0x10) != 0 ? input.updateNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, trigger) : input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE));
                            seen |= 0x10;
                            if (!readAll) {
                                continue;
                            }
                        case 5:
                            ttl = input.decodeIntElement(descriptor, 5);
                            seen |= 0x20;
                            if (!readAll) {
                                continue;
                            }
                            break;
                        case -1:
                            break;
                        default:
                            // Indices above 5 stop decoding with an exception.
                            throw new UnknownFieldException(index);
                    }
                    input.endStructure(descriptor);
                    // Constructor arguments follow wire index order: center, radius, fenceId,
                    // label, trigger, ttl.
                    return new Circle(seen, center, radius, fenceId, label, trigger, ttl);
                }
            }

            @Override
            public void serialize(Encoder encoder, Circle circle) {
                SerialDescriptor serialDescriptor = $$serialDesc;
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                Circle.writeSelf(circle, output, serialDescriptor);
                output.endStructure(serialDescriptor);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return $$serialDesc;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // One entry per descriptor index: center is wrapped, radius uses DoubleSerializer.INSTANCE, the ints use
                // IntSerializer.INSTANCE, and the Strings are wrapped.
                return new KSerializer[]{NullableSerializerKt.makeNullable(LatLng.$serializer.INSTANCE), DoubleSerializer.INSTANCE, IntSerializer.INSTANCE, NullableSerializerKt.makeNullable(StringSerializer.INSTANCE), NullableSerializerKt.makeNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE};
            }
        }

        /**
         * Writes the elements in index order 0 to 5, leaving out any that still hold the fallback
         * unless the encoder wants defaults.
         */
        public static final void writeSelf(Circle self, CompositeEncoder output, SerialDescriptor serialDesc) {
            if (!Intrinsics.areEqual((Object) self.center, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 0)) {
                output.encodeNullableSerializableElement(serialDesc, 0, LatLng.$serializer.INSTANCE, self.center);
            }
            // A radius equal to Defaults.getDefaultValue() counts as unset and is skipped the same way an absent one
            // would be.
            if (self.radius != Defaults.getDefaultValue() || output.shouldEncodeElementDefault(serialDesc, 1)) {
                output.encodeDoubleElement(serialDesc, 1, self.radius);
            }
            // An actual fenceId of Integer.MIN_VALUE can't be told apart from an unset one and is
            // skipped in the same way.
            if (self.fenceId != Integer.MIN_VALUE || output.shouldEncodeElementDefault(serialDesc, 2)) {
                output.encodeIntElement(serialDesc, 2, self.fenceId);
            }
            if (!Intrinsics.areEqual((Object) self.label, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 3)) {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.label);
            }
            if (!Intrinsics.areEqual((Object) self.trigger, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 4)) {
                output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.trigger);
            }
            if (self.ttl != Integer.MIN_VALUE || output.shouldEncodeElementDefault(serialDesc, 5)) {
                output.encodeIntElement(serialDesc, 5, self.ttl);
            }
        }

        public final LatLng getCenter() {
            return this.center;
        }

        public final double getRadius() {
            return this.radius;
        }

        public final int getFenceId() {
            return this.fenceId;
        }

        public final String getLabel() {
            return this.label;
        }

        public final String getTrigger() {
            return this.trigger;
        }

        public final int getTtl() {
            return this.ttl;
        }

        /**
         * Equivalent to decoding an empty object (seen = 0).
         */
        public Circle() {
            double defaultRadius = Defaults.getDefaultValue();
            this.center = null;
            this.radius = defaultRadius;
            this.fenceId = Integer.MIN_VALUE;
            this.label = null;
            this.trigger = null;
            this.ttl = Integer.MIN_VALUE;
        }

        // Each bit of seen marks an element present in the decoded input; absent ones get their defaults.
        public Circle(int seen, LatLng center, double radius, int fenceId, String label, String trigger, int ttl) {
            this.center = (seen & 1) != 0 ? center : null;
            // Bit 2 is radius because radius sits at wire index 1. For example, seen = 0x05 keeps
            // center and fenceId, and radius gets Defaults.getDefaultValue().
            if ((seen & 2) != 0) {
                this.radius = radius;
            } else {
                this.radius = Defaults.getDefaultValue();
            }
            this.fenceId = (seen & 4) != 0 ? fenceId : Integer.MIN_VALUE;
            this.label = (seen & 8) != 0 ? label : null;
            this.trigger = (seen & 0x10) != 0 ? trigger : null;
            this.ttl = (seen & 0x20) != 0 ? ttl : Integer.MIN_VALUE;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Circle) {
                    Circle circle = (Circle) other;
                    // Radius goes through Double.compare, so two NaN radii match while 0.0 and
                    // -0.0 don't; the other fields use == or null-safe equality.
                    if (Intrinsics.areEqual(this.center, circle.center) && Double.compare(this.radius, circle.radius) == 0 && this.fenceId == circle.fenceId && Intrinsics.areEqual((Object) this.label, (Object) circle.label) && Intrinsics.areEqual((Object) this.trigger, (Object) circle.trigger) && this.ttl == circle.ttl) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines center, radius and fenceId first, then label, trigger and ttl, each step
            // multiplied by 31, with 0 standing in for a null reference.
            int hashCode = (((((this.center != null ? this.center.hashCode() : 0) * 31) + Double.valueOf(this.radius).hashCode()) * 31) + Integer.valueOf(this.fenceId).hashCode()) * 31;
            hashCode = (((((this.label != null ? this.label.hashCode() : 0) + hashCode) * 31) + (this.trigger != null ? this.trigger.hashCode() : 0)) * 31) + Integer.valueOf(this.ttl).hashCode();
            return hashCode;
        }

        @Override
        public String toString() {
            // Output looks like "Circle(center=LatLng(...), radius=..., fenceId=..., ...)", with
            // the nested LatLng printed through its own toString.
            StringBuilder append = new StringBuilder().append("Circle(center=").append(this.center).append(", radius=").append(this.radius).append(", fenceId=").append(this.fenceId).append(", label=").append(this.label).append(", trigger=").append(this.trigger).append(", ttl=").append(this.ttl);
            String stringBuilder = append.append(")").toString();
            return stringBuilder;
        }
    }

    /**
     * Polygon: a nullable list of LatLng points plus fence id, label, trigger and ttl. References
     * fall back to null and ints to Integer.MIN_VALUE, and the wire names are "points",
     * "fence_id", "label", "url" and "ttl".
     */
    public static final class Polygon {
        public static final Companion Companion = new Companion(null);
        public final int fenceId;
        public final String label;
        /**
         * Wire index 0. Each item is decoded by LatLng.$serializer, so a point missing a
         * coordinate gets Defaults.getDefaultValue() for it.
         */
        public final List<LatLng> points;
        public final String trigger;
        public final int ttl;

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
            }

            public final KSerializer<Polygon> serializer() {
                return $serializer.INSTANCE;
            }
        }

        public static final class $serializer implements GeneratedSerializer<Polygon> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor $$serialDesc;

            static {
                // Indices: points 0, fence_id 1, label 2, url 3, ttl 4.
                SerialClassDescImpl descriptor = new SerialClassDescImpl("com.calreren.sdk.network.models.JGOFencesModel.Polygon", INSTANCE);
                descriptor.addElement("points", true);
                descriptor.addElement("fence_id", true);
                descriptor.addElement("label", true);
                descriptor.addElement("url", true);
                descriptor.addElement("ttl", true);
                $$serialDesc = descriptor;
            }

            @Override
            public Polygon patch(Decoder decoder, Polygon old) {
                KSerializer.DefaultImpls.patch(this, decoder, old);
                throw null;
            }

            @Override
            public Polygon deserialize(Decoder decoder) {
                SerialDescriptor descriptor = $$serialDesc;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                // A raw List, because the element type is enforced only by the ArrayListSerializer
                // built for each read.
                List points = null;
                String label = null;
                String trigger = null;
                int seen = 0;
                int fenceId = 0;
                int ttl = 0;
                boolean readAll = false;
                while (true) {
                    int index = input.decodeElementIndex(descriptor);
                    // -2 asks for all elements in order, -1 ends the structure
                    switch (index) {
                        // Falls through cases 0 to 4 and breaks after ttl, so seen = 0x1F.
                        case -2:
                            readAll = true;
                        case 0: {
                            // Builds a fresh list serializer around the shared LatLng serializer
                            // every time index 0 comes up.
                            kotlinx.serialization.internal.ArrayListSerializer pointsSerializer = new kotlinx.serialization.internal.ArrayListSerializer<>(LatLng.$serializer.INSTANCE);
                            // On a repeated points key, the earlier list is passed to
                            // updateNullableSerializableElement instead of being replaced by a new
                            // decode.
                            points = (List) ((seen & 1) != 0 ? input.updateNullableSerializableElement(descriptor, 0, pointsSerializer, points) : input.decodeNullableSerializableElement(descriptor, 0, pointsSerializer));
                            seen |= 1;
                            if (!readAll) {
                                continue;
                            }
                        }
                        case 1:
                            fenceId = input.decodeIntElement(descriptor, 1);
                            seen |= 2;
                            if (!readAll) {
                                continue;
                            }
                        case 2:
                            label = (String) ((seen & 4) != 0 ? input.updateNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, label) : input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE));
                            seen |= 4;
                            if (!readAll) {
                                continue;
                            }
                        case 3:
                            trigger = (String) ((seen & 8) != 0 ? input.updateNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, trigger) : input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE));
                            seen |= 8;
                            if (!readAll) {
                                continue;
                            }
                        case 4:
                            ttl = input.decodeIntElement(descriptor, 4);
                            seen |= 0x10;
                            if (!readAll) {
                                continue;
                            }
                            break;
                        case -1:
                            break;
                        default:
                            // Indices above 4 abort decoding.
                            throw new UnknownFieldException(index);
                    }
                    input.endStructure(descriptor);
                    // Arguments are in wire index order.
                    return new Polygon(seen, points, fenceId, label, trigger, ttl);
                }
            }

            @Override
            public void serialize(Encoder encoder, Polygon polygon) {
                SerialDescriptor serialDescriptor = $$serialDesc;
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                Polygon.writeSelf(polygon, output, serialDescriptor);
                output.endStructure(serialDescriptor);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return $$serialDesc;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // Points is a wrapped list of LatLng. The other entries follow the descriptor
                // order, with ints as IntSerializer.INSTANCE and Strings wrapped.
                return new KSerializer[]{NullableSerializerKt.makeNullable(new kotlinx.serialization.internal.ArrayListSerializer(LatLng.$serializer.INSTANCE)), IntSerializer.INSTANCE, NullableSerializerKt.makeNullable(StringSerializer.INSTANCE), NullableSerializerKt.makeNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE};
            }
        }

        /**
         * A non-null list is always written, even when it is empty; only a null list is dropped,
         * unless the encoder asks for defaults.
         */
        public static final void writeSelf(Polygon polygon, CompositeEncoder output, SerialDescriptor serialDescriptor) {
            if (!Intrinsics.areEqual((Object) polygon.points, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 0)) {
                // The list serializer wraps LatLng.$serializer, so each point passes through
                // LatLng.writeSelf and its own default rules.
                output.encodeNullableSerializableElement(serialDescriptor, 0, new kotlinx.serialization.internal.ArrayListSerializer<>(LatLng.$serializer.INSTANCE), polygon.points);
            }
            if (polygon.fenceId != Integer.MIN_VALUE || output.shouldEncodeElementDefault(serialDescriptor, 1)) {
                output.encodeIntElement(serialDescriptor, 1, polygon.fenceId);
            }
            if (!Intrinsics.areEqual((Object) polygon.label, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 2)) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, polygon.label);
            }
            if (!Intrinsics.areEqual((Object) polygon.trigger, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 3)) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, polygon.trigger);
            }
            if (polygon.ttl != Integer.MIN_VALUE || output.shouldEncodeElementDefault(serialDescriptor, 4)) {
                output.encodeIntElement(serialDescriptor, 4, polygon.ttl);
            }
        }

        public final List<LatLng> getPoints() {
            return this.points;
        }

        public final int getFenceId() {
            return this.fenceId;
        }

        public final String getLabel() {
            return this.label;
        }

        public final String getTrigger() {
            return this.trigger;
        }

        public final int getTtl() {
            return this.ttl;
        }

        /**
         * Same result as decoding an empty object: points null, ints Integer.MIN_VALUE.
         */
        public Polygon() {
            this.points = null;
            this.fenceId = Integer.MIN_VALUE;
            this.label = null;
            this.trigger = null;
            this.ttl = Integer.MIN_VALUE;
        }

        // Each bit of seen marks an element present in the decoded input; absent ones get their defaults.
        public Polygon(int seen, List points, int fenceId, String label, String trigger, int ttl) {
            // For example, seen = 0x11 keeps points (bit 0x01) and ttl (bit 0x10), while fenceId
            // returns to Integer.MIN_VALUE and label and trigger to null.
            this.points = (seen & 1) != 0 ? points : null;
            this.fenceId = (seen & 2) != 0 ? fenceId : Integer.MIN_VALUE;
            this.label = (seen & 4) != 0 ? label : null;
            this.trigger = (seen & 8) != 0 ? trigger : null;
            this.ttl = (seen & 0x10) != 0 ? ttl : Integer.MIN_VALUE;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Polygon) {
                    Polygon polygon = (Polygon) other;
                    // Points are compared with the List's own equals, which matches item by item
                    // in order using LatLng.equals.
                    if (Intrinsics.areEqual(this.points, polygon.points) && this.fenceId == polygon.fenceId && Intrinsics.areEqual((Object) this.label, (Object) polygon.label) && Intrinsics.areEqual((Object) this.trigger, (Object) polygon.trigger) && this.ttl == polygon.ttl) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Trace for points null, fenceId 1, label and trigger null and ttl 2: (0*31+1)*31 =
            // 31, then ((31+0)*31+0)*31 = 29791, and adding ttl's hash of 2 gives 29793.
            int hashCode = (((this.points != null ? this.points.hashCode() : 0) * 31) + Integer.valueOf(this.fenceId).hashCode()) * 31;
            hashCode = (((hashCode + (this.label != null ? this.label.hashCode() : 0)) * 31) + (this.trigger != null ? this.trigger.hashCode() : 0)) * 31;
            hashCode = Integer.valueOf(this.ttl).hashCode() + hashCode;
            return hashCode;
        }

        @Override
        public String toString() {
            // Points print through the list's toString, which uses each LatLng's toString.
            StringBuilder append = new StringBuilder().append("Polygon(points=").append(this.points).append(", fenceId=").append(this.fenceId).append(", label=").append(this.label).append(", trigger=").append(this.trigger).append(", ttl=").append(this.ttl);
            String stringBuilder = append.append(")").toString();
            return stringBuilder;
        }
    }

    /**
     * Writes circles, polygons and beacons at indices 0, 1 and 2. Each non-null list, empty or
     * not, is written through a list serializer of the nested type. A null list is left out unless
     * shouldEncodeElementDefault asks for it.
     */
    public static final void writeSelf(JGOFencesModel self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (!Intrinsics.areEqual((Object) self.circles, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            // A new ArrayListSerializer is built on each call; it delegates every Circle to
            // Circle.$serializer, and through that to Circle.writeSelf.
            output.encodeNullableSerializableElement(serialDesc, 0, new kotlinx.serialization.internal.ArrayListSerializer<>(Circle.$serializer.INSTANCE), self.circles);
        }
        if (!Intrinsics.areEqual((Object) self.polygons, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeNullableSerializableElement(serialDesc, 1, new kotlinx.serialization.internal.ArrayListSerializer<>(Polygon.$serializer.INSTANCE), self.polygons);
        }
        if (!Intrinsics.areEqual((Object) self.beacons, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeNullableSerializableElement(serialDesc, 2, new kotlinx.serialization.internal.ArrayListSerializer<>(Beacon.$serializer.INSTANCE), self.beacons);
        }
    }

    public final List<Circle> getCircles() {
        return this.circles;
    }

    public final List<Polygon> getPolygons() {
        return this.polygons;
    }

    public final List<Beacon> getBeacons() {
        return this.beacons;
    }

    /**
     * All three lists null, matching a decode where none of the keys appeared.
     */
    public JGOFencesModel() {
        this.circles = null;
        this.polygons = null;
        this.beacons = null;
    }

    @Override
    public boolean equals(Object that) {
        // A reference to itself matches at once; otherwise all three lists must be of this class
        // and match under null-safe equality, compared item by item.
        if (this != that) {
            if (!(that instanceof JGOFencesModel)) {
                return false;
            }
            JGOFencesModel jGOFencesModel = (JGOFencesModel) that;
            if (!(Intrinsics.areEqual(this.circles, jGOFencesModel.circles) && Intrinsics.areEqual(this.polygons, jGOFencesModel.polygons) && Intrinsics.areEqual(this.beacons, jGOFencesModel.beacons))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null lists add 0. For example, with circles and polygons null and a beacons list whose
        // hash is h, the result is (0*31+0)*31 + h = h.
        return ((((this.circles != null ? this.circles.hashCode() : 0) * 31) + (this.polygons != null ? this.polygons.hashCode() : 0)) * 31) + (this.beacons != null ? this.beacons.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Nested items print through their own toString, so the whole tree shows up in one string.
        StringBuilder append = new StringBuilder().append("JGOFencesModel(circles=").append(this.circles).append(", polygons=").append(this.polygons).append(", beacons=").append(this.beacons);
        String sb = append.append(")").toString();
        return sb;
    }

    // Each bit of seen marks an element present in the decoded input; absent ones stay null.
    public JGOFencesModel(int seen, List circles, List polygons, List beacons) {
        // For example, seen = 5 (bits 1 and 4) keeps circles and beacons and drops the polygons
        // argument to null.
        if ((seen & 1) == 0) {
            circles = null;
        }
        this.circles = circles;
        if ((seen & 2) == 0) {
            polygons = null;
        }
        this.polygons = polygons;
        if ((seen & 4) == 0) {
            beacons = null;
        }
        this.beacons = beacons;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns the shared $serializer.INSTANCE, the entry point for decoding a whole tree.
         */
        public final KSerializer<JGOFencesModel> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * A stateless singleton; the nested serializers it builds all wrap the nested types'
     * singletons as well.
     */
    public static final class $serializer implements GeneratedSerializer<JGOFencesModel> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor $$serialDesc;

        static {
            // Indices: circles 0, polys 1, beacons 2. All three are marked optional.
            SerialClassDescImpl descriptor = new SerialClassDescImpl("com.calreren.sdk.network.models.JGOFencesModel", INSTANCE);
            descriptor.addElement("circles", true);
            // The wire key "polys" fills the polygons field, so input must use "polys" for
            // decoding to match index 1.
            descriptor.addElement("polys", true);
            descriptor.addElement("beacons", true);
            $$serialDesc = descriptor;
        }

        @Override
        public JGOFencesModel patch(Decoder decoder, JGOFencesModel old) {
            KSerializer.DefaultImpls.patch(this, decoder, old);
            throw null;
        }

        @Override
        public JGOFencesModel deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            List circles = null;
            List polygons = null;
            List beacons = null;
            // Bit 1 is circles, bit 2 polygons and bit 4 beacons, the same bits the four-argument
            // constructor checks.
            int seen = 0;
            boolean readAll = false;
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                // -2 asks for all elements in order, -1 ends the structure
                switch (index) {
                    // Falls through cases 0, 1 and 2 in turn and leaves at the break in case 2
                    // with seen = 7, so all three lists are kept.
                    case -2:
                        readAll = true;
                    case 0: {
                        kotlinx.serialization.internal.ArrayListSerializer circlesSerializer = new kotlinx.serialization.internal.ArrayListSerializer<>(Circle.$serializer.INSTANCE);
                        // The first circles key decodes a new list; a later one passes the
                        // existing list to updateNullableSerializableElement.
                        circles = (List) ((seen & 1) != 0 ? input.updateNullableSerializableElement(descriptor, 0, circlesSerializer, circles) : input.decodeNullableSerializableElement(descriptor, 0, circlesSerializer));
                        seen |= 1;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 1: {
                        kotlinx.serialization.internal.ArrayListSerializer polygonsSerializer = new kotlinx.serialization.internal.ArrayListSerializer<>(Polygon.$serializer.INSTANCE);
                        // Polygons follow the same first-decode, later-update rule, keyed on bit
                        // 2.
                        polygons = (List) ((seen & 2) != 0 ? input.updateNullableSerializableElement(descriptor, 1, polygonsSerializer, polygons) : input.decodeNullableSerializableElement(descriptor, 1, polygonsSerializer));
                        seen |= 2;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 2: {
                        kotlinx.serialization.internal.ArrayListSerializer beaconsSerializer = new kotlinx.serialization.internal.ArrayListSerializer<>(Beacon.$serializer.INSTANCE);
                        // Beacons use bit 4. Each item in the list is decoded by
                        // Beacon.$serializer.
                        beacons = (List) ((seen & 4) != 0 ? input.updateNullableSerializableElement(descriptor, 2, beaconsSerializer, beacons) : input.decodeNullableSerializableElement(descriptor, 2, beaconsSerializer));
                        seen |= 4;
                        if (!readAll) {
                            continue;
                        }
                        break;
                    }
                    case -1:
                        // End of the object: control leaves the switch for endStructure and
                        // construction.
                        break;
                    default:
                        // Any index above 2 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
                input.endStructure(descriptor);
                // Lists whose bit never got set become null here, even if a local had picked up a
                // value.
                return new JGOFencesModel(seen, circles, polygons, beacons);
            }
        }

        @Override
        public void serialize(Encoder encoder, JGOFencesModel value) {
            SerialDescriptor serialDescriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            JGOFencesModel.writeSelf(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One entry per index (circles, polys, beacons). Each is a nullable list serializer
            // around the matching nested $serializer, so the order must match the descriptor.
            return new KSerializer[]{NullableSerializerKt.makeNullable(new kotlinx.serialization.internal.ArrayListSerializer(Circle.$serializer.INSTANCE)), NullableSerializerKt.makeNullable(new kotlinx.serialization.internal.ArrayListSerializer(Polygon.$serializer.INSTANCE)), NullableSerializerKt.makeNullable(new kotlinx.serialization.internal.ArrayListSerializer(Beacon.$serializer.INSTANCE))};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }
    }
}
