/*
 * Parses and evaluates one expression string against an attribute stack, then converts the result
 * to the type the attribute expects. The constructor keeps the shared collaborators and builds one
 * ObjectLookup from the variable repository, screen and scene state, router and UUID provider.
 * Each evaluate call creates a fresh tree evaluator from app.expr.eval around those collaborators,
 * lexes and parses the trimmed text with ANTLR, visits the tree and converts the value. Syntax
 * errors abort the parse and are reported through JGOErrors, while evaluation failures are either
 * reported or rethrown depending on reportErrors.
 */
package app.expression;

import app.animation.ScreenState;
import app.animation.SceneState;
import app.animation.VariableRepository;
import app.core.EmptyMarker;
import app.core.LifecycleTag;
import app.core.SceneRouter;
import app.core.UuidProvider;
import app.expr.eval.ExpressionLexer;
import app.expr.eval.ExpressionParser;
import app.expr.eval.OperatorEvaluator;
import app.observable.Logger;

import com.calreren.sdk.box.params.JGONodeAttributeValueType;
import com.calreren.sdk.infra.JGOErrors;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.antlr.v4.runtime.ANTLRInputStream;
import org.antlr.v4.runtime.BaseErrorListener;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.Recognizer;
import org.antlr.v4.runtime.atn.ParserATNSimulator;
import org.antlr.v4.runtime.atn.PredictionMode;
import org.antlr.v4.runtime.misc.ParseCancellationException;
import org.antlr.v4.runtime.tree.ParseTree;

public final class ExpressionEvaluator {
    public static final Companion Companion = new Companion(null);
    public final JGOErrors errors;
    public final VariableRepository environment;
    public final ScreenState rootLayoutSpec;
    public final SceneState sceneGlobals;
    public final SceneRouter sceneRoot;
    public final EmptyMarker platform;
    public final JsonParser json;
    public final OperatorEvaluator jsOperators;
    public final UuidProvider uuid;
    public final LifecycleTag localization;
    public final ObjectLookup visitor;

    public ExpressionEvaluator(JGOErrors jGOErrors, VariableRepository variableRepository, ScreenState screenState, SceneState sceneState, SceneRouter sceneRouter, EmptyMarker emptyMarker, JsonParser jsonParser, OperatorEvaluator operatorEvaluator, UuidProvider uuidProvider, LifecycleTag lifecycleTag) {
        Object object = jGOErrors;
        if (object == null) {
            Intrinsics.checkParameterIsNotNull(null, "errors");
            throw null;
        }
        object = variableRepository;
        if (object == null) {
            Intrinsics.checkParameterIsNotNull(null, "environment");
            throw null;
        }
        object = screenState;
        if (object == null) {
            Intrinsics.checkParameterIsNotNull(null, "rootLayoutSpec");
            throw null;
        }
        object = sceneState;
        if (object == null) {
            Intrinsics.checkParameterIsNotNull(null, "sceneGlobals");
            throw null;
        }
        object = sceneRouter;
        if (object == null) {
            Intrinsics.checkParameterIsNotNull(null, "sceneRoot");
            throw null;
        }
        object = emptyMarker;
        if (object == null) {
            Intrinsics.checkParameterIsNotNull(null, "platform");
            throw null;
        }
        object = jsonParser;
        if (object == null) {
            Intrinsics.checkParameterIsNotNull(null, "json");
            throw null;
        }
        object = operatorEvaluator;
        if (object == null) {
            Intrinsics.checkParameterIsNotNull(null, "jsOperators");
            throw null;
        }
        object = uuidProvider;
        if (object == null) {
            Intrinsics.checkParameterIsNotNull(null, "uuid");
            throw null;
        }
        object = lifecycleTag;
        if (object == null) {
            Intrinsics.checkParameterIsNotNull(null, "localization");
            throw null;
        }
        this.errors = jGOErrors;
        this.environment = variableRepository;
        this.rootLayoutSpec = screenState;
        this.sceneGlobals = sceneState;
        this.sceneRoot = sceneRouter;
        this.platform = emptyMarker;
        this.json = jsonParser;
        this.jsOperators = operatorEvaluator;
        this.uuid = uuidProvider;
        this.localization = lifecycleTag;
        // Built once per evaluator and handed to every tree evaluator, so all evaluate calls share
        // the same lookup over these five sources.
        this.visitor = new ObjectLookup(this.environment, this.rootLayoutSpec, this.uuid, this.sceneGlobals, this.sceneRoot);
    }

    /**
     * Default-argument bridge: when bit 8 of mask is set, the fourth argument, reportErrors,
     * becomes true. No other bit is read here.
     */
    public static Object evaluate$default(ExpressionEvaluator expressionEvaluator, AttributeStack attributeStack, String expression, JGONodeAttributeValueType expectedValueType, boolean reportErrors, int mask) {
        if ((mask & 8) != 0) {
            reportErrors = true;
        }
        return expressionEvaluator.evaluate(attributeStack, expression, expectedValueType, reportErrors);
    }

    /**
     * Returns null when the expression is null or blank, fails to parse, or fails evaluation with
     * reportErrors true. With reportErrors false, an evaluation failure is thrown instead.
     */
    public final Object evaluate(AttributeStack attributeStack, String expression, JGONodeAttributeValueType expectedValueType, boolean reportErrors) {
        String source = expression;
        Object result = null;
        if (attributeStack == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        if (expectedValueType == null) {
            Intrinsics.checkParameterIsNotNull(null, "expectedValueType");
            throw null;
        }
        // A new tree evaluator per call carries this call's attribute stack and reportErrors flag
        // alongside the shared collaborators.
        app.expr.eval.ExpressionEvaluator treeEvaluator = new app.expr.eval.ExpressionEvaluator(attributeStack, reportErrors, this.errors, this.environment, this.visitor, this.platform, this.json, this.jsOperators, this.localization);
        ParseTree tree;
        // Null and whitespace-only expressions skip parsing, leave tree null and end with a null
        // result.
        if (expression != null && !StringsKt.isBlank((CharSequence) expression)) {
            // Drop an optional leading '^' before parsing
            if (StringsKt.startsWith(expression, "^", false)) {
                source = expression.substring(1);
                Intrinsics.checkExpressionValueIsNotNull(source, "(this as java.lang.String).substring(startIndex)");
            }
            // Example: "^ a + 1 " loses its '^' and then its outer spaces, so "a + 1" is what gets
            // parsed.
            String trimmed = StringsKt.trim((CharSequence) source).toString();
            SyntaxErrorListener listener = new SyntaxErrorListener();
            ExpressionLexer lexer = new ExpressionLexer(new ANTLRInputStream(trimmed));
            // Replaces the default console listeners, so a lexing error throws through the shared
            // listener instead of only being printed.
            lexer.removeErrorListeners();
            lexer.addErrorListener(listener);
            ExpressionParser parser = new ExpressionParser(new CommonTokenStream(lexer));
            ParserATNSimulator interpreter = parser.getInterpreter();
            Intrinsics.checkExpressionValueIsNotNull(interpreter, "parser.interpreter");
            // SLL is ANTLR's faster prediction mode. No second pass in full LL mode follows, so an
            // error raised here ends the parse.
            interpreter.setPredictionMode(PredictionMode.SLL);
            parser.removeErrorListeners();
            parser.addErrorListener(listener);
            try {
                tree = parser.root();
            }
            catch (ParseCancellationException parseCancellationException) {
                // Parse failures are reported whatever reportErrors says, and the message quotes
                // the trimmed text between {{ and }}.
                this.errors.reportContent(new RuntimeException(new StringBuilder().append("Couldn't parse {{ ").append(trimmed).append(" }}: ").append(parseCancellationException.getMessage())
                        .toString(), parseCancellationException));
                tree = null;
            }
        } else {
            tree = null;
        }
        if (tree != null) {
            try {
                // visit yields the raw value, and convertToAttributeType coerces it to
                // expectedValueType. Only UnsupportedOperationException is caught, so other
                // exceptions leave this method.
                result = treeEvaluator.convertToAttributeType(expectedValueType, treeEvaluator.visit(tree));
            }
            catch (UnsupportedOperationException unsupportedOperationException) {
                RuntimeException error = new RuntimeException(new StringBuilder("Couldn't evaluate {{ ").append(tree.getText())
                        .append(" }}: ").append(unsupportedOperationException.getMessage()).toString(), unsupportedOperationException);
                // The wrapped error keeps the original exception as its cause, and tree.getText()
                // supplies the tree's token text for its message.
                if (!reportErrors) {
                    throw error;
                }
                this.errors.reportContent(error);
            }
        }
        // Logged on each normal return, including the null results. It is skipped when an error is
        // rethrown or another exception escapes.
        Logger.INSTANCE.logEvaluation();
        return result;
    }

    /* Aborts parsing on the first syntax error. */
    private static final class SyntaxErrorListener
    extends BaseErrorListener {
        public SyntaxErrorListener() {
        }

        @Override
        public void syntaxError(Recognizer<?, ?> recognizer, Object offendingSymbol, int line, int charPositionInLine, String message, RecognitionException recognitionException) {
            throw new ParseCancellationException("line " + line + ':' + charPositionInLine + ' ' + message);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

}
