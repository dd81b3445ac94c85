package db;

/**
 * A row of the image_size table.
 */
public interface ImageSize {
    final class Impl implements ImageSize {
        public final String url;
        public final int width;
        public final int height;

        public Impl(String url, int width, int height) {
            this.url = url;
            this.width = width;
            this.height = height;
        }

        @Override
        public String toString() {
            return "ImageSize.Impl(url=" + url + ", width=" + width + ", height=" + height + ")";
        }
    }
}
