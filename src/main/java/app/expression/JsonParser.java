/*
 * Converts between JSON text and the SDK's network models, plain maps and lists, and JSON
 * elements, all through one shared Json instance created in the static block. For null or blank
 * text, the model parsers return null, return a default model, or reject null outright, and most
 * let parse errors escape. parseMap and parseList instead report any failure to JGOErrors and
 * return null. Encoding goes the other way through JsonValues.toJson and stringify.
 */
package app.expression;


import app.observable.Logger;

import com.calreren.sdk.infra.JGOErrors;
import com.calreren.sdk.network.models.JGOFencesModel;
import com.calreren.sdk.network.models.JGOPreviewLoginResponseModel;
import com.calreren.sdk.network.models.JGOSceneModel;
import com.calreren.sdk.network.models.JGOSceneResponseModel;
import com.calreren.sdk.network.models.JGOStartupModel;
import com.calreren.sdk.network.models.JGOSubmitModel;
import com.calreren.sdk.network.models.JGOValueModel;
import com.calreren.sdk.network.models.JGOVariablesModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.modules.EmptyModule;

import java.util.List;
import java.util.Map;

public final class JsonParser {
    public static final Companion Companion;
    public static final Json json;
    public final JGOErrors errors;

    static {
        Companion = new Companion(null);
        JsonConfiguration stable = JsonConfiguration.getStable();
        // Copies the stable configuration with only its second setting changed to false; every
        // other field keeps the stable value.
        JsonConfiguration configuration = stable.copy(stable.encodeDefaults, false, stable.unquoted, stable.allowStructuredMapKeys, stable.prettyPrint, stable.indent, stable.useArrayPolymorphism, stable.classDiscriminator, stable.updateMode);
        json = new Json(configuration, EmptyModule.INSTANCE);
    }

    public JsonParser(JGOErrors jGOErrors) {
        if (jGOErrors == null) {
            Intrinsics.checkParameterIsNotNull(null, "errors");
            throw null;
        }
        this.errors = jGOErrors;
    }

    public final JGOSceneModel parseScene(JsonObject jsonObject) {
        if (jsonObject == null) {
            Intrinsics.checkParameterIsNotNull(null, "json");
            throw null;
        }
        Logger.INSTANCE.logJsonParse();
        try {
            // Any failure thrown during deserialization comes back as an IllegalArgumentException
            // that wraps the cause.
            return (JGOSceneModel) json.fromJson(JGOSceneModel.Companion.serializer(), (JsonElement) jsonObject);
        }
        catch (Throwable throwable) {
            throw new IllegalArgumentException(throwable);
        }
    }

    public final JGOFencesModel parseFences(String string) {
        // Logged before the blank check, so null or blank input is still counted even though it
        // returns null without parsing.
        Logger.INSTANCE.logJsonParse();
        if (string == null || StringsKt.isBlank((CharSequence) string)) {
            return null;
        }
        // Parse errors are not caught here, so malformed fence text throws to the caller.
        return (JGOFencesModel) json.parse(JGOFencesModel.Companion.serializer(), string);
    }

    public final JsonObject parseElement(String string) {
        if (string == null) {
            Intrinsics.checkParameterIsNotNull(null, "json");
            throw null;
        }
        Logger.INSTANCE.logJsonParse();
        // Blank text gets no special handling here; the serializer's own errors reach the caller.
        return (JsonObject) json.parse(JsonObject.Companion.serializer(), string);
    }

    /**
     * Unlike the model parsers, this one logs no parse event and never throws for bad input:
     * failures are reported and turned into null.
     */
    public final Map<String, Object> parseMap(String string) {
        if (string == null || StringsKt.isBlank((CharSequence) string)) {
            return null;
        }
        try {
            // JsonValues.toValue turns the parsed object into a plain map of values.
            return JsonValues.toValue((JsonObject) json.parse(JsonObject.Companion.serializer(), string));
        }
        catch (Throwable throwable) {
            this.errors.reportContent(throwable);
            return null;
        }
    }

    public final JGOPreviewLoginResponseModel parsePreviewLogin(String string) {
        if (string == null) {
            Intrinsics.checkParameterIsNotNull(null, "json");
            throw null;
        }
        Logger.INSTANCE.logJsonParse();
        // Like parseElement, blank text is not screened here, so an empty response fails inside
        // the serializer.
        return (JGOPreviewLoginResponseModel) json.parse(JGOPreviewLoginResponseModel.Companion.serializer(), string);
    }

    public final JGOSceneResponseModel parseSceneResponse(String string) {
        Logger.INSTANCE.logJsonParse();
        if (string == null || StringsKt.isBlank((CharSequence) string)) {
            return null;
        }
        return (JGOSceneResponseModel) json.parse(JGOSceneResponseModel.Companion.serializer(), string);
    }

    public final JGOStartupModel parseStartup(String string) {
        Logger.INSTANCE.logJsonParse();
        if (string == null || StringsKt.isBlank((CharSequence) string)) {
            // Blank input yields a freshly built startup model rather than null, so callers always
            // receive an object.
            return new JGOStartupModel(false, null, 3);
        }
        return (JGOStartupModel) json.parse(JGOStartupModel.Companion.serializer(), string);
    }

    public final JGOSubmitModel parseSubmit(String string) {
        Logger.INSTANCE.logJsonParse();
        if (string == null || StringsKt.isBlank((CharSequence) string)) {
            // Same pattern as parseStartup: blank text gives a new default submit model.
            return new JGOSubmitModel(false, null, null, 7);
        }
        return (JGOSubmitModel) json.parse(JGOSubmitModel.Companion.serializer(), string);
    }

    public final JGOValueModel parseValue(String string) {
        Logger.INSTANCE.logJsonParse();
        if (string == null || StringsKt.isBlank((CharSequence) string)) {
            return null;
        }
        return (JGOValueModel) json.parse(JGOValueModel.Companion.serializer(), string);
    }

    public final JGOVariablesModel parseVariables(String string) {
        Logger.INSTANCE.logJsonParse();
        if (string == null || StringsKt.isBlank((CharSequence) string)) {
            return null;
        }
        return (JGOVariablesModel) json.parse(JGOVariablesModel.Companion.serializer(), string);
    }

    public final List<?> parseList(String string) {
        if (string == null || StringsKt.isBlank((CharSequence) string)) {
            return null;
        }
        try {
            // Text whose top level is not an array fails here and, like any other failure, is
            // reported and yields null.
            return JsonValues.toValue((JsonArray) json.parse(JsonArraySerializer.INSTANCE, string));
        }
        catch (Throwable throwable) {
            this.errors.reportContent(throwable);
            return null;
        }
    }

    public final String encodeList(List<?> list) {
        if (list == null) {
            Intrinsics.checkParameterIsNotNull(null, "list");
            throw null;
        }
        // JsonValues.toJson builds the array element that stringify then writes with the shared
        // configuration.
        return json.stringify(JsonArraySerializer.INSTANCE, JsonValues.toJson(list));
    }

    public final String encodeMap(Map<String, ?> map) {
        if (map == null) {
            Intrinsics.checkParameterIsNotNull(null, "map");
            throw null;
        }
        return json.stringify(JsonObject.Companion.serializer(), JsonValues.toJson(map));
    }

    public final String encodeElement(JsonElement element) {
        if (element == null) {
            Intrinsics.checkParameterIsNotNull(null, "obj");
            throw null;
        }
        return json.stringify(JsonElementSerializer.INSTANCE, element);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Exposes the same static Json instance, so other code parses and writes with identical
         * settings.
         */
        public final Json getJson() {
            return json;
        }
    }

}
