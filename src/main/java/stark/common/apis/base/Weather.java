/*
 * Plain holder of a city, its temperature and a weather text.
 */
package stark.common.apis.base;

public class Weather {
    public String city;
    public String temperature;
    public String weather;
}
