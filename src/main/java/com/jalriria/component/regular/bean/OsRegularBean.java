package com.jalriria.component.regular.bean;

/**
 * 常规弹窗（权限、协议）的主题设置：颜色资源 id（0 为用默认）与权限说明文字。
 */
public class OsRegularBean {

    public String permissionInfo;
    public String permissionShort;
    public String permissionName;

    public int highLightColor;
    public int themeColor;
    public int normalColor;
    public int pressColor;
}
