/*
 * Locally recorded permission-dialog states, each stored as its constant's exact name.
 */
package unnamed;

/**
 * 权限弹窗在本地记录的状态：已申请、已同意、已拒绝（REJECTED / DENIED 两处各用一个名字）。
 */
public enum PermissionState {
    REQUESTED,
    ACCEPTED,
    REJECTED,
    DENIED;

    /** 存进本地记录的值 */
    public String getValue() {
        return name();
    }
}
