package unnamed;

/**
 * 数组查找：element 在 array 中第一次出现的位置，没有时为 -1（由 Kotlin 标准库完成）。
 */
public final class StringArraysKt {

    private StringArraysKt() {
    }

    public static <T> int indexOf(T[] array, T element) {
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }
}
