package com.calreren.sdk.network.models;

import shared.serialization.helpers.SerialHelpers;

import support.util.text.builder.TextBuilder;

import com.calreren.sdk.actiondata.JGOActionType;

import e.a.q;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import f.c.a.N;
import f.c.b.b_2;
import f.c.b.e_2;

import java.util.List;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;

/**
 * Action stored as a raw token list. The action type and its arguments are read from positions in
 * that list.
 */
public final class JGOActionModel {

    public static final Companion Companion = new Companion(null);
    public static final SerialDescriptor descriptor = SerialHelpers.createDescriptor(N.c, "JGOActionModel");

    public final List<?> tokens;

    public JGOActionModel(List<?> tokens) {
        // Tokens must not be null. The list is stored without copying.
        if (tokens == null) {
            Intrinsics.throwParameterIsNullException("tokens");
            throw null;
        }
        this.tokens = tokens;
    }

    public final JGOActionType getActionType() {
        Object first = q.b(this.tokens);
        // When the looked-up value is null, fromName receives null instead of a toString result.
        return JGOActionType.Companion.fromName(first != null ? first.toString() : null);
    }

    public final Object getToken(int index) {
        // Argument positions are shifted by one, so getToken(0) looks up position 1.
        return q.b(this.tokens, index + 1);
    }

    @Override
    public String toString() {
        return TextBuilder.appendAndBuild(TextBuilder.create("JGOActionModel(tokens="), this.tokens, ")");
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
                Intrinsics.throwParameterIsNullException("encoder");
                throw null;
            }
            if (model == null) {
                // A null model goes to encoder.a() and never reaches the token encoding.
                encoder.a();
                return;
            }
            SerialHelpers.encodeValue(encoder, b_2.b(), SerialHelpers.wrapElement(model.tokens));
        }

        @Override
        public JGOActionModel patch(Decoder decoder, JGOActionModel model) {
            if (decoder == null) {
                Intrinsics.throwParameterIsNullException("decoder");
                throw null;
            }
            SerialHelpers.patchSerializer(this, decoder);
            throw null;
        }

        @Override
        public JGOActionModel deserialize(Decoder decoder) {
            if (decoder == null) {
                Intrinsics.throwParameterIsNullException("decoder");
                throw null;
            }
            // The decoded element is unwrapped first. Anything other than a list yields null
            // rather than a model.
            Object unwrapElement = SerialHelpers.unwrapElement(
                    (e_2) SerialHelpers.decodeValue(decoder, e_2.b())
            );
            if (unwrapElement instanceof List) {
                return new JGOActionModel((List<?>) unwrapElement);
            }
            return null;
        }


        public final KSerializer<JGOActionModel> serializer() {
            // The companion itself is the serializer, so the same instance is returned.
            return JGOActionModel.Companion;
        }
    }
}
