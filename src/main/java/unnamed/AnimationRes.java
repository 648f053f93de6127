package unnamed;

import razerdp.util.animation.TranslationConfig;

/** The popups' slide animations, as their callers name them (BasePopup's TranslationConfig presets). */
public final class AnimationRes {
    public static final TranslationConfig FROM_TOP = TranslationConfig.FROM_TOP;
    public static final TranslationConfig TO_BOTTOM = TranslationConfig.TO_BOTTOM;
    public static final TranslationConfig FROM_BOTTOM = TranslationConfig.FROM_BOTTOM;
    public static final TranslationConfig TO_TOP = TranslationConfig.TO_TOP;

    private AnimationRes() {
    }
}
