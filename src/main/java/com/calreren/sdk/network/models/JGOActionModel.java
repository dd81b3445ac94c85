/*
 * Represents an action as a flat list of tokens, whose first entry names the action and whose
 * remaining entries are its arguments. The Companion serializer writes the tokens as a JSON array
 * and reads any JSON element back, keeping it only when it unwraps to a list. getActionType and
 * getToken then read the head and the arguments of that list.
 */
package com.calreren.sdk.network.models;

import kotlinx.serialization.DescriptorsKt;

import app.expression.JsonValues;


import com.calreren.sdk.actiondata.JGOActionType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.StringDescriptor;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

import java.util.List;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;

public final class JGOActionModel {

    public static final Companion Companion = new Companion(null);
    /**
     * The descriptor reuses the primitive string descriptor under a new name rather than
     * describing a structure of fields.
     */
    public static final SerialDescriptor descriptor = DescriptorsKt.withName(StringDescriptor.INSTANCE, "JGOActionModel");

    /**
     * The list may be empty but is never null, since the constructor rejects null.
     */
    public final List<?> tokens;

    public JGOActionModel(List<?> tokens) {
        if (tokens == null) {
            Intrinsics.checkParameterIsNotNull(null, "tokens");
            throw null;
        }
        this.tokens = tokens;
    }

    public final JGOActionType getActionType() {
        // An empty list yields null here, so fromName receives null rather than a string.
        Object first = CollectionsKt.firstOrNull(this.tokens);
        return JGOActionType.Companion.fromName(first != null ? first.toString() : null);
    }

    public final Object getToken(int index) {
        // Indices skip the action name: for tokens ["open", "home"], getToken(0) returns "home",
        // getToken(1) returns null because that position is past the end, and getToken(-1) returns
        // the name itself.
        return CollectionsKt.getOrNull(this.tokens, index + 1);
    }

    @Override
    public String toString() {
        return new StringBuilder("JGOActionModel(tokens=").append(this.tokens).append(")").toString();
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof JGOActionModel) && Intrinsics.areEqual(this.tokens, ((JGOActionModel) obj).tokens));
    }

    @Override
    public int hashCode() {
        List<?> list = this.tokens;
        return list != null ? list.hashCode() : 0;
    }


    public static final class Companion implements KSerializer<JGOActionModel> {

        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {}

        @Override
        public SerialDescriptor getDescriptor() {
            return JGOActionModel.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, JGOActionModel model) {
            if (encoder == null) {
                Intrinsics.checkParameterIsNotNull(null, "encoder");
                throw null;
            }
            if (model == null) {
                // A null model goes to encoder.encodeNull() and never reaches the token encoding.
                encoder.encodeNull();
                return;
            }
            // The tokens are converted into a JSON array through JsonValues.toJson and written
            // with the matching array serializer.
            encoder.encodeSerializableValue(JsonArraySerializer.INSTANCE, JsonValues.toJson(model.tokens));
        }

        @Override
        public JGOActionModel patch(Decoder decoder, JGOActionModel model) {
            if (decoder == null) {
                Intrinsics.checkParameterIsNotNull(null, "decoder");
                throw null;
            }
            KSerializer.DefaultImpls.patch(this, decoder, model);
            throw null;
        }

        @Override
        public JGOActionModel deserialize(Decoder decoder) {
            if (decoder == null) {
                Intrinsics.checkParameterIsNotNull(null, "decoder");
                throw null;
            }
            // Any JSON element is accepted at first; after unwrapping, only a list becomes a
            // model, and anything else, such as an object or a number, returns null instead of
            // throwing.
            Object unwrapElement = JsonValues.toValue((JsonElement) decoder.decodeSerializableValue(JsonElementSerializer.INSTANCE));
            if (unwrapElement instanceof List) {
                return new JGOActionModel((List<?>) unwrapElement);
            }
            return null;
        }


        public final KSerializer<JGOActionModel> serializer() {
            return JGOActionModel.Companion;
        }
    }
}
