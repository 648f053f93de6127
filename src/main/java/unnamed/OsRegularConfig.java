/*
 * Another entry point to the regular-popup theme settings that returns RegularThemeHelper's single
 * instance.
 */
package unnamed;

/**
 * 常规弹窗主题设置的又一调用名：返回 {@link RegularThemeHelper} 的同一实例。
 */
public final class OsRegularConfig {

    private OsRegularConfig() {
    }

    public static RegularThemeHelper getInstance() {
        return RegularThemeHelper.getInstance();
    }
}
