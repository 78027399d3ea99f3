/*
 * Empty data class with no fields, so it carries nothing.
 */
package stark.common.apis.baidu.bean;

public class BdAiOcrBusinessLicenseRet {
}
