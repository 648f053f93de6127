/*
 * Fields are public and unchecked, so any may be null or zero. The four getters return them
 * unchanged, while recordKey, permissions and statisticName have no getter.
 */
package unnamed;

/**
 * 权限说明弹窗的内容：标题、高亮的副标题与说明文字、图标、要申请的权限、记录键与统计名。
 * getA..getD 是弹窗构建处读取标题、副标题、说明、图标用的名字。
 */
public class DialogBean {

    public String title;
    public String subtitle;
    public String description;
    public int iconRes;
    /** 记录“已弹过”的键 */
    public String recordKey;
    public String[] permissions;
    public String statisticName;

    public String getA() {
        return title;
    }

    public String getB() {
        return subtitle;
    }

    public String getC() {
        return description;
    }

    public int getD() {
        return iconRes;
    }
}
