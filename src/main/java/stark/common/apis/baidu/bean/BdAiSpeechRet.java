package stark.common.apis.baidu.bean;

import java.util.List;

/**
 * Answer of short speech recognition.
 */
public class BdAiSpeechRet {
    public int err_no;
    public String err_msg;
    public String corpus_no;
    public String sn;
    public List<String> result;
}
