// Stand-in for jsoup's Element: a tagged node holding children.
package org.jsoup.nodes;

public class Element extends Node {
    private final String tagName;

    public Element(String tagName) {
        this.tagName = tagName;
    }

    public String tagName() {
        return tagName;
    }
}
