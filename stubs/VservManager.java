import java.util.Hashtable;

/*
 * Stand-in for the start and end ad service: it shows no ad and hands on to the MIDlet at once.
 */
public class VservManager
{
	public static boolean startMainApp;
	private MyMsgStoreMidlet midlet;

	public VservManager(MyMsgStoreMidlet midlet, Hashtable config)
	{
		this.midlet = midlet;
	}
	public void showAtStart()
	{
		startMainApp = true;
		midlet.constructorMainApp();
		midlet.startMainApp();
	}
	public void showAtEnd()
	{
		midlet.notifyDestroyed();
	}
}
