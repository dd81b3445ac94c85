package app.animation;

import app.cache.ImageSizeQueriesImpl;
import app.cache2.AbstractEntryCache;
import com.calreren.sdk.jgosdk.ImageSizeQueriesImpl$insertOrReplace$1;
import com.calreren.sdk.jgosdk.ImageSizeQueriesImpl$insertOrReplace$2;
import db.ImageSize;
import db.ImageSizeQueries;
import kotlin.jvm.internal.Intrinsics;

/**
 * Persistence side of ImageSizeCache: writes and reads rows of the image_size table through the
 * owner's queries.
 */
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
            ImageSizeQueries imageSizeQueries = this.owner.queries;
            int width = imageSize.width;
            int height = imageSize.height;
            // Assumes the owner's queries are an ImageSizeQueriesImpl; any other implementation
            // fails this cast.
            ImageSizeQueriesImpl imageSizeQueriesImpl = (ImageSizeQueriesImpl) imageSizeQueries;
            b.k.a.b.b_2 driver = imageSizeQueriesImpl.driver;
            Integer identifier = -28543824;
            // REPLACE INTO overwrites a row that conflicts on a unique key instead of failing, so
            // storing a url again updates its size.
            ImageSizeQueriesImpl$insertOrReplace$1 binder = new ImageSizeQueriesImpl$insertOrReplace$1(str, width, height);
            ((b.k.a.a.d_2) driver).a(identifier, "REPLACE INTO image_size (url, width, height)\nVALUES (?1, ?2, ?3)", 3, binder);
            // Uses the same identifier as the statement above.
            imageSizeQueriesImpl.a(-28543824, new ImageSizeQueriesImpl$insertOrReplace$2(imageSizeQueriesImpl));
        } else {
            Intrinsics.checkParameterIsNotNull(null, "entry");
            throw null;
        }
    }

    @Override
    public final Object load(Object key) {
        String str = (String) key;
        if (str != null) {
            // A missing row yields null, which the cache does not keep in memory.
            ImageSize imageSize = (ImageSize) ((ImageSizeQueriesImpl) this.owner.queries).getByUrl(str).b();
            if (imageSize != null) {
                ImageSize.Impl row = (ImageSize.Impl) imageSize;
                return new ImageSizeCache.ImageSize(row.width, row.height);
            }
            return null;
        }
        Intrinsics.checkParameterIsNotNull(null, "key");
        throw null;
    }

    public ImageSizeStore(ImageSizeCache imageSizeCache, b.k.a.c_2 queries) {
        super(queries);
        this.owner = imageSizeCache;
    }
}
