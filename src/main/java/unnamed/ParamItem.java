package unnamed;

/**
 * A page parameter (key / value) as the ad library hands it to the app's callback service
 * (QjCallbackAppServiceImpl: navigateTo, switchMainTab, openPage); the same shape as {@link ParamEntry}.
 */
public class ParamItem extends ParamEntry {

    private static final long serialVersionUID = 1L;

    public ParamItem() {
    }

    public ParamItem(String key, String value) {
        super(key, value);
    }
}
