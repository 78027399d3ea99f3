package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import app.idiom.data.AppDatabaseHolder;
import app.speech.SpeechPlayer;

/**
 * Readies what every screen relies on: the utility library, the idiom database and the speech
 * engine.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        AppDatabaseHolder.getInstance().open(this);
        SpeechPlayer.init(this);
    }
}
