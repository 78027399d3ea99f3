/*
 * A plain holder of a city's current weather: city, temperature and weather text, all public
 * strings.
 */
package stark.common.bean;

public class StkWeather {
    public String city;
    public String temperature;
    public String weather;
}
