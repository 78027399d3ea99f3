package app.speech;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.blankj.utilcode.util.Utils;

import app.tts.TtsInitListener;
import app.tts.TtsSpeakListener;

/**
 * The one speech engine behind the read-aloud buttons. Screens stop, shut down and null it when
 * they close, so speak makes a new one when it is gone.
 */
public final class SpeechPlayer {

    public static TextToSpeech textToSpeech;

    private SpeechPlayer() {
    }

    /**
     * Starts the engine. TtsInitListener stores in "hasPlay" whether it came up.
     */
    public static void init(Context context) {
        textToSpeech = new TextToSpeech(context, new TtsInitListener());
    }

    public static void speak(String text) {
        if (textToSpeech == null) {
            // TtsSpeakListener speaks the text once the new engine is ready.
            textToSpeech = new TextToSpeech(Utils.getApp(), new TtsSpeakListener(text));
        } else {
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
        }
    }
}
