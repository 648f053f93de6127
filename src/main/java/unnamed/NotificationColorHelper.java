/*
 * Works out the text colours the system uses in a default notification, and from the title colour
 * whether the notification background is dark. It builds a notification from createBuilder and
 * gets its content RemoteViews. For an AppCompatActivity context it inflates that layout and picks
 * colours by font size. For any other context it applies the RemoteViews and matches text views by
 * the title and content strings it set. The results are cached in titleColor, contentColor and
 * isDarkBackground, and isDarkBackground() recomputes them while titleColor is still 0.
 * getInstance creates the shared instance lazily from QjMainApp's context.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import com.pridenor.weather.app.QjMainApp;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知栏内容色值，提供查询亮暗模式
 */
public class NotificationColorHelper {

    // 通知栏配置
    public static final String channelId = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Set as the notification title and text so findTextColors can find the matching views by
     * exact text.
     */
    public final String titleText = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final String contentText = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static NotificationColorHelper instance;
    public final Context context;

    // 状态缓存
    public int titleColor = 0;
    public int contentColor = 0;
    public boolean isDarkBackground = false;

    public NotificationColorHelper(Context context) {
        this.context = context;
    }

    public static NotificationColorHelper getInstance() {
        if (instance == null) {
            instance = new NotificationColorHelper(QjMainApp.getContext());
        }
        return instance;
    }

    /**
     * 统一创建通知构建器 (支持 O 版本以下)
     */
    public NotificationCompat.Builder createBuilder(String channelId) {
        // Below Android O the channel-less builder constructor is used, so the channelId argument
        // is ignored there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new NotificationCompat.Builder(context, channelId);
        } else {
            return new NotificationCompat.Builder(context);
        }
    }

    /**
     * 获取通知颜色。
     * 更新 titleColor 和 contentColor 属性。
     */
    public void updateColors() {
        // 获取颜色并更新属性
        int[] colors = (context instanceof AppCompatActivity) ? getColorsFromLayout() : getColorsFromBuilder();
        titleColor = colors[0];
        contentColor = colors[1];
        // When no title colour was found, the previous dark flag is kept. Example: white
        // 0xFFFFFFFF is about 441.7 away from black, which is not similar, so the background
        // counts as dark.
        if (titleColor != 0) {
            // 标题颜色与黑色差异大时视为深色背景
            isDarkBackground = !isColorSimilar(Color.BLACK, titleColor);
        }
    }

    public final void collectTextViews(View view, List<TextView> textViews) {
        if (view == null || textViews == null) return;

        if (view instanceof TextView) {
            textViews.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                collectTextViews(vg.getChildAt(i), textViews);
            }
        }
    }

    public final int[] getColorsFromLayout() {
        NotificationCompat.Builder builder = createBuilder(channelId);
        Notification notification = builder.build();

        int[] colors = {0, 0}; // [titleColor, contentColor]

        // From Android N the content view is rebuilt through
        // recoverBuilder(...).createContentView(). Older versions read the notification's
        // contentView field.
        RemoteViews remoteViews = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Notification.Builder.recoverBuilder(context, notification).createContentView() : notification.contentView;
        if (remoteViews == null) {
            return colors;
        }

        // 1. 加载布局
        int layoutId = remoteViews.getLayoutId();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, this is a fresh copy of the layout showing its default
        // styling, not the notification's applied content. The cast requires the layout root to be
        // a ViewGroup.
        ViewGroup rootView = (ViewGroup) inflater.inflate(layoutId, null);

        // 2. 获取标题颜色 (查找ID为 android.R.id.title 的控件)
        TextView titleView = rootView.findViewById(android.R.id.title);
        if (titleView != null) {
            colors[0] = titleView.getCurrentTextColor();
        }

        // 3. 获取正文颜色
        List<TextView> textViews = new ArrayList<>();
        collectTextViews(rootView, textViews);

        if (!textViews.isEmpty()) {
            // The extreme start values mean the first TextView always becomes the smallest, and
            // also the largest when the title colour is still unknown.
            float maxSize = -2.1474836E9F;
            float minSize = 2.1474836E9F;
            int maxIndex = 0;
            int minIndex = 0;

            // 查找最大和最小字体的索引
            for (int i = 0; i < textViews.size(); i++) {
                TextView tv = textViews.get(i);
                float textSize = tv.getTextSize();

                // 如果标题颜色没取到，尝试从最大字体的View中获取（作为标题）
                if (colors[0] == 0 && textSize > maxSize) {
                    maxSize = textSize;
                    maxIndex = i;
                }

                // 找到最小字体
                if (textSize < minSize) {
                    minSize = textSize;
                    minIndex = i;
                }
            }

            // 确保标题颜色被正确获取
            if (colors[0] == 0) {
                // 如果标题View没找到或者没颜色，使用字体最大的View的颜色
                colors[0] = textViews.get(maxIndex).getCurrentTextColor();
            }

            // 正文颜色取字体最小的View
            colors[1] = textViews.get(minIndex).getCurrentTextColor();
        }

        return colors;
    }
    /**
     * 提取文本颜色
     * @return [titleColor, contentColor]
     */
    public final int[] getColorsFromBuilder() {
        NotificationCompat.Builder builder = createBuilder(channelId);

        // 设置标题和正文，用于按文本匹配控件
        builder.setContentTitle(titleText);
        builder.setContentText(contentText);

        Notification notification = builder.build();

        int[] colors = {0, 0}; // [titleColor, contentColor]

        // 获取通知的 RemoteViews
        RemoteViews remoteViews;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            remoteViews = Notification.Builder.recoverBuilder(context, notification).createContentView();
        } else {
            remoteViews = notification.contentView;
        }

        if (remoteViews == null) {
            return colors;
        }

        // 应用到 View
        ViewGroup rootView = (ViewGroup) remoteViews.apply(context, new FrameLayout(context));

        // 标题颜色
        TextView titleView = rootView.findViewById(android.R.id.title);
        if (titleView != null) {
            colors[0] = titleView.getCurrentTextColor();
        }

        // 按文本查找标题与内容颜色
        findTextColors(rootView, colors);

        // 回退逻辑：只找到其中一个颜色时，另一个使用相同颜色
        if (colors[0] != 0 && colors[1] == 0) {
            colors[1] = colors[0];
        } else if (colors[0] == 0 && colors[1] != 0) {
            colors[0] = colors[1];
        }

        return colors;
    }

    /**
     * 获取是否为深色背景
     */
    public boolean isDarkBackground() {
        if (titleColor == 0) {
            updateColors();
        }
        return isDarkBackground;
    }

    /**
     * 判断颜色相似度
     */
    public final boolean isColorSimilar(int color1, int color2) {
        // 忽略透明度比较
        color1 |= 0xFF000000;
        color2 |= 0xFF000000;

        int r1 = Color.red(color1);
        int g1 = Color.green(color1);
        int b1 = Color.blue(color1);
        int r2 = Color.red(color2);
        int g2 = Color.green(color2);
        int b2 = Color.blue(color2);

        // 计算颜色差异
        double distance = Math.sqrt(Math.pow(r1 - r2, 2) + Math.pow(g1 - g2, 2) + Math.pow(b1 - b2, 2));
        return distance < 180.0;
    }

    /**
     * 递归遍历并查找文本颜色
     * 逻辑：
     * 1. 颜色只在尚未确定 (颜色 = 0) 时写入。
     * 2. 文本是 [标题文本]，且标题颜色尚未确定 (颜色 = 0)。
     * 3. 文本是 [内容文本]，且内容颜色尚未确定 (颜色 = 0)。
     * 4. 如果 titleColor 和 contentColor 都已找到，则停止遍历。
     */
    public final void findTextColors(View currentView, int[] colors) {
        if (currentView == null || colors == null || colors.length != 2) {
            return;
        }
        if (currentView instanceof TextView) {
            TextView textView = (TextView) currentView;
            String text = textView.getText().toString();

            // 检查并确定标题颜色 (colors[0])
            if (colors[0] == 0 && titleText.equals(text)) {
                colors[0] = textView.getCurrentTextColor();
            }
            // 检查并确定正文颜色 (colors[1])
            else if (colors[1] == 0 && contentText.equals(text)) {
                colors[1] = textView.getCurrentTextColor();
            }
        }

        if (currentView instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) currentView;
            for (int i = 0; i < vg.getChildCount(); i++) {
                findTextColors(vg.getChildAt(i), colors);

                // *** 剪枝操作 ***
                // 如果标题颜色和内容颜色都已经被找到，则立即终止所有递归，提高效率。
                if (colors[0] != 0 && colors[1]!= 0) {
                    return;
                }
            }
        }
    }
}
