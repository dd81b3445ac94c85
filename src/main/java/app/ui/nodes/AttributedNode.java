package app.ui.nodes;

import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.multiplatform.JGONode;

/**
 * Extends the node contract with a style and a keyed attribute setter.
 */
public interface AttributedNode extends JGONode {
    NodeStyle getStyle();

    void setAttribute(JGONodeAttributeKey key, Object value);
}
