import javax.microedition.midlet.MIDlet;

/*
 * Stand-in for the analytics agent: each call writes one line to standard output; nothing is sent.
 */
public class a
{
	public static void a(MIDlet midlet, String key)
	{
		System.out.println("analytics session " + key);
	}
	public static void a(String event)
	{
		System.out.println("analytics event " + event);
	}
	public static void a(String name, String message, String where)
	{
		System.out.println("analytics error " + name + ": " + message + " at " + where);
	}
	public static void a()
	{
		System.out.println("analytics pause");
	}
	public static void b()
	{
		System.out.println("analytics end");
	}
}
