package de.torvatec.connected.lib.common.utils;

import java.io.Serializable;

/**
 * Object to hold a value pair. Can be used whenever
 * two elements need to belong together.
 *
 * @param <L> left side type
 * @param <R> right side type
 */
public class Pair<L,R> implements Serializable {

    private final L left;
    private final R right;

    /**
     * Both sides must be non-null, because hashCode and equals call methods on them.
     */
    public Pair(L left, R right) {
        this.left = left;
        this.right = right;
    }

    public L getLeft() { return left; }
    public R getRight() { return right; }

    @Override
    public int hashCode() { return left.hashCode() ^ right.hashCode(); }

    @Override
    public boolean equals(Object o) {
        // Generic types are not compared; any Pair with equal sides matches.
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair pairo = (Pair) o;
        return this.left.equals(pairo.getLeft()) &&
                this.right.equals(pairo.getRight());
    }

    @Override
    public String toString() {
        return "Pair{" +
                "left=" + left +
                ", right=" + right +
                '}';
    }
}
