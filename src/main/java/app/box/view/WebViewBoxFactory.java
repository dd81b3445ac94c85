package app.box.view;

import android.content.Context;

import app.animate.DisplayScale;
import app.animation.WebviewBox;

import com.calreren.sdk.box.params.JGONodeAttributeKey;

import kotlin.Unit;

/**
 * Shows a web page for a [WebviewBox]; a new URL, request method or POST body reloads the page.
 */
public final class WebViewBoxFactory implements BoxViewFactory2<WebviewBox, BoxWebView> {
	public static final WebViewBoxFactory INSTANCE = new WebViewBoxFactory();

	private final AttributeApplierSet<WebviewBox, BoxWebView> viewDescriptor =
					new AttributeApplierSet<>(registrar -> {
						registrar.registerApplier(new JGONodeAttributeKey[]{
										JGONodeAttributeKey.WEBVIEWBOX_INCLUDE_URL,
										JGONodeAttributeKey.WEBVIEWBOX_REQUEST_METHOD,
										JGONodeAttributeKey.WEBVIEWBOX_POST_DATA}, binding -> {
							binding.view.reload();
							return Unit.INSTANCE;
						});
						return Unit.INSTANCE;
					});

	private WebViewBoxFactory() {
	}

	@Override
	public BoxWebView createView(Context context, DisplayScale viewport) {
		return new BoxWebView(context);
	}

	@Override
	public AttributeApplierSet<WebviewBox, BoxWebView> getViewDescriptor() {
		return viewDescriptor;
	}
}
