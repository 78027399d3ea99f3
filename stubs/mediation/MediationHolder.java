// Stand-in for the ad mediation SDK's adapter holder: only its log tag is used.
package mediation;

public class MediationHolder {

    /** Tag of the log lines written for this adapter. */
    public String tag;
}
