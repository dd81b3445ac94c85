package app.ui.nodes;

/**
 * Adds no members beyond the attributed node contract it extends.
 */
public interface FlexNode extends AttributedNode {
}
