/*
 * Connects the shared entry cache to the image size table: store writes one row per URL with
 * insertOrReplace, and load turns the row found by getByUrl into the cache's ImageSize value, or
 * null when no row exists.
 */
package app.animation;

import app.cache2.AbstractEntryCache;
import db.ImageSize;
import db.ImageSizeQueries;
import kotlin.jvm.internal.Intrinsics;

public final class ImageSizeStore extends AbstractEntryCache {
    public final ImageSizeCache owner;

    @Override
    public final void store(Object key, Object value) {
        String str = (String) key;
        ImageSizeCache.ImageSize imageSize = (ImageSizeCache.ImageSize) value;
        if (str == null) {
            Intrinsics.checkParameterIsNotNull(null, "key");
            throw null;
        } else if (imageSize != null) {
            this.owner.queries.insertOrReplace(str, imageSize.width, imageSize.height);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "entry");
            throw null;
        }
    }

    @Override
    public final Object load(Object key) {
        String str = (String) key;
        if (str != null) {
            ImageSize imageSize = (ImageSize) this.owner.queries.getByUrl(str).executeAsOneOrNull();
            if (imageSize != null) {
                // The generated row is read through its Impl class to copy width and height into a
                // new cache value.
                ImageSize.Impl row = (ImageSize.Impl) imageSize;
                return new ImageSizeCache.ImageSize(row.width, row.height);
            }
            return null;
        }
        Intrinsics.checkParameterIsNotNull(null, "key");
        throw null;
    }

    public ImageSizeStore(ImageSizeCache imageSizeCache, com.squareup.sqldelight.Transacter queries) {
        super(queries);
        this.owner = imageSizeCache;
    }
}
