/*
 * Static pass-throughs for ButterKnife binding classes. The many required-lookup names all reach
 * findRequiredView or findRequiredViewAsType, so they behave identically and differ only in name.
 * Only findOptionalView skips Utils, calling findViewById directly and ignoring who.
 */
package unnamed;

import android.view.View;

import butterknife.internal.Utils;

/**
 * ButterKnife 绑定类（*_ViewBinding）查找控件的入口，由 butterknife-runtime 的 {@link Utils} 完成：
 * "Required" 形式找不到或类型不符时抛出异常，"Optional" 形式找不到时返回 null。
 */
public class ViewFinder {

    /* ---- 必需控件，返回 View ---- */

    public static View findRequiredView(View source, int id, String who) {
        // who names the target in the exception message, so a caller never receives null here.
        return Utils.findRequiredView(source, id, who);
    }

    public static View findView(View source, int id, String who) {
        // This is the same call as findRequiredView, so despite its plain name it throws rather
        // than returning null.
        return Utils.findRequiredView(source, id, who);
    }

    /* ---- 必需控件，按类型返回 ---- */

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T findRequiredView(View source, int id, String who, Class<T> cls) {
        // This overload with a class goes to the typed lookup, so a view of the wrong type throws
        // as well as a missing one.
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T findView(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T findTypedView(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T findViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T findViewAs(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T findViewOfType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T findChildViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T find(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    /* ---- 可选控件 ---- */

    public static View findOptionalView(View source, int id, String who) {
        // Unlike every other lookup here, this skips Utils: who is unused, and a missing id simply
        // yields null.
        return source.findViewById(id);
    }

    public static <T> T findOptionalViewAsType(View source, int id, String who, Class<T> cls) {
        // Absence gives null, but a view that is found and has the wrong type still fails in the
        // cast.
        return Utils.findOptionalViewAsType(source, id, who, cls);
    }

    /* ---- 类型转换 ---- */

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        // No lookup happens here; id and who only label the error when view is not a cls.
        return Utils.castView(view, id, who, cls);
    }
}
