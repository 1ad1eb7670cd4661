/*
 * Drives the MIDlet headlessly in MicroEmulator, with stub ad, analytics and SMS classes that
 * print to standard output, and checks screens, navigation and printed output. Before each test it
 * resets the static flags and instance, starts the emulator, and waits for the MIDlet to publish
 * itself and for the main menu to show. Helpers poll until a condition holds, fire commands by
 * label through the emulator's display access, and send game-action keys.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.Vector;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.*;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class MyMsgStoreMidletTest
{
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private MyMsgStoreMidlet midlet;

	@Before
	public void start() throws Exception
	{
		// Output is captured because the stubs report analytics and sent messages only by
		// printing.
		System.setOut(new PrintStream(out, true));
		VservManager.startMainApp = false;
		MyMsgStoreMidlet.isStartInstanceRunning = false;
		MyMsgStoreMidlet.myMsgStoreMidlet = null;
		Headless.main(new String[] {"--appclassloader", "system", "MyMsgStoreMidlet"});
		until(() -> (midlet = MyMsgStoreMidlet.myMsgStoreMidlet) != null);
		show(MainMenu.class);
	}

	private void until(Callable<Boolean> done) throws Exception
	{
		// Polls up to 100 times at 50 ms, about five seconds, then checks once more so that a
		// timeout fails the test.
		for (int t = 0; t < 100 && !done.call(); t++)
		{
			Thread.sleep(50);
		}
		assertTrue(done.call());
	}

	private Displayable show(Class<?> screen) throws Exception
	{
		until(() -> screen.isInstance(midlet.iDis.getCurrent()));
		return midlet.iDis.getCurrent();
	}

	private void press(String label) throws Exception
	{
		Displayable d = midlet.iDis.getCurrent();
		// getCommands is reached by reflection with access forced, because the test calls it from
		// outside the class.
		Method commands = Displayable.class.getDeclaredMethod("getCommands");
		commands.setAccessible(true);
		for (Object c : (Vector<?>) commands.invoke(d))
		{
			if (((Command) c).getLabel().equals(label))
			{
				// Every command with a matching label fires, not only the first.
				MIDletBridge.getMIDletAccess().getDisplayAccess().commandAction((Command) c, d);
			}
		}
	}

	private MsgCanvas canvas() throws Exception
	{
		((MainMenu) midlet.iDis.getCurrent()).commandAction(List.SELECT_COMMAND, null);
		return (MsgCanvas) show(MsgCanvas.class);
	}

	private void key(int action)
	{
		// Turns the game action into this device's key code, so that getGameAction in the canvas
		// maps it back.
		MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(((Canvas) midlet.iDis.getCurrent()).getKeyCode(action));
	}

	private TextBox numberBox() throws Exception
	{
		canvas();
		key(Canvas.FIRE);
		show(Form.class);
		press("Send");
		return (TextBox) show(TextBox.class);
	}

	private void ended() throws Exception
	{
		until(() -> MIDletBridge.getCurrentMIDlet() != midlet);
		assertTrue(out.toString().contains("analytics end"));
	}

	@Test
	public void startShowsMenuAndStartsAnalytics()
	{
		assertTrue(out.toString().contains("analytics session YOUR_FLURRY_API_KEY"));
	}

	@Test
	public void pauseReachesAnalyticsOnlyAfterStart()
	{
		midlet.pauseApp();
		assertTrue(out.toString().contains("analytics pause"));
		out.reset();
		// With the flag cleared, pauseApp must print nothing at all.
		VservManager.startMainApp = false;
		midlet.pauseApp();
		assertEquals("", out.toString());
	}

	@Test
	public void exitFromMenuEnds() throws Exception
	{
		press("Exit");
		ended();
	}

	@Test
	public void adCallbacksKeepScreenOrAlert() throws Exception
	{
		midlet.inneractiveOnClickAd();
		midlet.inneractiveOnSkipAd();
		assertTrue(midlet.iDis.getCurrent() instanceof MainMenu);
		midlet.inneractiveOnFailedToReceiveAd();
		assertEquals("No NetWork Please Exit !", ((Alert) show(Alert.class)).getString());
	}

	@Test
	public void menuOpensFirstMessageAndLeftRightWrapRound() throws Exception
	{
		MsgCanvas c = canvas();
		String first = "You are the first thought of my morning and the last of my night.";
		assertEquals(first, c.a_4);
		key(Canvas.LEFT);
		// Polls until the key event has changed a_4, rather than checking at once.
		until(() -> c.a_4.equals("You make my world brighter just by being in it."));
		key(Canvas.RIGHT);
		until(() -> c.a_4.equals(first));
		key(Canvas.RIGHT);
		until(() -> c.a_4.equals("Every day with you is my favourite day."));
	}

	@Test
	public void fireOpensLoveSms() throws Exception
	{
		MsgCanvas c = canvas();
		key(Canvas.FIRE);
		Form f = (Form) show(Form.class);
		assertEquals("Love SMS", f.getTitle());
		// The form's second item holds the current message wrapped in newlines.
		assertEquals("\n" + c.a_4 + "\n", ((StringItem) f.get(1)).getText());
	}

	@Test
	public void backFromCanvasToMenu() throws Exception
	{
		canvas();
		press("Back");
		show(MainMenu.class);
	}

	@Test
	public void sendsToNumber() throws Exception
	{
		numberBox().setString("5551234");
		press("OK");
		until(() -> out.toString().contains("SMS to sms://5551234:10021: You are the first"));
		show(MsgCanvas.class);
	}

	@Test
	public void emptyNumberAlertsAndOkEnds() throws Exception
	{
		numberBox();
		// An empty box gives an address with no number, which the stub rejects, so sending fails
		// into the error alert.
		press("OK");
		show(Alert.class);
		press("Ok");
		ended();
	}

	@Test
	public void backFromNumberBoxToFormToCanvas() throws Exception
	{
		numberBox();
		press("Back");
		show(Form.class);
		press("Back");
		show(MsgCanvas.class);
	}
}
