import javax.microedition.midlet.MIDlet;

/*
 * Stand-in for the analytics agent: it writes the session, pause and end to standard output;
 * nothing is sent.
 */
public class a
{
	public static void a(MIDlet midlet, String key)
	{
		System.out.println("analytics session " + key);
	}
	public static void a(String event)
	{
	}
	public static void a(String name, String message, String where)
	{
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
