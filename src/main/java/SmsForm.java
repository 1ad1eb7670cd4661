/*
 * Holds the commands and the number TextBox for sending a message. It reads the display, form and
 * message strings from public fields that the constructor leaves unset. One listener serves both
 * the box and the form, and item commands are mapped onto the form's Send and Back. OK on the
 * number box creates an SmsSender, tells the MIDlet that sending has started, and runs the send on
 * a new thread.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

public class SmsForm implements CommandListener, ItemCommandListener
{
	public Display 		a_4;
	public String 		a_5, b_4;
	public StringBuffer a_10;
	public Form 		a_9;
	public ImageItem 	b_5, a_12;
	public Command 		a_3, b, d, c, a_6;
	public TextBox 		a_11;
	public SmsSender 			a_8;
	private MyMsgStoreMidlet a_1;

	public SmsForm(MyMsgStoreMidlet midlet)
	{
		a_1 	= midlet;
		a_3 	= new Command("Send", Command.OK, 1);
		b 		= new Command("Back", Command.BACK, 2);
		d 		= new Command("Send", Command.ITEM, 1);
		c 		= new Command("Back", Command.ITEM, 2);
		a_6 	= new Command("OK", Command.OK, 1);
		a_11 	= new TextBox("Friend's Number", "", 20, TextField.PHONENUMBER);
		a_11.addCommand(a_6);
		a_11.addCommand(b);
		a_11.setCommandListener(this);
	}
	public void commandAction(Command cmd, Displayable s)
	{
		if (cmd == a_6)
		{
			a_8 = new SmsSender(a_1, this);
			a_1.StartSending();
			// The connection and send happen off the thread that delivers commands.
			new Thread(a_8).start();
		}
		else if (cmd == a_3)
		{
			a_1.ShowNumberbox();
		}
		else if (s == a_11)
		{
			// Only Back can reach here from the box, because OK was handled above, so it returns
			// to the form.
			a_4.setCurrent(a_9);
		}
		else
		{
			a_1.backtolist();
		}
	}
	public void commandAction(Command cmd, Item item)
	{
		// The item Send acts as a_3, and anything else acts as b with the form as source, so it
		// falls through to backtolist.
		commandAction(cmd == d ? a_3 : b, a_9);
	}
}
