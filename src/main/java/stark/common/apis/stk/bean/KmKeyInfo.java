/*
 * Empty data class with no fields, so it carries nothing.
 */
package stark.common.apis.stk.bean;

public class KmKeyInfo {
}
