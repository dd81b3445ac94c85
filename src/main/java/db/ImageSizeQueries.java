package db;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

/**
 * Queries of ImageSize.sq.
 */
public interface ImageSizeQueries extends Transacter {
    Query<ImageSize> getByUrl(String url);

    void insertOrReplace(String url, int width, int height);

    void deleteAll();
}
