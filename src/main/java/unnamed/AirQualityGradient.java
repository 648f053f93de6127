/*
 * Maps a progress value to an opaque color for an air-quality bar. colorForValue first lets
 * pickGradient choose one of six two-color pairs by the air-quality fraction and rescale the value
 * against that band's upper bound. It then blends between the pair's colors at the stops.
 * pickGradient stores its choice in activeColors, so it must run before that field is read. The
 * stops and each pair both hold two entries, which the blending loop relies on.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.changan.sky.R;

public class AirQualityGradient {

    public int[] youColors;
    public int[] liangColors;
    public int[] qingduColors;
    public int[] modelColors;
    public int[] zhongduColors;
    public int[] yanzhongColors;
    /**
     * Set by pickGradient on each colorForValue call; null until the first call.
     */
    public int[] activeColors;
    /**
     * Positions of activeColors along the rescaled 0 to 1 range; its length must match that of the
     * color pairs.
     */
    public float[] stops;
    public float[] defaultStops;

    public AirQualityGradient(Context context) {
        youColors = new int[]{context.getResources().getColor(R.color.air_quality_progress_you_start), context.getResources().getColor(R.color.air_quality_progress_you_end)};
        liangColors = new int[]{context.getResources().getColor(R.color.air_quality_progress_liang_start), context.getResources().getColor(R.color.air_quality_progress_liang_end)};
        qingduColors = new int[]{context.getResources().getColor(R.color.air_quality_progress_qingdu_start), context.getResources().getColor(R.color.air_quality_progress_qingdu_end)};
        modelColors = new int[]{context.getResources().getColor(R.color.air_quality_progress_model_start), context.getResources().getColor(R.color.air_quality_progress_model_end)};
        zhongduColors = new int[]{context.getResources().getColor(R.color.air_quality_progress_zhongdu_start), context.getResources().getColor(R.color.air_quality_progress_zhongdu_end)};
        yanzhongColors = new int[]{context.getResources().getColor(R.color.air_quality_progress_yanzhong_start), context.getResources().getColor(R.color.air_quality_progress_yanzhong_end)};

        defaultStops = new float[]{0f, 1f}; // 默认停止点
        stops = defaultStops; // 默认停止点
    }


    /**
     * Example: airQualityValue 0.25 selects the band ending at 0.3, and value 0.15 becomes 0.5,
     * which lies between stops 0 and 1, so the result is the midpoint of the band's two colors.
     * Rescaled values at or above 1 give the end color, and values at or below 0 give the start
     * color.
     */
    public int colorForValue(float value, float airQualityValue) {
        value = pickGradient(value, airQualityValue);
        if (value >= 1f) return activeColors[activeColors.length - 1];
        for (int i = 0; i < stops.length; i++) {
            if (value <= stops[i]) {
                if (i == 0) return activeColors[0];
                return blendColors(activeColors[i - 1], activeColors[i], normalize(value, stops[i - 1], stops[i]));
            }
        }
        // Reached only when the rescaled value compares false with every bound, as with NaN, which
        // gives opaque white.
        return 0xFFFFFFFF;
    }

    public int blendColors(int color1, int color2, float ratio) {
        int r1 = Color.red(color1);
        int g1 = Color.green(color1);
        int b1 = Color.blue(color1);
        int r2 = Color.red(color2);
        int g2 = Color.green(color2);
        int b2 = Color.blue(color2);
        // Each channel is interpolated linearly and rounded by adding 0.5 before the int cast, and
        // alpha is forced to 255; for example, red going from 0 to 255 at ratio 0.5 gives 128.
        return Color.argb(255, (int) (r1 + ((r2 - r1) * ratio + 0.5)), (int) (g1 + ((g2 - g1) * ratio + 0.5)), (int) (b1 + ((b2 - b1) * ratio + 0.5)));


    }

    /**
     * @return value 在 min 与 ratio 之间的线性位置
     */
    public float normalize(float value, float min, float ratio) {
        return (value - min) / (ratio - min);
    }

    public float pickGradient(float value, float airQualityValue) {
        // Bands are tested in ascending order, so a value exactly on a bound, such as 0.2, falls
        // into the lower band; anything above 0.6 uses the last pair over the full 0 to 1 range.
        if (airQualityValue <= 0.1f) {
            activeColors = youColors;
            return ratioInRange(0f, 0.1f, value);
        } else if (airQualityValue <= 0.2f) {
            activeColors = liangColors;
            return ratioInRange(0f, 0.2f, value);
        } else if (airQualityValue <= 0.3f) {
            activeColors = qingduColors;
            return ratioInRange(0f, 0.3f, value);
        } else if (airQualityValue <= 0.4f) {
            activeColors = modelColors;
            return ratioInRange(0f, 0.4f, value);
        } else if (airQualityValue <= 0.6f) {
            activeColors = zhongduColors;
            return ratioInRange(0f, 0.6f, value);
        } else {
            activeColors = yanzhongColors;
            return ratioInRange(0f, 1f, value);
        }
    }

    public final float ratioInRange(float start, float end, float value) {
        return (value - start) / (end - start);
    }
}
