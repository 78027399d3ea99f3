package stark.common.apis.baidu;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import stark.common.apis.baidu.bean.BdAiSpeechRet;

public interface BdAiSpeechService {

    /**
     * Short speech recognition of the audio in body; format is e.g. "audio/wav;rate=16000".
     */
    @POST("server_api")
    Call<BdAiSpeechRet> shortSpeechRec(@Header("Content-Type") String format, @Query("cuid") String cuid,
                                       @Query("token") String token, @Body RequestBody body);
}
