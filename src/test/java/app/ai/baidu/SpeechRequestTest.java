/*
 * Checks the short-speech request when it is called back with the token request's outcome. A
 * failure is passed straight on. Given a token, the request uploads the audio file to a local stub
 * server and reports the parsed answer through the callback. The server address reaches the code
 * through the stk.server system property, and uploads finish on their own, so the test waits for
 * each new result before checking it.
 */
package app.ai.baidu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import flc.ast.Screens;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;
import stark.common.apis.ApiResultCallback;
import stark.common.apis.baidu.bean.BdAiSpeechRet;

@RunWith(RobolectricTestRunner.class)
public class SpeechRequestTest {

    /**
     * Synchronised because upload results may be added from another thread while the test reads
     * the list.
     */
    private final List<Object[]> got = Collections.synchronizedList(new ArrayList<>());
    private final ApiResultCallback cb = (ok, msg, data) -> got.add(new Object[]{ok, msg, data});

    @Test
    public void shortSpeechPostsTheAudioOnceATokenArrives() throws Exception {
        // Port 0 lets the server take any free port, which port() reads back.
        StubServer server = StubServer.start(0);
        System.setProperty("stk.server", "http://127.0.0.1:" + server.port());
        try {
            File audio = new File(RuntimeEnvironment.getApplication().getCacheDir(), "speech.wav");
            // The file holds 100 zero bytes, so the stub's echo names a size of 100.
            Files.write(audio.toPath(), new byte[100]);

            // no token: the token request's own answer goes on, nothing is sent
            new BdAiShortSpeechRequest(cb, null, "wav", 16000, audio.getPath()).onResult(false, "no token", "");
            assertArrayEquals(new Object[]{false, "no token", null}, got.get(0));

            new BdAiShortSpeechRequest(cb, null, "wav", 16000, audio.getPath()).onResult(true, "ok", "tok");
            Screens.waitFor(() -> got.size() == 2);
            BdAiSpeechRet ret = (BdAiSpeechRet) got.get(1)[2];
            assertEquals(true, got.get(1)[0]);
            // The short format "wav" is sent as the content type audio/wav, with the rate
            // appended.
            assertEquals(Collections.singletonList("received 100 bytes of audio/wav;rate=16000"), ret.result);

            // A format that is already a full content type is sent unchanged.
            new BdAiShortSpeechRequest(cb, null, "audio/pcm", 8000, audio.getPath()).onResult(true, "ok", "tok");
            Screens.waitFor(() -> got.size() == 3);
            assertEquals("received 100 bytes of audio/pcm;rate=8000", ((BdAiSpeechRet) got.get(2)[2]).result.get(0));

            // a file that cannot be read fails the upload: failure with no result
            new BdAiShortSpeechRequest(cb, null, "wav", 16000, audio.getPath() + ".missing").onResult(true, "ok", "tok");
            Screens.waitFor(() -> got.size() == 4);
            assertArrayEquals(new Object[]{false, null}, new Object[]{got.get(3)[0], got.get(3)[2]});
        } finally {
            // Stopped and cleared in finally, so later tests never see the stub's address.
            server.stop();
            System.clearProperty("stk.server");
        }
    }
}
