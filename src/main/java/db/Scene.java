package db;

/**
 * A row of the scene table.
 */
public interface Scene {
    final class Impl implements Scene {
        public final String id;
        /** last_fetched */
        public final long startTime;
        /** last_rendered */
        public final long duration;
        public final long lastModified;
        public final String json;

        public Impl(String id, long startTime, long duration, long lastModified, String json) {
            this.id = id;
            this.startTime = startTime;
            this.duration = duration;
            this.lastModified = lastModified;
            this.json = json;
        }

        @Override
        public String toString() {
            return "Scene.Impl(id=" + id + ", last_fetched=" + startTime + ", last_rendered=" + duration
                    + ", last_modified=" + lastModified + ", json=" + json + ")";
        }
    }
}
