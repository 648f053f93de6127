package unnamed;

import razerdp.util.animation.TranslationConfig;

/** A sideways slide of a popup (BasePopup's TranslationConfig) from one x offset, in px, to another. */
public class TranslateBuilder extends TranslationConfig {

    public TranslateBuilder from(int x) {
        fromX(x);
        return this;
    }

    public TranslateBuilder to(int x) {
        toX(x);
        return this;
    }
}
