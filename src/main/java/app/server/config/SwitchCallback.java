/*
 * Decodes an AppSwitchBean into the switch value the delegate receives. The rule depends on the
 * mode chosen at construction. When a value is taken from the bean, the bean is also cached as
 * JSON under key. Every branch hands the delegate the incoming success flag and errMsg. The third
 * argument is a boolean in all modes except 4, which passes an int.
 */
package app.server.config;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.GsonUtils;

import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.IReqRetCallback;

public final class SwitchCallback implements IReqRetCallback {

    /**
     * Modes 0 to 4 have their own branches; any other number uses the default branch.
     */
    public final int mode;
    public final IReqRetCallback callback;
    public final String key;

    public SwitchCallback(String key, IReqRetCallback delegate, int mode) {
        this.mode = mode;
        this.key = key;
        this.callback = delegate;
    }

    @Override
    public void onResult(boolean success, String errMsg, Object extra) {
        // In every mode except 4, a null bean or a value of -1 keeps the default and the cache put is not
        // called.
        switch (mode) {
            // Mode 0 defaults to on and treats every value other than 0 as on, so 2 yields true.
            case 0:
                AppSwitchBean bean = (AppSwitchBean) extra;
                boolean value = true;
                if (bean != null && bean.value != -1) {
                    value = bean.value != 0;
                    String jsonStr = GsonUtils.toJson(bean);
                    // The whole bean is stored as JSON, not the decoded flag.
                    CacheDiskStaticUtils.put(key, jsonStr);
                }
                // The delegate is optional; the cache put runs even without one.
                if (callback != null) {
                    callback.onResult(success, errMsg, value);
                }
                break;
            // Modes 1 and 2 default to off, and only a value of exactly 1 turns them on, so 2
            // yields false.
            case 1:
            case 2:
                AppSwitchBean bean1 = (AppSwitchBean) extra;
                boolean value1 = false;
                if (bean1 != null && bean1.value != -1) {
                    value1 = bean1.value == 1;
                    String jsonStr = GsonUtils.toJson(bean1);
                    CacheDiskStaticUtils.put(key, jsonStr);
                }
                if (callback != null) {
                    callback.onResult(success, errMsg, value1);
                }
                break;
            // Mode 3 applies the same rule as modes 1 and 2.
            case 3:
                AppSwitchBean bean2 = (AppSwitchBean) extra;
                boolean value2 = false;
                if (bean2 != null && bean2.value != -1) {
                    value2 = bean2.value == 1;
                    String jsonStr = GsonUtils.toJson(bean2);
                    CacheDiskStaticUtils.put(key, jsonStr);
                }
                if (callback != null) {
                    callback.onResult(success, errMsg, value2);
                }
                break;
            // Mode 4 passes the raw int instead of a boolean and uses 2 when no bean arrives. It
            // has no -1 check, so a bean value of -1 is cached and forwarded as -1.
            case 4:
                AppSwitchBean bean3 = (AppSwitchBean) extra;
                int value3 = 0x02;
                if (bean3 != null) {
                    value3 = bean3.value;
                    String jsonStr = GsonUtils.toJson(bean3);
                    CacheDiskStaticUtils.put(key, jsonStr);
                }
                if (callback != null) {
                    callback.onResult(success, errMsg, value3);
                }
                break;
            // Any other mode defaults to on. Unlike mode 0, only a value of exactly 1 keeps it on,
            // so 2 yields false and 0 yields false.
            default:
                AppSwitchBean bean0 = (AppSwitchBean) extra;
                boolean value0 = true;
                if (bean0 != null && bean0.value != -1) {
                    value0 = bean0.value == 1;
                    String jsonStr = GsonUtils.toJson(bean0);
                    CacheDiskStaticUtils.put(key, jsonStr);
                }
                if (callback != null) {
                    callback.onResult(success, errMsg, value0);
                }
                break;
        }
    }

}
