/*
 * Declares one mutable static string and four public nested interfaces (ModuleId, PageId,
 * EventCode and ElementContent), whose fields are strings produced at run time by
 * StringDecoder.decode; PageId, EventCode and ElementContent nest further interfaces of their own.
 * Interface fields are implicitly final, so sPageId is the only value here that can change after
 * initialization. Each interface, nested ones included, is initialized on its own the first time
 * one of its fields is read, and that step runs the decode calls of that interface in source
 * order. Because no value is a compile-time constant, callers read every field at run time rather
 * than getting a copy baked in.
 */
package com.component.statistic.constant;

import unnamed.StringDecoder;

/**
 * Outer holder whose only own member is sPageId. It declares no constructor, so Java supplies a
 * public no-argument one, but every member is reached statically. Reading a field of a nested
 * interface does not initialize this class. So sPageId's initializer runs only when sPageId itself
 * is first touched or an instance is created.
 */
public class QjConstant {

    /**
     * The one non-final value here. Any code may overwrite it at any time, and every reader sees
     * the single shared copy, so the last write wins. Its starting value comes from the decode
     * call when QjConstant is first initialized, and nothing here restores that value later. The
     * field is neither volatile nor guarded by a lock. Code that writes it on one thread and reads
     * it on another must supply its own synchronization to be sure of seeing the write.
     */
    public static String sPageId = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Interface fields are implicitly public, static and final, so these two values are fixed once
     * ModuleId initializes. Reading either one runs both initializers, top to bottom.
     */
    public interface ModuleId {
        /**
         * Because the initializer is a method call, this is not a compile-time constant. It cannot
         * appear as a case label in a switch on strings or as an annotation element value. Callers
         * that compare against it must use an if with equals instead.
         */
        String HOME_24_HOUR = StringDecoder.decode(new byte[]{}, new byte[]{});
        String LOCATE_PROCESS = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Page keys, with nested interfaces below for narrower areas. The nested interfaces are
     * initialized separately. Reading PageId.HOME_PAGE runs only the initializers written directly
     * in PageId, not those inside SearchWeather, Activity, Shopping, LuckDraw or Ranking.
     */
    public interface PageId {

        /**
         * If any decode call in this interface throws while PageId initializes, the JVM wraps the
         * error in ExceptionInInitializerError and marks PageId as failed. Every later read of any
         * PageId field then throws NoClassDefFoundError. So one failing initializer disables the
         * whole group, not just its own field.
         */
        String HOME_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Values are computed at run time, so whether two equal keys are the same object depends
         * on StringDecoder. Compare a received key against these fields with equals, not with ==.
         */
        String FORECAST_VIDEO = StringDecoder.decode(new byte[]{}, new byte[]{});
        String EDITCITY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //锁屏
        String LOCK_SCREEN_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //桌面
        String DESK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String START_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        //预警界面
        String WARNING_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //台风路径界面

        String TYPHOON_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //分享

        String SHARE_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //分钟降水
        String MINUTE_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //意见反馈
        String FEEDBACK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //关于
        String ABOUT_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //空气质量
        String AIRQUALITY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //气象
        String METEOROLOGY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        //健康
        String HEALTH_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //农业
        String AGRICULTURE_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String MUSIC_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //钓鱼
        String FISH_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //45天预报
        String DAY45_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //潮水信息页
        String TIDE_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //格言页
        String GRAM_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //月亮
        String MOON_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        //日期
        String DATE_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //生活指数
        String EVERY_DAY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //语音播报
        String VOICE_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //生活指数列表
        String LIFE_LIST_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //生活指数详情
        String LIFE_DETAIL_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //闹铃
        String ALARM_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //酷暑
        String HOT_WEATHER_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //充电屏
        String CHARGINE_SCREEN = StringDecoder.decode(new byte[]{}, new byte[]{});
        //天气地图
        String AIRMAP = StringDecoder.decode(new byte[]{}, new byte[]{});

        //新闻
        String YIDIANNEWS_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //新闻详情
        String NEWSDETAIL_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        //aqi
        String AQI_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * PM2_5_PAGE through O3_PAGE give each pollutant its own key beside AQI_PAGE. This
         * interface offers no collection of them, so a loop over pollutants would have to name
         * each field, and a new pollutant needs a new field here.
         */
        String PM2_5_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String PM10_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String SO2_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String NO2_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String CO_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String O3_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * ADDCTIY_PAGE must be referenced with this exact spelling. Renaming the field breaks
         * every caller at compile time. Changing only its value does not, because callers read the
         * value at run time without recompiling.
         */
        String ADDCTIY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        //桌面
        public static final String DESK = StringDecoder.decode(new byte[]{}, new byte[]{});

        //3D图片
        String THREE_D_PIC_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        //3D地图
        String THREE_D_MAP_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //权限引导页
        String PERMISSION_GUIDANCE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //设置
        String SET_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //壁纸
        String WALLPAPER_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //搜索页面
        String SEARCH_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //loading界面
        String LOADING_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String WIDGETS_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String SET_PLUGIN = StringDecoder.decode(new byte[]{}, new byte[]{});
        //帮助中心
        String HELP_CENTER_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //意见反馈
        String HELP_FEEDBACK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //我的反馈
        String MY_FEEDBACK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //语音播报设置
        String VOICE_SETTING_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //字体设置
        String FONT_SET_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //视频

        String VIDEO_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String VIDEO_TAB_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String FULL_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * PAGE_START_FULL_PAGE and PAGE_END_FULL_PAGE sit beside plain FULL_PAGE as three
         * independent fields. Nothing in this interface ties a start key to its end key, so any
         * pairing happens at the call site.
         */
        String PAGE_START_FULL_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String PAGE_END_FULL_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        //管家
        String STEWARD_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //管家pageStart
        String PAGE_START_STEWARD_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //管家pageEnd
        String PAGE_END_STEWARD_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Start and end keys for the 3D map and 3D picture pages, separate from THREE_D_MAP_PAGE
         * and THREE_D_PIC_PAGE above. As with the other start/end keys, adding a new start key
         * means adding its end key by hand.
         */
        String PAGE_START_3D_MAP_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_END_3D_MAP_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_START_3D_PIC_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String PAGE_END_3D_PIC_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String LOGOUT_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String PAY_CENTER_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * NINETEEN_PAY_PAGE_OLD and NINETEEN_PAY_PAGE are both live fields with separate decode
         * calls. Keeping or removing one has no effect on the other's value.
         */
        String NINETEEN_PAY_PAGE_OLD = StringDecoder.decode(new byte[]{}, new byte[]{});

        String NINETEEN_PAY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * A single page key. The event keys for the same area live in EventCode.RedPacket, which
         * is a nested type rather than a field. A field and a type may share a name in Java
         * without clashing.
         */
        String RED_PACKET = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * The inner SEARCH_PAGE shadows PageId.SEARCH_PAGE inside this interface. Outside it, the
         * two are told apart only by qualification: PageId.SEARCH_PAGE versus
         * PageId.SearchWeather.SEARCH_PAGE.
         */
        interface SearchWeather {

            String SEARCH_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Interface members are implicitly public and static, so this interface and its siblings
         * are reachable as QjConstant.PageId.Activity without any modifier. Importing it by simple
         * name would clash with any other imported type called Activity.
         */
        interface Activity {

            String ACTIVITY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * EventCode declares its own Shopping interface. A single-type import of one makes the
         * simple name Shopping mean that one only, so code using both must qualify at least one.
         */
        interface Shopping {

            String GOODS_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Page keys for this area. The matching event keys sit in EventCode.LuckDraw, which is a
         * different interface and is initialized separately.
         */
        interface LuckDraw {
            String JACK_POT_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
            String CHOUJIANG_GOODS_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        }


        /**
         * Page keys grouped under the same simple name as EventCode.Ranking. The two hold
         * different members and are unrelated types.
         */
        interface Ranking {
            String SHARE_WEATHER_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

            String SHARE_ACTIVITY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

            /**
             * Start and end keys for the voting and task pages sit beside the plain VOTING_PAGE
             * and TASK_PAGE keys below. That makes three separate fields per page, and nothing
             * here links them.
             */
            String PAGE_START_VOTING_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
            String PAGE_END_VOTING_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
            String PAGE_START_TASK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
            String PAGE_END_TASK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

            String VOTING_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

            String TASK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

            String DRINK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

            String WALK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

            String SLEEP_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

            String GETUP_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Event keys, loose at the top level and grouped by feature in nested interfaces. First access
     * to any top-level field runs every top-level initializer of EventCode in order. It runs none
     * of those inside the nested interfaces, which wait for their own first access.
     */
    public interface EventCode {
        //首页
        String WEATHERINDEX_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * The suffixes _SHOW, _CLICK and _SLIDE separate kinds of event on the same area. Each
         * combination is its own field, so an area that reports several kinds needs a field added
         * for each.
         */
        String SWITCH_CITY_SLIDE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //展开24小时
        String HOUR24_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //10天展示
        String NEARBYDAY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //45天展示
        String DAY45_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //生活指数
        String LIFEINDEX_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //视频
        String VIDEO_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //资讯
        String INFO_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //锁屏
        String LOCK_SCREEN_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

        //涉气
        String METEOROLOGY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HEALTH_LIFE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * The DAY15_, NEARBYDAY_ and DAY45_ stems each have a click key here and a slide key
         * further down. None of these values is derived from another, so renaming or changing one
         * leaves the rest untouched.
         */
        String HOME1_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String DAY15_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String NEARBYDAY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String DAY45_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //生活指数
        String LIFEINDEX_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //视频
        String VIDEO_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //资讯模块点击
        String INFO_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //小组件
        String WIDGETS_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //生活
        String EVERY_DAY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HOME_SLIDE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //曲线展开滑动
        String HOUR24_SLIDE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //曲线展开点击
        String HOUR24_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String DAY15_SLIDE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //45天预报
        String DAY45_SLIDE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String NEARBYDAY_SLIDE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //资讯
        String INFO_SLIDE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //锁屏
        String LOCK_SCREEN_SLIDE = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * Editing and adding a city have separate click keys, just as PageId has separate
         * EDITCITY_PAGE and ADDCTIY_PAGE keys. Note the spelling here is ADDCITY_CLICK.
         */
        String EDITCITY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String ADDCITY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SHARE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //分钟降水
        String MINUTE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //台风路径
        String TYPHOON_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //意见反馈
        String FEEDBACK_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //退屏
        String DIALOG_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * DIALOG_CLICK pairs with DIALOG_SHOW just above. The two are independent fields, so
         * reporting a show does not imply a click key exists for the same dialog elsewhere.
         */
        String DIALOG_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //外部推送
        String OUTPUSH_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //内部推送
        String PUSH_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //权限引导页
        String PERMISSION_GUIDANCE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        //充电屏
        String CHARGING_SCREEN_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //设置
        String SET_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //红外雷达
        String RAIN_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //返回键的按钮
        String BACK_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //语音播报
        String VOICE_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //语音播报设置
        String VOICE_SET_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String FISH_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //问天气
        String ASK_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //任务
        String TASK_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //loading
        String LOADING_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //音乐
        String MUSIC_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //情景
        String SCENES_REQUEST_CUSTOM = StringDecoder.decode(new byte[]{}, new byte[]{});
        //情景
        String SCENES_SOURCES_CUSTOM = StringDecoder.decode(new byte[]{}, new byte[]{});
        //空气质量详情
        String AIRQUALITY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

        //空气质量详情日历
        String CALENDAR_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //运势展示
        String FORTUNE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //健康
        String HEALTH_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

        String HOUR_24_AQI_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});//（24小时aqi）
        /**
         * Day15_AQI_SHOW keeps its mixed-case spelling. Java names are case-sensitive, so callers
         * must match it exactly.
         */
        String Day15_AQI_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});//（15天aqi）
        //角标内容
        String SITE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //壁纸
        String WALLPAPER_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        //tab
        String TAB_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String DATE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * AIR_QUALITY_CLICK and AIRQUALITY1_CLICK are two different fields with separate values.
         * Using the wrong one still compiles, so check which one a caller means.
         */
        String AIR_QUALITY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String AIRQUALITY1_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * CALENDER_CLICK is spelled differently from CALENDAR_SHOW above, so a text search for one
         * spelling misses the other.
         */
        String CALENDER_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String FORTUNE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SITE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String AIRMAP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //健康
        String HEALTH_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String NEW_GUIDE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * Mixed-case name, used as it stands. Its case affects only how it is referenced, not how
         * it is initialized.
         */
        String Huawei_attribution_custom = StringDecoder.decode(new byte[]{}, new byte[]{});

        String CUSTOM_UMENG_USER_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

        String HELP_CENTER_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String PSEUDO_UNLOAD_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String FONT_SETTING_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String WEEKLY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});


        String VIDEO_ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String VIDEO_ENTRY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

        String FULL_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String OPERATION_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String VIDEO_PLAY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String FARMING_PLAY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String NEXT_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * The THREE_D_ keys cover the guide, entry points and both 3D pages. Each entry point has
         * its own _ENTRY_CLICK field, so each one can be reported apart from the others.
         */
        String THREE_D_GUIDE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

        String THREE_D_ENTRY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

        String THREE_D_ICON_ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String THREE_D_BANNER_ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String THREE_D_ADDCITY_ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String THREE_D_MODE_ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String THREE_D_MAP_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String THREE_D_PIC_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * The paid popup and two retain popups each have a show key and a click key. The numbers
         * in RETAIN_POPUP1_ and RETAIN_POPUP2_ only keep the field names apart.
         */
        String PAID_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

        String PAID_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String RETAIN_POPUP1_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

        String RETAIN_POPUP1_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String RETAIN_POPUP2_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

        String RETAIN_POPUP2_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * GOODS_ORDER_SUBMIT and HFGOODS_ORDER_SUBMIT further down are separate fields.
         */
        String GOODS_ORDER_SUBMIT = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * Sign-in is split into a page show, a click and two outcome keys, success and fail.
         * Sign-out has a single success key.
         */
        String SIGNIN_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

        String SIGNIN_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String SIGNIN_SUCCESS = StringDecoder.decode(new byte[]{}, new byte[]{});

        String SIGNIN_FAIL = StringDecoder.decode(new byte[]{}, new byte[]{});

        String SIGNOUT_SUCCESS = StringDecoder.decode(new byte[]{}, new byte[]{});

        String OPERATION_ICON_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * HUAFEI_ and HF_ prefixed keys from here down are all separate fields, grouped only by
         * their position in the source.
         */
        String HUAFEI_ENTRY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

        String HUAFEI_ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String HUAFEI_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

        String HUAFEI_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String HF_PAID_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

        String HF_PAID_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String HFCOUPON_PAID_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

        String HFCOUPON_PAID_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String HFGOODS_ORDER_SUBMIT = StringDecoder.decode(new byte[]{}, new byte[]{});

        String HFRETAIN_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

        String HFRETAIN_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String HUAFEI_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

        String HUAFEI_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String HF_NUMBER_ABNORMAL = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * The home and start areas each have their own operation and self-ad show/click keys. The
         * steward keys just below follow the same pattern.
         */
        String HOME_OPERATION_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

        String HOME_OPERATION_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String HOME_SELFAD_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

        String HOME_SELFAD_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String START_SELFAD_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

        String START_SELFAD_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //管家
        String STEWARD_SELFAD_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //管家
        String STEWARD_SELFAD_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //竞争点击展示
        String CONTRAST_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //竞争点击展示
        String CONTRAST_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String SEARCH_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * The warning popup and the WEATHERINDEX_25H_ and WEATHERINDEX_15DAY_ areas each come as a
         * show/click pair. All are top-level EventCode fields and initialize together with the
         * rest of that level.
         */
        String WEATHER_WARN_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WEATHER_WARN_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WEATHERINDEX_25H_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WEATHERINDEX_25H_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String WEATHERINDEX_15DAY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WEATHERINDEX_15DAY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //设置页的气象防护服务
        String SET_PAGE_SERVICE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});


        /**
         * Shares its simple name with ElementContent.Senc, but the two interfaces are unrelated
         * and hold different members.
         */
        interface Senc {
            String RECORD_GCB = StringDecoder.decode(new byte[]{}, new byte[]{});
            String TRY_PWC = StringDecoder.decode(new byte[]{}, new byte[]{});

            String ON_CREATE = StringDecoder.decode(new byte[]{}, new byte[]{});
            String ON_RESUME = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Shares its simple name with PageId.Ranking. It holds both voting_page_click and
         * VOTING_PAGE_CLICK. Names that differ only in case are different fields to Java, each
         * with its own decode call, so a caller must pick one deliberately.
         */
        interface Ranking {
            String voting_page_click = StringDecoder.decode(new byte[]{}, new byte[]{});

            String SHARE_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String SHARE_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String SAVING_BANK_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String SAVING_BANK_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});


            String TASK_FINISH_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String TASK_FINISH_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String TASK_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String VOTE_ENTRY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String VOTE_ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String VOTING_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String DRINK_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String DRINK_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String WALK_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String WALK_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String SLEEP_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String SLEEP_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String ATTEND_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String ATTEND_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String DESTINATION_DETAIL_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String DESTINATION_DETAIL_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String DONATE_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String DONATE_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String AUTHENTICATION_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String AUTHENTICATION_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String NOTHINGCARD_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String NOTHINGCARD_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String ADDCARD_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String ADDCARD_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String CHASE_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String CHASE_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            /**
             * These PAID_POPUP_ keys live inside Ranking, apart from the top-level
             * EventCode.PAID_POPUP_SHOW and PAID_POPUP_CLICK. They share a stem but are different
             * fields reached through different paths.
             */
            String PAID_POPUP_8888_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String PAID_POPUP_8888_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String ADD_ATTEND_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String ADD_ATTEND_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String TASK_ENTRY_8888_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String TASK_ENTRY_8888_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String LOGIN_GUIDE_POPUP_8888_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String LOGIN_GUIDE_POPUP_8888_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String VALUE_RANKING_ICON_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String VALUE_RANKING_ICON_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String ADDCARD_FINISH_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        }

        /**
         * Payment keys. PageId.NINETEEN_PAY_PAGE is a page key in another interface, and nothing
         * links it to the NINETEEN_ event keys here.
         */
        interface UserPay {
            String NINETEEN_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String NINETEEN_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String NINE_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String NINE_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String HUIYUAN_ENTRY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String HUIYUAN_ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String NINETEEN_RETAIN_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String NINETEEN_RETAIN_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String MY_GOODS_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String MY_GOODS_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            /**
             * The HUAFEI_PAID_ keys give failure, success, success popup and feedback each their
             * own show/click pair.
             */
            String HUAFEI_PAID_FAILURE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String HUAFEI_PAID_FAILURE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String HUAFEI_PAID_SUCCESS_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String HUAFEI_PAID_SUCCESS_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String HUAFEI_PAID_SUCCESS_POP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String HUAFEI_PAID_SUCCESS_POP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String HUAFEI_PAID_FEEDBACK_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String HUAFEI_PAID_FEEDBACK_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String FEEDBACK_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String FEEDBACK_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Event keys for this area, while PageId.LuckDraw holds its page keys. Touching one
         * interface does not run the other's decode calls.
         */
        interface LuckDraw {
            String CHOUJIANG_JIANGCHI_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String CHOUJIANG_SHAIDAN_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String CHOUJIANG_INVOVLE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String CHOUJIANG_INFORM_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String CHOUJIANG_ENTRY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String CHOUJIANG_ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * SELFAD_SHOW and SELFAD_CLICK here are separate from the top-level HOME_, START_ and
         * STEWARD_ self-ad keys and from SelfAd below.
         */
        interface Yyw {
            String SELFAD_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String SELFAD_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Both RED_PACKET_ and HONGBAO_ prefixed keys live here. Initializing this interface
         * decodes all of them at once, in source order.
         */
        interface RedPacket {
            String RED_PACKET_ICON_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String RED_PACKET_ICON_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String RED_PACKET_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String RED_PACKET_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String RED_PACKET_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String RED_PACKET_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            /**
             * A single result key rather than a success/fail pair, so any outcome detail has to
             * travel with the event rather than in the key.
             */
            String RED_PACKET_RECEIVE_RESULT = StringDecoder.decode(new byte[]{}, new byte[]{});

            String HONGBAO_PAY_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String HONGBAO_PAY_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String HONGBAO_PAY_DETAIN_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String HONGBAO_PAY_DETAIN_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});


            String RED_PACKET_EXCHANGE_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});


            String RED_PACKET_EXCHANGE_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * The barrage button has a show and a click key, while its result popup has only a show
         * key.
         */
        interface Wish {
            String WISH_BARRAGE_BUTTON_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String WISH_BARRAGE_BUTTON_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String WISH_BARRAGE_RESULT_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        interface Clock {
            String DAKA_SUCCESS = StringDecoder.decode(new byte[]{}, new byte[]{});
            String DAKA_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * DIANZAN_GUIDE_ and DIANZAN_NEW_GUIDE_ are separate show/click pairs. DIANZAN_CLICK and
         * DIANZAN_ALREADY_CLICK further split the click itself.
         */
        interface Like {
            String DIANZAN_GUIDE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String DIANZAN_GUIDE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String DIANZAN_NEW_GUIDE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String DIANZAN_NEW_GUIDE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String DIANZAN_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String DIANZAN_ALREADY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }


        /**
         * Four keys, each its own field, all decoded together on the first read of any of them.
         */
        interface Attribution {
            String INITIALIZE_HSSDK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String GUIYIN_REPORT = StringDecoder.decode(new byte[]{}, new byte[]{});

            String GUIYIN_FAIL = StringDecoder.decode(new byte[]{}, new byte[]{});

            String DISPOSE_REQUEST = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * HOME_SELFAD_POPUP_SHOW and HOME_SELFAD_POPUP_CLICK are distinct from the top-level
         * HOME_SELFAD_SHOW and HOME_SELFAD_CLICK, despite the shared stem.
         */
        interface SelfAd {
            String HOME_SELFAD_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String HOME_SELFAD_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        interface Ad {
            String AD_GG_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String AD_VIDEO_GG_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        interface WeatherList {
            String WEATHERLIST_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String WEATHERLIST_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        }

        interface Shopping {
            String GOODS_MALL_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String GOODS_ENTRY_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String GOODS_ENTRY_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String GOODS_DETAIN_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String GOODS_DETAIN_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Binding is split like sign-in: a page show, a click, and success and fail outcome keys.
         */
        interface UserCenter {
            String BINDING_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String BINDING_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String BINDING_SUCCESS = StringDecoder.decode(new byte[]{}, new byte[]{});

            String BINDING_FAIL = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        interface Permission {

            String JURISDICTION_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String JURISDICTION_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        }

        /**
         * Periphery is the one nested group with show, click and slide keys together.
         */
        interface Periphery {
            String PERIPHERY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String PERIPHERY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String PERIPHERY_SLIDE = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

    }

    /**
     * Keys for individual on-screen elements rather than whole pages or events. Some fields repeat
     * public static final and others do not. The modifiers are implicit either way, so both forms
     * are equally constant.
     */
    public interface ElementContent {

        String ADD = StringDecoder.decode(new byte[]{}, new byte[]{});
        //分享
        String SHARE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //空气质量
        String AIR_QUALITY = StringDecoder.decode(new byte[]{}, new byte[]{});
        //预警
        String WARNING = StringDecoder.decode(new byte[]{}, new byte[]{});
        //台风信息
        String TYPHOON = StringDecoder.decode(new byte[]{}, new byte[]{});
        //今天
        String TODAY = StringDecoder.decode(new byte[]{}, new byte[]{});
        //明天
        String TOMORROW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //后天
        String AFTERTOMORROW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //刷新按钮
        public static final String REFRESH = StringDecoder.decode(new byte[]{}, new byte[]{});
        //二小时降水
        String TWOHOUR = StringDecoder.decode(new byte[]{}, new byte[]{});
        //气象要素
        String ASPECT = StringDecoder.decode(new byte[]{}, new byte[]{});
        //24小时的顶部区域
        String HOURLY_FORECAST = StringDecoder.decode(new byte[]{}, new byte[]{});
        //气象服务
        String SERVICE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //温度
        public static final String TEMPERATURE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //风
        public static final String WIND = StringDecoder.decode(new byte[]{}, new byte[]{});
        //六边形
        public static final String VOICE_ICON = StringDecoder.decode(new byte[]{}, new byte[]{});
        //语音播报引导页
        public static final String VOICE_GUIDE_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        //语音播报引导语
        public static final String VOICE_GUIDE_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        //分钟降水播报
        String MINUTE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //问候语

        String GREETING = StringDecoder.decode(new byte[]{}, new byte[]{});


        //widget 里面的 小组件
        String WIDGET_ADD = StringDecoder.decode(new byte[]{}, new byte[]{});
        String MINE = StringDecoder.decode(new byte[]{}, new byte[]{});

        //首页底部卫星按钮按下
        String SATELLITE_DING = StringDecoder.decode(new byte[]{}, new byte[]{});
        //首页底部卫星按钮未按下
        String SATELLITE_NODING = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HOT_COLD = StringDecoder.decode(new byte[]{}, new byte[]{});

        //widget 里面的 刷新
        String WIDGET_REFRESH = StringDecoder.decode(new byte[]{}, new byte[]{});
        //widget 里面的 语音播报
        String WIDGET_VOICEBROADCAST = StringDecoder.decode(new byte[]{}, new byte[]{});
        //widget 里面的 分钟降水
        String WIDGET_MINUTE_RAINFALL = StringDecoder.decode(new byte[]{}, new byte[]{});
        //widget 里面的 15天预报
        String WIDGET_15DAY_FORECAST = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * The WIDGET_ prefixed keys, from WIDGET_ADD above down to WIDGET_WIDGETS, are separate
         * fields. Nothing groups them beyond their shared prefix.
         */
        String WIDGET_MULTI_DAYWEATHER = StringDecoder.decode(new byte[]{}, new byte[]{});
        //widget 里面的 小组件（绿色）合集
        String WIDGET_WIDGETS = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * LOCK_INFO and LOCK_INFO_FULL are two independent fields, not one value with a variant.
         */
        String LOCK_INFO = StringDecoder.decode(new byte[]{}, new byte[]{});
        String LOCK_INFO_FULL = StringDecoder.decode(new byte[]{}, new byte[]{});
        //锁屏小组件
        String LOCK_WEATHER_CARD = StringDecoder.decode(new byte[]{}, new byte[]{});
        //锁屏返回关闭按钮
        String LOCK_CLOSE = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * Shares its simple name with EventCode.Senc. Code that imports both nested types must
         * qualify at least one of them.
         */
        interface Senc {
            /**
             * The Senc_ values decode on first access to this nested interface, independently of
             * ElementContent's own fields above. A failure here therefore leaves those fields
             * usable.
             */
            String Senc_NN = StringDecoder.decode(new byte[]{}, new byte[]{});
            String Senc_CC = StringDecoder.decode(new byte[]{}, new byte[]{});
            String Senc_HH = StringDecoder.decode(new byte[]{}, new byte[]{});
            String Senc_SS = StringDecoder.decode(new byte[]{}, new byte[]{});
            String Senc_SA = StringDecoder.decode(new byte[]{}, new byte[]{});
            String Senc_OF_API = StringDecoder.decode(new byte[]{}, new byte[]{});

            String Senc_IM_API = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
