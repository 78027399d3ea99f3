package stark.common.basic.appserver;

/**
 * The envelope every answer of the app's server comes in.
 */
public class AppServerBaseApiRet {
    public String message;
    public Object data;
}
