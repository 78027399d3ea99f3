// Stand-in for the ad mediation SDK's ad notifier: nothing is shown and the events go nowhere.
package mediation;

public class AdNotifier {

    public void notifyOnClickAd() {
    }

    public void notifyOnShowAd() {
    }
}
