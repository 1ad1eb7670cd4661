/*
 * Stand-in for the ad SDK's listener interface: its calls back on the MIDlet.
 */
public interface i
{
	void inneractiveOnReceiveAd();
	void inneractiveOnFailedToReceiveAd();
	void inneractiveOnClickAd();
	void inneractiveOnSkipAd();
	void inneractiveOnReceiveDefaultAd();
	void iOpenUrl(String url);
}
