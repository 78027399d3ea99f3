// Stand-in for the ad mediation SDK's ad notifier: nothing is shown, it only counts the events.
package mediation;

public class AdNotifier {

    /** How many clicks and shows were reported. */
    public int clickCount;
    public int showCount;

    public void notifyOnClickAd() {
        clickCount++;
    }

    public void notifyOnShowAd() {
        showCount++;
    }
}
