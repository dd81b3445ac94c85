package com.calreren.sdk.network.models;

import app.expression.JsonValues;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.DescriptorsKt;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.internal.StringDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * A value read from the network as any JSON element and kept as a plain value: a string, number,
 * boolean, list, map or null.
 */
public final class JGOValueModel {

    public static final Companion Companion = new Companion(null);
    public static final SerialDescriptor descriptor = DescriptorsKt.withName(StringDescriptor.INSTANCE, "JGOValueModel");

    public final Object value;

    public JGOValueModel(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return new StringBuilder("JGOValueModel(value=").append(this.value).append(")").toString();
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof JGOValueModel) && Intrinsics.areEqual(this.value, ((JGOValueModel) obj).value));
    }

    @Override
    public int hashCode() {
        Object value = this.value;
        return value != null ? value.hashCode() : 0;
    }

    public static final class Companion implements KSerializer<JGOValueModel> {

        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {}

        @Override
        public SerialDescriptor getDescriptor() {
            return JGOValueModel.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, JGOValueModel model) {
            encoder.encodeSerializableValue(JsonElementSerializer.INSTANCE, JsonValues.toJson(model.value));
        }

        @Override
        public JGOValueModel deserialize(Decoder decoder) {
            return new JGOValueModel(JsonValues.toValue((JsonElement) decoder.decodeSerializableValue(JsonElementSerializer.INSTANCE)));
        }

        @Override
        public JGOValueModel patch(Decoder decoder, JGOValueModel old) {
            return KSerializer.DefaultImpls.patch(this, decoder, old);
        }

        public final KSerializer<JGOValueModel> serializer() {
            return JGOValueModel.Companion;
        }
    }
}
