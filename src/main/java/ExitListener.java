/*
 * Routes every command on the displayable it listens to into the MIDlet's exit method, whatever
 * command or screen fired it.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public class ExitListener implements CommandListener
{
	private MyMsgStoreMidlet a_1;

	public ExitListener(MyMsgStoreMidlet midlet)
	{
		a_1 = midlet;
	}
	public void commandAction(Command c, Displayable d)
	{
		a_1.exit();
	}
}
