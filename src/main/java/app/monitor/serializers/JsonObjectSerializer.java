package app.monitor.serializers;

import a.a.a.C;

import app.expression.JsonParser;

import e.e.b.p;

import f.c.a.N;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.json.JsonException;

/**
 * Accepts a JSON object given directly or encoded as a JSON string. Any other element fails with a
 * JsonException.
 */
public final class JsonObjectSerializer implements KSerializer {
    public static final JsonObjectSerializer INSTANCE = new JsonObjectSerializer();
    public static final SerialDescriptor descriptor = C.a(N.c, "JsonObject");

    @Override
    public Object deserialize(Decoder decoder) {
        if (decoder == null) {
            p.a("decoder");
            throw null;
        }
        f.c.b.e_2 jsonElement = C.a(decoder, f.c.b.e_2.b());
        if (jsonElement instanceof f.c.b.n) {
            return ((f.c.b.n)jsonElement);
        }
        if (jsonElement instanceof f.c.b.j) {
            // An encoded JSON object arrives as a string literal and is parsed again
            return JsonParser.Companion.getJson()
                    .a((f.c.e_2) f.c.b.n.b(),
                            ((f.c.b.j)jsonElement).b);
        }
        throw new JsonException(b.a.a.a.a_2.a("Expected (optionally encoded) JSON object, but got ", jsonElement));
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        f.c.b.n o = (f.c.b.n) obj;
        if (encoder == null) {
            p.a("encoder");
            throw null;
        }
        if (o == null) {
            p.a("obj");
            throw null;
        }
        // Always writes a plain object and never the encoded-string form, so it does not reverse
        // the string case of deserialize.
        C.a(encoder, f.c.b.n.b(), o);
    }

    @Override
    public Object patch(Decoder decoder, Object old) {
        f.c.b.n o = (f.c.b.n) old;
        if (decoder == null) {
            p.a("decoder");
            throw null;
        }
        if (o != null) {
            // Patching is not supported; the call is followed by throw null, so it never returns
            // normally.
            C.a(this, decoder);
            throw null;
        }
        p.a("old");
        throw null;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
