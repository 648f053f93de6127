package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** List helpers of the news feed: whether a list is empty (null counts as empty) and a copy handed to listeners. */
public class ListCopier {
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static <T> List<T> copy(List<T> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
