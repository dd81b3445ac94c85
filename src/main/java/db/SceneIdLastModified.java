package db;

/**
 * A row of Scene.sq:getIdAndLastModified.
 */
public interface SceneIdLastModified {
    final class SceneIdLastModifiedRow implements SceneIdLastModified {
        public final String id;
        public final long lastModified;

        public SceneIdLastModifiedRow(String id, long lastModified) {
            this.id = id;
            this.lastModified = lastModified;
        }
    }
}
