package app;

import com.squareup.sqldelight.Transacter;

import db.ImageSizeQueries;
import db.SceneQueries;

/**
 * The scene database: one transacter over the scene and image_size queries.
 */
public interface Database extends Transacter {
    ImageSizeQueries getImageSizeQueries();

    SceneQueries getSceneQueries();
}
