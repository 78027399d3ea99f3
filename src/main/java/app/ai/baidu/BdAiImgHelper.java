/*
 * Empty subclass; all behaviour comes from BaseBdAiApiHelper.
 */
package app.ai.baidu;

import stark.common.apis.baidu.BaseBdAiApiHelper;

public final class BdAiImgHelper extends BaseBdAiApiHelper {

}
