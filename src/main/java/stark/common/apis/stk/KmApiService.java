/*
 * Interface declaring no methods, so it defines no requests.
 */
package stark.common.apis.stk;

public interface KmApiService {
}
