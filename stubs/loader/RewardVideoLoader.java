// Stand-in for an ad adapter's reward video ad made from a native ad: nothing is loaded or shown.
package loader;

public class RewardVideoLoader extends FullScreenVideoLoader {
}
