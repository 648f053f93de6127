/*
 * Keeps a list of floating-ad containers, each a ContainerBuilder that wraps a FrameLayout in a
 * SlideTipView and applies visibility and content to it. addContainer runs the needed order of
 * setContainer, then setInitVisible, then build, so the initial visibility reaches the view.
 * setAllVisible then sends one visibility flag to every registered builder. As an
 * AdCallbackHolder.AdLoadCallback, a builder takes a loaded view and shows it, or clears the
 * container when that view is null.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class AdContainerManager {
    public List<ContainerBuilder> containers = new ArrayList<>();

    public static final String PREF_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Every setter returns this for chaining, and every method that touches the view returns early
     * while no container has been set.
     */
    public static class ContainerBuilder implements AdCallbackHolder.AdLoadCallback {
        public SlideTipView container = null;
        public boolean visible = false;
        /**
         * 设置浮窗布局
         */
        public ContainerBuilder setContainer(FrameLayout container) {
            this.container = new SlideTipView(container);

            return this;
        }

        /**
         * 设置浮窗的初始显隐
         */
        public ContainerBuilder setInitVisible(boolean visible){
            this.visible = visible;

            return this;
        }

        /**
         * 将初始显隐应用到SlideTipView
         */
        public ContainerBuilder build() {
            // build must follow setContainer, because with container still null the stored flag is
            // dropped; for example, new ContainerBuilder().setInitVisible(true).build() shows
            // nothing.
            if (container != null){
                container.setInitVisible(visible);
            }

            return this;
        }

        /** A float ad came (or none): it is shown in the container, or the container is cleared. */
        @Override
        public void onResult(View adView) {
            setContentView(adView);
        }

        /**
         * 设置浮窗显示的view，为空时清除
         */
        public ContainerBuilder setContentView(View rootView) {
            if (container == null) {
                return this;
            }

            if (rootView != null){
                container.setContentView(rootView);
            } else
                container.clearContentView();

            return this;
        }
        /**
         * 设置浮窗的显隐
         */
        public ContainerBuilder setVisible(boolean visible){
            if (container != null) {
                container.setVisible(visible);
            }
            return this;
        }
    }

    public ContainerBuilder addContainer(FrameLayout layout, boolean isVisible) {
        ContainerBuilder builder = new ContainerBuilder().setContainer(layout).setInitVisible(isVisible).build();
        containers.add(builder);

        return builder;
    }

    public void setAllVisible(boolean visible) {
        // The list field is public and can be reassigned, so it is checked for null before the
        // loop.
        if (containers == null) {
            return;
        }
        for (ContainerBuilder builder : containers) {
            builder.setVisible(visible);
        }
    }
}
