/*
 * Local-record flag values stored as their exact constant names; get equals getValue.
 */
package unnamed;

/**
 * 本地记录里的开关值：功能已开启（ENABLED）、场景已同意（agreedFlag）、场景已拒绝（deniedFlag）。
 */
public enum PrefKeys2 {
    ENABLED,
    agreedFlag,
    deniedFlag;

    public String getValue() {
        return name();
    }

    public String get() {
        return getValue();
    }
}
