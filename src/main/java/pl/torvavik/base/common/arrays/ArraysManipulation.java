/*
 * Wraps an array as a fixed-size, read-only List by keeping the array reference, so the list reads
 * later writes to the array.
 */
package pl.torvavik.base.common.arrays;

import java.util.AbstractList;

public final class ArraysManipulation {

    // A read-only list view of an array.
    public static class PrimArrayToListWrapper<E> extends AbstractList<E> {
        private final E[] _array;

        PrimArrayToListWrapper(E[] array) {
            _array = array;
        }

        @Override
        public E get(int index) {
            // An out-of-range index throws the array's ArrayIndexOutOfBoundsException, itself an
            // IndexOutOfBoundsException.
            return _array[index];
        }

        @Override
        public int size() {
            return _array.length;
        }
    }

    /**
     * A null array gives null, not an empty list.
     */
    public static <E> PrimArrayToListWrapper<E> asListImplOrNull(E[] array) {
        return array == null ? null : new PrimArrayToListWrapper<>(array);
    }
}
