/*
 * Completes setup of the shared SpeechPlayer.textToSpeech engine. On success it sets pitch and
 * rate to normal and stores hasPlay as true through SPUtils. On failure it clears the shared
 * engine and stores false.
 */
package app.tts;

import android.speech.tts.TextToSpeech;

import com.blankj.utilcode.util.SPUtils;

import app.speech.SpeechPlayer;

/**
 * 初始化监听
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            SpeechPlayer.textToSpeech.setPitch(1.0f);//设置音调
            SpeechPlayer.textToSpeech.setSpeechRate(1.0f);//设置语速
            SPUtils.getInstance("").put("hasPlay", true);
        } else {
            SpeechPlayer.textToSpeech = null;
            SPUtils.getInstance("").put("hasPlay", false);
        }
    }
}
