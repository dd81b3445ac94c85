package com.calreren.sdk.multiplatform;

import com.calreren.sdk.box.params.JGONodeAttribute;

public interface JGONode {

    NodeType getNodeType();

    void addAttribute(JGONodeAttribute attr);

    /**
     * The two node kinds an implementation may report from getNodeType.
     */
    enum NodeType {
            BOX,
            VAR
    }
}
