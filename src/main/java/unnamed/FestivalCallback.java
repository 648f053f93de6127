package unnamed;

import androidx.annotation.Nullable;

/** The answer of CalendarWeatherLoader.loadFestival: the day's festival and solar term, or null when none is known. */
public interface FestivalCallback<T> {
    void onSuccess(@Nullable T data);
}
