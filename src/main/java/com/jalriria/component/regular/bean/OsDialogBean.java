package com.jalriria.component.regular.bean;

import java.io.Serializable;

/**
 * What a regular (privacy / permission / protocol) dialog shows: its texts, the words to highlight,
 * colour and background resources, and for permission dialogs the permissions asked for.
 */
public class OsDialogBean implements Serializable {
    public String title;
    public String content;
    public String ok;
    public String cancel;
    /** words of the content drawn in the highlight colour */
    public String[] highLightText;
    /** the permissions the dialog asks for */
    public String[] permissions;
    /** the hint shown when the user must grant the permission in the system settings */
    public String permissionTips;
    /** true: the confirm button opens the system settings */
    public boolean isSetting;
    /** true: the settings page to open is the overlay (suspend window) one */
    public Boolean isOpenSuspend;
    public boolean isShowTitleIcon;
    /** icon drawable resource shown above the title */
    public int icon;
    public boolean isThemeHighLight;
    public boolean isBlur;
    /* colour resources (0: the default) */
    public int titleColor;
    public int contentColor;
    /** colour of the tips line (permissionTips) */
    public int tipsColor;
    public int okColor;
    public int cancelColor;
    public int cancelNormalColor;
    public int cancelPressColor;
    /* background resources (0: the default) */
    public int bigBackground;
    public int smallBackground;
}
