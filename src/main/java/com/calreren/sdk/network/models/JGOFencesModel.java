package com.calreren.sdk.network.models;

import a.a.a.C;

import app.observable.h_2;

import e.e.b.m;
import e.e.b.p;

import f.c.a.O;
import f.c.a.k;
import f.c.a.n;
import f.c.a.t;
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

/**
 * Fence lists read from the network. A list stays null when its element is missing from the input,
 * so callers must treat a null list differently from an empty one.
 */
public final class JGOFencesModel {
    public static final Companion Companion = new Companion(null);
    public final List<Beacon> beacons;
    public final List<Circle> circles;
    public final List<Polygon> polygons;

    /**
     * A coordinate pair. A coordinate missing from the input takes the h_2.a() default. writeSelf
     * leaves out a coordinate equal to that default unless the output's b check for its index
     * returns true.
     */
    public static final class LatLng {
        public static final Companion Companion = new Companion(null);
        public final double latitude;
        public final double longitude;

        public static final class Companion {
            public Companion() {
            }

            public Companion(m marker) {
            }

            public final KSerializer<LatLng> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Indices 0 and 1 must match the descriptor order, latitude then longitude. The
         * deserialize switch and childSerializers use the same indices.
         */
        public static final void writeSelf(LatLng latLng, c_2 output, SerialDescriptor serialDescriptor) {
            if (latLng.latitude != h_2.a() || ((l) output).b(serialDescriptor, 0)) {
                ((g_2) output).a(serialDescriptor, 0, latLng.latitude);
            }
            if (latLng.longitude != h_2.a() || ((l) output).b(serialDescriptor, 1)) {
                ((g_2) output).a(serialDescriptor, 1, latLng.longitude);
            }
        }

        public final double getLatitude() {
            return this.latitude;
        }

        public final double getLongitude() {
            return this.longitude;
        }

        public LatLng() {
            double defaultLatitude = h_2.a();
            double defaultLongitude = h_2.a();
            this.latitude = defaultLatitude;
            this.longitude = defaultLongitude;
        }

        // Each bit of seen marks an element present in the decoded input; absent ones get their defaults.
        public LatLng(int seen, double latitude, double longitude) {
            // Bit 1 is latitude and bit 2 is longitude. For example, seen = 0x02 keeps the
            // longitude argument and replaces latitude with h_2.a().
            if ((seen & 1) != 0) {
                this.latitude = latitude;
            } else {
                this.latitude = h_2.a();
            }
            if ((seen & 2) != 0) {
                this.longitude = longitude;
            } else {
                this.longitude = h_2.a();
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof LatLng) {
                    LatLng latLng = (LatLng) other;
                    // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from
                    // -0.0. hashCode uses Double's own hash, which agrees with this.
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
            return (Double.valueOf(this.latitude).hashCode() * 31) + Double.valueOf(this.longitude).hashCode();
        }

        @Override
        public String toString() {
            StringBuilder append = new StringBuilder().append("LatLng(latitude=").append(this.latitude).append(", longitude=");
            String stringBuilder = append.append(this.longitude).append(")").toString();
            return stringBuilder;
        }

        public static final class $serializer implements n<LatLng> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor $$serialDesc;

            static {
                SerialClassDescImpl descriptor = new SerialClassDescImpl("com.calreren.sdk.network.models.JGOFencesModel.LatLng", INSTANCE);
                descriptor.a("latitude", true);
                descriptor.a("longitude", true);
                $$serialDesc = descriptor;
            }

            @Override
            public LatLng patch(Decoder decoder, LatLng old) {
                C.a(this, decoder);
                throw null;
            }

            @Override
            public LatLng deserialize(Decoder decoder) {
                SerialDescriptor descriptor = $$serialDesc;
                b_2 input = decoder.a(descriptor);
                // These zeros never reach a LatLng. The constructor replaces any coordinate whose
                // seen bit is clear with h_2.a().
                double latitude = 0.0;
                double longitude = 0.0;
                boolean readAll = false;
                int seen = 0;
                while (true) {
                    int index = input.a(descriptor);
                    // -2 asks for all elements in order, -1 ends the structure
                    switch (index) {
                        case -2:
                            readAll = true;
                        // There is no break between cases. With readAll set, control falls from
                        // each element into the next and reads them all in index order. Otherwise
                        // continue asks for the next index. A break added here would end a full
                        // read after one element.
                        case 0:
                            latitude = input.f(descriptor, 0);
                            seen |= 1;
                            if (!readAll) {
                                continue;
                            }
                        case 1:
                            longitude = input.f(descriptor, 1);
                            seen |= 2;
                            if (!readAll) {
                                continue;
                            }
                            break;
                        case -1:
                            break;
                        default:
                            // Any index outside the descriptor fails the whole decode; the element
                            // is not skipped.
                            throw new UnknownFieldException(index);
                    }
                    // This runs on -1 or after a full read. The structure is closed before the
                    // object is built, so every element read must happen above this line.
                    input.c(descriptor);
                    return new LatLng(seen, latitude, longitude);
                }
            }

            @Override
            public void serialize(Encoder encoder, LatLng latLng) {
                SerialDescriptor serialDescriptor = $$serialDesc;
                // The structure opened here is closed after writeSelf, and every element write has
                // to fall between the two.
                c_2 output = encoder.a(serialDescriptor, new KSerializer[0]);
                LatLng.writeSelf(latLng, output, serialDescriptor);
                ((l) output).a(serialDescriptor);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return $$serialDesc;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // There is one entry per descriptor element, in index order. Both coordinates use
                // k.b.
                return new KSerializer[]{k.b, k.b};
            }
        }
    }

    /**
     * A beacon fence. Int elements that were never set hold Integer.MIN_VALUE, and reference
     * elements hold null. The trigger field travels under the wire name "url".
     */
    public static final class Beacon {
        public static final Companion Companion = new Companion(null);
        public final int fenceId;
        public final String label;
        public final int major;
        public final int minor;
        public final LatLng position;
        public final String trigger;
        public final int ttl;
        public final String uuid;

        public static final class Companion {
            public Companion() {
            }

            public Companion(m marker) {
            }

            public final KSerializer<Beacon> serializer() {
                return $serializer.INSTANCE;
            }
        }

        public static final class $serializer implements n<Beacon> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor $$serialDesc;

            static {
                SerialClassDescImpl descriptor = new SerialClassDescImpl("com.calreren.sdk.network.models.JGOFencesModel.Beacon", INSTANCE);
                descriptor.a("position", true);
                // Wire names differ from field names here: "id" fills fenceId and "url" fills
                // trigger. The index order (position 0 through uuid 7) fixes each element's seen
                // bit, its switch case, its writeSelf index and its childSerializers slot. All of
                // these must change together.
                descriptor.a("id", true);
                descriptor.a("label", true);
                descriptor.a("url", true);
                descriptor.a("ttl", true);
                descriptor.a("major", true);
                descriptor.a("minor", true);
                descriptor.a("uuid", true);
                $$serialDesc = descriptor;
            }

            @Override
            public Beacon patch(Decoder decoder, Beacon old) {
                C.a(this, decoder);
                throw null;
            }

            @Override
            public Beacon deserialize(Decoder decoder) {
                SerialDescriptor descriptor = $$serialDesc;
                b_2 input = decoder.a(descriptor);
                LatLng position = null;
                String label = null;
                String uuid = null;
                String trigger = null;
                int seen = 0;
                boolean readAll = false;
                // These zeros never reach a Beacon. The constructor replaces any int element whose
                // seen bit is clear with Integer.MIN_VALUE.
                int fenceId = 0;
                int ttl = 0;
                int major = 0;
                int minor = 0;
                while (true) {
                    int index = input.a(descriptor);
                    // -2 asks for all elements in order, -1 ends the structure
                    switch (index) {
                        case -2:
                            readAll = true;
                        case 0: {
                            LatLng.$serializer positionSerializer = LatLng.$serializer.INSTANCE;
                            // When position was already read (bit 1 set), the earlier value is
                            // passed along with the new read. A first read has no earlier value to
                            // pass. The String elements below follow the same rule, while int
                            // elements are simply overwritten.
                            position = (LatLng) ((seen & 1) != 0 ? input.b(descriptor, 0, positionSerializer, position)
                                    : input.a(descriptor, 0, positionSerializer));
                            seen |= 1;
                            if (!readAll) {
                                continue;
                            }
                        }
                        case 1:
                            fenceId = input.c(descriptor, 1);
                            seen |= 2;
                            if (!readAll) {
                                continue;
                            }
                        case 2:
                            label = (String) ((seen & 4) != 0 ? input.b(descriptor, 2, O.b, label) : input.a(descriptor, 2, O.b));
                            seen |= 4;
                            if (!readAll) {
                                continue;
                            }
                        case 3:
                            trigger = (String) ((seen & 8) != 0 ? input.b(descriptor, 3, O.b, trigger) : input.a(descriptor, 3, O.b));
                            seen |= 8;
                            if (!readAll) {
                                continue;
                            }
                        case 4:
                            ttl = input.c(descriptor, 4);
                            seen |= 0x10;
                            if (!readAll) {
                                continue;
                            }
                        case 5:
                            major = input.c(descriptor, 5);
                            seen |= 0x20;
                            if (!readAll) {
                                continue;
                            }
                        case 6:
                            minor = input.c(descriptor, 6);
                            seen |= 0x40;
                            if (!readAll) {
                                continue;
                            }
                        case 7:
                            uuid = (String) ((seen & 0x80) != 0 ? input.b(descriptor, 7, O.b, uuid) : input.a(descriptor, 7, O.b));
                            seen |= 0x80;
                            if (!readAll) {
                                continue;
                            }
                            break;
                        case -1:
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                    // Reached on -1 or after a full read. Elements never seen are still zero or
                    // null here, and the constructor turns them into defaults.
                    input.c(descriptor);
                    return new Beacon(seen, position, fenceId, label, trigger, ttl, major, minor, uuid);
                }
            }

            @Override
            public void serialize(Encoder encoder, Beacon beacon) {
                SerialDescriptor serialDescriptor = $$serialDesc;
                c_2 output = encoder.a(serialDescriptor, new KSerializer[0]);
                Beacon.writeSelf(beacon, output, serialDescriptor);
                ((l) output).a(serialDescriptor);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return $$serialDesc;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // The order must match the descriptor indices. Reference elements (position,
                // label, url, uuid) are wrapped in C.b, and int elements use t.b directly.
                return new KSerializer[]{C.b(LatLng.$serializer.INSTANCE), t.b, C.b(O.b), C.b(O.b), t.b, t.b, t.b, C.b(O.b)};
            }
        }

        /**
         * Each element is written when its value differs from the default that the no-argument
         * constructor assigns. A default-valued element is written only when the output's b check
         * for its index returns true.
         */
        public static final void writeSelf(Beacon beacon, c_2 output, SerialDescriptor serialDescriptor) {
            if (!p.a((Object) beacon.position, (Object) null) || ((l) output).b(serialDescriptor, 0)) {
                ((g_2) output).a(serialDescriptor, 0, LatLng.$serializer.INSTANCE, beacon.position);
            }
            // Integer.MIN_VALUE stands for an unset int. A real fenceId of Integer.MIN_VALUE is
            // therefore handled exactly like a missing one. The ttl, major and minor checks below
            // work the same way.
            if (beacon.fenceId != Integer.MIN_VALUE || ((l) output).b(serialDescriptor, 1)) {
                ((g_2) output).a(serialDescriptor, 1, beacon.fenceId);
            }
            if (!p.a((Object) beacon.label, (Object) null) || ((l) output).b(serialDescriptor, 2)) {
                ((g_2) output).a(serialDescriptor, 2, O.b, beacon.label);
            }
            if (!p.a((Object) beacon.trigger, (Object) null) || ((l) output).b(serialDescriptor, 3)) {
                ((g_2) output).a(serialDescriptor, 3, O.b, beacon.trigger);
            }
            if (beacon.ttl != Integer.MIN_VALUE || ((l) output).b(serialDescriptor, 4)) {
                ((g_2) output).a(serialDescriptor, 4, beacon.ttl);
            }
            if (beacon.major != Integer.MIN_VALUE || ((l) output).b(serialDescriptor, 5)) {
                ((g_2) output).a(serialDescriptor, 5, beacon.major);
            }
            if (beacon.minor != Integer.MIN_VALUE || ((l) output).b(serialDescriptor, 6)) {
                ((g_2) output).a(serialDescriptor, 6, beacon.minor);
            }
            if (!p.a((Object) beacon.uuid, (Object) null) || ((l) output).b(serialDescriptor, 7)) {
                ((g_2) output).a(serialDescriptor, 7, O.b, beacon.uuid);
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
         * The defaults here must stay equal to those in the seen constructor and the values
         * writeSelf compares against. Otherwise absent elements would start being written out.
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
            // Example: seen = 0x22 (bits 0x02 and 0x20) keeps fenceId and major. Position becomes
            // null and ttl becomes Integer.MIN_VALUE, even if arguments were passed for them.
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
                    if (p.a(this.position, beacon.position) && this.fenceId == beacon.fenceId && p.a((Object) this.label, (Object) beacon.label) && p.a((Object) this.trigger, (Object) beacon.trigger) && this.ttl == beacon.ttl && this.major == beacon.major && this.minor == beacon.minor && p.a((Object) this.uuid, (Object) beacon.uuid)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fields are combined in the same order as in equals, using multiplier 31. A null
            // reference adds 0.
            int hashCode = (((this.position != null ? this.position.hashCode() : 0) * 31) + Integer.valueOf(this.fenceId).hashCode()) * 31;
            int hashCode2 = ((this.label != null ? this.label.hashCode() : 0) + hashCode) * 31;
            hashCode = (((((((((this.trigger != null ? this.trigger.hashCode() : 0) + hashCode2) * 31) + Integer.valueOf(this.ttl).hashCode()) * 31) + Integer.valueOf(this.major).hashCode()) * 31) + Integer.valueOf(this.minor).hashCode()) * 31);
            return hashCode + (this.uuid != null ? this.uuid.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder append = new StringBuilder().append("Beacon(position=").append(this.position).append(", fenceId=").append(this.fenceId).append(", label=").append(this.label).append(", trigger=").append(this.trigger).append(", ttl=").append(this.ttl).append(", major=").append(this.major).append(", minor=").append(this.minor).append(", uuid=").append(this.uuid);
            String stringBuilder = append.append(")").toString();
            return stringBuilder;
        }
    }

    /**
     * A circular fence. Radius falls back to h_2.a(), ints fall back to Integer.MIN_VALUE, and
     * references fall back to null. On the wire, fenceId is "fence_id" and trigger is "url".
     */
    public static final class Circle {
        public static final Companion Companion = new Companion(null);
        public final int fenceId;
        public final String label;
        public final LatLng center;
        public final double radius;
        public final String trigger;
        public final int ttl;

        public static final class Companion {
            public Companion() {
            }

            public Companion(m marker) {
            }

            public final KSerializer<Circle> serializer() {
                return $serializer.INSTANCE;
            }
        }

        public static final class $serializer implements n<Circle> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor $$serialDesc;

            static {
                SerialClassDescImpl descriptor = new SerialClassDescImpl("com.calreren.sdk.network.models.JGOFencesModel.Circle", INSTANCE);
                // The wire order is center, radius, fence_id, label, url, ttl. The seen bits
                // follow this order, not the order in which the fields are declared.
                descriptor.a("center", true);
                descriptor.a("radius", true);
                descriptor.a("fence_id", true);
                descriptor.a("label", true);
                descriptor.a("url", true);
                descriptor.a("ttl", true);
                $$serialDesc = descriptor;
            }

            @Override
            public Circle patch(Decoder decoder, Circle old) {
                C.a(this, decoder);
                throw null;
            }

            @Override
            public Circle deserialize(Decoder decoder) {
                SerialDescriptor descriptor = $$serialDesc;
                b_2 input = decoder.a(descriptor);
                String label = null;
                String trigger = null;
                double radius = 0.0;
                boolean readAll = false;
                // These zeros and the 0.0 radius are replaced by the constructor whenever the
                // element's seen bit is clear.
                int fenceId = 0;
                int ttl = 0;
                LatLng center = null;
                int seen = 0;
                while (true) {
                    int index = input.a(descriptor);
                    // -2 asks for all elements in order, -1 ends the structure
                    switch (index) {
                        case -2:
                            readAll = true;
                        case 0: {
                            LatLng.$serializer centerSerializer = LatLng.$serializer.INSTANCE;
                            // A repeated center element is passed the value read earlier. A first
                            // read is not.
                            center = (LatLng) ((seen & 1) != 0 ? input.b(descriptor, 0, centerSerializer, center)
                                    : input.a(descriptor, 0, centerSerializer));
                            seen |= 1;
                            if (!readAll) {
                                continue;
                            }
                        }
                        case 1:
                            radius = input.f(descriptor, 1);
                            seen |= 2;
                            if (!readAll) {
                                continue;
                            }
                        case 2:
                            fenceId = input.c(descriptor, 2);
                            seen |= 4;
                            if (!readAll) {
                                continue;
                            }
                        case 3:
                            label = (String) ((seen & 8) != 0 ? input.b(descriptor, 3, O.b, label) : input.a(descriptor, 3, O.b));
                            seen |= 8;
                            if (!readAll) {
                                continue;
                            }
                        case 4:
                            trigger = (String) ((seen & 0x10) != 0 ? input.b(descriptor, 4, O.b, trigger) : input.a(descriptor, 4, O.b));
                            seen |= 0x10;
                            if (!readAll) {
                                continue;
                            }
                        case 5:
                            ttl = input.c(descriptor, 5);
                            seen |= 0x20;
                            if (!readAll) {
                                continue;
                            }
                            break;
                        case -1:
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                    input.c(descriptor);
                    return new Circle(seen, center, radius, fenceId, label, trigger, ttl);
                }
            }

            @Override
            public void serialize(Encoder encoder, Circle circle) {
                SerialDescriptor serialDescriptor = $$serialDesc;
                c_2 output = encoder.a(serialDescriptor, new KSerializer[0]);
                Circle.writeSelf(circle, output, serialDescriptor);
                ((l) output).a(serialDescriptor);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return $$serialDesc;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // One entry per descriptor index: center is wrapped, radius uses k.b, the ints use
                // t.b, and the Strings are wrapped.
                return new KSerializer[]{C.b(LatLng.$serializer.INSTANCE), k.b, t.b, C.b(O.b), C.b(O.b), t.b};
            }
        }

        /**
         * Indices 0 to 5 follow the descriptor order. A field equal to its constructor default is
         * written only when the output's b check for that index returns true.
         */
        public static final void writeSelf(Circle self, c_2 output, SerialDescriptor serialDesc) {
            if (!p.a((Object) self.center, (Object) null) || ((l) output).b(serialDesc, 0)) {
                ((g_2) output).a(serialDesc, 0, LatLng.$serializer.INSTANCE, self.center);
            }
            // A radius equal to h_2.a() counts as unset and is skipped the same way an absent one
            // would be.
            if (self.radius != h_2.a() || ((l) output).b(serialDesc, 1)) {
                ((g_2) output).a(serialDesc, 1, self.radius);
            }
            if (self.fenceId != Integer.MIN_VALUE || ((l) output).b(serialDesc, 2)) {
                ((g_2) output).a(serialDesc, 2, self.fenceId);
            }
            if (!p.a((Object) self.label, (Object) null) || ((l) output).b(serialDesc, 3)) {
                ((g_2) output).a(serialDesc, 3, O.b, self.label);
            }
            if (!p.a((Object) self.trigger, (Object) null) || ((l) output).b(serialDesc, 4)) {
                ((g_2) output).a(serialDesc, 4, O.b, self.trigger);
            }
            if (self.ttl != Integer.MIN_VALUE || ((l) output).b(serialDesc, 5)) {
                ((g_2) output).a(serialDesc, 5, self.ttl);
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
         * These defaults must match both the seen constructor and the values writeSelf tests
         * against.
         */
        public Circle() {
            double defaultRadius = h_2.a();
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
            // center and fenceId, and radius gets h_2.a().
            if ((seen & 2) != 0) {
                this.radius = radius;
            } else {
                this.radius = h_2.a();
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
                    // Radius uses Double.compare, so NaN radii compare equal. The hash uses
                    // Double's hash, which stays consistent with this.
                    if (p.a(this.center, circle.center) && Double.compare(this.radius, circle.radius) == 0 && this.fenceId == circle.fenceId && p.a((Object) this.label, (Object) circle.label) && p.a((Object) this.trigger, (Object) circle.trigger) && this.ttl == circle.ttl) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hashCode = (((((this.center != null ? this.center.hashCode() : 0) * 31) + Double.valueOf(this.radius).hashCode()) * 31) + Integer.valueOf(this.fenceId).hashCode()) * 31;
            hashCode = (((((this.label != null ? this.label.hashCode() : 0) + hashCode) * 31) + (this.trigger != null ? this.trigger.hashCode() : 0)) * 31) + Integer.valueOf(this.ttl).hashCode();
            return hashCode;
        }

        @Override
        public String toString() {
            StringBuilder append = new StringBuilder().append("Circle(center=").append(this.center).append(", radius=").append(this.radius).append(", fenceId=").append(this.fenceId).append(", label=").append(this.label).append(", trigger=").append(this.trigger).append(", ttl=").append(this.ttl);
            String stringBuilder = append.append(")").toString();
            return stringBuilder;
        }
    }

    /**
     * A polygon fence given as an ordered list of points. Points is null when the element is
     * absent. On the wire, fenceId is "fence_id" and trigger is "url".
     */
    public static final class Polygon {
        public static final Companion Companion = new Companion(null);
        public final int fenceId;
        public final String label;
        public final List<LatLng> points;
        public final String trigger;
        public final int ttl;

        public static final class Companion {
            public Companion() {
            }

            public Companion(m marker) {
            }

            public final KSerializer<Polygon> serializer() {
                return $serializer.INSTANCE;
            }
        }

        public static final class $serializer implements n<Polygon> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor $$serialDesc;

            static {
                SerialClassDescImpl descriptor = new SerialClassDescImpl("com.calreren.sdk.network.models.JGOFencesModel.Polygon", INSTANCE);
                descriptor.a("points", true);
                // Index 1 is "fence_id" and index 3 is "url". Bit positions in seen follow these
                // indices.
                descriptor.a("fence_id", true);
                descriptor.a("label", true);
                descriptor.a("url", true);
                descriptor.a("ttl", true);
                $$serialDesc = descriptor;
            }

            @Override
            public Polygon patch(Decoder decoder, Polygon old) {
                C.a(this, decoder);
                throw null;
            }

            @Override
            public Polygon deserialize(Decoder decoder) {
                SerialDescriptor descriptor = $$serialDesc;
                b_2 input = decoder.a(descriptor);
                List points = null;
                String label = null;
                String trigger = null;
                int seen = 0;
                // These zeros never reach a Polygon. A clear seen bit sends Integer.MIN_VALUE to
                // the field instead.
                int fenceId = 0;
                int ttl = 0;
                boolean readAll = false;
                while (true) {
                    int index = input.a(descriptor);
                    // -2 asks for all elements in order, -1 ends the structure
                    switch (index) {
                        case -2:
                            readAll = true;
                        case 0: {
                            // A new list serializer is built on each read of points. A repeated
                            // points element is passed the list read earlier.
                            f.c.a.c_2 pointsSerializer = new f.c.a.c_2<>(LatLng.$serializer.INSTANCE);
                            points = (List) ((seen & 1) != 0 ? input.b(descriptor, 0, pointsSerializer, points) : input.a(descriptor, 0, pointsSerializer));
                            seen |= 1;
                            if (!readAll) {
                                continue;
                            }
                        }
                        case 1:
                            fenceId = input.c(descriptor, 1);
                            seen |= 2;
                            if (!readAll) {
                                continue;
                            }
                        case 2:
                            label = (String) ((seen & 4) != 0 ? input.b(descriptor, 2, O.b, label) : input.a(descriptor, 2, O.b));
                            seen |= 4;
                            if (!readAll) {
                                continue;
                            }
                        case 3:
                            trigger = (String) ((seen & 8) != 0 ? input.b(descriptor, 3, O.b, trigger) : input.a(descriptor, 3, O.b));
                            seen |= 8;
                            if (!readAll) {
                                continue;
                            }
                        case 4:
                            ttl = input.c(descriptor, 4);
                            seen |= 0x10;
                            if (!readAll) {
                                continue;
                            }
                            break;
                        case -1:
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                    input.c(descriptor);
                    return new Polygon(seen, points, fenceId, label, trigger, ttl);
                }
            }

            @Override
            public void serialize(Encoder encoder, Polygon polygon) {
                SerialDescriptor serialDescriptor = $$serialDesc;
                c_2 output = encoder.a(serialDescriptor, new KSerializer[0]);
                Polygon.writeSelf(polygon, output, serialDescriptor);
                ((l) output).a(serialDescriptor);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return $$serialDesc;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // Points is a wrapped list of LatLng. The other entries follow the descriptor
                // order, with ints as t.b and Strings wrapped.
                return new KSerializer[]{C.b(new f.c.a.c_2(LatLng.$serializer.INSTANCE)), t.b, C.b(O.b), C.b(O.b), t.b};
            }
        }

        public static final void writeSelf(Polygon polygon, c_2 output, SerialDescriptor serialDescriptor) {
            // A null points list is written only when the output's b check for index 0 returns
            // true. A non-null list is always written, even when it is empty.
            if (!p.a((Object) polygon.points, (Object) null) || ((l) output).b(serialDescriptor, 0)) {
                ((g_2) output).a(serialDescriptor, 0, new f.c.a.c_2<>(LatLng.$serializer.INSTANCE), polygon.points);
            }
            if (polygon.fenceId != Integer.MIN_VALUE || ((l) output).b(serialDescriptor, 1)) {
                ((g_2) output).a(serialDescriptor, 1, polygon.fenceId);
            }
            if (!p.a((Object) polygon.label, (Object) null) || ((l) output).b(serialDescriptor, 2)) {
                ((g_2) output).a(serialDescriptor, 2, O.b, polygon.label);
            }
            if (!p.a((Object) polygon.trigger, (Object) null) || ((l) output).b(serialDescriptor, 3)) {
                ((g_2) output).a(serialDescriptor, 3, O.b, polygon.trigger);
            }
            if (polygon.ttl != Integer.MIN_VALUE || ((l) output).b(serialDescriptor, 4)) {
                ((g_2) output).a(serialDescriptor, 4, polygon.ttl);
            }
        }

        /**
         * Returns the stored list itself, or null when points was absent.
         */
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

        public Polygon() {
            this.points = null;
            this.fenceId = Integer.MIN_VALUE;
            this.label = null;
            this.trigger = null;
            this.ttl = Integer.MIN_VALUE;
        }

        // Each bit of seen marks an element present in the decoded input; absent ones get their defaults.
        public Polygon(int seen, List points, int fenceId, String label, String trigger, int ttl) {
            // Example: seen = 0x11 keeps points and ttl. FenceId becomes Integer.MIN_VALUE, and
            // label and trigger become null.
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
                    if (p.a(this.points, polygon.points) && this.fenceId == polygon.fenceId && p.a((Object) this.label, (Object) polygon.label) && p.a((Object) this.trigger, (Object) polygon.trigger) && this.ttl == polygon.ttl) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null list adds 0, while an empty list adds 1 under the List hash rule. The two
            // therefore hash differently, just as equals treats them as different.
            int hashCode = (((this.points != null ? this.points.hashCode() : 0) * 31) + Integer.valueOf(this.fenceId).hashCode()) * 31;
            hashCode = (((hashCode + (this.label != null ? this.label.hashCode() : 0)) * 31) + (this.trigger != null ? this.trigger.hashCode() : 0)) * 31;
            hashCode = Integer.valueOf(this.ttl).hashCode() + hashCode;
            return hashCode;
        }

        @Override
        public String toString() {
            StringBuilder append = new StringBuilder().append("Polygon(points=").append(this.points).append(", fenceId=").append(this.fenceId).append(", label=").append(this.label).append(", trigger=").append(this.trigger).append(", ttl=").append(this.ttl);
            String stringBuilder = append.append(")").toString();
            return stringBuilder;
        }
    }

    /**
     * Circles, polys and beacons are written at indices 0, 1 and 2. This is not the order of the
     * field declarations. A null list is written only when the output's b check for its index
     * returns true.
     */
    public static final void writeSelf(JGOFencesModel self, c_2 output, SerialDescriptor serialDesc) {
        if (!p.a((Object) self.circles, (Object) null) || ((l) output).b(serialDesc, 0)) {
            ((g_2) output).a(serialDesc, 0, new f.c.a.c_2<>(Circle.$serializer.INSTANCE), self.circles);
        }
        if (!p.a((Object) self.polygons, (Object) null) || ((l) output).b(serialDesc, 1)) {
            ((g_2) output).a(serialDesc, 1, new f.c.a.c_2<>(Polygon.$serializer.INSTANCE), self.polygons);
        }
        if (!p.a((Object) self.beacons, (Object) null) || ((l) output).b(serialDesc, 2)) {
            ((g_2) output).a(serialDesc, 2, new f.c.a.c_2<>(Beacon.$serializer.INSTANCE), self.beacons);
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
     * All three lists start null. This matches the values the seen constructor uses for absent
     * elements and the nulls that writeSelf tests for.
     */
    public JGOFencesModel() {
        this.circles = null;
        this.polygons = null;
        this.beacons = null;
    }

    @Override
    public boolean equals(Object that) {
        if (this != that) {
            if (!(that instanceof JGOFencesModel)) {
                return false;
            }
            JGOFencesModel jGOFencesModel = (JGOFencesModel) that;
            if (!(p.a(this.circles, jGOFencesModel.circles) && p.a(this.polygons, jGOFencesModel.polygons) && p.a(this.beacons, jGOFencesModel.beacons))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null list adds 0 and an empty list adds 1. A missing list and an empty list therefore
        // hash differently.
        return ((((this.circles != null ? this.circles.hashCode() : 0) * 31) + (this.polygons != null ? this.polygons.hashCode() : 0)) * 31) + (this.beacons != null ? this.beacons.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder().append("JGOFencesModel(circles=").append(this.circles).append(", polygons=").append(this.polygons).append(", beacons=").append(this.beacons);
        String sb = append.append(")").toString();
        return sb;
    }

    // Each bit of seen marks an element present in the decoded input; absent ones stay null.
    public JGOFencesModel(int seen, List circles, List polygons, List beacons) {
        // Example: seen = 0x05 keeps circles and beacons. Polygons is forced to null even if a
        // list was passed.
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

        public Companion(m marker) {
        }

        public final KSerializer<JGOFencesModel> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements n<JGOFencesModel> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor $$serialDesc;

        static {
            SerialClassDescImpl descriptor = new SerialClassDescImpl("com.calreren.sdk.network.models.JGOFencesModel", INSTANCE);
            descriptor.a("circles", true);
            // The wire name for polygons is "polys". Index 1 ties it to seen bit 2, its switch
            // case, its writeSelf index and its childSerializers slot.
            descriptor.a("polys", true);
            descriptor.a("beacons", true);
            $$serialDesc = descriptor;
        }

        @Override
        public JGOFencesModel patch(Decoder decoder, JGOFencesModel old) {
            C.a(this, decoder);
            throw null;
        }

        @Override
        public JGOFencesModel deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $$serialDesc;
            b_2 input = decoder.a(descriptor);
            List circles = null;
            List polygons = null;
            List beacons = null;
            int seen = 0;
            boolean readAll = false;
            while (true) {
                int index = input.a(descriptor);
                // -2 asks for all elements in order, -1 ends the structure
                switch (index) {
                    case -2:
                        readAll = true;
                    case 0: {
                        f.c.a.c_2 circlesSerializer = new f.c.a.c_2<>(Circle.$serializer.INSTANCE);
                        // A repeated circles element is passed the list read earlier, and a first
                        // read is not. The polys and beacons cases below follow the same rule.
                        circles = (List) ((seen & 1) != 0 ? input.b(descriptor, 0, circlesSerializer, circles) : input.a(descriptor, 0, circlesSerializer));
                        seen |= 1;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 1: {
                        f.c.a.c_2 polygonsSerializer = new f.c.a.c_2<>(Polygon.$serializer.INSTANCE);
                        polygons = (List) ((seen & 2) != 0 ? input.b(descriptor, 1, polygonsSerializer, polygons) : input.a(descriptor, 1, polygonsSerializer));
                        seen |= 2;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 2: {
                        f.c.a.c_2 beaconsSerializer = new f.c.a.c_2<>(Beacon.$serializer.INSTANCE);
                        beacons = (List) ((seen & 4) != 0 ? input.b(descriptor, 2, beaconsSerializer, beacons) : input.a(descriptor, 2, beaconsSerializer));
                        seen |= 4;
                        if (!readAll) {
                            continue;
                        }
                        break;
                    }
                    case -1:
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
                // Reached on -1 or after a full read. A list whose seen bit is clear is left null
                // by the constructor.
                input.c(descriptor);
                return new JGOFencesModel(seen, circles, polygons, beacons);
            }
        }

        @Override
        public void serialize(Encoder encoder, JGOFencesModel value) {
            SerialDescriptor serialDescriptor = $$serialDesc;
            c_2 output = encoder.a(serialDescriptor, new KSerializer[0]);
            JGOFencesModel.writeSelf(value, output, serialDescriptor);
            ((l) output).a(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // There is one wrapped list serializer per element, in descriptor order: circles,
            // polys, beacons.
            return new KSerializer[]{C.b(new f.c.a.c_2(Circle.$serializer.INSTANCE)), C.b(new f.c.a.c_2(Polygon.$serializer.INSTANCE)), C.b(new f.c.a.c_2(Beacon.$serializer.INSTANCE))};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }
    }
}
