package app.expression;

import a.a.a.Coroutines;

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
import e.j.StringsKt;

import f.c.b.n;
import f.c.o;

import java.util.List;
import java.util.Map;

public final class JsonParser {
    public static final Companion Companion;
    /**
     * Shared by every instance and exposed through Companion.getJson, so changing its
     * configuration changes all parsing and encoding.
     */
    public static final f.c.b.a_2 json;
    public final JGOErrors errors;

    static {
        Companion = new Companion(null);
        Object jsonCompanion = f.c.b.a_2.c;
        f.c.b.d_2 defaultConfiguration = f.c.b.d_2.d;
        // Copies the default configuration, changing the settings that 509 marks as given.
        f.c.b.d_2 configuration = f.c.b.d_2.a(f.c.b.d_2.a(), false, false, false, false, false, null, false, null, null, 509);
        json = new f.c.b.a_2(configuration, null, 2);
    }

    public JsonParser(JGOErrors jGOErrors) {
        if (jGOErrors == null) {
            Intrinsics.checkParameterIsNotNull(null, "errors");
            throw null;
        }
        this.errors = jGOErrors;
    }

    /**
     * Any decoding failure comes back as an IllegalArgumentException that wraps the cause.
     */
    public final JGOSceneModel parseScene(n jsonObject) {
        if (jsonObject == null) {
            Intrinsics.checkParameterIsNotNull(null, "json");
            throw null;
        }
        Logger.INSTANCE.logJsonParse();
        try {
            return (JGOSceneModel) json.a((f.c.e_2) JGOSceneModel.Companion.serializer(), (f.c.b.e_2) jsonObject);
        }
        catch (Throwable throwable) {
            throw new IllegalArgumentException(throwable);
        }
    }

    /**
     * Blank or null text returns null; malformed text throws to the caller and is not reported.
     */
    public final JGOFencesModel parseFences(String string) {
        Logger.INSTANCE.logJsonParse();
        if (string == null || StringsKt.b((CharSequence) string)) {
            return null;
        }
        return (JGOFencesModel) json.a((f.c.e_2) JGOFencesModel.Companion.serializer(), string);
    }

    /**
     * Null throws, but blank text goes to the decoder and is not short-circuited.
     */
    public final n parseElement(String string) {
        if (string == null) {
            Intrinsics.checkParameterIsNotNull(null, "json");
            throw null;
        }
        Logger.INSTANCE.logJsonParse();
        return (n) json.a((f.c.e_2) n.b(), string);
    }

    /**
     * Blank input gives null. Malformed JSON is reported and also gives null, so the two cases
     * cannot be told apart by the result. No parse log is written.
     */
    public final Map<String, Object> parseMap(String string) {
        if (string == null || StringsKt.b((CharSequence) string)) {
            return null;
        }
        try {
            return Coroutines.a((n) json.a((f.c.e_2) n.b(), string));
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
        return (JGOPreviewLoginResponseModel) json.a((f.c.e_2) JGOPreviewLoginResponseModel.Companion.serializer(), string);
    }

    /**
     * Blank or null text gives null; decoding errors are thrown to the caller.
     */
    public final JGOSceneResponseModel parseSceneResponse(String string) {
        Logger.INSTANCE.logJsonParse();
        if (string == null || StringsKt.b((CharSequence) string)) {
            return null;
        }
        return (JGOSceneResponseModel) json.a((f.c.e_2) JGOSceneResponseModel.Companion.serializer(), string);
    }

    /**
     * Blank or null text yields a default model built with mask 3 in place of null, so callers
     * always get an object.
     */
    public final JGOStartupModel parseStartup(String string) {
        Logger.INSTANCE.logJsonParse();
        if (string == null || StringsKt.b((CharSequence) string)) {
            return new JGOStartupModel(false, null, 3);
        }
        return (JGOStartupModel) json.a((f.c.e_2) JGOStartupModel.Companion.serializer(), string);
    }

    /**
     * Blank or null text yields a default model built with mask 7, not null.
     */
    public final JGOSubmitModel parseSubmit(String string) {
        Logger.INSTANCE.logJsonParse();
        if (string == null || StringsKt.b((CharSequence) string)) {
            return new JGOSubmitModel(false, null, null, 7);
        }
        return (JGOSubmitModel) json.a((f.c.e_2) JGOSubmitModel.Companion.serializer(), string);
    }

    public final JGOValueModel parseValue(String string) {
        Logger.INSTANCE.logJsonParse();
        if (string == null || StringsKt.b((CharSequence) string)) {
            return null;
        }
        return (JGOValueModel) json.a((f.c.e_2) JGOValueModel.Companion.serializer(), string);
    }

    public final JGOVariablesModel parseVariables(String string) {
        Logger.INSTANCE.logJsonParse();
        if (string == null || StringsKt.b((CharSequence) string)) {
            return null;
        }
        return (JGOVariablesModel) json.a((f.c.e_2) JGOVariablesModel.Companion.serializer(), string);
    }

    /**
     * Same contract as parseMap: blank and malformed input both give null, and failures are
     * reported.
     */
    public final List<?> parseList(String string) {
        if (string == null || StringsKt.b((CharSequence) string)) {
            return null;
        }
        try {
            return Coroutines.a((f.c.b.b_2) json.a((f.c.e_2) f.c.b.b_2.b(), string));
        }
        catch (Throwable throwable) {
            this.errors.reportContent(throwable);
            return null;
        }
    }

    /**
     * The list is converted to a JSON element before encoding.
     */
    public final String encodeList(List<?> list) {
        if (list == null) {
            Intrinsics.checkParameterIsNotNull(null, "list");
            throw null;
        }
        return json.a((o) f.c.b.b_2.b(), (Object) Coroutines.a(list));
    }

    public final String encodeMap(Map<String, ?> map) {
        if (map == null) {
            Intrinsics.checkParameterIsNotNull(null, "map");
            throw null;
        }
        return json.a((o) n.b(), (Object) Coroutines.a(map));
    }

    public final String encodeElement(f.c.b.e_2 element) {
        if (element == null) {
            Intrinsics.checkParameterIsNotNull(null, "obj");
            throw null;
        }
        return json.a((o) f.c.b.e_2.b(), (Object) element);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final f.c.b.a_2 getJson() {
            return json;
        }
    }

}
