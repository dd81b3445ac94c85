package app.ui.nodes;

import app.expression.AttributeStack;

/**
 * An attributed node whose text can be measured for flex layout.
 */
public interface FlexNode extends AttributedNode {
    String getTruncatedText(AttributeStack context);
}
