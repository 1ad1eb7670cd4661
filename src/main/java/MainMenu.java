/*
 * Builds an implicit list with one entry and an Exit command, and listens to itself. Exit calls
 * the MIDlet's exit; any other command, including selecting the entry, opens the message canvas.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public class MainMenu extends List implements CommandListener
{
	private MyMsgStoreMidlet a_1;
	private Command 		 a_2;

	public MainMenu(MyMsgStoreMidlet midlet)
	{
		super("My Msg Store", List.IMPLICIT);
		a_1 = midlet;
		append("Love Messages", null);
		a_2 = new Command("Exit", Command.EXIT, 1);
		addCommand(a_2);
		setCommandListener(this);
	}
	public void commandAction(Command c, Displayable d)
	{
		// Selecting an item in an IMPLICIT list delivers List.SELECT_COMMAND, which fails this
		// test and so takes the else branch.
		if (c == a_2)
		{
			a_1.exit();
		}
		else
		{
			a_1.showmainCanvas();
		}
	}
}
