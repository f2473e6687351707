/*
 * Presents a backing set as a set holding only the elements a predicate accepts. Reads such as
 * size, contains, iterator and toArray test the backing set on every call, so nothing is cached
 * and changes to the backing set show through at once. Adds are checked against the predicate with
 * Preconditions.checkArgument, while removals go straight to the backing set.
 */
package com.sysalio.connected.util.util;

import com.sysalio.connected.internal.util.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class FilteredSet<T> implements Set<T> {
    Set<T> mSet;
    Predicate<T> mPredicate;

    public FilteredSet(Set<T> set, Predicate<T> predicate) {
        mSet = set;
        mPredicate = predicate;
    }

    @Override
    public boolean add(T object) {
        Preconditions.checkArgument(mPredicate.apply(object));
        return mSet.add(object);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        // All elements are checked before addAll is called on the backing set.
        for(T t : collection) {
            Preconditions.checkArgument(mPredicate.apply(t));
        }
        return mSet.addAll(collection);
    }

    @Override
    public void clear() {
        mSet.clear();
    }

    @Override
    public boolean contains(Object object) {
        if (object == null) {
            return false;
        }
        // Null is reported as absent before the predicate sees it; the cast to T is unchecked.
        return mSet.contains(object) && mPredicate.apply((T) object);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        if(mSet.containsAll(collection)) {
            for(Object t : collection) {
                // A null or rejected entry makes the whole result false even when the backing set
                // holds it.
                if(t == null || !mPredicate.apply((T) t)) return false;
            }
            return true;
        } else {
            return false;
        }

    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public Iterator<T> iterator() {
        // Accepted elements are copied into a new list, so the iterator's remove changes only that
        // copy and later changes to the backing set are not seen.
        List<T> filteredList = new ArrayList<>();
        for(T t : mSet) {
            if(mPredicate.apply(t)) {
                filteredList.add(t);
            }
        }
        return filteredList.iterator();
    }

    @Override
    public boolean remove(Object object) {
        return mSet.remove(object);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        return mSet.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        // Removal is not filtered: here, any backing element not in the collection goes, including
        // ones the predicate hides.
        return mSet.retainAll(collection);
    }

    @Override
    public int size() {
        // A full scan on each call, which isEmpty also pays.
        int count = 0;
        for(T t : mSet) {
            if(mPredicate.apply(t)) count++;
        }

        return count;
    }

    @Override
    public Object[] toArray() {
        return acceptedElements().toArray();
    }

    @Override
    public <T1> T1[] toArray(T1[] a) {
        return acceptedElements().toArray(a);
    }

    private List<T> acceptedElements() {
        List<T> accepted = new ArrayList<>();
        for(T t : mSet) {
            if(mPredicate.apply(t)) accepted.add(t);
        }
        return accepted;
    }
}
