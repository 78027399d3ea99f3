package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.Utils;

import app.idiom.data.AppDatabaseHolder;
import app.speech.SpeechPlayer;
import core.AppConfig;
import core.AppContext;

/**
 * Readies what every screen relies on: the utility library, the app's context with its device id,
 * the idiom database and the speech engine.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        AppContext.context = this;
        AppContext.current = new AppContext();
        AppContext.current.config = new AppConfig(DeviceUtils.getUniqueDeviceId());
        AppDatabaseHolder.getInstance().open(this);
        SpeechPlayer.init(this);
    }
}
