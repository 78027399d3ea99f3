/*
 * Empty base class with only a public no-argument constructor.
 */
package stark.common.apis.baidu;

public class BaseBdAiApiHelper {

    public BaseBdAiApiHelper() {
    }
}
