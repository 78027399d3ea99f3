/*
 * Starts the shared SpeechPlayer engine and then speaks the text given at construction at normal
 * pitch and rate. If the engine fails to start, it is cleared and a short toast says speech is
 * unsupported.
 */
package app.tts;

import android.speech.tts.TextToSpeech;

import com.blankj.utilcode.util.ToastUtils;

import app.speech.SpeechPlayer;

/**
 * 播放监听
 */
public final class TtsSpeakListener implements TextToSpeech.OnInitListener {

  public final String text;

  public TtsSpeakListener(String text) {
    this.text = text;
  }

  @Override
  public void onInit(int status) {
    if (status == TextToSpeech.SUCCESS) {
      SpeechPlayer.textToSpeech.setPitch(1.0f);//设置音调
      SpeechPlayer.textToSpeech.setSpeechRate(1.0f);//设置语速
      // QUEUE_FLUSH drops any utterance still queued or playing before this text starts.
      SpeechPlayer.textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
    } else {
      SpeechPlayer.textToSpeech = null;
      ToastUtils.showShort("该手机暂不支持语音播报");
    }
  }
}
