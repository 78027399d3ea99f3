/*
 * A plain holder of one living index: its name, level and description, all public strings.
 */
package stark.common.bean;

public class StkWeatherLivingIndex {
    public String name;
    public String level;
    public String desc;
}
