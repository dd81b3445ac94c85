package app.box.attributes;

/**
 * Four int edges and a weight (the opacity) of a box, as one animation frame sees them.
 */
public final class BoxMetrics {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public double weight;

    public BoxMetrics(int left, int top, int right, int bottom, double weight) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.weight = weight;
    }
}
