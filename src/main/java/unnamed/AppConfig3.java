/*
 * Serves the app's remote configuration as static typed getters: on/off switches read from a
 * SwitchEntity, and numeric or text settings read from a GlobalEntity, both held by AppSettings.
 * When AppSettings has no entity yet, getSwitchEntity and getGlobalEntity call loadConfig.
 * loadConfig decodes and decrypts the string kept in ConfigStore, parses it with Gson into a
 * ConfigResponse and hands its two parts to AppSettings. If that fails, the getter returns a new,
 * empty entity, so no accessor ever receives a null entity. Switch accessors are true only for the
 * value 1, several numeric accessors swap non-positive or too-small values for fixed fallbacks,
 * and a few methods simply forward to another accessor.
 */
package unnamed;

import android.text.TextUtils;

import com.comm.common_sdk.config.bean.GlobalEntity;
import com.comm.common_sdk.config.bean.SwitchEntity;
import com.google.gson.Gson;

/**
 * 配置供给类
 */
public class AppConfig3 {


    public static boolean enabled = true;

    /** The most draw reward ads a day (RewardAdHelper): the config as it stands names no limit. */
    public static int getMaxRewardAdCount() {
        return Integer.MAX_VALUE;
    }

    public static int getPt29Limit() {
        // Raw ahpt29 with no floor: 0 or a negative reaches the caller as is, unlike the clamped
        // getters further down.
        return getGlobalEntity().getAhpt29();
    }

    /** Whether the location prompt shows its second (rationale) dialog after a refusal: the pdc switch. */
    public static boolean isPermissionRationaleEnabled() {
        return isOptPdcEnabled();
    }

    /** Whether the home list ends with the news marquee and its ad (else an empty item): the merge switch. */
    public static boolean isMergeSwitchEnabled() {
        return (1 == getSwitchEntity().aomerge);
    }

    /** Whether the cards show their like (zan) bar: the zan switch. */
    public static boolean isZanEnabled() {
        return (1 == getSwitchEntity().aozan);
    }

    public static boolean isOptPdcEnabled() {
        // Only exactly 1 means on; 0, 2 or any other value reads as off, and this holds for every
        // switch accessor in the class.
        return (1 == getSwitchEntity().aopdc);
    }

    public static int getFqLimit() {
        return getGlobalEntity().getAhfq();
    }

    public static boolean isOptGtEnabled() {
        return (1 == getSwitchEntity().getAogt());
    }

    public static int getHcdValue() {
        // Non-positive values are floored to 0: -5 gives 0, 30 gives 30.
        return getGlobalEntity().getHcd() > 0 ? (getGlobalEntity().getHcd() + 0) : 0;
    }

    public static boolean isOptSccEnabled() {
        return (1 == getSwitchEntity().aoscc);
    }

    public static int getD45cdValue() {
        // Same floor as getHcdValue: -3 gives 0, 12 gives 12.
        return getGlobalEntity().getD45cd() > 0 ? (getGlobalEntity().getD45cd() + 0) : 0;
    }

    public static boolean isOptHhEnabled() {
        return (1 == getSwitchEntity().aoshh);
    }

    public static int getRidhValue() {
        // Anything below 2 becomes 1, so 0, 1 and -4 all give 1, while 4 stays 4.
        return getGlobalEntity().getRidh() > 1 ? getGlobalEntity().getRidh() : 1;
    }

    public static boolean isOptApEnabled() {
        return (1 == getSwitchEntity().aosap);
    }

    public static int getRiddValue() {
        // Same floor of 1 as getRidhValue.
        return getGlobalEntity().getRidd() > 1 ? getGlobalEntity().getRidd() : 1;
    }

    public static boolean isOptDcEnabled() {
        return (1 == getSwitchEntity().aosdc);
    }

    public static int getJut3dValue() {
        return getGlobalEntity().getAjut3d();
    }

    public static boolean isOptDhEnabled() {
        return (1 == getSwitchEntity().aosdh);
    }

    public static int getLnValue() {
        // Reads the public field aln directly with no fallback, so with no loaded config it is
        // whatever a fresh GlobalEntity holds.
        return getGlobalEntity().aln;
    }

    public static boolean isOptLdEnabled() {
        return (1 == getSwitchEntity().getAosld());
    }

    public static int getPidlValue() {
        return getGlobalEntity().getApidl();
    }

    public static boolean isOptPdEnabled() {
        return (1 == getSwitchEntity().getAospd());
    }

    public static int getPidl29Value() {
        // Non-positive values fall back to 7: 0 gives 7, 3 gives 3.
        return getGlobalEntity().getApidl29() > 0 ? getGlobalEntity().getApidl29() : 7;
    }

    public static boolean isOptSsdEnabled() {
        return (1 == getSwitchEntity().getAossd());
    }

    public static boolean isAstenOff() {
        // True only for exactly 0; any other value, negatives included, gives false.
        return getGlobalEntity().getAsten() == 0;
    }

    public static boolean isOptYjEnabled() {
        return (1 == getSwitchEntity().getAosyj());
    }

    public static int getApnidValue() {
        return getGlobalEntity().getApnid();
    }

    public static boolean isOptAEnabled() {
        return (1 == getSwitchEntity().getAosa());
    }

    public static int getApt3d1Value() {
        return getGlobalEntity().getApt3d1();
    }

    public static boolean isOptWEnabled() {
        return (1 == getSwitchEntity().getAosw());
    }

    public static int getApt3d2Value() {
        return getGlobalEntity().getApt3d2();
    }

    public static boolean isOptTdEnabled() {
        return (1 == getSwitchEntity().getAotd());
    }

    public static int getApsoValue() {
        return getGlobalEntity().getApso();
    }

    public static boolean isOptTddEnabled() {
        return (1 == getSwitchEntity().getAotdd());
    }

    public static int getApdpValue() {
        return getGlobalEntity().getApdp();
    }

    public static boolean isOptTEnabled() {
        return (1 == getSwitchEntity().getAot());
    }

    public static int getApdidValue() {
        // Same fallback of 7 for non-positive values as getPidl29Value.
        return getGlobalEntity().getApdid() > 0 ? getGlobalEntity().getApdid() : 7;
    }

    public static boolean isOptVbEnabled() {
        return (1 == getSwitchEntity().getAovb());
    }

    public static int getApdidcValue() {
        return getGlobalEntity().getApdidc();
    }

    public static boolean isOptViEnabled() {
        return (1 == getSwitchEntity().getAovi());
    }

    public static int getApdidrValue() {
        return getGlobalEntity().getApdidr();
    }

    public static boolean isOptTnEnabled() {
        return (1 == getSwitchEntity().getAotn());
    }

    /** The city page's refresh timer, in seconds: the configured page refresh time (aprft). */
    public static int getTimerInterval() {
        return getAprftValue();
    }

    public static int getAprftValue() {
        // Non-positive values fall back to 600, which getTimerInterval treats as seconds: 0 gives
        // 600, 300 gives 300.
        return getGlobalEntity().aprft > 0 ? getGlobalEntity().aprft : 600;
    }

    public static boolean isOptVtEnabled() {
        return (1 == getSwitchEntity().getAovt());
    }

    public static boolean isAsuMatched() {
        // True only when the config's asu equals the string StringDecoder produces;
        // checkAsuMatched and isAsuOk run this same test.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(getGlobalEntity().getAsu());
    }

    public static boolean isOptVmEnabled() {
        return (1 == getSwitchEntity().getAovm());
    }

    public static int getApht2() {
        return getGlobalEntity().getApht();
    }

    public static int getAppCode() {
        return getGlobalEntity().getApp_code();
    }

    public static int getAsscValue() {
        // Unlike the floors above, the fallback differs from the threshold: 1 or less gives 3, so
        // a configured 1 becomes 3 while 2 stays 2.
        return getGlobalEntity().getAssc() > 1 ? getGlobalEntity().getAssc() : 3;
    }

    public static int getApvfdtValue() {
        // Values of 1 or less give 1, so the result is at least 1.
        return getGlobalEntity().getApvfdt() > 1 ? getGlobalEntity().getApvfdt() : 1;
    }

    public static int getAsdidValue() {
        // Non-positive values fall back to 7, as in getApdidValue.
        return getGlobalEntity().getAsdid() > 0 ? getGlobalEntity().getAsdid() : 7;
    }

    public static int getApgtValue() {
        return getGlobalEntity().getApgt();
    }

    public static boolean isOs29pEnabled() {
        return (1 == getSwitchEntity().getAos29p());
    }

    public static int getApgdtValue() {
        return getGlobalEntity().getApgdt();
    }

    public static boolean isO3daEnabled() {
        return (1 == getSwitchEntity().getAo3da());
    }

    public static int getAvpsValue() {
        return getGlobalEntity().getAvps();
    }

    public static String getApau() {
        return getGlobalEntity().apau;
    }

    public static boolean isO3dmEnabled() {
        return (1 == getSwitchEntity().getAo3dm());
    }


    public static boolean checkAsuMatched() {
        // Same comparison as isAsuMatched.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(getGlobalEntity().getAsu());
    }

    public static int getRetValue() {
        return getGlobalEntity().getRet();
    }

    public static boolean isOptAoatEnabled() {
        return (1 == getSwitchEntity().getAoat());
    }

    public static String getAppSource() {
        return getGlobalEntity().getApp_source();
    }

    /** The ad rows' refresh time in seconds, as BravhCommItemAdHolder calls it: the same as {@link #getRrtValue()}. */
    public static int getAdRefreshSeconds() {
        return getRrtValue();
    }

    public static int getRrtValue() {
        // Raw rrt with no fallback; getAdRefreshSeconds passes it on unchanged, so a 0 here
        // reaches the ad rows as 0.
        return getGlobalEntity().getRrt();
    }

    public static boolean isOptAodkOne() {
        return getSwitchEntity().getAodk() == 1;
    }

    public static int getApwrtValue() {
        return getGlobalEntity().getApwrt();
    }

    public static boolean isOptPsmEnabled() {
        return (1 == getSwitchEntity().getAopsm());
    }

    public static boolean isOptDvEnabled() {
        return (1 == getSwitchEntity().getAodv());
    }

    public static String getAppWebsite() {
        return getGlobalEntity().getApp_website();
    }

    /** How long the welcome (master) page stays, in ms; the config carries no value for it, so 5 s. */
    public static long getMasterShowTime() {
        return 5000L;
    }

    /** The welcome page's almanac (calendar) block: the config's master-calendar switch. */
    public static boolean isMasterCalendarOpen() {
        return (1 == getSwitchEntity().aomcp);
    }

    /** The welcome page's ad: the config's master-open switch. */
    public static boolean isMasterAdOpen() {
        return (1 == getSwitchEntity().aomop);
    }

    public static SwitchEntity getSwitchEntity() {
        // AppSettings is checked first; the config is parsed only while it holds no switch entity.
        SwitchEntity switchEntity = AppSettings.getInstance().getSwitchEntity();
        if (switchEntity == null) {
            try {
                // loadConfig fills both entities at once, so a load triggered here also serves
                // later getGlobalEntity calls.
                loadConfig();
                switchEntity = AppSettings.getInstance().getSwitchEntity();
            } catch (Exception e) {
                // Any load failure, from a missing config to bad JSON, stops here and is only
                // printed; callers never see the exception.
                e.printStackTrace();
            }
            if (switchEntity == null) {
                // The fallback is not passed to AppSettings, so every later call retries
                // loadConfig until one succeeds; its default values decide each switch meanwhile.
                switchEntity = new SwitchEntity();
            }
        }
        return switchEntity;
    }

    public static boolean isOptPdrEnabled() {
        return (1 == getSwitchEntity().aopdr);
    }

    public static boolean isOptSjp1Enabled() {
        return (1 == getSwitchEntity().getAosjp1());
    }

    public static boolean isOptSjp29Enabled() {
        return (1 == getSwitchEntity().getAosjp29());
    }

    public static boolean isOptFEnabled() {
        return (1 == getSwitchEntity().getAof());
    }

    public static void loadConfig() throws Exception {
        Gson gson = new Gson();
        final String json = ConfigStore.getInstance().getConfigData();
        // The stored text is first decoded by CodecUtils.decode and then decrypted; an empty
        // result counts as no config.
        String decrypted = CodecUtils.decrypt(CodecUtils.decode(json));
        if (TextUtils.isEmpty(decrypted)) {
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ConfigResponse entity = null;
        try {
            // A Gson parse error is printed and rethrown as a plain Exception, so callers see one
            // exception type for every failure.
            entity = gson.fromJson(decrypted, ConfigResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Gson can still return null, for example for input that is only the JSON literal null, so
        // this is checked separately.
        if (entity == null) {
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Nothing is stored until every check passes, so a bad config leaves AppSettings as it
        // was; the encoded string read from ConfigStore, not the decrypted text, is written back.
        ConfigStore.getInstance().saveConfigData(json);
        // Field a of the response feeds the global settings and field b the switches; if either is
        // absent, null is passed on, and the getters treat a null entity as not yet loaded.
        AppSettings.getInstance().setGlobalEntity(entity.a);
        AppSettings.getInstance().setSwitchEntity(entity.b);
    }

    public static boolean isOptSjp3Enabled() {
        return (1 == getSwitchEntity().getAosjp3());
    }

    public static boolean isOptGcdEnabled() {
        return (1 == getSwitchEntity().getAogcd());
    }

    public static boolean isOptSjp5Enabled() {
        return (1 == getSwitchEntity().getAosjp5());
    }

    public static boolean isOptGpaEnabled() {
        return (1 == getSwitchEntity().getAogpa());
    }

    public static String getAppEmail2() {
        return getGlobalEntity().getAppEmail();
    }

    public static boolean isOptBEnabled() {
        return (1 == getSwitchEntity().getAob());
    }

    public static int getAbsoValue() {
        return getGlobalEntity().getAbso();
    }

    public static boolean isOptHcEnabled() {
        return (1 == getSwitchEntity().getAohc());
    }

    public static int getAcdbValue() {
        return getGlobalEntity().getAcdb();
    }

    public static boolean isOptHbEnabled() {
        return (1 == getSwitchEntity().getAohb());
    }

    public static String[] getAcp28pParts() {
        if (getGlobalEntity().getAcp28p() == null) {
            return null;
        }
        // String.split treats the separator from StringDecoder as a regular expression; the method
        // returns null, not an empty array, when the config has no acp28p.
        return getGlobalEntity().getAcp28p().split(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isOptHbrEnabled() {
        return (1 == getSwitchEntity().getAohbr());
    }

    public static int getAcranValue() {
        return getGlobalEntity().getAcran();
    }

    public static boolean isOptHsEnabled() {
        return (1 == getSwitchEntity().getAohs());
    }

    public static int getAprtValue() {
        return getGlobalEntity().getAprt();
    }

    public static boolean isOptHheEnabled() {
        return (1 == getSwitchEntity().getAohhe());
    }

    public static long getAcdtMillis() {
        // Converts seconds to milliseconds; the long literal keeps the product in long arithmetic.
        // 30 gives 30000, while 0 or less gives 600000, ten minutes.
        return (getGlobalEntity().getAcdt() > 0 ? getGlobalEntity().getAcdt() * 1000L : 10 * 60 * 1000L);
    }

    public static boolean isOptHyEnabled() {
        return (1 == getSwitchEntity().getAohy());
    }

    public static int getAfi3dfnValue() {
        return getGlobalEntity().getAfi3dfn();
    }

    public static boolean isOptOldEnabled() {
        return (1 == getSwitchEntity().getAoldd());
    }

    public static boolean isAstanZero() {
        // True only for exactly 0, like isAstenOff.
        return getGlobalEntity().getAstan() == 0;
    }

    public static boolean isOptLpEnabled() {
        return (1 == getSwitchEntity().aolp);
    }

    public static GlobalEntity getGlobalEntity() {
        GlobalEntity globalEntity = AppSettings.getInstance().getGlobalEntity();
        // Same lazy load and fallback as getSwitchEntity: a failed load yields a new GlobalEntity,
        // not stored, so the next call tries again.
        if (globalEntity == null) {
            try {
                loadConfig();
                globalEntity = AppSettings.getInstance().getGlobalEntity();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (globalEntity == null) {
                globalEntity = new GlobalEntity();
            }
        }
        return globalEntity;
    }

    public static boolean isOptLfEnabled() {
        return (1 == getSwitchEntity().getAolf());
    }

    public static int getAgppValue() {
        return getGlobalEntity().getAgpp();
    }

    public static boolean isOptCtEnabled() {
        return (1 == getSwitchEntity().getAoct());
    }

    public static String getApgu() {
        return getGlobalEntity().apgu;
    }

    public static boolean isOptSmEnabled() {
        return (1 == getSwitchEntity().getAosm());
    }

    public static boolean isAsuOk() {
        // Third copy of the asu test in isAsuMatched.
        return (StringDecoder.decode(new byte[]{}, new byte[]{})).equals(getGlobalEntity().getAsu());
    }

    public static boolean isOptMcpEnabled() {
        return (1 == getSwitchEntity().getAomcp());
    }

    public static String[] getAhppParts() {
        if (getGlobalEntity().getAhpp() == null) {
            return null;
        }
        // Same null check and regex split as getAcp28pParts.
        return getGlobalEntity().getAhpp().split(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isOptMopEnabled() {
        return (1 == getSwitchEntity().getAomop());
    }

    public static String[] getAhppp2Parts() {
        if (getGlobalEntity().getAhppp2() == null) {
            return null;
        }
        // Same split; getTaskIds wraps this result in a list.
        return getGlobalEntity().getAhppp2().split(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isOptEEnabled() {
        return (1 == getSwitchEntity().getAoe());
    }

    public static int getAhppp2cValue() {
        return getGlobalEntity().getAhppp2c();
    }

    public static boolean isOptHEnabled() {
        return (1 == getSwitchEntity().getAoh());
    }

    /** The dialog tasks' order mode (TaskStack): the config's ahpp2 value; 0 = the named order of ahppp2. */
    public static int getTaskMode() {
        return getAhpp2Value();
    }

    /** The dialog tasks' ids in the config's order (TaskStack): ahppp2's parts, or null when the config has none. */
    public static java.util.List<String> getTaskIds() {
        String[] parts = getAhppp2Parts();
        // Arrays.asList gives a fixed-size view of the array, so callers may replace entries but
        // not add or remove them; null passes through unchanged.
        return parts == null ? null : java.util.Arrays.asList(parts);
    }

    public static int getAhpp2Value() {
        return getGlobalEntity().getAhpp2();
    }

    public static boolean isOptVEnabled() {
        return (1 == getSwitchEntity().getAov());
    }

    public static int getAhm29pValue() {
        // Raw ahm29p, returned without any floor or fallback.
        return getGlobalEntity().getAhm29p();
    }

    public static boolean isOptLtEnabled() {
        return (1 == getSwitchEntity().getAolt());
    }

}
