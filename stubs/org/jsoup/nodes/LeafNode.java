// Stand-in for jsoup's LeafNode: a node with one raw value.
package org.jsoup.nodes;

public abstract class LeafNode extends Node {
    private final String value;

    protected LeafNode(String value) {
        this.value = value;
    }

    public String coreValue() {
        return value;
    }
}
