package unnamed;

import com.service.surrounding.bean.QjSurroundingEntity;

import java.util.List;

/** The places around a city (null when the request failed). */
public interface SurroundingCallback {
    void onFinish(List<QjSurroundingEntity> list);
}
