/*
 * Plain holder of a single public integer, with no behaviour.
 */
package stark.common.apis.stk.bean;

public class AppSwitchBean {
    public int value;
}
