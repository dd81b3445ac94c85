package com.calreren.sdk.network.models;

import app.monitor.serializers.VariableScopeSerializer;
import app.monitor.serializers.VariableSourceSerializer;
import app.monitor.serializers.VariableValueTypeSerializer;

import com.calreren.sdk.monitor.JGOVariableScope;
import com.calreren.sdk.monitor.JGOVariableSource;
import com.calreren.sdk.monitor.JGOVariableValueType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.CompositeDecoder;
import kotlinx.serialization.CompositeEncoder;
import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.NullableSerializerKt;
import kotlinx.serialization.internal.SerialClassDescImpl;

/**
 * Declaration of one scene variable: where its value comes from, its scope, its value type, its
 * refresh interval in seconds and its default value.
 */
public final class JGOSceneVarModel {
    public static final Companion Companion = new Companion(null);
    public final JGOVariableScope scope;
    public final JGOVariableSource source;
    public final JGOVariableValueType valueType;
    public final int interval;
    public final JGOValueModel defaultValue;

    public JGOSceneVarModel(JGOVariableScope scope, JGOVariableSource source, JGOVariableValueType valueType, int interval, JGOValueModel defaultValue) {
        this.scope = scope;
        this.source = source;
        this.valueType = valueType;
        this.interval = interval;
        this.defaultValue = defaultValue;
    }

    // Bit i of seen marks element i as present in the input; absent elements take their defaults.
    public JGOSceneVarModel(int seen, JGOVariableScope scope, JGOVariableSource source, JGOVariableValueType valueType, int interval, JGOValueModel defaultValue) {
        this((seen & 1) != 0 ? scope : JGOVariableScope.SCENE,
                (seen & 2) != 0 ? source : JGOVariableSource.NONE,
                (seen & 4) != 0 ? valueType : JGOVariableValueType.STRING,
                (seen & 8) != 0 ? interval : 0,
                (seen & 16) != 0 ? defaultValue : null);
    }

    public final JGOVariableScope getScope() {
        return this.scope;
    }

    public final JGOVariableSource getSource() {
        return this.source;
    }

    public final JGOVariableValueType getValueType() {
        return this.valueType;
    }

    public final int getInterval() {
        return this.interval;
    }

    public final JGOValueModel getDefaultValue() {
        return this.defaultValue;
    }

    public static final void writeSelf(JGOSceneVarModel self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (self.scope != JGOVariableScope.SCENE || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeSerializableElement(serialDesc, 0, VariableScopeSerializer.INSTANCE, self.scope);
        }
        if (self.source != JGOVariableSource.NONE || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeSerializableElement(serialDesc, 1, VariableSourceSerializer.INSTANCE, self.source);
        }
        if (self.valueType != JGOVariableValueType.STRING || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeSerializableElement(serialDesc, 2, VariableValueTypeSerializer.INSTANCE, self.valueType);
        }
        if (self.interval != 0 || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeIntElement(serialDesc, 3, self.interval);
        }
        if (self.defaultValue != null || output.shouldEncodeElementDefault(serialDesc, 4)) {
            output.encodeNullableSerializableElement(serialDesc, 4, JGOValueModel.Companion, self.defaultValue);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JGOSceneVarModel)) {
            return false;
        }
        JGOSceneVarModel other = (JGOSceneVarModel) o;
        return this.scope == other.scope && this.source == other.source && this.valueType == other.valueType
                && this.interval == other.interval && Intrinsics.areEqual(this.defaultValue, other.defaultValue);
    }

    @Override
    public int hashCode() {
        int result = this.scope != null ? this.scope.hashCode() : 0;
        result = result * 31 + (this.source != null ? this.source.hashCode() : 0);
        result = result * 31 + (this.valueType != null ? this.valueType.hashCode() : 0);
        result = result * 31 + this.interval;
        return result * 31 + (this.defaultValue != null ? this.defaultValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("JGOSceneVarModel(scope=").append(this.scope).append(", source=").append(this.source)
                .append(", valueType=").append(this.valueType).append(", interval=").append(this.interval)
                .append(", defaultValue=").append(this.defaultValue).append(")").toString();
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {}

        public final KSerializer<JGOSceneVarModel> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<JGOSceneVarModel> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor $$serialDesc;

        static {
            SerialClassDescImpl descriptor = new SerialClassDescImpl("com.calreren.sdk.network.models.JGOSceneVarModel", INSTANCE);
            descriptor.addElement("scope", true);
            descriptor.addElement("source", true);
            descriptor.addElement("type", true);
            descriptor.addElement("interval", true);
            descriptor.addElement("defaultValue", true);
            $$serialDesc = descriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{VariableScopeSerializer.INSTANCE, VariableSourceSerializer.INSTANCE,
                    VariableValueTypeSerializer.INSTANCE, IntSerializer.INSTANCE,
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion)};
        }

        @Override
        public JGOSceneVarModel deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            JGOVariableScope scope = null;
            JGOVariableSource source = null;
            JGOVariableValueType valueType = null;
            int interval = 0;
            JGOValueModel defaultValue = null;
            int seen = 0;
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case CompositeDecoder.READ_DONE:
                        input.endStructure(descriptor);
                        return new JGOSceneVarModel(seen, scope, source, valueType, interval, defaultValue);
                    case CompositeDecoder.READ_ALL:
                        scope = (JGOVariableScope) input.decodeSerializableElement(descriptor, 0, VariableScopeSerializer.INSTANCE);
                        source = (JGOVariableSource) input.decodeSerializableElement(descriptor, 1, VariableSourceSerializer.INSTANCE);
                        valueType = (JGOVariableValueType) input.decodeSerializableElement(descriptor, 2, VariableValueTypeSerializer.INSTANCE);
                        interval = input.decodeIntElement(descriptor, 3);
                        defaultValue = input.decodeNullableSerializableElement(descriptor, 4, JGOValueModel.Companion);
                        input.endStructure(descriptor);
                        return new JGOSceneVarModel(31, scope, source, valueType, interval, defaultValue);
                    case 0:
                        scope = (JGOVariableScope) input.decodeSerializableElement(descriptor, 0, VariableScopeSerializer.INSTANCE);
                        seen |= 1;
                        break;
                    case 1:
                        source = (JGOVariableSource) input.decodeSerializableElement(descriptor, 1, VariableSourceSerializer.INSTANCE);
                        seen |= 2;
                        break;
                    case 2:
                        valueType = (JGOVariableValueType) input.decodeSerializableElement(descriptor, 2, VariableValueTypeSerializer.INSTANCE);
                        seen |= 4;
                        break;
                    case 3:
                        interval = input.decodeIntElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        defaultValue = input.decodeNullableSerializableElement(descriptor, 4, JGOValueModel.Companion);
                        seen |= 16;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }

        @Override
        public void serialize(Encoder encoder, JGOSceneVarModel value) {
            SerialDescriptor descriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            JGOSceneVarModel.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public JGOSceneVarModel patch(Decoder decoder, JGOSceneVarModel old) {
            return KSerializer.DefaultImpls.patch(this, decoder, old);
        }
    }
}
