package com.jalriria.component.regular.bean;

/**
 * 常规弹窗（权限说明、协议、挽留、确认）的内容与样式：文字、按钮、颜色资源 id、背景资源 id、
 * 要申请的权限以及显示开关。
 */
public class OsDialogBean {

    public String title;
    public String content;
    /** 内容里要高亮的文字 */
    public String[] highLightText;
    /** 确定按钮文字 */
    public String ok;
    /** 取消按钮文字 */
    public String cancel;
    /** 权限用途的补充提示 */
    public String permissionTips;
    /** 要申请的权限 */
    public String[] permissions;

    /** 顶部图标（资源 id） */
    public int icon;

    /* 颜色资源 id */
    public int titleColor;
    public int contentColor;
    public int okColor;
    public int cancelColor;
    public int cancelNormalColor;
    public int cancelPressColor;

    /** 弹窗外的遮罩背景（资源 id） */
    public int bigBackground;
    /** 弹窗本身的背景（资源 id） */
    public int smallBackground;

    /** 确定后去系统设置页（而不是直接申请权限） */
    public boolean isSetting;
    /** 背景模糊 */
    public boolean isBlur = true;
    /** 显示标题图标 */
    public boolean isShowTitleIcon;
    /** 高亮文字用主题色 */
    public boolean isThemeHighLight;
    /** 需要打开悬浮窗权限 */
    public boolean isOpenSuspend;
}
