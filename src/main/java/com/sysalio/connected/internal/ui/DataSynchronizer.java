package com.sysalio.connected.internal.ui;

import java.util.Stack;

/**
 * A stack of the data that the states of an application hand each other; the top belongs to the
 * state shown last.
 */
public class DataSynchronizer<T> {

    protected final Stack<T> mDataStack = new Stack<T>();

    public boolean isEmpty() {
        return mDataStack.isEmpty();
    }

    public T peek() {
        return mDataStack.peek();
    }

    public void push(T item) {
        mDataStack.push(item);
    }

    public T pop() {
        return mDataStack.pop();
    }
}
