/*
 * Configures Glide for the app. It registers decoders that turn a File or an InputStream into
 * BitmapFactory.Options carrying only the image's bounds, and it routes GlideUrl loads through
 * OkHttp using the SdkHub's HTTP client. All three registrations are prepended, so Glide tries
 * them before its built-in components for the same model and resource types. Manifest parsing is
 * switched off, so Glide does not look for modules declared in the manifest.
 */
package com.calreren.sdk.android.ui;

import android.content.Context;
import android.graphics.BitmapFactory;

import app.core.SdkHub;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.module.AppGlideModule;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.InputStream;

public final class CalrerenGlideModule extends AppGlideModule
{
    /**
     * Decodes only the header of an image file. With inJustDecodeBounds set, BitmapFactory
     * allocates no pixels and fills the options with the dimensions and type. The requested width
     * and height are not used.
     */
    public static final class FileBitmapDecoder implements ResourceDecoder
    {
        @Override
        public Resource decode(Object data, int width, int height, Options glideOptions)
        {
            File source = (File)data;
            if (source == null) {
                Intrinsics.checkParameterIsNotNull(null, "source");
                throw null;
            } else {
                if (glideOptions == null) {
                    Intrinsics.checkParameterIsNotNull(null, "options");
                    throw null;
                }

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(source.getAbsolutePath(), options);
                return new SimpleResource<>(options);
            }
        }

        /**
         * Accepts every non-null file, so this decoder is offered all File sources ahead of
         * Glide's own.
         */
        @Override
        public boolean handles(Object data, Options glideOptions) {
            File file = (File)data;
            if (file == null) {
                Intrinsics.checkParameterIsNotNull(null, "source");
                throw null;
            } else {
                if (glideOptions == null) {
                    Intrinsics.checkParameterIsNotNull(null, "options");
                    throw null;
                }

                return true;
            }
        }
    }

    /**
     * The stream counterpart of FileBitmapDecoder. It reads the stream just far enough to fill the
     * bounds and returns the options instead of a bitmap.
     */
    public static final class StreamBitmapDecoder implements ResourceDecoder
    {
        @Override
        public Resource decode(Object data, int width, int height, Options glideOptions) {
            InputStream source = (InputStream)data;
            if (source == null) {
                Intrinsics.checkParameterIsNotNull(null, "source");
                throw null;
            } else if (glideOptions == null) {
                Intrinsics.checkParameterIsNotNull(null, "options");
                throw null;
            } else {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(source, null, options);
                return new SimpleResource<>(options);
            }
        }

        @Override
        public boolean handles(Object data, Options glideOptions) {
            InputStream source = (InputStream)data;
            if (source == null) {
                Intrinsics.checkParameterIsNotNull(null, "source");
                throw null;
            } else if (glideOptions == null) {
                Intrinsics.checkParameterIsNotNull(null, "options");
                throw null;
            } else {
                return true;
            }
        }
    }

    /**
     * Each build creates an OkHttpUrlLoader on the client taken from the SdkHub instance at that
     * moment, so URL loads share that client's configuration.
     */
    public static final class UrlStreamModelLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            if (multiFactory == null) {
                Intrinsics.checkParameterIsNotNull(null, "multiFactory");
                throw null;
            }

            return new OkHttpUrlLoader(SdkHub.Companion
                            .getInstance()
                            .httpClient.getOkHttpClient());
        }

        @Override
        public void teardown() {
        }
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    /**
     * Leaves the builder unchanged apart from the null checks, so Glide's default options apply.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        } else if (builder == null) {
            Intrinsics.checkParameterIsNotNull(null, "builder");
            throw null;
        }
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        } else if (glide == null) {
            Intrinsics.checkParameterIsNotNull(null, "glide");
            throw null;
        } else if (registry == null) {
            Intrinsics.checkParameterIsNotNull(null, "registry");
            throw null;
        } else {
            FileBitmapDecoder fileBitmapDecoder = new FileBitmapDecoder();
            registry.prepend(
                    File.class,
                    BitmapFactory.Options.class,
                    fileBitmapDecoder);

            StreamBitmapDecoder streamBitmapDecoder = new StreamBitmapDecoder();
            registry.prepend(
                    InputStream.class,
                    BitmapFactory.Options.class,
                    streamBitmapDecoder);


            UrlStreamModelLoaderFactory urlStreamModelLoaderFactory =
                    new UrlStreamModelLoaderFactory();
            registry.prepend(
                    GlideUrl.class,
                    InputStream.class,
                    urlStreamModelLoaderFactory);
        }
    }
}
