package stark.common.apis.stk;

public final class AppSwitchApi {

    private AppSwitchApi() {
    }

    /** The key the switch name's last answer is cached under. */
    public static String buildCacheKey(String name) {
        return "app_switch_" + name;
    }
}
