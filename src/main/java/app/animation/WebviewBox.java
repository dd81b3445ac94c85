/*
 * Shows a web page, with include-URL, post-data and request-method attributes from its model plus
 * URL and timing state used to report how long a page stayed on screen. activate stamps the start
 * time and resumes a bound BoxWebView. deactivate and dispose report the elapsed time through
 * reportViewTime, which also restarts the clock, and deactivate pauses the view. Nested command
 * types describe back, stop, close and script actions, and BackUrlChecker recognises URLs that
 * mean "go back".
 */
package app.animation;

import android.view.View;

import app.box.attributes.ValueProvider;
import app.box.view.BoxBinding;
import app.box.view.BoxWebView;
import app.observable.Logger;
import kotlin.text.StringsKt;

import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.box.params.JGONodeAttribute;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.network.models.JGOWebviewBoxModel;
import com.calreren.sdk.report.JGOReportEventType;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class WebviewBox extends JGOBox {

    // --------------------------------------------------------------------------------------------
    // Webview commands
    public abstract static class WebviewCommand {
        public WebviewCommand() {}

        public static final class BackCommand extends WebviewCommand {
            public static final BackCommand INSTANCE = new BackCommand();

            public BackCommand() {
                super();
            }
        }

        public static final class StopCommand extends WebviewCommand {
            public static final StopCommand INSTANCE = new StopCommand();

            public StopCommand() {
                super();
            }
        }

        public static final class JavascriptCommand extends WebviewCommand {
            public final String script;

            public JavascriptCommand(String script) {
                super();
                this.script = script;
            }

            /**
             * Two commands are equal when their scripts are the same text or both null. hashCode
             * gives 0 for a null script, which keeps it consistent with equals.
             */
            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof JavascriptCommand) {
                        JavascriptCommand other = (JavascriptCommand) o;
                        if (java.util.Objects.equals(script, other.script)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String value = script;
                return value != null ? value.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "Javascript(script=" + script + ")";
            }
        }

        public static final class CloseCommand extends WebviewCommand {
            public static final CloseCommand INSTANCE = new CloseCommand();

            public CloseCommand() {
                super();
            }
        }
    }

    public static final class BackUrlChecker {
        public BackUrlChecker() {}

        public final boolean isBackUrl(String url) {
            return StringsKt.equals(url, "back", true)
                    || StringsKt.equals(url, "http://back", true)
                    || StringsKt.equals(url, "http://back/", true)
                    || StringsKt.equals(url, "https://back", true)
                    || StringsKt.equals(url, "https://back/", true);
        }
    }

    /**
     * Despite the name, this holds a BackUrlChecker and is reached statically.
     */
    public static final BackUrlChecker Companion = new BackUrlChecker();
    public static final String TAG = WebviewBox.class.getSimpleName();

    // state
    public String baseUrl;
    public String currentUrl; // for reporting
    public String property; // set from the page url, reported with page messages

    // attributes
    public final JGONodeAttribute includeUrlAttr;
    public final JGONodeAttribute postDataAttr;
    public final JGONodeAttribute requestMethodAttr;

    public long viewStartTime;

    public WebviewBox(JGOBox.Parameters<JGOWebviewBoxModel> parameters) {
        super(parameters);
        includeUrlAttr = createAttribute(parameters.spec.getIncludeUrl(), JGONodeAttributeKey.WEBVIEWBOX_INCLUDE_URL);
        postDataAttr = createAttribute(parameters.spec.getPostData(), JGONodeAttributeKey.WEBVIEWBOX_POST_DATA);
        requestMethodAttr = createAttribute(parameters.spec.getRequestMethod(),
                JGONodeAttributeKey.WEBVIEWBOX_REQUEST_METHOD);
    }

    /**
     * With no current URL nothing is reported, but the clock is still reset, so the next report
     * measures from this call.
     */
    public final void reportViewTime() {
        String url = currentUrl;
        if (url != null) {
            Map<String, String> params = new HashMap<>();
            params.put("url", url);

            // elapsed milliseconds reported as seconds
            float time = (System.currentTimeMillis() - viewStartTime) / 1000.0F;
            // Locale.US keeps a dot as the separator. For example, a start at 10000 ms and a call
            // at 13456 ms gives 3.456 seconds, sent as "3.46".
            params.put("duration", String.format(Locale.US, "%.2f", time));
            parameters.sceneInstance.context.report.reportInfoEntries(JGOReportEventType.WEBVIEW, "webview view time", params);
        }
        viewStartTime = System.currentTimeMillis();
    }

    @Override
    public void setAttribute(JGONodeAttributeKey attrKey, Object value) {
        // After dispose every attribute change is dropped, including keys the base class would
        // otherwise handle.
        if (disposed) {
            return;
        }
        switch (attrKey) {
            case WEBVIEWBOX_INCLUDE_URL:
                includeUrlAttr.setValue(value);
                break;

            case WEBVIEWBOX_REQUEST_METHOD:
                requestMethodAttr.setValue(value);
                break;

            case WEBVIEWBOX_POST_DATA:
                postDataAttr.setValue(value);
                break;

            default:
                super.setAttribute(attrKey, value);
                break;
        }
    }

    @Override
    public ValueProvider findAttribute(JGONodeAttributeKey attrKey) {
        ValueProvider attribute;
        switch (attrKey) {
            case WEBVIEWBOX_INCLUDE_URL:
                attribute = includeUrlAttr;
                break;
            default:
                attribute = super.findAttribute(attrKey);
                break;
        }
        return attribute;
    }

    @Override
    public void dispose() {
        // The page leaves the screen with its scene; once disposed, the box is unbound from its view, whose release
        // then finds no box to report through. The time is reported once, here or by that release.
        reportViewTime();
        // Clearing the URL after reporting means a later reportViewTime call sends no report.
        currentUrl = null;
        super.dispose();
    }

    @Override
    public void deactivate() {
        // The time is reported before pausing. The pause happens only when the renderer is bound
        // to a BoxWebView view.
        reportViewTime();
        BoxBinding binding = renderer;
        View view = binding != null ? binding.view : null;
        if (view instanceof BoxWebView) {
            ((BoxWebView) view).onPause();
            Logger.Diagnostics.debug(TAG, "...pauseWebview()");
        }
        super.deactivate();
    }

    @Override
    public void activate() {
        // A later deactivate or dispose measures the view time from this moment.
        viewStartTime = System.currentTimeMillis();
        BoxBinding binding = renderer;
        View view = binding != null ? binding.view : null;
        if (view instanceof BoxWebView) {
            ((BoxWebView) view).onResume();
        }
        super.activate();
    }
}
