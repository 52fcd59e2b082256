/*
 * Pairs a count with a width as two public mutable ints.
 */
package com.daldalix.hassanjameel.model;

public class Span {

    public int count;
    public int width;

    public Span(int count, int width) {
        this.count = count;
        this.width = width;
    }

}
