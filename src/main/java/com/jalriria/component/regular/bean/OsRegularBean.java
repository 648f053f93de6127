package com.jalriria.component.regular.bean;

import java.io.Serializable;

/**
 * The regular (privacy / permission) dialogs' app-wide settings: texts and theme colour resources.
 */
public class OsRegularBean implements Serializable {
    public String permissionInfo;
    public String permissionShort;
    public String permissionName;
    /* colour resources (0: the default) */
    public int highLightColor;
    public int themeColor;
    public int normalColor;
    public int pressColor;
}
