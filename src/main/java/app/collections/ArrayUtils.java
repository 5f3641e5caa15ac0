/*
 * Wraps an array as a fixed-size List backed by the same array, so writes through either one show
 * in the other.
 */
package app.collections;

import java.util.Arrays;
import java.util.List;

public class ArrayUtils {
    public static <T> List<T> toFixedList(T[] array) {
        return Arrays.asList(array);
    }
}
