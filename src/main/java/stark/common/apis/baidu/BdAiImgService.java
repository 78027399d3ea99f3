/*
 * Interface declaring no methods, so it defines no requests.
 */
package stark.common.apis.baidu;

public interface BdAiImgService {
}
