/*
 * Immutable pair of an int code and a text label; the constructor takes the label first.
 */
package com.brivanex;

public final class CodeLabelPair {

    public final int code;
    public final String label;

    public CodeLabelPair(String label, int code) {

        this.code = code;
        this.label = label;
    }
}
