package com.sysalio.connected.util.queues;

/**
 * A bounded queue of numbers that keeps their sum.
 */
public interface AccumulatorQueue {
    void empty();

    int size();

    boolean push(double value);

    boolean pop();

    double poll();

    double sum();

    boolean isEmpty();

    boolean isFull();
}
