/*
 * Plain holder of one index: a name, a level and a description.
 */
package stark.common.apis.base;

public class WeatherLivingIndex {
    public String name;
    public String level;
    public String desc;
}
