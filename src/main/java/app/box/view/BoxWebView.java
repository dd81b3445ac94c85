/*
 * Hosts web content for a web-view box in a scene: it finds its box through BoxBinding, loads the
 * box's URL when it becomes visible and routes page navigation back into the app. loadPage
 * resolves the URL, may rewrite its query, records page timing on the box and then loads it by
 * GET, by POST or through an embedded PDF viewer. The client classes filter every navigation:
 * app-scheme links become data calls, reports or scene changes, web links load normally, store
 * links open outside and everything else is stopped. The loaded and released flags keep loading
 * and teardown from repeating, and reload clears the first so the page loads again.
 */
package app.box.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calreren.sdk.actiondata.JGOActionType;
import com.calreren.sdk.actiondata.JGOCauseType;
import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.box.JGOSceneId;
import com.calreren.sdk.box.params.JGOTransition;
import com.calreren.sdk.network.JGONetworkQueue;

import app.action.NavigateBackAction;
import app.action.NavigationAction;
import app.animation.ValidId;
import app.animation.WebviewBox;
import app.box.attributes.SceneTransition;
import app.cache2.SettingsStore;
import app.core.AppContainer;
import app.dialog.LoaderState;
import app.monitor.ObservedVariable;
import app.observable.QueryStringParser;
import app.observable.Logger;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class BoxWebView extends WebView {
    public static final String TAG;
    public static final Companion Companion = new Companion(null);

    /**
     * Set once a page load has started; loadPage returns early while it is true, and reload clears
     * it.
     */
    public boolean loaded;

    /**
     * Set by the first release call so later calls return at once.
     */
    public boolean released;

    /**
     * Decides for each navigation whether the app handles it or the WebView loads it.
     */
    protected final class BoxWebViewClient extends WebViewClient {
        public BoxWebViewClient() {
        }

        /**
         * Returning true cancels the WebView's own load and false lets it go ahead. The URL is
         * first mapped to a command: Stop and a missing command consume it, Back returns false,
         * Close hands the URL to another app and a script command runs in the page. With no
         * web-view box bound, every URL is consumed and nothing loads.
         */
        @Override // android.webkit.WebViewClient
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            WebviewBox.WebviewCommand webviewCommand;
            WebviewBox webviewBox = BoxWebView.access$getBox(BoxWebView.this);
            boolean handled = true;
            if (webviewBox != null) {
                // An empty URL maps to Back, so the method returns false and the WebView handles
                // it.
                if (url == null || url.length() == 0) {
                    webviewCommand = WebviewBox.WebviewCommand.BackCommand.INSTANCE;
                } else if (WebviewBox.Companion.isBackUrl(url)) {
                    // A back URL queues a back navigation through executeWithDialog with this box,
                    // and the URL itself is consumed.
                    webviewBox.parameters.sceneInstance.context.actionQueue.executeWithDialog(new NavigateBackAction(null, JGOCauseType.CT_WEBVIEW), null, webviewBox);
                    webviewCommand = WebviewBox.WebviewCommand.StopCommand.INSTANCE;
                } else if (StringsKt.startsWith(url, "calreren:", true) && !isTrustedOrigin(BoxWebView.this.getUrl(), webviewBox)) {
                    // App-scheme URLs are dropped unless the page now shown has the same host,
                    // ignoring case, as the box's current URL or the base URL.
                    webviewCommand = WebviewBox.WebviewCommand.StopCommand.INSTANCE;
                } else if (StringsKt.startsWith(url, "calreren:", true)) {
                    // The scheme test ignores case, and the scheme with its colon is 9 characters,
                    // so only the command after it is kept, such as ?sceneId=42.
                    String command = url.substring(9);
                    Logger.debug();
                    // This prefix test is case-sensitive; the prefix and its colon take 16
                    // characters, so the data key is whatever follows, and its JavaScript call
                    // comes from dataRequests.
                    if (StringsKt.startsWith(command, "getCalrerenData:", false)) {
                        String dataKey = command.substring(16);
                        String data = webviewBox.parameters.sceneInstance.context.dataRequests.buildJsCall(dataKey);
                        Logger.debug();
                        webviewCommand = new WebviewBox.WebviewCommand.JavascriptCommand(data);
                    } else {
                        // A leading question mark is dropped so the parser sees only name=value
                        // pairs.
                        if (StringsKt.startsWith(command, "?", false)) {
                            command = command.substring(1);
                        }
                        HashMap<String, String> parseQuery = QueryStringParser.INSTANCE.parseQuery(command, true);
                        Logger.debug();
                        String reportType = parseQuery.get("report");
                        // A non-empty report parameter is URL-decoded and sent with the box's
                        // property, falling back to the property variable when loadPage stored
                        // none on the box.
                        if (!(reportType == null || reportType.length() == 0)) {
                            try {
                                String decode = URLDecoder.decode(reportType, "UTF-8");
                                CharSequence charSequence = webviewBox.property;
                                String property;
                                if (charSequence == null || charSequence.length() == 0) {
                                    ObservedVariable observedVariable = webviewBox.parameters.sceneInstance.context.variableRepository.findVariable("property");
                                    Object value = observedVariable != null ? observedVariable.getValue() : null;
                                    property = value != null ? value.toString() : null;
                                } else {
                                    property = webviewBox.property;
                                }
                                webviewBox.parameters.sceneInstance.context.report.reportWebViewMessage(decode, property);
                            } catch (UnsupportedEncodingException unused) {
                                // the report is skipped when it cannot be decoded
                            }
                        }
                        try {
                            JGOSceneId.Companion sceneIdCompanion = JGOSceneId.Companion;
                            // Both sceneId and sceneid spellings are accepted, the first taking
                            // precedence; contentId is read the same way.
                            String sceneIdValue = parseQuery.get("sceneId");
                            if (sceneIdValue == null) {
                                sceneIdValue = parseQuery.get("sceneid");
                            }
                            // The scene id may parse to null, which skips navigation; the content
                            // id is parsed whether or not it is used.
                            JGOSceneId parseOrNull = sceneIdCompanion.fromString(sceneIdValue != null ? URLDecoder.decode(sceneIdValue, "UTF-8") : null);
                            ValidId.Serializer serializer = ValidId.Companion;
                            String contentIdValue = parseQuery.get("contentId");
                            if (contentIdValue == null) {
                                contentIdValue = parseQuery.get("contentid");
                            }
                            ValidId parse = serializer.parse(contentIdValue != null ? URLDecoder.decode(contentIdValue, "UTF-8") : null);
                            Logger.debug();
                            // A parsed scene replaces the root scene with no transition animation,
                            // starting from the scene on top of the stack.
                            if (parseOrNull != null) {
                                JGOBox.Parameters parameters = webviewBox.parameters;
                                AppContainer context = parameters.sceneInstance.context;
                                context.actionQueue.executeWithDialog(new NavigationAction(JGOActionType.AT_REPLACE_ROOT_SCENE, JGOCauseType.CT_WEBVIEW, context.sceneStack.peek(), new SceneTransition(parseOrNull, parse), JGOTransition.TT_NONE, null, null, null, false), null, webviewBox);
                            }
                        } catch (UnsupportedEncodingException exception) {
                            // A decoding failure only logs; the command is still consumed below.
                            Logger.error(exception);
                        }
                        // Every app-scheme command other than a data request ends in Stop, so the
                        // page never loads such a URL itself.
                        webviewCommand = WebviewBox.WebviewCommand.StopCommand.INSTANCE;
                    }
                } else if (StringsKt.startsWith(url, "http:", false) || StringsKt.startsWith(url, "https:", false)) {
                    // Web links load in this view as usual.
                    webviewCommand = WebviewBox.WebviewCommand.BackCommand.INSTANCE;
                } else {
                    // Store links are opened outside the view; any other scheme is dropped.
                    webviewCommand = StringsKt.startsWith(url, "market:", false) ? WebviewBox.WebviewCommand.CloseCommand.INSTANCE : WebviewBox.WebviewCommand.StopCommand.INSTANCE;
                }
                // Both cases consume the URL without further work.
                if (kotlin.jvm.internal.Intrinsics.areEqual(webviewCommand, WebviewBox.WebviewCommand.StopCommand.INSTANCE) || webviewCommand == null) {
                    return true;
                }
                if (kotlin.jvm.internal.Intrinsics.areEqual(webviewCommand, WebviewBox.WebviewCommand.BackCommand.INSTANCE)) {
                    handled = false;
                    return handled;
                }
                if (kotlin.jvm.internal.Intrinsics.areEqual(webviewCommand, WebviewBox.WebviewCommand.CloseCommand.INSTANCE)) {
                    // Opens the URL with a view intent only when an activity can take it;
                    // otherwise nothing happens, and the URL is still consumed since handled stays
                    // true.
                    Context context = webView.getContext();
                    PackageManager packageManager = context.getPackageManager();
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    if (intent.resolveActivity(packageManager) != null) {
                        BoxWebView.this.getContext().startActivity(intent);
                    }
                } else if (webviewCommand instanceof WebviewBox.WebviewCommand.JavascriptCommand) {
                    // The data-request script runs by loading it as a javascript: URL, and the
                    // original navigation is consumed.
                    StringBuilder script = new StringBuilder();
                    script.append("javascript:");
                    String scriptBody = ((WebviewBox.WebviewCommand.JavascriptCommand) webviewCommand).script;
                    script.append((CharSequence) scriptBody);
                    webView.loadUrl(script.toString());
                } else {
                    // Only reached by a command other than the four handled above.
                    throw new NoWhenBranchMatchedException();
                }
                return handled;
            }
            return true;
        }
    }

    /**
     * Drives the app loader from load progress and turns zoom on only for image pages.
     */
    protected final class BoxWebChromeClient extends WebChromeClient {
        public BoxWebChromeClient() {
        }

        /**
         * Any progress under 100 shows the loader and 100 clears it, so events 10, 60, 100 show,
         * show, then clear.
         */
        @Override // android.webkit.WebChromeClient
        public void onProgressChanged(WebView webView, int newProgress) {
            JGOBox box = BoxWebView.access$getBox(BoxWebView.this);
            if (box != null) {
                if (newProgress < 100) {
                    LoaderState loaderState = box.parameters.sceneInstance.context.loading;
                    Logger.trace();
                    loaderState.showLoader(null);
                    return;
                }
                box.parameters.sceneInstance.context.loading.clearLoader();
            }
        }

        @Override // android.webkit.WebChromeClient
        public void onReceivedTitle(WebView webView, String title) {
            // The type comes from the file extension of the current URL; a page with no known type
            // gets zoom turned off.
            String mimeType = BoxWebView.Companion.getMimeType(webView.getUrl());
            // zooming is only enabled for image urls
            boolean isImage = false;
            if (mimeType != null) {
                String[] mimeParts = mimeType.split("/");
                String[] filterParts = "image/*".split("/");
                // The filter is a constant with both parts present, so these checks always pass.
                if (filterParts.length != 2) {
                    throw new IllegalArgumentException("Ill-formatted MIME type filter. Must be type/subtype.");
                }
                if (filterParts[0].isEmpty() || filterParts[1].isEmpty()) {
                    throw new IllegalArgumentException("Ill-formatted MIME type filter. Type or subtype empty.");
                }
                if (mimeParts.length == 2 && ("*".equals(filterParts[0]) || filterParts[0].equals(mimeParts[0])) && ("*".equals(filterParts[1]) || filterParts[1].equals(mimeParts[1]))) {
                    isImage = true;
                }
            }
            // Zoom support and built-in controls follow the same flag, while the constructor keeps
            // on-screen zoom buttons hidden.
            webView.getSettings().setSupportZoom(isImage);
            WebSettings settings = webView.getSettings();
            settings.setBuiltInZoomControls(isImage);
        }
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        /**
         * Takes the URL's file extension and looks up its MIME type, so a URL ending in photo.png
         * gives image/png; the result is null when no type is known.
         */
        public final String getMimeType(String url) {
            String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(url);
            return fileExtensionFromUrl != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl) : null;
        }
    }

    static {
        // TAG holds the simple class name, BoxWebView.
        Class<BoxWebView> cls = BoxWebView.class;
        TAG = cls.getSimpleName();
    }

    public BoxWebView(Context context) {
        // Uses the platform's default web view style attribute.
        super(context, null, android.R.attr.webViewStyle);
        Logger.debug();
        // This setting is static and applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(false);
        WebSettings settings = getSettings();
        // JavaScript must be on for the data-request scripts the client injects to run.
        settings.setJavaScriptEnabled(true);
        WebSettings settings2 = getSettings();
        settings2.setDomStorageEnabled(true);
        WebSettings settings3 = getSettings();
        // Overview mode with a wide viewport fits pages to the screen width.
        settings3.setLoadWithOverviewMode(true);
        WebSettings settings4 = getSettings();
        settings4.setUseWideViewPort(true);
        WebSettings settings5 = getSettings();
        settings5.setDisplayZoomControls(false);
        // Style 0 is the inside-overlay scrollbar style.
        setScrollBarStyle(0);
        // The two clients hold the navigation and progress rules; release detaches them again.
        setWebChromeClient(new BoxWebChromeClient());
        setWebViewClient(new BoxWebViewClient());
        // Downloads go to PdfDownloadListener, which receives this view and the context.
        setDownloadListener(new PdfDownloadListener(this, context));
    }

    /**
     * Lets the inner client classes reach the private getBox.
     */
    public static final WebviewBox access$getBox(BoxWebView boxWebView) {
        return boxWebView.getBox();
    }

    /**
     * Forwards to loadPdf for callers that hold only the view.
     */
    public static final void access$loadPdf(BoxWebView boxWebView, String url) {
        boxWebView.loadPdf(url);
    }

    /**
     * Compares the host of the page now shown, ignoring case, with the hosts of the box's current
     * URL and of the base URL; a missing page URL or a page with no host never matches.
     */
    private boolean isTrustedOrigin(String pageUrl, WebviewBox webviewBox) {
        String host = pageUrl != null ? Uri.parse(pageUrl).getHost() : null;
        if (host == null) {
            return false;
        }
        Object current = webviewBox.currentUrl;
        String currentHost = current != null ? Uri.parse(current.toString()).getHost() : null;
        String baseHost = Uri.parse(String.valueOf(webviewBox.parameters.sceneInstance.context.urlFactory.baseUrl())).getHost();
        return host.equalsIgnoreCase(currentHost) || host.equalsIgnoreCase(baseHost);
    }

    /**
     * Returns the bound box only when it is a web-view box; any other box, or none, gives null.
     */
    private final WebviewBox getBox() {
        JGOBox box = BoxBinding.getBox(this);
        if (!(box instanceof WebviewBox)) {
            box = null;
        }
        return (WebviewBox) box;
    }

    /**
     * Shows a PDF through a hosted viewer page in a full-size borderless iframe, loaded as inline
     * HTML.
     */
    public final void loadPdf(String url) {
        Logger.debug();
        // The URL is encoded as one query value and single quotes become %27, because the iframe
        // source is quoted with single quotes.
        String encodedUrl = url != null ? Uri.encode(url).replace("'", "%27") : null;
        StringBuilder html = new StringBuilder();
        html.append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n<style type='text/css'>html, body {padding:0;margin:0}</style><iframe src='https://docs.google.com/gview?embedded=true&url=");
        html.append(encodedUrl);
        html.append("' width='100%' height='100%' style='border: none;'></iframe>");
        String page = html.toString();
        WebSettings settings = getSettings();
        settings.setAllowFileAccess(true);
        loadData(page, "text/html", "UTF-8");
    }

    /**
     * Loads the box's URL once; it does nothing when already loaded, when no web-view box is bound
     * or when the box is disposed, and leaves loaded false when no URL results, so a later call
     * tries again.
     */
    public final void loadPage() {
        byte[] bytes = null;
        if (this.loaded) {
            return;
        }
        WebviewBox webviewBox = getBox();
        if (webviewBox != null && !webviewBox.disposed) {
            Object urlValue = webviewBox.includeUrlAttr.getValue();
            String rawUrl = urlValue != null ? urlValue.toString() : null;
            String pageUrl = "";
            if (rawUrl != null) {
                // The attribute value is trimmed; a blank value skips to the blank check below.
                String url = StringsKt.trim((CharSequence) rawUrl).toString();
                Logger.debug();
                if (!StringsKt.isBlank((CharSequence) url)) {
                    // relative urls are resolved against the configured base url
                    if (!StringsKt.startsWith(url, "http://", false) && !StringsKt.startsWith(url, "https://", false)) {
                        Locale locale = Locale.US;
                        // With base B, page.html becomes B/page.html and /page.html also becomes
                        // B/page.html, since the slash is added only when missing.
                        url = String.format(locale, "%s%s%s", Arrays.copyOf(new Object[]{webviewBox.parameters.sceneInstance.context.urlFactory.baseUrl(), StringsKt.startsWith(url, "/", false) ? "" : "/", url}, 3));
                    }
                    try {
                        // A URL that cannot be parsed or decoded is logged and then used as it is.
                        URL parsedUrl = new URL(url);
                        String query = parsedUrl.getQuery();
                        String decodedQuery = "";
                        if (query != null) {
                            decodedQuery = URLDecoder.decode(query, "UTF-8");
                        }
                        Logger.debug();
                        // The query is decoded first, then parsed; pairs are rewritten in the
                        // map's iteration order, which need not match the original order, and keep
                        // their original name case.
                        if (!(decodedQuery == null || decodedQuery.length() == 0)) {
                            StringBuilder newQuery = new StringBuilder();
                            HashMap<String, String> parseQuery = QueryStringParser.INSTANCE.parseQuery(decodedQuery, false);
                            boolean locationReplaced = false;
                            int count = 0;
                            for (Map.Entry<String, String> entry : parseQuery.entrySet()) {
                                // Names are lowercased for matching only.
                                String key = entry.getKey().toLowerCase();
                                String value = entry.getValue();
                                String newValue;
                                // switch on the lowercased parameter name
                                int hashCode = key.hashCode();
                                // The hash test only narrows the choice; the equals test decides,
                                // so location or property in any letter case matches.
                                if (hashCode != -993141291) {
                                    if (hashCode == 1901043637 && key.equals("location")) {
                                        // Location is replaced with the saved sensor calibration
                                        // coordinates, reloaded from settings first; when that
                                        // text is empty the original value stays.
                                        SettingsStore settingsStore = webviewBox.parameters.sceneInstance.context.dataRequests.settings;
                                        settingsStore.loadSettings();
                                        newValue = settingsStore.sensorCalibration.toCoordinateString();
                                        if (!(newValue == null || newValue.length() == 0)) {
                                            locationReplaced = true;
                                        } else {
                                            newValue = value;
                                        }
                                    } else {
                                        newValue = value;
                                    }
                                } else {
                                    // A property parameter is stored on the box for reports sent
                                    // later from the page.
                                    if (key.equals("property")) {
                                        webviewBox.property = value;
                                    }
                                    newValue = value;
                                }
                                // Separators go only between pairs, giving a=1&b=2 for two
                                // entries.
                                if (count > 0) {
                                    newQuery.append('&');
                                }
                                newQuery.append(entry.getKey());
                                newQuery.append('=');
                                newQuery.append(newValue);
                                count++;
                            }
                            // The URL is rebuilt only when location changed; otherwise it keeps
                            // its original, still-encoded query.
                            if (locationReplaced) {
                                String queryString = newQuery.toString();
                                Logger.debug();
                                try {
                                    // The multi-argument URI constructor quotes illegal characters
                                    // in the decoded query; a syntax error is logged and leaves
                                    // the URL unchanged.
                                    URL rebuiltUrl = new URI(parsedUrl.getProtocol(), parsedUrl.getAuthority(), parsedUrl.getPath(), queryString, parsedUrl.getRef()).toURL();
                                    Logger.debug();
                                    url = rebuiltUrl.toString();
                                } catch (URISyntaxException exception) {
                                    Logger.error(exception);
                                }
                            }
                        }
                    } catch (MalformedURLException exception) {
                        Logger.error(exception);
                    } catch (UnsupportedEncodingException exception) {
                        Logger.error(exception);
                    }
                    CharSequence charSequence = webviewBox.currentUrl;
                    // Moving to a different URL, compared case-sensitively, first reports the time
                    // spent on the previous one; a box's first load has nothing to report.
                    if (!(charSequence == null || charSequence.length() == 0) && !StringsKt.equals(webviewBox.currentUrl, url, false)) {
                        webviewBox.reportViewTime();
                    }
                    // Time on this page is counted from here until the next URL change or release.
                    webviewBox.currentUrl = url;
                    webviewBox.viewStartTime = System.currentTimeMillis();
                    // The URL factory gives the final address to load.
                    pageUrl = webviewBox.parameters.sceneInstance.context.urlFactory.resolveUrl(url);
                }
            }
            // No usable URL: return with loaded still false.
            if (StringsKt.isBlank((CharSequence) pageUrl)) {
                return;
            }
            Logger.debug();
            // Only addresses ending in .pdf go to the embedded viewer.
            if (StringsKt.endsWith(pageUrl, ".pdf", false)) {
                loadPdf(pageUrl);
            } else {
                Object methodValue = webviewBox.requestMethodAttr.getValue();
                // Only the exact method text POST sends a body, with the post data encoded as
                // UTF-8; everything else loads by GET with the language tag in the locale header.
                if (kotlin.jvm.internal.Intrinsics.areEqual("POST", methodValue != null ? (Object) methodValue.toString() : (Object) null)) {
                    Object bodyValue = webviewBox.postDataAttr.getValue();
                    String body = bodyValue != null ? bodyValue.toString() : null;
                    if (body != null) {
                        bytes = body.getBytes(Charsets.UTF_8);
                    }
                    postUrl(pageUrl, bytes);
                } else {
                    Map singletonMap = Collections.singletonMap(JGONetworkQueue.Companion.getLocaleHeader(), webviewBox.parameters.sceneInstance.context.localization.getLanguageTag());
                    loadUrl(pageUrl, singletonMap);
                }
            }
            // Set after a load starts, so later visibility changes do not load the page again.
            this.loaded = true;
        }
    }

    /**
     * Synchronized together with the released flag, so only one caller tears down: it reports the
     * page's view time, clears the box's current URL so no later load reports time for it, turns
     * script off, detaches both clients so no more navigation or progress reaches the box, and
     * blanks the page.
     */
    public final synchronized void release() {
        if (this.released) {
            return;
        }
        this.released = true;
        WebviewBox webviewBox = getBox();
        if (webviewBox != null) {
            webviewBox.reportViewTime();
            webviewBox.currentUrl = null;
        }
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(false);
        setWebChromeClient(null);
        setWebViewClient(null);
        removeAllViews();
        stopLoading();
        loadUrl("about:blank");
    }

    public final void reload() {
        // Clearing the flag lets loadPage run again; the load happens now only when visible (0 is
        // VISIBLE), otherwise at the next setVisibility(VISIBLE).
        this.loaded = false;
        if (getVisibility() == 0) {
            loadPage();
        }
    }

    @Override // android.view.View
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching destroys the WebView, after which it must not be used again.
        super.destroy();
    }

    @Override // android.view.View
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Becoming visible starts the load, and loadPage's loaded flag stops repeats.
        if (visibility == 0) {
            loadPage();
        }
    }
}
