/*
 * Keeps a bounded first-in-first-out queue of doubles and a running sum of each value times one
 * fixed weight. The sum is updated on every successful push and pop, so sum() needs no scan of the
 * queue. The capacity comes from the LinkedBlockingQueue, and push fails rather than blocks when
 * the queue is full. empty() clears the queue and the sum together, and the sum matches the
 * contents only while every change goes through these methods.
 */
package com.sysalio.connected.util.queues;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * A queue that maintains a weighted sum over all of its elements.
 * 
 */
public class WeightedQueue implements AccumulatorQueue {

    private final BlockingQueue<Double> mQueue;
    private final double mWeight;
    /**
     * Running total of value*weight for the queued values. With weight 0.5, pushing 2 and 4 gives
     * 3.0, and popping the 2 leaves 2.0.
     */
    private double mSum;

    public WeightedQueue(int capacity, double weight) {
        mQueue = new LinkedBlockingQueue<Double>(capacity);
        mWeight = weight;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sysalio.connected.util.queues.AccumulatorQueue#empty()
     */
    public void empty() {
        mQueue.clear();
        mSum = 0;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sysalio.connected.util.queues.AccumulatorQueue#size()
     */
    public int size() {
        return mQueue.size();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sysalio.connected.util.queues.AccumulatorQueue#weightedSize()
     */
    public double weightedSize() {
        // Counts each element as one weight, whatever its value, so 3 elements at weight 0.5 give
        // 1.5.
        return mQueue.size() * mWeight;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sysalio.connected.util.queues.AccumulatorQueue#push(double)
     */
    public boolean push(double value) {
        // offer returns false without blocking once capacity is reached, so the sum grows only for
        // values that were actually stored.
        if (mQueue.offer(value)) {
            mSum += value * mWeight;
            return true;
        }

        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sysalio.connected.util.queues.AccumulatorQueue#pop()
     */
    public boolean pop() {
        if (!mQueue.isEmpty()) {
            mSum -= mQueue.poll().doubleValue() * mWeight;
            return true;
        }

        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sysalio.connected.util.queues.AccumulatorQueue#poll()
     */
    public double poll() {
        // Reads the head without removing it. An empty queue yields 0, which looks the same as a
        // stored 0.
        return !mQueue.isEmpty() ? mQueue.peek().doubleValue() : 0;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sysalio.connected.util.queues.AccumulatorQueue#sum()
     */
    public double sum() {
        return mSum;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sysalio.connected.util.queues.AccumulatorQueue#isEmpty()
     */
    public boolean isEmpty() {
        return mQueue.isEmpty();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sysalio.connected.util.queues.AccumulatorQueue#isFull()
     */
    public boolean isFull() {
        return mQueue.remainingCapacity() == 0;
    }

}
